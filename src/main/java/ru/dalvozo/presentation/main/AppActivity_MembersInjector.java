/*
 * Fills AppActivity's injected fields from Dagger providers. injectMembers calls get() once on
 * each provider. It passes the message shower to the base activity's injector and the other two
 * values to the static setters here.
 */
package ru.dalvozo.presentation.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.presentation.mvp.BaseActivity_MembersInjector;
import ru.dalvozo.ui.common.error.MessageShower;
import ru.terrakok.cicerone.NavigatorHolder;

/**
 * Sets the activity's message shower, presenter and navigator holder, in that order.
 */
public final class AppActivity_MembersInjector implements MembersInjector<AppActivity> {
  private final Provider<MessageShower> messageShowerProvider;

  private final Provider<AppPresenter> presenterProvider;

  private final Provider<NavigatorHolder> navigatorHolderProvider;

  public AppActivity_MembersInjector(Provider<MessageShower> messageShowerProvider,
      Provider<AppPresenter> presenterProvider, Provider<NavigatorHolder> navigatorHolderProvider) {
    this.messageShowerProvider = messageShowerProvider;
    this.presenterProvider = presenterProvider;
    this.navigatorHolderProvider = navigatorHolderProvider;
  }

  @Override
  public void injectMembers(AppActivity instance) {
    // The presenter must be set before AppActivity calls super.onCreate, because that is where
    // Moxy asks providePresenter for it. AppActivity injects first for this reason.
    BaseActivity_MembersInjector.injectMessageShower(instance, messageShowerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNavigatorHolder(instance, navigatorHolderProvider.get());
  }

  /**
   * These setters are public and static, so a component can set a field without building this
   * injector.
   */
  public static void injectPresenter(AppActivity instance, AppPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigatorHolder(AppActivity instance, NavigatorHolder navigatorHolder) {
    instance.navigatorHolder = navigatorHolder;
  }
}
