package ru.dalvozo.presentation.bottomsheet;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.ui.common.error.MessageShower;

/**
 * Sets the message shower every bottom sheet gets; the sheets' own injectors call the static
 * setter first.
 */
public final class BaseBottomSheetDialog_MembersInjector implements MembersInjector<BaseBottomSheetDialog> {
  private final Provider<MessageShower> messageShowerProvider;

  public BaseBottomSheetDialog_MembersInjector(Provider<MessageShower> messageShowerProvider) {
    this.messageShowerProvider = messageShowerProvider;
  }

  @Override
  public void injectMembers(BaseBottomSheetDialog instance) {
    injectMessageShower(instance, messageShowerProvider.get());
  }

  public static void injectMessageShower(BaseBottomSheetDialog instance, MessageShower messageShower) {
    instance.messageShower = messageShower;
  }
}
