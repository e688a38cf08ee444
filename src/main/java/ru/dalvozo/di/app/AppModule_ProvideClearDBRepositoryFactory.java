/*
 * Supplies a ClearDBRepository by calling AppModule.provideClearDBRepository on each get();
 * nothing is cached, so each call returns whatever the module builds at that moment.
 */
package ru.dalvozo.di.app;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.repository.cleardatabase.ClearDBRepository;

public final class AppModule_ProvideClearDBRepositoryFactory implements Provider<ClearDBRepository> {
  public final AppModule module;

  public AppModule_ProvideClearDBRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ClearDBRepository get() {
    return provideClearDBRepository(module);
  }

  public static AppModule_ProvideClearDBRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideClearDBRepositoryFactory(module);
  }

  /**
   * A null from the module method raises a NullPointerException with the message below.
   */
  public static ClearDBRepository provideClearDBRepository(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideClearDBRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
