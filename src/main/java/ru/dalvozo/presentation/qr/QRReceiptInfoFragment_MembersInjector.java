/*
 * Fills QRReceiptInfoFragment's router from a Dagger Provider. injectMembers calls the provider
 * once per call, and the static injectRouter writes the field directly. Java can do this because a
 * lateinit property exposes its backing field.
 */
package ru.dalvozo.presentation.qr;

import dagger.MembersInjector;
import javax.inject.Provider;
import ru.dalvozo.common.navigation.AppRouter;

public final class QRReceiptInfoFragment_MembersInjector implements MembersInjector<QRReceiptInfoFragment> {
  private final Provider<AppRouter> routerProvider;

  public QRReceiptInfoFragment_MembersInjector(Provider<AppRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(QRReceiptInfoFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  public static void injectRouter(QRReceiptInfoFragment instance, AppRouter router) {
    instance.router = router;
  }
}
