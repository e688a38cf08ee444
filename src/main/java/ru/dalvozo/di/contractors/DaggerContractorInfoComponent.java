/*
 * Wires the contractor creation screen and two bottom sheet dialogs, mixing dependencies from a
 * parent ActivityComponent with a few built locally from a ContractorInfoModule. build creates the
 * module, and the constructor runs initialize, which chains providers: a context provider feeds
 * the contact retriever and the country code repository, and the repository provider feeds the
 * interactor provider. The retriever, repository and interactor are cached per component, so
 * repeated injections share one ContactRetriever and one CountryCodeInteractor. Parent
 * dependencies and presenters are fetched or built anew on each call.
 */
package ru.dalvozo.di.contractors;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import ru.dalvozo.common.phone.ContactRetriever;
import ru.dalvozo.common.phone.ContactRetriever_Factory;
import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.contractors.creating.ChooseContractorCategoryDialogFragmentBottomSheet;
import ru.dalvozo.presentation.contractors.creating.ChooseContractorCategoryDialogFragmentBottomSheet_MembersInjector;
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment;
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment_MembersInjector;
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog;
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog_MembersInjector;

public final class DaggerContractorInfoComponent implements ContractorInfoComponent {
  /**
   * Wrapped in SingleCheck, so the first get builds the retriever and later calls return that same
   * object.
   */
  public Provider<ContactRetriever> contactRetrieverProvider;

  /**
   * Forwards to the parent's getContext on every get, null-checking each result; it is not cached.
   */
  public Provider<Context> getContextProvider;

  public Provider<CountryCodeRepository> provideCountryCodesRepositoryProvider;

  /**
   * Built on top of provideCountryCodesRepositoryProvider, so the interactor and its repository
   * are each created once per component.
   */
  public Provider<CountryCodeInteractor> provideCountryCodesInteractorProvider;

  public final ActivityComponent activityComponent;

  private DaggerContractorInfoComponent(ContractorInfoModule contractorInfoModuleParam,
      ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    // initialize receives the parameters directly, so it does not depend on the field assignment
    // above.
    initialize(contractorInfoModuleParam, activityComponentParam);

  }

  public static ContractorInfoComponent.Builder builder() {
    return new Builder();
  }

  public static final class Builder implements ContractorInfoComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public DaggerContractorInfoComponent.Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ContractorInfoComponent build() {
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      // A new module is created for every build, so two components never share a module instance
      // or its cached interactor.
      return new DaggerContractorInfoComponent(new ContractorInfoModule(), activityComponent);
    }
  }

  /**
   * Fills the four provider fields; order matters because each factory captures the provider
   * object at creation, so getContextProvider must be set before the retriever and repository
   * factories, and the repository provider before the interactor factory, or they would capture
   * null.
   */
  @SuppressWarnings("unchecked")
  public final void initialize(final ContractorInfoModule contractorInfoModuleParam,
      final ActivityComponent activityComponentParam) {
    // One context provider is shared by the contact retriever and the country code repository
    this.getContextProvider = new ru_dalvozo_di_app_activity_ActivityComponent_getContext(activityComponentParam);
    this.contactRetrieverProvider = SingleCheck.provider(ContactRetriever_Factory.create(getContextProvider));
    // DoubleCheck locks around the first get, so concurrent first calls still create the
    // repository only once per component.
    this.provideCountryCodesRepositoryProvider = DoubleCheck.provider(ContractorInfoModule_ProvideCountryCodesRepositoryFactory.create(contractorInfoModuleParam, getContextProvider));
    // Also DoubleCheck-wrapped; its first get triggers the repository provider, so the repository
    // is created no later than the interactor.
    this.provideCountryCodesInteractorProvider = DoubleCheck.provider(ContractorInfoModule_ProvideCountryCodesInteractorFactory.create(contractorInfoModuleParam, provideCountryCodesRepositoryProvider));
  }

  @Override
  public void inject(ContractorCreatingFragment fragment) {
    injectContractorCreatingFragment(fragment);
  }

  @Override
  public void inject(
      ChooseContractorCategoryDialogFragmentBottomSheet dialogFragment) {
    injectChooseContractorCategoryDialogFragmentBottomSheet(dialogFragment);
  }

  @Override
  public void inject(SelectProfitPeriodDialog dialog) {
    injectSelectProfitPeriodDialog(dialog);
  }

  public final ContractorCreatingFragment injectContractorCreatingFragment(
      ContractorCreatingFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // The presenter is built first and already takes a ContactRetriever; the next line reads the
    // same cached retriever, so fragment and presenter hold one object.
    ContractorCreatingFragment_MembersInjector.injectPresenter(instance, getContractorCreatingPresenter());
    ContractorCreatingFragment_MembersInjector.injectContactMapper(instance, contactRetrieverProvider.get());
    return instance;
  }

  public final ContractorCreatingPresenter getContractorCreatingPresenter() {
    // Six dependencies come from the parent and are null-checked as fetched, then the local
    // retriever and country code interactor are appended; argument order must match the presenter
    // constructor.
    return new ContractorCreatingPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideLastTimeRefreshRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"), contactRetrieverProvider.get(), provideCountryCodesInteractorProvider.get());
  }

  /**
   * Gives the dialog the message shower plus contractor and session interactors straight from the
   * parent; no local provider is used.
   */
  public final ChooseContractorCategoryDialogFragmentBottomSheet injectChooseContractorCategoryDialogFragmentBottomSheet(
      ChooseContractorCategoryDialogFragmentBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ChooseContractorCategoryDialogFragmentBottomSheet_MembersInjector.injectContractorInteractor(instance, Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"));
    ChooseContractorCategoryDialogFragmentBottomSheet_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Same three injections as the category sheet, through this dialog's own member injector.
   */
  public final SelectProfitPeriodDialog injectSelectProfitPeriodDialog(SelectProfitPeriodDialog instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    SelectProfitPeriodDialog_MembersInjector.injectContractorInteractor(instance, Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"));
    SelectProfitPeriodDialog_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts the parent's getContext method to a Provider so the local factories can take it as a
   * dependency.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_getContext implements Provider<Context> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_getContext(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      // A null context throws NullPointerException with this message instead of reaching the
      // retriever or repository.
      return Preconditions.checkNotNull(activityComponent.getContext(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
