/*
 * Wires the country-code bottom sheet to an interactor built from a repository that needs the
 * activity's Context. initialize chains three providers (context, repository, interactor), so the
 * interactor's first get() creates the repository, which reads the context. inject fills the
 * base-class message shower from the activity component and the country-code interactor from the
 * memoized chain. A Builder must receive an ActivityComponent before build() creates the module
 * and the component.
 */
package ru.dalvozo.di.countrycode;

import android.content.Context;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor;
import ru.dalvozo.model.repository.countrycode.CountryCodeRepository;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet;
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet_MembersInjector;

public final class DaggerCountryCodeComponent implements CountryCodeComponent {
    /**
     * Not memoized: each get() asks the activity component for its Context again.
     */
    public Provider<Context> getContextProvider;
    public Provider<CountryCodeInteractor> provideCountryCodesInteractorProvider;
    public Provider<CountryCodeRepository> provideCountryCodesRepositoryProvider;
    public final ActivityComponent activityComponent;

    private DaggerCountryCodeComponent(CountryCodeModule countryCodeModuleParam,
            ActivityComponent activityComponentParam) {
        activityComponent = activityComponentParam;
        initialize(countryCodeModuleParam, activityComponentParam);
    }

    public static CountryCodeComponent.Builder builder() {
        return new DaggerCountryCodeComponent.Builder();
    }

    /**
     * The nested assignments run from the inner expression outward, so the context provider is
     * stored first and the interactor provider last. Because the repository and the interactor are
     * each wrapped in DoubleCheck, one component creates at most one repository and one
     * interactor, and the context is read only when the repository is first built.
     */
    public final void initialize(final CountryCodeModule countryCodeModuleParam,
            final ActivityComponent activityComponentParam) {
        // Context -> repository -> interactor, each stored as it is created
        provideCountryCodesInteractorProvider = DoubleCheck.provider(CountryCodeModule_ProvideCountryCodesInteractorFactory.create(countryCodeModuleParam,
                provideCountryCodesRepositoryProvider = DoubleCheck.provider(CountryCodeModule_ProvideCountryCodesRepositoryFactory.create(countryCodeModuleParam,
                getContextProvider = new ru_dalvozo_di_app_activity_ActivityComponent_getContext(activityComponentParam)))));
    }

    @Override
    public void inject(CountryCodesBottomSheet countryCodesBottomSheet) {
        injectCountryCodesBottomSheet(countryCodesBottomSheet);
    }

    public final CountryCodesBottomSheet injectCountryCodesBottomSheet(CountryCodesBottomSheet instance) {
        BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance,
                Preconditions.checkNotNull(activityComponent.provideMessageShower(),
                "Cannot return null from a non-@Nullable component method"));
        CountryCodesBottomSheet_MembersInjector.injectCountryCodeInteractor(instance,
                provideCountryCodesInteractorProvider.get());
        return instance;
    }

    /**
     * Adapts ActivityComponent.getContext() to a Provider; get() throws NullPointerException with
     * the message if the activity component returns null.
     */
    public static class ru_dalvozo_di_app_activity_ActivityComponent_getContext implements Provider<Context> {
        public final ActivityComponent activityComponent;

        public ru_dalvozo_di_app_activity_ActivityComponent_getContext(ActivityComponent activityComponent) {
            this.activityComponent = activityComponent;
        }

        @Override
        public Context get() {
            return Preconditions.checkNotNull(activityComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder implements CountryCodeComponent.Builder {
        public ActivityComponent activityComponent;

        private Builder() {}

        @Override
        public DaggerCountryCodeComponent.Builder activityComponent(ActivityComponent component) {
            // A null component fails here immediately.
            activityComponent = Preconditions.checkNotNull(component);
            return this;
        }

        @Override
        public CountryCodeComponent build() {
            // Throws IllegalStateException naming ActivityComponent if activityComponent(...) was
            // never called before build().
            Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
            return new DaggerCountryCodeComponent(new CountryCodeModule(), activityComponent);
        }
    }
}
