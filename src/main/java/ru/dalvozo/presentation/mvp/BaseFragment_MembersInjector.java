/*
 * Sets the MessageShower on any BaseFragment, for every ViewDataBinding type. TBinding only passes
 * the binding parameter through. Each injectMembers call takes one MessageShower from the stored
 * provider and injectMessageShower assigns it to the fragment's field.
 */
package ru.dalvozo.presentation.mvp;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.ui.common.error.MessageShower;

public final class BaseFragment_MembersInjector<TBinding extends ViewDataBinding> implements MembersInjector<BaseFragment<TBinding>> {
  private final Provider<MessageShower> messageShowerProvider;

  public BaseFragment_MembersInjector(Provider<MessageShower> messageShowerProvider) {
    this.messageShowerProvider = messageShowerProvider;
  }

  @Override
  public void injectMembers(BaseFragment<TBinding> instance) {
    injectMessageShower(instance, messageShowerProvider.get());
  }

  public static <TBinding extends ViewDataBinding> void injectMessageShower(
      BaseFragment<TBinding> instance, MessageShower messageShower) {
    instance.messageShower = messageShower;
  }
}
