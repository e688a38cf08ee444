/*
 * Wires four project screens (info, contractors, partners and income/dividends) to presenters
 * assembled from services that one ActivityComponent exposes. Each inject overload forwards to a
 * matching injector. That injector sets the base-fragment message shower and then a presenter
 * built by the matching getter. The component keeps no state but the activity component, so
 * presenters are never shared: every injection and every getter call builds a new one and reads
 * each dependency again. A component is made only through builder(), which must receive the
 * activity component before build.
 */
package ru.dalvozo.di.projects;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsFragment;
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsFragment_MembersInjector;
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsPresenter;
import ru.dalvozo.presentation.projects.creating.incomedividends.ProjectIncomeDividendsFragment;
import ru.dalvozo.presentation.projects.creating.incomedividends.ProjectIncomeDividendsFragment_MembersInjector;
import ru.dalvozo.presentation.projects.creating.incomedividends.ProjectIncomeDividendsPresenter;
import ru.dalvozo.presentation.projects.creating.partners.ProjectPartnersFragment;
import ru.dalvozo.presentation.projects.creating.partners.ProjectPartnersFragment_MembersInjector;
import ru.dalvozo.presentation.projects.creating.partners.ProjectPartnersPresenter;
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoFragment;
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoFragment_MembersInjector;
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoPresenter;

public final class DaggerProjectInfoComponent implements ProjectInfoComponent {
  /**
   * The only state, set once by the constructor. Every getter and injector calls its provide
   * methods at the moment of use rather than holding their results.
   */
  public final ActivityComponent activityComponent;

  private DaggerProjectInfoComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ProjectInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The six arguments are, in constructor order: router, project interactor, session interactor,
   * the RxPermissions value, companies interactor and resource manager. Java evaluates them left
   * to right, so if the session interactor comes back null, NullPointerException is thrown before
   * the RxPermissions, companies or resource providers are called.
   */
  public final ProjectInfoPresenter getProjectInfoPresenter() {
    return new ProjectInfoPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Takes only the router and the project and session interactors. Unlike the info and partners
   * presenters, it gets no resource manager.
   */
  public final ProjectContractorsPresenter getProjectContractorsPresenter() {
    return new ProjectContractorsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Five arguments: the contractor interactor sits between the session interactor and the resource
   * manager, matching this presenter's constructor.
   */
  public final ProjectPartnersPresenter getProjectPartnersPresenter() {
    return new ProjectPartnersPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Here the contractor interactor comes before the session interactor, the reverse of the
   * partners presenter's order, and no resource manager is passed. The order must match this
   * presenter's own constructor.
   */
  public final ProjectIncomeDividendsPresenter getProjectIncomeDividendsPresenter() {
    return new ProjectIncomeDividendsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The overload is picked from the argument's declared fragment type. Each overload delegates to
   * an injector that fills the fields and returns the same instance.
   */
  @Override
  public void inject(ProjectInfoFragment projectInfoFragment) {
    injectProjectInfoFragment(projectInfoFragment);
  }

  @Override
  public void inject(ProjectContractorsFragment projectContractorsFragment) {
    injectProjectContractorsFragment(projectContractorsFragment);
  }

  @Override
  public void inject(ProjectPartnersFragment projectPartnersFragment) {
    injectProjectPartnersFragment(projectPartnersFragment);
  }

  @Override
  public void inject(ProjectIncomeDividendsFragment projectIncomeDividendsFragment) {
    injectProjectIncomeDividendsFragment(projectIncomeDividendsFragment);
  }

  public final ProjectInfoFragment injectProjectInfoFragment(
      ProjectInfoFragment instance) {
    // The message shower is requested from the activity component on each injection and is not
    // kept between calls.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // Injecting the same fragment again replaces its presenter with a newly built one.
    ProjectInfoFragment_MembersInjector.injectPresenter(instance, getProjectInfoPresenter());
    return instance;
  }

  public final ProjectContractorsFragment injectProjectContractorsFragment(
      ProjectContractorsFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // Same two-step order as the other injectors: message shower first, then a new contractors
    // presenter.
    ProjectContractorsFragment_MembersInjector.injectPresenter(instance, getProjectContractorsPresenter());
    return instance;
  }

  public final ProjectPartnersFragment injectProjectPartnersFragment(
      ProjectPartnersFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The partners presenter built here also triggers the contractor-interactor lookup, which the
    // contractors presenter does not use.
    ProjectPartnersFragment_MembersInjector.injectPresenter(instance, getProjectPartnersPresenter());
    return instance;
  }

  public final ProjectIncomeDividendsFragment injectProjectIncomeDividendsFragment(
      ProjectIncomeDividendsFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The income/dividends presenter is created anew here, and its four dependencies are read
    // again on each call.
    ProjectIncomeDividendsFragment_MembersInjector.injectPresenter(instance, getProjectIncomeDividendsPresenter());
    return instance;
  }

  public static final class Builder implements ProjectInfoComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException right away, so build never sees a null that
      // was explicitly passed.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ProjectInfoComponent build() {
      // Throws IllegalStateException if the activity component was never set. Calling build twice
      // gives two separate components that share the same ActivityComponent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerProjectInfoComponent(activityComponent);
    }
  }
}
