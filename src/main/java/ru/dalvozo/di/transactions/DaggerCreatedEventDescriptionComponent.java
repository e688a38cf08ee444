/*
 * Injects a CreatedEventDescriptionFragment, taking its dependencies from a parent
 * ActivityComponent. The Builder must receive the parent before build(); inject() then sets the
 * fragment's message shower and a newly built presenter. The presenter is assembled here from the
 * router and transaction interactor supplied by the parent, and the component stores nothing but
 * the parent reference.
 */
package ru.dalvozo.di.transactions;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment;
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment_MembersInjector;
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoImplicitContextualization"
})
public final class DaggerCreatedEventDescriptionComponent implements CreatedEventDescriptionComponent {
  // Parent that supplies the router, transaction interactor and message shower; read on every
  // injection, never replaced.
  public final ActivityComponent activityComponent;

  private DaggerCreatedEventDescriptionComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;

  }

  public static CreatedEventDescriptionComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CreatedEventDescriptionFragment createdEventDescriptionFragment) {
    injectCreatedEventDescriptionFragment(createdEventDescriptionFragment);
  }

  // Creates a new presenter on every call, so each injected fragment gets its own. Arguments are
  // positional: router, transaction interactor. Reordering them must match the presenter's
  // constructor.
  public final CreatedEventDescriptionPresenter getCreatedEventDescriptionPresenter(
      ) {
    // Either parent call returning null throws before the presenter is constructed.
    return new CreatedEventDescriptionPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  // The message shower is set first through the base fragment's injector, then the presenter; both
  // values come from the parent at this moment. Calling this twice on one fragment replaces its
  // presenter with a second, separate one.
  public final CreatedEventDescriptionFragment injectCreatedEventDescriptionFragment(
      CreatedEventDescriptionFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    CreatedEventDescriptionFragment_MembersInjector.injectPresenter(instance, getCreatedEventDescriptionPresenter());
    return instance;
  }

  public static final class Builder implements CreatedEventDescriptionComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here, so build() only ever sees an unset or non-null parent.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public CreatedEventDescriptionComponent build() {
      // Fails when the parent was never set.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerCreatedEventDescriptionComponent(activityComponent);
    }
  }
}
