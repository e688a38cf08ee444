/*
 * Supplies a SubscriptionFragment with the activity's message shower and with a
 * SubscriptionPresenter that combines the activity router and a SubscriptionInteractorImpl. Unlike
 * the presenter, the interactor sits behind a DoubleCheck provider set up once in initialize. All
 * presenters from one component therefore share a single interactor, built from the activity's
 * purchases manager and session interactor. Two nested Provider adapters turn those two
 * activity-component methods into providers that the interactor factory can call lazily.
 */
package ru.dalvozo.di.subcription;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.revenue.PurchasesManager;
import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.interactor.subscription.SubscriptionInteractorImpl;
import ru.dalvozo.model.interactor.subscription.SubscriptionInteractorImpl_Factory;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.subscription.SubscriptionFragment;
import ru.dalvozo.presentation.subscription.SubscriptionFragment_MembersInjector;
import ru.dalvozo.presentation.subscription.SubscriptionPresenter;

public final class DaggerSubscriptionComponent implements SubscriptionComponent {
  /**
   * Assigned only by initialize, which the constructor runs, so this field is non-null once
   * construction finishes.
   */
  public Provider<PurchasesManager> providePurchasesManagerProvider;

  public Provider<SubscriptionInteractorImpl> subscriptionInteractorImplProvider;

  public Provider<SessionInteractor> provideSessionInteractorProvider;

  public final ActivityComponent activityComponent;

  private DaggerSubscriptionComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    // initialize reads the parameter rather than the field and fills all three provider fields
    // before any getter or injector can run.
    initialize(activityComponentParam);
  }

  public static SubscriptionComponent.Builder builder() {
    return new Builder();
  }

  public final SubscriptionPresenter getSubscriptionPresenter() {
    // The presenter is new on each call, but the interactor comes from the memoizing provider. Two
    // calls yield two presenters holding the same interactor.
    return new SubscriptionPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), subscriptionInteractorImplProvider.get());
  }

  public final void initialize(final ActivityComponent activityComponentParam) {
    // Both adapters are assigned before the factory is created because the factory receives their
    // current field values. Creating it first would hand it null providers.
    this.providePurchasesManagerProvider = new ru_dalvozo_di_app_activity_ActivityComponent_providePurchasesManager(activityComponentParam);
    this.provideSessionInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(activityComponentParam);
    // DoubleCheck makes the first get build the interactor under a lock and return that same
    // object on every later get for this component. A second component built separately gets its
    // own interactor.
    this.subscriptionInteractorImplProvider = DoubleCheck.provider(SubscriptionInteractorImpl_Factory.create(providePurchasesManagerProvider, provideSessionInteractorProvider));
  }

  @Override
  public void inject(SubscriptionFragment subscriptionFragment) {
    injectSubscriptionFragment(subscriptionFragment);
  }

  public final SubscriptionFragment injectSubscriptionFragment(SubscriptionFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    SubscriptionFragment_MembersInjector.injectPresenter(instance, getSubscriptionPresenter());
    return instance;
  }

  public static final class Builder implements SubscriptionComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException immediately.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public SubscriptionComponent build() {
      // Throws IllegalStateException naming ActivityComponent if the setter was skipped. Each
      // successful build runs initialize again and creates fresh providers.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSubscriptionComponent(activityComponent);
    }
  }

  /**
   * Each get calls the activity component again and checks the result for null. Any reuse of the
   * resulting interactor comes only from the DoubleCheck wrapper, not from this adapter.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_providePurchasesManager implements Provider<PurchasesManager> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_providePurchasesManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PurchasesManager get() {
      return Preconditions.checkNotNull(activityComponent.providePurchasesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the purchases-manager adapter: no caching, and NullPointerException with this
   * message if the activity component returns null.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor implements Provider<SessionInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionInteractor get() {
      return Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
