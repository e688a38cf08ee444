/*
 * Supplies a RxPermissionsWrapper built by CommonActivityModule from an ActivityProvider: get
 * resolves the provider, passes it to the static provideRxPermissionWrapper, and that method
 * throws a NullPointerException when the module returns null.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.permisson.RxPermissionsWrapper;
import ru.dalvozo.di.app.ActivityProvider;

public final class CommonActivityModule_ProvideRxPermissionWrapperFactory implements Provider<RxPermissionsWrapper> {
  private final CommonActivityModule module;

  private final Provider<ActivityProvider> activityProvider;

  public CommonActivityModule_ProvideRxPermissionWrapperFactory(CommonActivityModule module,
      Provider<ActivityProvider> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public RxPermissionsWrapper get() {
    // In ActivityComponent the ActivityProvider is ActivityModule's ActivityScope binding, so each
    // wrapper works against that component's one weakly held activity; this factory keeps no
    // wrapper itself.
    return provideRxPermissionWrapper(module, activityProvider.get());
  }

  public static CommonActivityModule_ProvideRxPermissionWrapperFactory create(
      CommonActivityModule module, Provider<ActivityProvider> activityProvider) {
    return new CommonActivityModule_ProvideRxPermissionWrapperFactory(module, activityProvider);
  }

  public static RxPermissionsWrapper provideRxPermissionWrapper(CommonActivityModule instance,
      ActivityProvider activityProvider) {
    return Preconditions.checkNotNull(instance.provideRxPermissionWrapper(activityProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
