/*
 * Injects the four price-store fragments, each with a message shower and its own presenter, from
 * an ActivityComponent. The constructor runs initialize(), which chains providers: the group API
 * feeds a memoized PriceStoreRepositoryImpl, and that repository, together with session, service
 * and purchases lookups, feeds a memoized PriceStoreInteractorImpl. Each presenter getter builds a
 * new presenter around the parent's router and that one shared interactor. So fragments injected
 * from the same component share one interactor and repository, while presenters and message
 * showers are fetched again on each injection.
 */
package ru.dalvozo.di.pricestore;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.common.revenue.PurchasesManager;
import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.interactor.pricestore.PriceStoreInteractorImpl;
import ru.dalvozo.model.interactor.pricestore.PriceStoreInteractorImpl_Factory;
import ru.dalvozo.model.interactor.service.ServiceInteractor;
import ru.dalvozo.model.interactor.session.SessionInteractor;
import ru.dalvozo.model.repository.pricestore.PriceStoreRepositoryImpl;
import ru.dalvozo.model.repository.pricestore.PriceStoreRepositoryImpl_Factory;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoFragment;
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoFragment_MembersInjector;
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoPresenter;
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListFragment;
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListFragment_MembersInjector;
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListPresenter;
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryFragment;
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryFragment_MembersInjector;
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryPresenter;
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsFragment;
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsFragment_MembersInjector;
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsPresenter;

public final class DaggerPriceStoreComponent implements PriceStoreComponent {
  /**
   * Wrapped in DoubleCheck, so the first get() creates the repository and later calls on this
   * component return that same object.
   */
  public Provider<PriceStoreRepositoryImpl> priceStoreRepositoryImplProvider;

  /**
   * Raw delegate to the parent, passed to the interactor factory rather than called directly by
   * this class.
   */
  public Provider<SessionInteractor> provideSessionInteractorProvider;

  public Provider<ServiceInteractor> provideServiceInteractorProvider;

  public Provider<PurchasesManager> providePurchasesManagerProvider;

  /**
   * Memoized like the repository provider; all four presenter getters call get() on it, so they
   * receive one shared interactor.
   */
  public Provider<PriceStoreInteractorImpl> priceStoreInteractorImplProvider;

  /**
   * Used directly for the router, message shower and purchases manager whenever a presenter or
   * fragment is built.
   */
  public final ActivityComponent activityComponent;

  /**
   * Must be assigned before the repository provider is created, because the repository factory
   * receives this provider as its input.
   */
  public Provider<Group101Api> provide101GroupApiProvider;

  /**
   * The field is stored before initialize() runs; initialize() reads only its parameter, and the
   * presenter getters that read the field are called only after construction.
   */
  private DaggerPriceStoreComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
    initialize(activityComponentParam);
  }

  public static PriceStoreComponent.Builder builder() {
    return new DaggerPriceStoreComponent.Builder();
  }

  /**
   * New presenter on each call; only the interactor inside it is shared across calls.
   */
  public final PriceStoreShopCategoryPresenter getPriceStoreShopCategoryPresenter() {
    return new PriceStoreShopCategoryPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), priceStoreInteractorImplProvider.get());
  }

  public final PriceStoreShopsPresenter getPriceStoreShopsPresenter() {
    return new PriceStoreShopsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), priceStoreInteractorImplProvider.get());
  }

  public final PriceStorePriceInfoPresenter getPriceStorePriceInfoPresenter() {
    return new PriceStorePriceInfoPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), priceStoreInteractorImplProvider.get());
  }

  /**
   * The only presenter that also takes the purchases manager, passed between the router and the
   * interactor in that constructor order.
   */
  public final PriceStoreShopCategoryPriceListPresenter getPriceStoreShopCategoryPriceListPresenter() {
    return new PriceStoreShopCategoryPriceListPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.providePurchasesManager(), "Cannot return null from a non-@Nullable component method"), priceStoreInteractorImplProvider.get());
  }

  /**
   * The order of assignments matters: each factory receives providers that must already be
   * assigned, otherwise it would capture null. The group API comes before the repository, and the
   * repository and the three delegates come before the interactor.
   */
  public final void initialize(final ActivityComponent activityComponentParam) {
    this.provide101GroupApiProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provide101GroupApi(activityComponentParam);
    // DoubleCheck caches per component instance, so two DaggerPriceStoreComponent objects each
    // hold their own repository.
    this.priceStoreRepositoryImplProvider = DoubleCheck.provider(PriceStoreRepositoryImpl_Factory.create(provide101GroupApiProvider));
    this.provideSessionInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(activityComponentParam);
    this.provideServiceInteractorProvider = new ru_dalvozo_di_app_activity_ActivityComponent_provideServiceInteractor(activityComponentParam);
    this.providePurchasesManagerProvider = new ru_dalvozo_di_app_activity_ActivityComponent_providePurchasesManager(activityComponentParam);
    // Combines the cached repository provider with three uncached delegates; because the resulting
    // provider is memoized, it hands out one interactor per component. For example, injecting a
    // shops fragment and then a price-info fragment gives two presenters that hold the same
    // interactor.
    this.priceStoreInteractorImplProvider = DoubleCheck.provider(PriceStoreInteractorImpl_Factory.create((Provider) priceStoreRepositoryImplProvider, (Provider) provideSessionInteractorProvider, (Provider) provideServiceInteractorProvider, (Provider) providePurchasesManagerProvider));
  }

  @Override
  public void inject(PriceStoreShopCategoryFragment priceStoreShopCategoryFragment) {
    injectPriceStoreShopCategoryFragment(priceStoreShopCategoryFragment);
  }

  @Override
  public void inject(PriceStoreShopsFragment priceStoreShopsFragment) {
    injectPriceStoreShopsFragment(priceStoreShopsFragment);
  }

  @Override
  public void inject(PriceStorePriceInfoFragment priceStorePriceInfoFragment) {
    injectPriceStorePriceInfoFragment(priceStorePriceInfoFragment);
  }

  @Override
  public void inject(PriceStoreShopCategoryPriceListFragment priceStoreShopCategoryPriceListFragment) {
    injectPriceStoreShopCategoryPriceListFragment(priceStoreShopCategoryPriceListFragment);
  }

  /**
   * Message shower first, then presenter; a null from the parent throws NullPointerException
   * before the presenter is set.
   */
  public final PriceStoreShopCategoryFragment injectPriceStoreShopCategoryFragment(
      PriceStoreShopCategoryFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PriceStoreShopCategoryFragment_MembersInjector.injectPresenter(instance, getPriceStoreShopCategoryPresenter());
    return instance;
  }

  /**
   * Same order as the other fragment injectors: base member first, then a freshly built
   * PriceStoreShopsPresenter.
   */
  public final PriceStoreShopsFragment injectPriceStoreShopsFragment(PriceStoreShopsFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PriceStoreShopsFragment_MembersInjector.injectPresenter(instance, getPriceStoreShopsPresenter());
    return instance;
  }

  /**
   * Sets the base message shower, then a new PriceStorePriceInfoPresenter; returns its argument.
   */
  public final PriceStorePriceInfoFragment injectPriceStorePriceInfoFragment(
      PriceStorePriceInfoFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PriceStorePriceInfoFragment_MembersInjector.injectPresenter(instance, getPriceStorePriceInfoPresenter());
    return instance;
  }

  /**
   * Building the presenter here also null-checks the purchases manager, so a missing one fails
   * this injection after the message shower is already set.
   */
  public final PriceStoreShopCategoryPriceListFragment injectPriceStoreShopCategoryPriceListFragment(
      PriceStoreShopCategoryPriceListFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PriceStoreShopCategoryPriceListFragment_MembersInjector.injectPresenter(instance, getPriceStoreShopCategoryPriceListPresenter());
    return instance;
  }

  public static final class Builder implements PriceStoreComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerPriceStoreComponent.Builder activityComponent(ActivityComponent activityComponent) {
      // Null is refused at once with NullPointerException; repeat calls replace the stored parent.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public PriceStoreComponent build() {
      // Throws IllegalStateException when build() precedes activityComponent().
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPriceStoreComponent(activityComponent);
    }
  }

  /**
   * Adapts the parent's provide101GroupApi() into a Provider so that the repository factory can
   * take it as an input; it holds no cache of its own.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provide101GroupApi implements Provider<Group101Api> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provide101GroupApi(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Group101Api get() {
      // Calls the parent on every get() and throws NullPointerException if it returns null.
      return Preconditions.checkNotNull(activityComponent.provide101GroupApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Lets the interactor factory read the session interactor from the parent through the Provider
   * interface.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor implements Provider<SessionInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideSessionInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public SessionInteractor get() {
      // No caching here; each get() goes back to the parent and null-checks the result.
      return Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the parent's service interactor, passed only to the interactor factory.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_provideServiceInteractor implements Provider<ServiceInteractor> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_provideServiceInteractor(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public ServiceInteractor get() {
      // Asks the parent again on each get(); a null result throws NullPointerException.
      return Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Provider view of the parent's purchases manager for the interactor factory;
   * getPriceStoreShopCategoryPriceListPresenter() reads the parent directly instead.
   */
  public static class ru_dalvozo_di_app_activity_ActivityComponent_providePurchasesManager implements Provider<PurchasesManager> {
    public final ActivityComponent activityComponent;

    public ru_dalvozo_di_app_activity_ActivityComponent_providePurchasesManager(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public PurchasesManager get() {
      // Re-reads the parent on each call and fails with NullPointerException on null.
      return Preconditions.checkNotNull(activityComponent.providePurchasesManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
