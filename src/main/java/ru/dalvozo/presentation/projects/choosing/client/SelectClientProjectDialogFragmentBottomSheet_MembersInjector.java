/*
 * Dagger members injector that fills the sheet's three @Inject fields from providers.
 * injectMembers calls each provider once per call, and the static methods write one field each and
 * can also be called on their own.
 */
package ru.dalvozo.presentation.projects.choosing.client;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.dalvozo.common.navigation.AppRouter;
import ru.dalvozo.model.interactor.objects.ProjectInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;

/**
 * Injects the project and session interactors and the router, in the order of the fields.
 */
public final class SelectClientProjectDialogFragmentBottomSheet_MembersInjector implements MembersInjector<SelectClientProjectDialogFragmentBottomSheet> {
  private final Provider<ProjectInteractor> projectInteractorProvider;

  private final Provider<SessionInteractor> sessionInteractorProvider;

  private final Provider<AppRouter> routerProvider;

  public SelectClientProjectDialogFragmentBottomSheet_MembersInjector(
      Provider<ProjectInteractor> projectInteractorProvider,
      Provider<SessionInteractor> sessionInteractorProvider,
      Provider<AppRouter> routerProvider) {
    this.projectInteractorProvider = projectInteractorProvider;
    this.sessionInteractorProvider = sessionInteractorProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(SelectClientProjectDialogFragmentBottomSheet instance) {
    // Each get() runs at injection time, not when the field is first read.
    injectProjectInteractor(instance, projectInteractorProvider.get());
    injectSessionInteractor(instance, sessionInteractorProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectProjectInteractor(SelectClientProjectDialogFragmentBottomSheet instance,
      ProjectInteractor projectInteractor) {
    // Assigns the field directly, which works because a Kotlin lateinit property's backing field
    // has its setter's visibility; making the property private would break this line.
    instance.projectInteractor = projectInteractor;
  }

  public static void injectSessionInteractor(SelectClientProjectDialogFragmentBottomSheet instance,
      SessionInteractor sessionInteractor) {
    instance.sessionInteractor = sessionInteractor;
  }

  public static void injectRouter(SelectClientProjectDialogFragmentBottomSheet instance,
      AppRouter router) {
    instance.router = router;
  }
}
