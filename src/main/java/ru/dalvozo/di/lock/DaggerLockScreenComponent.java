/*
 * The only state is the ActivityComponent passed through the Builder. builder() returns the
 * Builder, activityComponent(...) must receive a non-null value, and build() checks it and
 * constructs the component. inject then runs injectLockScreenFragment, which calls
 * getLockScreenPresenter, so every provider is queried again on each injection.
 */
package ru.dalvozo.di.lock;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.locker.LockScreenFragment;
import ru.dalvozo.presentation.locker.LockScreenFragment_MembersInjector;
import ru.dalvozo.presentation.locker.LockScreenPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

/**
 * Fills a LockScreenFragment: the message shower, and a new presenter with the router and the
 * PIN code repository of the activity component.
 */
public final class DaggerLockScreenComponent implements LockScreenComponent {
  /**
   * Set once in the constructor and read by every injection and presenter creation.
   */
  public final ActivityComponent activityComponent;

  private DaggerLockScreenComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static LockScreenComponent.Builder builder() {
    return new DaggerLockScreenComponent.Builder();
  }

  @Override
  public void inject(LockScreenFragment fragment) {
    injectLockScreenFragment(fragment);
  }

  public final LockScreenFragment injectLockScreenFragment(LockScreenFragment instance) {
    // Sets the message shower before building the presenter, so a null router or repository leaves
    // the fragment with a message shower and no presenter.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    LockScreenFragment_MembersInjector.injectPresenter(instance, getLockScreenPresenter());
    return instance;
  }

  public final LockScreenPresenter getLockScreenPresenter() {
    // Router first, repository second, matching the constructor; either being null throws
    // NullPointerException with the quoted message.
    return new LockScreenPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideLockScreenRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements LockScreenComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerLockScreenComponent.Builder activityComponent(ActivityComponent component) {
      // Fails fast with NullPointerException on a null component.
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public LockScreenComponent build() {
      // Throws IllegalStateException if no ActivityComponent was given.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerLockScreenComponent(activityComponent);
    }
  }
}
