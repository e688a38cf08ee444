/*
 * Makes a TagInteractorImpl on each get() from three providers kept unresolved until then, asking
 * the API, tag store and session providers for values in that order.
 */
package ru.dalvozo.model.interactor.tag;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.store.tags.TagLocalStore;
import ru.dalvozo.model.interactor.session.SessionInteractor;

public final class TagInteractorImpl_Factory implements Provider<TagInteractorImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<TagLocalStore> tagLocalStoreProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  /**
   * Stores the providers only; none is called until get().
   */
  public TagInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<TagLocalStore> tagLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.tagLocalStoreProvider = tagLocalStoreProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public TagInteractorImpl get() {
    // A new object per call; the factory keeps none, so two calls give two TagInteractorImpl
    // instances.
    return new TagInteractorImpl(group101ApiProvider.get(), tagLocalStoreProvider.get(), sessionInteractorProvider.get());
  }

  /**
   * Static twin of the constructor, taking the providers in TagInteractorImpl's argument order.
   */
  public static TagInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<TagLocalStore> tagLocalStoreProvider, Provider<SessionInteractor> sessionInteractorProvider) {
    return new TagInteractorImpl_Factory(group101ApiProvider, tagLocalStoreProvider, sessionInteractorProvider);
  }
}
