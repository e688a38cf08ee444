/*
 * Implements ChoosenServicesComponent on top of an ActivityComponent: the Builder takes the
 * activity component, build checks that it was given, and inject routes the fragment through
 * injectChoosenServicesFragment.
 */
package ru.dalvozo.di.choosenservices;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.service.container.ChoosenServicesFragment;

/**
 * The fragment gets only the message shower every screen gets, from the ActivityComponent.
 */
public final class DaggerChoosenServicesComponent implements ChoosenServicesComponent {
  public final ActivityComponent activityComponent;

  private DaggerChoosenServicesComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ChoosenServicesComponent.Builder builder() {
    return new DaggerChoosenServicesComponent.Builder();
  }

  @Override
  public void inject(ChoosenServicesFragment choosenServicesFragment) {
    injectChoosenServicesFragment(choosenServicesFragment);
  }

  public final ChoosenServicesFragment injectChoosenServicesFragment(ChoosenServicesFragment instance) {
    // The activity component is asked anew on each injection, and a null from it throws a
    // NullPointerException before the fragment is touched.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements ChoosenServicesComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerChoosenServicesComponent.Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws right away instead of at build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ChoosenServicesComponent build() {
      // Throws IllegalStateException when activityComponent was never set, so a component without
      // its parent cannot be built.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerChoosenServicesComponent(activityComponent);
    }
  }
}
