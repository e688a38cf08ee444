/*
 * Sets up the settings, change-password and feedback fragments. Each one gets a message shower and
 * a presenter, and every dependency comes from the ActivityComponent passed in through the nested
 * Builder. The Builder must receive that component before build() is called, and build() hands it
 * to the private constructor. The component is kept as-is and asked again on every presenter build
 * and inject call, so nothing is cached here. Each value it returns goes through Dagger's
 * Preconditions.checkNotNull, which turns a null into a NullPointerException carrying the fixed
 * message.
 */
package ru.dalvozo.di.settings;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment;
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment_MembersInjector;
import ru.dalvozo.presentation.changepassword.ChangePasswordPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.settings.SettingsFragment;
import ru.dalvozo.presentation.settings.SettingsFragment_MembersInjector;
import ru.dalvozo.presentation.settings.SettingsPresenter;
import ru.dalvozo.presentation.settings.feedback.FeedbackFragment;
import ru.dalvozo.presentation.settings.feedback.FeedbackFragment_MembersInjector;
import ru.dalvozo.presentation.settings.feedback.FeedbackPresenter;

/**
 * Builds the settings screens' presenters from their ActivityComponent; each injection gets a new
 * one.
 */
public final class DaggerSettingsComponent implements SettingsComponent {
  /**
   * This is the only source of dependencies. It is assigned once in the constructor and read by
   * every getter and inject method.
   */
  public final ActivityComponent activityComponent;

  /**
   * The constructor is private, so an instance exists only through Builder.build(), which has
   * already rejected a missing component.
   */
  private DaggerSettingsComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  /**
   * Returns a fresh Builder; the caller must call activityComponent(...) on it before build().
   */
  public static SettingsComponent.Builder builder() {
    return new Builder();
  }

  public final SettingsPresenter getSettingsPresenter() {
    // Calls provideAppRouter anew on each call and throws NullPointerException if it returns null.
    return new SettingsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ChangePasswordPresenter getChangePasswordPresenter() {
    // The four dependencies are fetched and checked left to right. A null from
    // provideSessionInteractor, for example, throws only after the router, registration API and
    // contractor interactor have already been requested.
    return new ChangePasswordPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRegistrationApi(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final FeedbackPresenter getFeedbackPresenter() {
    return new FeedbackPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(SettingsFragment target) {
    // The message shower is injected before the presenter. A null shower therefore throws before
    // getSettingsPresenter runs, and no presenter is built.
    BaseFragment_MembersInjector.injectMessageShower(target, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    SettingsFragment_MembersInjector.injectPresenter(target, getSettingsPresenter());
  }

  @Override
  public void inject(ChangePasswordFragment target) {
    BaseFragment_MembersInjector.injectMessageShower(target, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ChangePasswordFragment_MembersInjector.injectPresenter(target, getChangePasswordPresenter());
  }

  @Override
  public void inject(FeedbackFragment target) {
    BaseFragment_MembersInjector.injectMessageShower(target, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    FeedbackFragment_MembersInjector.injectPresenter(target, getFeedbackPresenter());
  }

  public static final class Builder implements SettingsComponent.Builder {
    /**
     * Stays null until activityComponent(...) is called; a second call replaces the earlier value.
     */
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // The one-argument checkNotNull throws NullPointerException at once on null, so build() can
      // fail only when this setter was never called.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public SettingsComponent build() {
      // Throws IllegalStateException naming ActivityComponent if the setter was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSettingsComponent(activityComponent);
    }
  }
}
