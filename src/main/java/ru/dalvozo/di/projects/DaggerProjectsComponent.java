/*
 * Injects three project screens: the project list, the archive and a single project's
 * transactions. Each fragment first gets the ActivityComponent's message shower, then a presenter
 * created by a matching getter on every injection. Each inject overload forwards to its injectX
 * method, and that method calls the getter. The Builder requires an ActivityComponent, and build
 * refuses to run without one.
 */
package ru.dalvozo.di.projects;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.projects.ProjectsFragment;
import ru.dalvozo.presentation.projects.ProjectsFragment_MembersInjector;
import ru.dalvozo.presentation.projects.ProjectsPresenter;
import ru.dalvozo.presentation.projects.archive.ProjectArchiveFragment;
import ru.dalvozo.presentation.projects.archive.ProjectArchiveFragment_MembersInjector;
import ru.dalvozo.presentation.projects.archive.ProjectArchivePresenter;
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionFragment;
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionFragment_MembersInjector;
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionPresenter;
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionsViewItemFabric;

/**
 * Builds each fragment's presenter anew from the ActivityComponent it holds.
 */
public final class DaggerProjectsComponent implements ProjectsComponent {
  /**
   * Set once by the private constructor; every getter and injector reads its provide methods
   * afresh.
   */
  public final ActivityComponent activityComponent;

  private DaggerProjectsComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ProjectsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Arguments in constructor order: router, project interactor, session interactor. A null from
   * any of them throws NullPointerException.
   */
  public final ProjectsPresenter getProjectsPresenter() {
    return new ProjectsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes the same three values in the same order as ProjectsPresenter; the archive screen differs
   * only in presenter class.
   */
  public final ProjectArchivePresenter getProjectArchivePresenter() {
    return new ProjectArchivePresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Here the order is router, project interactor, then a ProjectTransactionsViewItemFabric
   * constructed on the spot, with the session interactor last. The fabric does not come from the
   * ActivityComponent, so each presenter gets its own.
   */
  public final ProjectTransactionPresenter getProjectTransactionPresenter() {
    return new ProjectTransactionPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), new ProjectTransactionsViewItemFabric(), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java chooses the overload by the argument's static type, sending each fragment class to its
   * own injectX method.
   */
  @Override
  public void inject(ProjectsFragment projectsFragment) {
    injectProjectsFragment(projectsFragment);
  }

  @Override
  public void inject(ProjectArchiveFragment projectArchiveFragment) {
    injectProjectArchiveFragment(projectArchiveFragment);
  }

  @Override
  public void inject(ProjectTransactionFragment projectTransactionFragment) {
    injectProjectTransactionFragment(projectTransactionFragment);
  }

  public final ProjectsFragment injectProjectsFragment(ProjectsFragment instance) {
    // The message shower is injected before the presenter is built. A provider returning null
    // inside getProjectsPresenter leaves the fragment with its message shower only.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ProjectsFragment_MembersInjector.injectPresenter(instance, getProjectsPresenter());
    return instance;
  }

  public final ProjectArchiveFragment injectProjectArchiveFragment(
      ProjectArchiveFragment instance) {
    // Same order as the project list: message shower, then a new archive presenter.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ProjectArchiveFragment_MembersInjector.injectPresenter(instance, getProjectArchivePresenter());
    return instance;
  }

  public final ProjectTransactionFragment injectProjectTransactionFragment(
      ProjectTransactionFragment instance) {
    // Message shower first, then a presenter that carries its own item fabric.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ProjectTransactionFragment_MembersInjector.injectPresenter(instance, getProjectTransactionPresenter());
    return instance;
  }

  public static final class Builder implements ProjectsComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ProjectsComponent build() {
      // Throws IllegalStateException if activityComponent(...) was not called first.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerProjectsComponent(activityComponent);
    }
  }
}
