/*
 * Sets the MessageShower on any BaseActivity, whatever its binding type. TBinding only carries the
 * activity's ViewDataBinding parameter through. injectMembers passes the provider's value to the
 * static injectMessageShower, which assigns the activity's messageShower field.
 */
package ru.dalvozo.presentation.mvp;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.ui.common.error.MessageShower;

public final class BaseActivity_MembersInjector<TBinding extends ViewDataBinding> implements MembersInjector<BaseActivity<TBinding>> {
  private final Provider<MessageShower> messageShowerProvider;

  public BaseActivity_MembersInjector(Provider<MessageShower> messageShowerProvider) {
    this.messageShowerProvider = messageShowerProvider;
  }

  @Override
  public void injectMembers(BaseActivity<TBinding> instance) {
    injectMessageShower(instance, messageShowerProvider.get());
  }

  public static <TBinding extends ViewDataBinding> void injectMessageShower(
      BaseActivity<TBinding> instance, MessageShower messageShower) {
    instance.messageShower = messageShower;
  }
}
