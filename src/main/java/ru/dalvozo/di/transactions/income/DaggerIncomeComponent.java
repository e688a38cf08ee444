/*
 * Fills an IncomeFragment with a message shower and a new IncomePresenter, all drawn from an
 * ActivityComponent supplied through Builder. inject passes the fragment to injectIncomeFragment,
 * which sets the shower, then asks getIncomePresenter for a presenter built from five null-checked
 * dependencies, and returns the same fragment. Each inject call therefore produces a separate
 * presenter.
 */
package ru.dalvozo.di.transactions.income;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.income.IncomeFragment;
import ru.dalvozo.presentation.transactions.income.IncomeFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.income.IncomePresenter;

public final class DaggerIncomeComponent implements IncomeComponent {
  public final ActivityComponent activityComponent;

  private DaggerIncomeComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static IncomeComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(IncomeFragment fragment) {
    // The returned fragment is the argument itself and is not needed here.
    injectIncomeFragment(fragment);
  }

  public final IncomePresenter getIncomePresenter() {
    // Router, transaction interactor, project interactor, resource manager and session interactor
    // are fetched in that order. The first one that is null throws NullPointerException, and the
    // ones after it are never requested.
    return new IncomePresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final IncomeFragment injectIncomeFragment(IncomeFragment instance) {
    // The shower is injected before the presenter, so a null shower means getIncomePresenter never
    // runs.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    IncomeFragment_MembersInjector.injectPresenter(instance, getIncomePresenter());
    return instance;
  }

  public static final class Builder implements IncomeComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public IncomeComponent build() {
      // Throws IllegalStateException naming ActivityComponent when the setter was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerIncomeComponent(activityComponent);
    }
  }
}
