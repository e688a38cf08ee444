/*
 * Serves two views of the payment flow. A PaymentFragment receives a message shower and a new
 * PaymentPresenter from getPaymentPresenter. A SelectWalletTypeBottomDialog receives its message
 * shower plus contractor and session interactors directly into fields. All values come from the
 * ActivityComponent set through Builder, which is asked again on each inject call and checked
 * against null with Dagger's Preconditions.
 */
package ru.dalvozo.di.transactions.payment;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeBottomDialog;
import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeBottomDialog_MembersInjector;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.payment.PaymentFragment;
import ru.dalvozo.presentation.transactions.payment.PaymentFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.payment.PaymentPresenter;

public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Set once by the private constructor and read by both inject methods and getPaymentPresenter.
   */
  public final ActivityComponent activityComponent;

  private DaggerPaymentComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static PaymentComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(SelectWalletTypeBottomDialog fragment) {
    // A bottom sheet, so the shower goes through the bottom-sheet base injector.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The interactors go straight into the dialog, with no presenter in between. If the session
    // interactor turns out null, the shower and contractor interactor are already set.
    SelectWalletTypeBottomDialog_MembersInjector.injectContractorInteractor(fragment, Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"));
    SelectWalletTypeBottomDialog_MembersInjector.injectSessionInteractor(fragment, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PaymentFragment fragment) {
    // The shower is injected first, so a null shower throws before any presenter is built.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PaymentFragment_MembersInjector.injectPresenter(fragment, getPaymentPresenter());
  }

  public final PaymentPresenter getPaymentPresenter() {
    // Each call fetches seven dependencies anew, in constructor order: router, transaction
    // interactor, RxPermissions, session interactor, tag interactor, contractor interactor and
    // resource manager. A null tag interactor, for example, throws after four fetches and before
    // the contractor interactor is requested.
    return new PaymentPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTagInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements PaymentComponent.Builder {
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
    public PaymentComponent build() {
      // Throws IllegalStateException when build() runs without the setter.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPaymentComponent(activityComponent);
    }
  }
}
