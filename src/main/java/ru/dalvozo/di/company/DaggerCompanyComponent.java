/*
 * Implements CompanyComponent on top of a single ActivityComponent. The builder holds the required
 * ActivityComponent, and inject() hands the fragment to injectCompanyFragment. That method sets
 * the message shower and then a presenter built from the activity component's router, contractor
 * interactor and session interactor. Each value taken from the activity component is checked for
 * null where it is used.
 */
package ru.dalvozo.di.company;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.company.CompanyFragment;
import ru.dalvozo.presentation.company.CompanyFragment_MembersInjector;
import ru.dalvozo.presentation.company.CompanyPresenter;
import ru.dalvozo.presentation.company.CompanyTransactionsViewItemFabric;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

/**
 * Builds the company screen's presenter from its ActivityComponent; each injection gets a new one.
 */
public final class DaggerCompanyComponent implements CompanyComponent {
  public final ActivityComponent activityComponent;

  private DaggerCompanyComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static CompanyComponent.Builder builder() {
    return new Builder();
  }

  public final CompanyPresenter getCompanyPresenter() {
    // Each call asks the activity component again and creates a new
    // CompanyTransactionsViewItemFabric, so each presenter gets its own fabric.
    return new CompanyPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), new CompanyTransactionsViewItemFabric());
  }

  @Override
  public void inject(CompanyFragment fragment) {
    injectCompanyFragment(fragment);
  }

  public final CompanyFragment injectCompanyFragment(CompanyFragment instance) {
    // If the activity component returns null here, the exception stops the injection before a
    // presenter is built or set.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    CompanyFragment_MembersInjector.injectPresenter(instance, getCompanyPresenter());
    return instance;
  }

  public static final class Builder implements CompanyComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException at once, before build() is reached; a second
      // call replaces the stored component.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public CompanyComponent build() {
      // Throws IllegalStateException if activityComponent() was never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerCompanyComponent(activityComponent);
    }
  }
}
