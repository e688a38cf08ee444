/*
 * Serves four screens around the price list and service categories. The three fragments each
 * receive a message shower and a newly built presenter. The categories-creation bottom sheet
 * receives a message shower and the service interactor directly, with no presenter. Each inject
 * overload forwards to its injectX method, which calls the matching getXPresenter where there is
 * one. The Builder must be given an ActivityComponent before build.
 */
package ru.dalvozo.di.pricelist;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment;
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment_MembersInjector;
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingPresenter;
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment;
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment_MembersInjector;
import ru.dalvozo.presentation.pricelist.prices.PriceListPresenter;
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment;
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment_MembersInjector;
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListPresenter;
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet;
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet_MembersInjector;

/**
 * Everything comes from the ActivityComponent; each presenter getter returns a new presenter.
 */
public final class DaggerPriceListCategoriesComponent implements PriceListCategoriesComponent {
  /**
   * Read on every injection; nothing it returns is cached here.
   */
  public final ActivityComponent activityComponent;

  private DaggerPriceListCategoriesComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static PriceListCategoriesComponent.Builder builder() {
    return new DaggerPriceListCategoriesComponent.Builder();
  }

  /**
   * Router then service interactor; each is null-checked, and a null throws NullPointerException
   * before construction.
   */
  public final ServiceCategoriesListPresenter getServiceCategoriesListPresenter() {
    return new ServiceCategoriesListPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The only presenter here that also takes the session interactor, passed third after router and
   * service interactor.
   */
  public final PriceListPresenter getPriceListPresenter() {
    return new PriceListPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Same two arguments in the same order as the categories list presenter, but a distinct
   * presenter class for the service-creation screen.
   */
  public final ServiceCreatingPresenter getServiceCreatingPresenter() {
    return new ServiceCreatingPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Java picks among these four overloads by the argument's static type, so each screen class
   * reaches its own injectX method.
   */
  @Override
  public void inject(ServiceCategoriesListFragment fragment) {
    injectServiceCategoriesListFragment(fragment);
  }

  @Override
  public void inject(ServiceCategoriesCreationBottomSheet bottomSheet) {
    injectServiceCategoriesCreationBottomSheet(bottomSheet);
  }

  @Override
  public void inject(PriceListFragment fragment) {
    injectPriceListFragment(fragment);
  }

  @Override
  public void inject(ServiceCreatingFragment fragment) {
    injectServiceCreatingFragment(fragment);
  }

  public final ServiceCategoriesListFragment injectServiceCategoriesListFragment(
      ServiceCategoriesListFragment instance) {
    // The message shower is set first, so a null from provideAppRouter or provideServiceInteractor
    // leaves the fragment without a presenter but with its message shower.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ServiceCategoriesListFragment_MembersInjector.injectPresenter(instance, getServiceCategoriesListPresenter());
    return instance;
  }

  public final ServiceCategoriesCreationBottomSheet injectServiceCategoriesCreationBottomSheet(
      ServiceCategoriesCreationBottomSheet instance) {
    // Goes through the base bottom-sheet injector rather than the base fragment injector, and
    // stores the service interactor on the sheet itself, since this screen has no presenter.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ServiceCategoriesCreationBottomSheet_MembersInjector.injectServiceInteractor(instance, Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public final PriceListFragment injectPriceListFragment(PriceListFragment instance) {
    // Same shape as the categories list: message shower, then a new PriceListPresenter. This one
    // needs the session interactor as well.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PriceListFragment_MembersInjector.injectPresenter(instance, getPriceListPresenter());
    return instance;
  }

  public final ServiceCreatingFragment injectServiceCreatingFragment(ServiceCreatingFragment instance) {
    // Message shower first, then a new ServiceCreatingPresenter built from the router and service
    // interactor.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ServiceCreatingFragment_MembersInjector.injectPresenter(instance, getServiceCreatingPresenter());
    return instance;
  }

  public static final class Builder implements PriceListCategoriesComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerPriceListCategoriesComponent.Builder activityComponent(ActivityComponent component) {
      // A null argument throws NullPointerException right away.
      this.activityComponent = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public PriceListCategoriesComponent build() {
      // Throws IllegalStateException when the ActivityComponent was never set, before any screen
      // can be injected.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPriceListCategoriesComponent(activityComponent);
    }
  }
}
