/*
 * Fills three fields of an AddTransactionPanelBottomSheet from providers given at construction.
 * injectMembers asks each provider for a value on every call, so whether two sheets share an
 * object depends on the providers, not on this class. The message shower goes through the base
 * dialog's injector; the router and session interactor are assigned by this class's static
 * methods.
 */
package ru.dalvozo.entity.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;

public final class AddTransactionPanelBottomSheet_MembersInjector implements MembersInjector<AddTransactionPanelBottomSheet> {
  private final Provider<MessageShower> messageShowerProvider;

  private final Provider<AppRouter> routerProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  public AddTransactionPanelBottomSheet_MembersInjector(
      Provider<MessageShower> messageShowerProvider, Provider<AppRouter> routerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    this.messageShowerProvider = messageShowerProvider;
    this.routerProvider = routerProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
  }

  public static MembersInjector<AddTransactionPanelBottomSheet> create(
      Provider<MessageShower> messageShowerProvider, Provider<AppRouter> routerProvider,
      Provider<SessionInteractor> sessionInteractorProvider) {
    return new AddTransactionPanelBottomSheet_MembersInjector(messageShowerProvider, routerProvider, sessionInteractorProvider);
  }

  @Override
  public void injectMembers(AddTransactionPanelBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, messageShowerProvider.get());
    injectRouter(instance, routerProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
  }

  /**
   * Writes the field directly, so router must stay visible to this package.
   */
  public static void injectRouter(AddTransactionPanelBottomSheet instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Same direct write as injectRouter; sessionInteractor must not become private.
   */
  public static void injectSessionInteractor(AddTransactionPanelBottomSheet instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }
}
