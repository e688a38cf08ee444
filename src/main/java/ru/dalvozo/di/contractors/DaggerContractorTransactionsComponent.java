/*
 * Wires two views from one ActivityComponent. ContractorTransactionsFragment gets a message shower
 * and a presenter. SelectContractorMoneyTypeDialog gets a message shower plus the contractor and
 * session interactors set directly on its fields. A component can be made only through builder(),
 * and its build() refuses to run until an ActivityComponent has been given. Every object taken
 * from the activity component passes a null check with a fixed message, so a missing binding fails
 * during injection rather than later.
 */
package ru.dalvozo.di.contractors;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsFragment;
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsFragment_MembersInjector;
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsPresenter;
import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeDialog;
import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeDialog_MembersInjector;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionsViewItemFabric;

/**
 * Fills a contractor's transactions screen and its money type picker from the activity component;
 * it keeps no instances of its own, and each injection gets a new presenter.
 */
public final class DaggerContractorTransactionsComponent implements ContractorTransactionsComponent {
  /**
   * The only source of dependencies. It is fixed at construction and read again on each injection.
   */
  public final ActivityComponent activityComponent;

  private DaggerContractorTransactionsComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ContractorTransactionsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContractorTransactionsComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately with NullPointerException; calling it again replaces the stored
      // value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ContractorTransactionsComponent build() {
      // Throws IllegalStateException if activityComponent() was never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerContractorTransactionsComponent(activityComponent);
    }
  }

  @Override
  public void inject(ContractorTransactionsFragment fragment) {
    // The message shower is set first, so a null from the activity component here throws before
    // the presenter is built and leaves the presenter field unset.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ContractorTransactionsFragment_MembersInjector.injectPresenter(fragment, getContractorTransactionsPresenter());
  }

  @Override
  public void inject(SelectContractorMoneyTypeDialog dialog) {
    // The dialog goes through the bottom sheet injector rather than the fragment one, and it
    // receives the two interactors directly instead of a presenter.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(dialog, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The contractor interactor is set before the session interactor; a null from either throws
    // and skips the fields after it.
    SelectContractorMoneyTypeDialog_MembersInjector.injectContractorInteractor(dialog, Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"));
    SelectContractorMoneyTypeDialog_MembersInjector.injectSessionInteractor(dialog, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ContractorTransactionsPresenter getContractorTransactionsPresenter() {
    // Each call asks the activity component again for the router and both interactors and creates
    // a new TransactionsViewItemFabric, passed as the third argument.
    return new ContractorTransactionsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), new TransactionsViewItemFabric(), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }
}
