/*
 * Creates a new ClearDBUseCaseImpl on each get call, taking the repository from the held provider
 * at that moment. Nothing is cached here, so the use case gets whatever instance that provider
 * returns; create is a static shortcut for the constructor.
 */
package ru.dalvozo.model.usecase.cleardatabase;

import javax.inject.Provider;

import ru.dalvozo.model.repository.cleardatabase.ClearDBRepository;

public final class ClearDBUseCaseImpl_Factory implements Provider<ClearDBUseCaseImpl> {
  private final Provider<ClearDBRepository> clearDBRepositoryProvider;

  public ClearDBUseCaseImpl_Factory(Provider<ClearDBRepository> clearDBRepositoryProvider) {
    this.clearDBRepositoryProvider = clearDBRepositoryProvider;
  }

  @Override
  public ClearDBUseCaseImpl get() {
    return new ClearDBUseCaseImpl(clearDBRepositoryProvider.get());
  }

  public static ClearDBUseCaseImpl_Factory create(Provider<ClearDBRepository> clearDBRepositoryProvider) {
    return new ClearDBUseCaseImpl_Factory(clearDBRepositoryProvider);
  }
}
