/*
 * Builds a ProjectCreatingPresenter from the router, project interactor and resource manager of
 * one ActivityComponent, then hands it to a ProjectCreatingFragment along with the activity's
 * message shower. Callers get a Builder, pass it the ActivityComponent, call build, then call
 * inject on each fragment. Nothing is cached, so each injection reads fresh values from the
 * activity component and creates a new presenter.
 */
package ru.dalvozo.di.projects;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.projects.creating.ProjectCreatingFragment;
import ru.dalvozo.presentation.projects.creating.ProjectCreatingFragment_MembersInjector;
import ru.dalvozo.presentation.projects.creating.ProjectCreatingPresenter;

public final class DaggerProjectCreatingComponent implements ProjectCreatingComponent {
  public final ActivityComponent activityComponent;

  private DaggerProjectCreatingComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ProjectCreatingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Arguments follow the presenter constructor's order: router, project interactor, resource
   * manager. Any null from the activity component throws NullPointerException with this message
   * and never reaches the presenter.
   */
  public final ProjectCreatingPresenter getProjectCreatingPresenter() {
    return new ProjectCreatingPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ProjectCreatingFragment projectCreatingFragment) {
    injectProjectCreatingFragment(projectCreatingFragment);
  }

  public final ProjectCreatingFragment injectProjectCreatingFragment(
      ProjectCreatingFragment instance) {
    // The base-fragment message shower is set first and the fragment's own presenter second, and
    // both are set before the same instance is returned.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ProjectCreatingFragment_MembersInjector.injectPresenter(instance, getProjectCreatingPresenter());
    return instance;
  }

  public static final class Builder implements ProjectCreatingComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails here at once with NullPointerException instead of at build time.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ProjectCreatingComponent build() {
      // Throws IllegalStateException naming ActivityComponent if the setter was never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerProjectCreatingComponent(activityComponent);
    }
  }
}
