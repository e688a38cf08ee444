/*
 * Dagger members injector for the transaction type sheet: each injectMembers call takes one value
 * from each of its two providers and writes it into the sheet. The message shower is set through
 * the base dialog's injector and the session interactor through the helper below. That helper is
 * public and static, so it can be called without an injector instance.
 */
package ru.dalvozo.presentation.filter.transactions.transactiontype;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;

/**
 * Fills the type filter's message shower and session interactor.
 */
public final class TransactionTypeBottomSheet_MembersInjector implements MembersInjector<TransactionTypeBottomSheet> {
  private final Provider<MessageShower> messageShowerProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public TransactionTypeBottomSheet_MembersInjector(Provider<MessageShower> messageShowerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.messageShowerProvider = messageShowerProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  @Override
  public void injectMembers(TransactionTypeBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, messageShowerProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  public static void injectSessionInteractor(TransactionTypeBottomSheet instance, SessionInteractor sessionInteractor) {
    // Writes the field directly on an existing sheet, replacing any value it held before.
    instance.sessionInteractor = sessionInteractor;
  }
}
