/*
 * Sets the MessageShower on any BaseDialogFragment, whatever its binding type. TBinding just
 * carries the fragment's ViewDataBinding parameter. injectMembers takes one MessageShower from the
 * provider per call and hands it to injectMessageShower, which writes the messageShower field.
 */
package ru.dalvozo.presentation.mvp;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.ui.common.error.MessageShower;

public final class BaseDialogFragment_MembersInjector<TBinding extends ViewDataBinding> implements MembersInjector<BaseDialogFragment<TBinding>> {
  private final Provider<MessageShower> messageShowerProvider;

  public BaseDialogFragment_MembersInjector(Provider<MessageShower> messageShowerProvider) {
    this.messageShowerProvider = messageShowerProvider;
  }

  @Override
  public void injectMembers(BaseDialogFragment<TBinding> instance) {
    injectMessageShower(instance, messageShowerProvider.get());
  }

  public static <TBinding extends ViewDataBinding> void injectMessageShower(
      BaseDialogFragment<TBinding> instance, MessageShower messageShower) {
    instance.messageShower = messageShower;
  }
}
