/*
 * Prepares TransactionHistoryFragment by setting its message shower and a presenter. The presenter
 * combines the ActivityComponent's router, transaction interactor and session interactor with a
 * HistoryTransactionsViewItemFabric constructed on the spot. inject forwards to
 * injectTransactionHistoryFragment, which calls getTransactionHistoryPresenter. The Builder must
 * receive an ActivityComponent before build.
 */
package ru.dalvozo.di.history;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.history.HistoryTransactionsViewItemFabric;
import ru.dalvozo.presentation.history.TransactionHistoryFragment;
import ru.dalvozo.presentation.history.TransactionHistoryFragment_MembersInjector;
import ru.dalvozo.presentation.history.TransactionHistoryPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

/**
 * Builds the history screen's presenter from its ActivityComponent; each injection gets a new one.
 */
public final class DaggerTransactionHistoryComponent implements TransactionHistoryComponent {
  /**
   * Sole source of the fragment's dependencies; it is read afresh on every call and never
   * replaced.
   */
  public final ActivityComponent activityComponent;

  private DaggerTransactionHistoryComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static TransactionHistoryComponent.Builder builder() {
    return new Builder();
  }

  public final TransactionHistoryPresenter getTransactionHistoryPresenter() {
    // Passes its arguments in the constructor's order: router, transaction interactor, session
    // interactor, item fabric. The fabric does not come from the ActivityComponent but is
    // constructed here. Any null provider result throws NullPointerException before the presenter
    // exists.
    return new TransactionHistoryPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), new HistoryTransactionsViewItemFabric());
  }

  @Override
  public void inject(TransactionHistoryFragment fragment) {
    injectTransactionHistoryFragment(fragment);
  }

  public final TransactionHistoryFragment injectTransactionHistoryFragment(TransactionHistoryFragment instance) {
    // The message shower is set before the presenter is built. If building the presenter fails on
    // a null provider, the fragment keeps the message shower but gets no presenter.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    TransactionHistoryFragment_MembersInjector.injectPresenter(instance, getTransactionHistoryPresenter());
    return instance;
  }

  public static final class Builder implements TransactionHistoryComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent component) {
      // A null component throws NullPointerException here, not at build.
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public TransactionHistoryComponent build() {
      // Throws IllegalStateException if activityComponent(...) was skipped.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTransactionHistoryComponent(activityComponent);
    }
  }
}
