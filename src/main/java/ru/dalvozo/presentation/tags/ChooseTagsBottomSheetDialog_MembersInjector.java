/*
 * Sets the dialog's three injected fields on an instance created elsewhere. Each injectMembers
 * call asks every provider once, in the order tag interactor, session interactor and then router.
 * Each value goes straight into the matching lateinit field. Each static inject method sets a
 * single field and can also be called on its own.
 */
package ru.dalvozo.presentation.tags;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.tag.TagInteractor;

public final class ChooseTagsBottomSheetDialog_MembersInjector implements MembersInjector<ChooseTagsBottomSheetDialog> {
  private final Provider<TagInteractor> tagInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<AppRouter> routerProvider;

  public ChooseTagsBottomSheetDialog_MembersInjector(Provider<TagInteractor> tagInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider, Provider<AppRouter> routerProvider) {
    this.tagInteractorProvider = tagInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * Whether each get returns a new object or a shared one depends on how that type is bound in the
   * component, not on this class. Fields are filled one after another, so a provider that throws
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(ChooseTagsBottomSheetDialog instance) {
    injectTagInteractor(instance, tagInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectTagInteractor(ChooseTagsBottomSheetDialog instance,
      TagInteractor tagInteractor) {
    instance.tagInteractor = tagInteractor;
  }

  public static void injectSessionInteractor(ChooseTagsBottomSheetDialog instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }

  public static void injectRouter(ChooseTagsBottomSheetDialog instance, AppRouter router) {
    instance.router = router;
  }
}
