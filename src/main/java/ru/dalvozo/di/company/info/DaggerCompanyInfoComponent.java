/*
 * Wires the company info, company bills and bill creation screens by pulling every dependency from
 * a parent ActivityComponent at injection time. A caller obtains a Builder, supplies the
 * ActivityComponent, and calls build before any inject call. Each public inject overload forwards
 * to a matching method that sets the message shower first and then the screen-specific field.
 * Nothing is cached here, so every injection asks the parent component again and builds a fresh
 * presenter.
 */
package ru.dalvozo.di.company.info;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment;
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment_MembersInjector;
import ru.dalvozo.presentation.company.bills.CompanyBillsPresenter;
import ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationBottomSheet;
import ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationBottomSheet_MembersInjector;
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment;
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment_MembersInjector;
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoPresenter;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;

public final class DaggerCompanyInfoComponent implements CompanyInfoComponent {
  /**
   * Sole source of dependencies; set once in the constructor and read by every injection method.
   */
  public final ActivityComponent activityComponent;

  private DaggerCompanyInfoComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static CompanyInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Holds the parent component until build; build fails if activityComponent was never called.
   */
  public static final class Builder implements CompanyInfoComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {}

    @Override
    public DaggerCompanyInfoComponent.Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException right here, before build is reached.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public CompanyInfoComponent build() {
      // Throws IllegalStateException naming ActivityComponent when the setter was skipped, so a
      // component never exists without its parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerCompanyInfoComponent(activityComponent);
    }
  }

  @Override
  public void inject(CompanyInfoFragment fragment) {
    injectCompanyInfoFragment(fragment);
  }

  @Override
  public void inject(CompanyBillsFragment fragment) {
    injectCompanyBillsFragment(fragment);
  }

  @Override
  public void inject(CompanyBillCreationBottomSheet dialog) {
    injectCompanyBillCreationBottomSheet(dialog);
  }

  public final CompanyInfoFragment injectCompanyInfoFragment(CompanyInfoFragment instance) {
    // The parent must not return null; a null message shower throws NullPointerException with this
    // message instead of being stored in the fragment.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    // Calls getCompanyInfoPresenter, so each injected fragment gets its own presenter: injecting
    // two fragments creates two separate presenters.
    CompanyInfoFragment_MembersInjector.injectPresenter(instance, getCompanyInfoPresenter());
    return instance;
  }

  public final CompanyInfoPresenter getCompanyInfoPresenter() {
    // Argument order must match the presenter constructor: router, companies, contractor, bill,
    // then session interactor; each is null-checked as it is fetched.
    return new CompanyInfoPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CompanyBillsFragment injectCompanyBillsFragment(CompanyBillsFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    CompanyBillsFragment_MembersInjector.injectPresenter(instance, getCompanyBillsPresenter());
    return instance;
  }

  public final CompanyBillsPresenter getCompanyBillsPresenter() {
    // Needs only three of the parent's dependencies, with no contractor or session interactor,
    // unlike the company info presenter.
    return new CompanyBillsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public final CompanyBillCreationBottomSheet injectCompanyBillCreationBottomSheet(CompanyBillCreationBottomSheet instance) {
    // Sets the message shower through the bottom sheet injector and hands the bill interactor
    // straight to the dialog; no presenter is built for this target.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    CompanyBillCreationBottomSheet_MembersInjector.injectBillInteractor(instance, Preconditions.checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }
}
