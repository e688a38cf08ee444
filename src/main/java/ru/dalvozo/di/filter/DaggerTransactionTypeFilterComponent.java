/*
 * Injects a TransactionTypeBottomSheet with two values from an ActivityComponent: the message
 * shower from the bottom-sheet base and a session interactor. A parent must be given to the
 * Builder before build(), and each inject call reads both values from the parent again.
 */
package ru.dalvozo.di.filter;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionTypeBottomSheet;
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionTypeBottomSheet_MembersInjector;

public final class DaggerTransactionTypeFilterComponent implements TransactionTypeFilterComponent {
  /**
   * Set once by the private constructor; the only place this component gets its values from.
   */
  public final ActivityComponent activityComponent;

  private DaggerTransactionTypeFilterComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static TransactionTypeFilterComponent.Builder builder() {
    return new DaggerTransactionTypeFilterComponent.Builder();
  }

  @Override
  public void inject(TransactionTypeBottomSheet transactionTypeBottomSheet) {
    injectTransactionTypeBottomSheet(transactionTypeBottomSheet);
  }

  /**
   * Sets the base member first and the sheet's session interactor second; a null from either
   * parent method throws NullPointerException, and the instance passed in is returned unchanged in
   * identity.
   */
  public final TransactionTypeBottomSheet injectTransactionTypeBottomSheet(
      TransactionTypeBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    TransactionTypeBottomSheet_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements TransactionTypeFilterComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerTransactionTypeFilterComponent.Builder activityComponent(
        ActivityComponent activityComponent) {
      // Null is refused here with NullPointerException; calling again overwrites the stored
      // parent.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public TransactionTypeFilterComponent build() {
      // Throws IllegalStateException when no parent was supplied, keeping the constructor from
      // ever seeing null.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTransactionTypeFilterComponent(activityComponent);
    }
  }
}
