/*
 * Injects five contractor views from one ActivityComponent. ContractorsFragment,
 * ContractorInfoFragment and ContractorProfileFragment each get a message shower and a presenter
 * from the matching get…Presenter method. The profile info and requisites fragments get their
 * collaborators set directly into fields. Each inject call starts with the message shower, and
 * every value is null-checked where it is used, so a null stops the rest of that injection.
 * Construction goes only through builder(), whose build() needs an ActivityComponent.
 */
package ru.dalvozo.di.contractors;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.contractors.info.ContractorInfoFragment;
import ru.dalvozo.presentation.contractors.info.ContractorInfoFragment_MembersInjector;
import ru.dalvozo.presentation.contractors.info.ContractorInfoPresenter;
import ru.dalvozo.presentation.contractors.list.ContractorsFragment;
import ru.dalvozo.presentation.contractors.list.ContractorsFragment_MembersInjector;
import ru.dalvozo.presentation.contractors.list.ContractorsPresenter;
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment;
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment_MembersInjector;
import ru.dalvozo.presentation.contractors.profile.ContractorProfilePresenter;
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment;
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment_MembersInjector;
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment;
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment_MembersInjector;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.transactions.transactionlist.TransactionsViewItemFabric;

/**
 * Fills the contractors list, contractor and profile screens from the activity component; it keeps
 * no instances of its own, and each injection gets a new presenter.
 */
public final class DaggerContractorsComponent implements ContractorsComponent {
  /**
   * The only source of dependencies for all five inject methods and the three presenter builders;
   * it is set once in the private constructor.
   */
  public final ActivityComponent activityComponent;

  private DaggerContractorsComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ContractorsComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContractorsComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null throws NullPointerException at once; a repeated call overwrites the earlier
      // component.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ContractorsComponent build() {
      // Throws IllegalStateException when no ActivityComponent was given.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerContractorsComponent(activityComponent);
    }
  }

  @Override
  public void inject(ContractorProfileFragment fragment) {
    // The presenter is built only after the message shower is set, so a null shower prevents the
    // presenter from being created.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ContractorProfileFragment_MembersInjector.injectPresenter(fragment, getContractorProfilePresenter());
  }

  @Override
  public void inject(ContractorProfileInfoFragment fragment) {
    // Profile info has no presenter: the router, contractor interactor and session interactor go
    // into its own fields, in that order.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // A null router throws here and leaves both interactor fields unset.
    ContractorProfileInfoFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    ContractorProfileInfoFragment_MembersInjector.injectContractorInteractor(fragment, Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"));
    ContractorProfileInfoFragment_MembersInjector.injectSessionInteractor(fragment, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ContractorProfileRequisitesFragment fragment) {
    // Requisites gets the router, the requisites use case and FNSApi. It is the only view here
    // that receives FNSApi and the only one without either interactor.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ContractorProfileRequisitesFragment_MembersInjector.injectRouter(fragment, Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    ContractorProfileRequisitesFragment_MembersInjector.injectRequisitesUseCase(fragment, Preconditions.checkNotNull(activityComponent.provideRequisitesUseCase(), "Cannot return null from a non-@Nullable component method"));
    // FNSApi is read from the activity component on each injection and set last, after the use
    // case.
    ContractorProfileRequisitesFragment_MembersInjector.injectFnsApi(fragment, Preconditions.checkNotNull(activityComponent.provideFNSApi(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(ContractorsFragment fragment) {
    // A new list presenter is built for this fragment on every injection.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ContractorsFragment_MembersInjector.injectPresenter(fragment, getContractorsPresenter());
  }

  @Override
  public void inject(ContractorInfoFragment fragment) {
    // The info presenter is built afresh, so two ContractorInfoFragment instances never share one.
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ContractorInfoFragment_MembersInjector.injectPresenter(fragment, getContractorInfoPresenter());
  }

  public final ContractorInfoPresenter getContractorInfoPresenter() {
    // Takes the same router and interactors as the list presenter, plus a new
    // TransactionsViewItemFabric as its last argument.
    return new ContractorInfoPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), new TransactionsViewItemFabric());
  }

  public final ContractorsPresenter getContractorsPresenter() {
    // The only presenter here built from just the router and the two interactors, with no fabric
    // or use case.
    return new ContractorsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final ContractorProfilePresenter getContractorProfilePresenter() {
    // The requisites use case is the fourth argument; ContractorProfileRequisitesFragment also
    // receives one from the activity component, through its own field.
    return new ContractorProfilePresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRequisitesUseCase(), "Cannot return null from a non-@Nullable component method"));
  }
}
