/*
 * Supplies the six screens of the estimate flow with a message shower and a new presenter each:
 * choose client, choose client object, choose bill, input description, input services and the
 * container. Besides the ActivityComponent, the only state is estimateInteractorProvider, made in
 * the constructor from an estimate repository factory and six activity-component method
 * references. Every presenter draws its estimate interactor from that provider, while all other
 * dependencies are fetched from the ActivityComponent on each inject call and null-checked. Create
 * instances through builder(), activityComponent(...) and build(), in that order.
 */
package ru.dalvozo.di.transactions.estimate;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.interactor.estimate.EstimateInteractor;
import ru.dalvozo.model.interactor.estimate.EstimateInteractorImpl_Factory;
import ru.dalvozo.model.repository.estimate.EstimateRepositoryImpl_Factory;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.choosebill.ChooseBillFragment;
import ru.dalvozo.presentation.transactions.estimate.choosebill.ChooseBillFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.choosebill.ChooseBillPresenter;
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientFragment;
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.chooseclient.ChooseClientPresenter;
import ru.dalvozo.presentation.transactions.estimate.chooseobject.ChooseClientObjectFragment;
import ru.dalvozo.presentation.transactions.estimate.chooseobject.ChooseClientObjectFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.chooseobject.ChooseClientObjectPresenter;
import ru.dalvozo.presentation.transactions.estimate.container.EstimateContainerPresenter;
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer;
import ru.dalvozo.presentation.transactions.estimate.container.EstimateFragmentContainer_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.inputdescription.InputDescriptionFragment;
import ru.dalvozo.presentation.transactions.estimate.inputdescription.InputDescriptionFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.inputdescription.InputDescriptionPresenter;
import ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer;
import ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesFragmentContainer_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.inputservices.InputServicesPresenter;
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.ExpandableServicesItemFabric;

/**
 * One EstimateInteractor lives as long as this component, so every page of the wizard works on the
 * same estimate.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEstimateComponent implements EstimateComponent {
  // Read on every inject call for the screen-specific dependencies; never reassigned.
  public final ActivityComponent activityComponent;

  // DoubleCheck caches the first value that get() produces. A new component starts with an empty
  // cache and so builds its own interactor.
  private final Provider<EstimateInteractor> estimateInteractorProvider;

  // Only Builder.build() calls this constructor, so the component is non-null here. That matters
  // because a bound method reference such as activityComponent::provideBillInteractor evaluates
  // its receiver immediately and would throw on null.
  private DaggerEstimateComponent(final ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
    // DoubleCheck.provider makes creation lazy: nothing is built until the first get(), and
    // concurrent first calls still yield one instance. The raw (Provider) casts are the reason the
    // class suppresses unchecked and rawtypes warnings.
    this.estimateInteractorProvider = DoubleCheck.provider(
        (Provider) EstimateInteractorImpl_Factory.create(
            (Provider) EstimateRepositoryImpl_Factory.create(),
            activityComponent::provideProjectInteractor,
            activityComponent::provideContractorInteractor,
            activityComponent::provideBillInteractor,
            activityComponent::provideServiceInteractor,
            activityComponent::provideTransactionInteractor,
            activityComponent::provideCompaniesInteractor));
  }

  public static EstimateComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChooseClientFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // Arguments are evaluated left to right, so the router is fetched before
    // estimateInteractorProvider.get(). If this is the first screen injected, that get() is the
    // call that builds the shared interactor.
    ChooseClientFragment_MembersInjector.injectPresenter(fragment, new ChooseClientPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), estimateInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ChooseClientObjectFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // This presenter has no router, only the shared interactor and the resource manager.
    ChooseClientObjectFragment_MembersInjector.injectPresenter(fragment, new ChooseClientObjectPresenter(estimateInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ChooseBillFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The presenter takes four dependencies. The shared interactor comes second, between router
    // and resource manager, each of the others null-checked as it is fetched.
    ChooseBillFragment_MembersInjector.injectPresenter(fragment, new ChooseBillPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), estimateInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(InputDescriptionFragment fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // This is the largest presenter, with six arguments. Because they are evaluated in order, a
    // null RxPermissions throws after the router, the shared interactor and the resource manager
    // were already obtained, and before the service and session interactors are asked for.
    InputDescriptionFragment_MembersInjector.injectPresenter(fragment, new InputDescriptionPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), estimateInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(InputServicesFragmentContainer fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // provideResourceManager is called twice, once for the presenter and once for the
    // ExpandableServicesItemFabric. The two hold the same object only if the activity component
    // returns the same one each time.
    InputServicesFragmentContainer_MembersInjector.injectPresenter(fragment, new InputServicesPresenter(estimateInteractorProvider.get(), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), new ExpandableServicesItemFabric(Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"))));
  }

  @Override
  public void inject(EstimateFragmentContainer fragment) {
    BaseFragment_MembersInjector.injectMessageShower(fragment, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // Takes only the shared interactor, the same object every page presenter of this component
    // receives.
    EstimateFragmentContainer_MembersInjector.injectPresenter(fragment, new EstimateContainerPresenter(estimateInteractorProvider.get()));
  }

  public static final class Builder implements EstimateComponent.Builder {
    /**
     * Null until activityComponent(...) sets it.
     */
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Refuses null immediately with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public EstimateComponent build() {
      // Throws IllegalStateException if the setter was never called; otherwise hands the component
      // to the private constructor.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerEstimateComponent(activityComponent);
    }
  }
}
