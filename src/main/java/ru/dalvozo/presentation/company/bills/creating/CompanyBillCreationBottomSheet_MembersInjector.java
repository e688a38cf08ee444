/*
 * Sets a bill-creation sheet's injected fields from two providers, taking a fresh value from each
 * on every injectMembers call. The message shower is written through the base dialog's static
 * injector, and then the bill interactor is written by this class's own static method.
 */
package ru.dalvozo.presentation.company.bills.creating;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.bill.BillInteractor;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;

/**
 * Fills the sheet's message shower and bill interactor.
 */
public final class CompanyBillCreationBottomSheet_MembersInjector implements MembersInjector<CompanyBillCreationBottomSheet> {
  private final Provider<MessageShower> messageShowerProvider;

  private final Provider<BillInteractor> billInteractorProvider;

  public CompanyBillCreationBottomSheet_MembersInjector(Provider<MessageShower> messageShowerProvider,
      Provider<BillInteractor> billInteractorProvider) {
    this.messageShowerProvider = messageShowerProvider;
    this.billInteractorProvider = billInteractorProvider;
  }

  @Override
  public void injectMembers(CompanyBillCreationBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, messageShowerProvider.get());
    injectBillInteractor(instance, billInteractorProvider.get());
  }

  /**
   * Static, so a component can assign a ready value without building an injector. It writes the
   * field directly, so the field must be reachable from this package.
   */
  public static void injectBillInteractor(CompanyBillCreationBottomSheet instance, BillInteractor billInteractor) {
    instance.billInteractor = billInteractor;
  }
}
