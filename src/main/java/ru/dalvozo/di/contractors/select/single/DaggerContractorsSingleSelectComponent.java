/*
 * Builds the objects needed by the single-contractor chooser bottom sheet and fills that sheet's
 * fields. A caller gets a Builder from builder() and must pass an ActivityComponent before calling
 * build(). build() then creates a fresh module and runs initialize. Each inject call reads the
 * message shower, the contractor, session and company interactors, and the router from the
 * activity component again. The view-item fabric instead comes from one memoized provider that
 * every injection through this component shares.
 */
package ru.dalvozo.di.contractors.select.single;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet;
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet_MembersInjector;
import ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorsViewItemFabric;

public final class DaggerContractorsSingleSelectComponent implements ContractorsSingleSelectComponent {
    /**
     * Assigned once in initialize; the DoubleCheck wrapper makes every get() after the first
     * return the same fabric instance for the life of this component.
     */
    public Provider<ChooseContractorsViewItemFabric> provideChooseContractorsViewItemFabricProvider;
    public final ActivityComponent activityComponent;

    /**
     * Private, so instances come only from Builder.build(), which has already checked
     * activityComponent for null; the field is set before initialize because inject reads it
     * later.
     */
    private DaggerContractorsSingleSelectComponent(ContractorsSingleSelectModule contractorsSingleSelectModuleParam,
            ActivityComponent activityComponentParam) {
        activityComponent = activityComponentParam;
        initialize(contractorsSingleSelectModuleParam, activityComponentParam);
    }

    public static ContractorsSingleSelectComponent.Builder builder() {
        return new DaggerContractorsSingleSelectComponent.Builder();
    }

    public final void initialize(final ContractorsSingleSelectModule contractorsSingleSelectModuleParam,
            final ActivityComponent activityComponentParam) {
        provideChooseContractorsViewItemFabricProvider = DoubleCheck.provider(
                ContractorsSingleSelectModule_ProvideChooseContractorsViewItemFabricFactory.create(contractorsSingleSelectModuleParam));
    }

    @Override
    public void inject(ChooseContractorBottomSheet chooseContractorBottomSheet) {
        injectChooseContractorBottomSheet(chooseContractorBottomSheet);
    }

    /**
     * Fills the base-class field first, then the subclass fields. A null from any
     * activity-component method throws NullPointerException with the given message, and the fields
     * set before it stay set. Returns the same instance it was given.
     */
    public final ChooseContractorBottomSheet injectChooseContractorBottomSheet(ChooseContractorBottomSheet instance) {
        BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance,
                Preconditions.checkNotNull(activityComponent.provideMessageShower(),
                "Cannot return null from a non-@Nullable component method"));
        ChooseContractorBottomSheet_MembersInjector.injectContractorInteractor(instance,
                Preconditions.checkNotNull(activityComponent.provideContractorInteractor(),
                "Cannot return null from a non-@Nullable component method"));
        // Two sheets injected through the same component receive one shared fabric, since the
        // provider is memoized.
        ChooseContractorBottomSheet_MembersInjector.injectContractorsViewItemFabric(instance,
                provideChooseContractorsViewItemFabricProvider.get());
        ChooseContractorBottomSheet_MembersInjector.injectSessionInteractor(instance,
                Preconditions.checkNotNull(activityComponent.provideSessionInteractor(),
                "Cannot return null from a non-@Nullable component method"));
        ChooseContractorBottomSheet_MembersInjector.injectCompanyInteractor(instance,
                Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(),
                "Cannot return null from a non-@Nullable component method"));
        ChooseContractorBottomSheet_MembersInjector.injectRouter(instance,
                Preconditions.checkNotNull(activityComponent.provideAppRouter(),
                "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    public static final class Builder implements ContractorsSingleSelectComponent.Builder {
        public ActivityComponent activityComponent;

        private Builder() {}

        @Override
        public DaggerContractorsSingleSelectComponent.Builder activityComponent(ActivityComponent component) {
            // A null argument fails here at once, not later in build().
            activityComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public ContractorsSingleSelectComponent build() {
            // Throws IllegalStateException naming ActivityComponent if activityComponent(...) was
            // never called.
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            // The module is created with no arguments on each build, so separate components never
            // share a fabric.
            return new DaggerContractorsSingleSelectComponent(new ContractorsSingleSelectModule(), activityComponent);
        }
    }
}
