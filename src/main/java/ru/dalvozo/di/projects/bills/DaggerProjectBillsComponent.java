/*
 * Injects three bill screens: a project's bill list, bill creation and a single bill's details.
 * Each fragment first gets the ActivityComponent's message shower, then a new presenter from the
 * matching getter. Each inject overload forwards to its injectX method. The Builder must be given
 * an ActivityComponent before build.
 */
package ru.dalvozo.di.projects.bills;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bill.billinfo.ProjectBillFragment;
import ru.dalvozo.presentation.bill.billinfo.ProjectBillFragment_MembersInjector;
import ru.dalvozo.presentation.bill.billinfo.ProjectBillPresenter;
import ru.dalvozo.presentation.bill.create.BillCreationFragment;
import ru.dalvozo.presentation.bill.create.BillCreationFragment_MembersInjector;
import ru.dalvozo.presentation.bill.create.BillCreationPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.projects.bills.ProjectBillsFragment;
import ru.dalvozo.presentation.projects.bills.ProjectBillsFragment_MembersInjector;
import ru.dalvozo.presentation.projects.bills.ProjectBillsPresenter;

/**
 * Builds each of the three bill screens' presenters anew from the ActivityComponent it holds.
 */
public final class DaggerProjectBillsComponent implements ProjectBillsComponent {
  /**
   * Set once by the private constructor and queried again on every injection.
   */
  public final ActivityComponent activityComponent;

  private DaggerProjectBillsComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ProjectBillsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Router, project interactor, then session interactor; a null from any provider throws
   * NullPointerException with the quoted message.
   */
  public final ProjectBillsPresenter getProjectBillsPresenter() {
    return new ProjectBillsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Router, bill interactor, then project interactor; unlike the other two presenters, it takes no
   * session interactor.
   */
  public final BillCreationPresenter getBillCreationPresenter() {
    return new BillCreationPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Draws seven values, the most of the three, and it alone needs the permissions and resource
   * providers. A null from either of those therefore breaks only the single-bill screen.
   */
  public final ProjectBillPresenter getProjectBillPresenter() {
    // The arguments follow the constructor's order: bills, router, transactions, session,
    // projects, permissions, resources.
    return new ProjectBillPresenter(Preconditions.checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java picks the overload by the argument's static type, routing each fragment class to its own
   * injectX method.
   */
  @Override
  public void inject(ProjectBillsFragment projectBillsFragment) {
    injectProjectBillsFragment(projectBillsFragment);
  }

  @Override
  public void inject(BillCreationFragment billCreationFragment) {
    injectBillCreationFragment(billCreationFragment);
  }

  @Override
  public void inject(ProjectBillFragment projectBillFragment) {
    injectProjectBillFragment(projectBillFragment);
  }

  public final ProjectBillsFragment injectProjectBillsFragment(ProjectBillsFragment instance) {
    // Message shower first, then a new ProjectBillsPresenter. A null provider while building it
    // leaves the fragment with only the message shower.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ProjectBillsFragment_MembersInjector.injectPresenter(instance, getProjectBillsPresenter());
    return instance;
  }

  public final BillCreationFragment injectBillCreationFragment(BillCreationFragment instance) {
    // Same order for bill creation: message shower, then a new BillCreationPresenter.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    BillCreationFragment_MembersInjector.injectPresenter(instance, getBillCreationPresenter());
    return instance;
  }

  public final ProjectBillFragment injectProjectBillFragment(ProjectBillFragment instance) {
    // The message shower is set before the seven-argument presenter is built, so a null from any
    // of its seven providers fails after the message shower is in place.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ProjectBillFragment_MembersInjector.injectPresenter(instance, getProjectBillPresenter());
    return instance;
  }

  public static final class Builder implements ProjectBillsComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null with NullPointerException at once.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ProjectBillsComponent build() {
      // Throws IllegalStateException when activityComponent(...) was never called.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerProjectBillsComponent(activityComponent);
    }
  }
}
