/*
 * Injects an EventStatusDescriptionFragment with a message shower and an app router, both taken
 * from an ActivityComponent; no presenter is involved. The component comes in through Builder,
 * which refuses null and refuses to build while unset, and is asked again on each inject call.
 */
package ru.dalvozo.di.transactions.eventstatusdescription;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.eventstatusdescription.EventStatusDescriptionFragment;
import ru.dalvozo.presentation.eventstatusdescription.EventStatusDescriptionFragment_MembersInjector;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

public final class DaggerEventStatusDescriptionComponent implements EventStatusDescriptionComponent {
  public final ActivityComponent activityComponent;

  private DaggerEventStatusDescriptionComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static EventStatusDescriptionComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(EventStatusDescriptionFragment fragment) {
    // The delegate returns the same fragment, so ignoring its result is harmless.
    injectEventStatusDescriptionFragment(fragment);
  }

  public final EventStatusDescriptionFragment injectEventStatusDescriptionFragment(
      EventStatusDescriptionFragment instance) {
    // The shower is set first; a null shower aborts before the router is requested.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The router goes straight into a fragment field rather than into a presenter.
    EventStatusDescriptionFragment_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements EventStatusDescriptionComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException here, not in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public EventStatusDescriptionComponent build() {
      // Throws IllegalStateException if build() runs before the setter.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerEventStatusDescriptionComponent(activityComponent);
    }
  }
}
