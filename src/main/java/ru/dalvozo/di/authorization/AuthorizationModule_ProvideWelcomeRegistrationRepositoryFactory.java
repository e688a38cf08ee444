/*
 * Provides a WelcomeRegistrationRepository built by the module's
 * provideWelcomeRegistrationRepository method from a ResourcesManager. The ResourcesManager is
 * pulled from its Provider only when get() runs. The static provide method can also be called
 * directly with an already obtained ResourcesManager, which skips the provider.
 */
package ru.dalvozo.di.authorization;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.manager.ResourcesManager;
import ru.dalvozo.model.repository.welcomeregistration.WelcomeRegistrationRepository;

public final class AuthorizationModule_ProvideWelcomeRegistrationRepositoryFactory
    implements Provider<WelcomeRegistrationRepository> {
  public final AuthorizationModule module;

  public final Provider<ResourcesManager> resourcesManagerProvider;

  public AuthorizationModule_ProvideWelcomeRegistrationRepositoryFactory(
      AuthorizationModule module, Provider<ResourcesManager> resourcesManagerProvider) {
    this.module = module;
    this.resourcesManagerProvider = resourcesManagerProvider;
  }

  @Override
  public WelcomeRegistrationRepository get() {
    // Resolves the ResourcesManager anew on every call, and no repository is cached here.
    return provideWelcomeRegistrationRepository(module, resourcesManagerProvider.get());
  }

  public static AuthorizationModule_ProvideWelcomeRegistrationRepositoryFactory create(
      AuthorizationModule module, Provider<ResourcesManager> resourcesManagerProvider) {
    return new AuthorizationModule_ProvideWelcomeRegistrationRepositoryFactory(module, resourcesManagerProvider);
  }

  public static WelcomeRegistrationRepository provideWelcomeRegistrationRepository(
      AuthorizationModule instance, ResourcesManager resourcesManager) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideWelcomeRegistrationRepository(resourcesManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
