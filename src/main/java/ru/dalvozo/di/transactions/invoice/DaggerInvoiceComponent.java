/*
 * Wires four views of the invoice flow. The invoice fragment and the service container fragment
 * each receive a message shower and a presenter. The bill-choice bottom sheet and the QR receipt
 * fragment instead get their dependencies set straight into fields. Every fetched value passes
 * through notNull, so a null return becomes a NullPointerException with a single fixed message.
 * Builder is the only way to obtain an instance, and it requires the ActivityComponent to be set
 * first.
 */
package ru.dalvozo.di.transactions.invoice;

import dagger.internal.Preconditions;

import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.interactor.qr.QrCodeInteractorImpl;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.qr.QRReceiptInfoFragment;
import ru.dalvozo.presentation.qr.QRReceiptInfoFragment_MembersInjector;
import ru.dalvozo.presentation.service.container.ServiceContainerFragment;
import ru.dalvozo.presentation.service.container.ServiceContainerFragment_MembersInjector;
import ru.dalvozo.presentation.service.container.ServiceContainerPresenter;
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.ExpandableServicesItemFabric;
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment;
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.invoice.invoice.InvoicePresenter;
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog;
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog_MembersInjector;

/**
 * Every dependency comes from the activity component; the presenters are new on each inject call,
 * and so is the QR interactor, which holds nothing but the API.
 */
public final class DaggerInvoiceComponent implements InvoiceComponent {
  /**
   * Read only by the inject methods; set once by the private constructor.
   */
  private final ActivityComponent activityComponent;

  private DaggerInvoiceComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static InvoiceComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns its argument unchanged when it is non-null and otherwise throws NullPointerException
   * with the fixed message. The type parameter keeps each call typed as the provider's return
   * type, so callers need no casts.
   */
  private static <T> T notNull(T value) {
    return Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public void inject(InvoiceFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, notNull(activityComponent.provideMessageShower()));
    // The nine arguments are evaluated left to right. A null from provide101GroupApi, for example,
    // throws after five dependencies were already fetched and before RxPermissions, the project
    // interactor and the contractor interactor are requested.
    InvoiceFragment_MembersInjector.injectPresenter(fragment, new InvoicePresenter(
        notNull(activityComponent.provideTransactionInteractor()),
        notNull(activityComponent.provideAppRouter()),
        notNull(activityComponent.provideServiceInteractor()),
        notNull(activityComponent.provideSessionInteractor()),
        notNull(activityComponent.provideResourceManager()),
        new QrCodeInteractorImpl(notNull(activityComponent.provide101GroupApi())),
        notNull(activityComponent.provideRxPermissions()),
        notNull(activityComponent.provideProjectInteractor()),
        notNull(activityComponent.provideContractorInteractor())));
  }

  @Override
  public void inject(ChooseInvoiceBillBottomSheetDialog fragment) {
    // A bottom-sheet dialog, so its shower goes through the bottom-sheet base injector rather than
    // the fragment one.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(fragment, notNull(activityComponent.provideMessageShower()));
    // The router and three interactors are written into the dialog one at a time. If a later fetch
    // is null, the fields set before it stay set on the dialog.
    ChooseInvoiceBillBottomSheetDialog_MembersInjector.injectRouter(fragment, notNull(activityComponent.provideAppRouter()));
    ChooseInvoiceBillBottomSheetDialog_MembersInjector.injectCompaniesInteractor(fragment, notNull(activityComponent.provideCompaniesInteractor()));
    ChooseInvoiceBillBottomSheetDialog_MembersInjector.injectSessionInteractor(fragment, notNull(activityComponent.provideSessionInteractor()));
    ChooseInvoiceBillBottomSheetDialog_MembersInjector.injectProjectInteractor(fragment, notNull(activityComponent.provideProjectInteractor()));
  }

  @Override
  public void inject(ServiceContainerFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, notNull(activityComponent.provideMessageShower()));
    // Fetched once into a local and used only to build the item fabric; the presenter itself does
    // not receive the resource manager.
    ResourcesManager resourcesManager = notNull(activityComponent.provideResourceManager());
    ServiceContainerFragment_MembersInjector.injectPresenter(fragment, new ServiceContainerPresenter(
        notNull(activityComponent.provideAppRouter()),
        notNull(activityComponent.provideServiceInteractor()),
        notNull(activityComponent.provideSessionInteractor()),
        new ExpandableServicesItemFabric(resourcesManager)));
  }

  @Override
  public void inject(QRReceiptInfoFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, notNull(activityComponent.provideMessageShower()));
    // Only the shower and the router are set; this fragment gets no presenter.
    QRReceiptInfoFragment_MembersInjector.injectRouter(fragment, notNull(activityComponent.provideAppRouter()));
  }

  public static final class Builder implements InvoiceComponent.Builder {
    private ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Refuses null immediately with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public InvoiceComponent build() {
      // Throws IllegalStateException if the setter was skipped; otherwise creates the component.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerInvoiceComponent(activityComponent);
    }
  }
}
