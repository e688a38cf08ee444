/*
 * Injects a PendingFundsFragment with a message shower and a freshly built presenter, both drawn
 * from a parent ActivityComponent. The Builder must be given the parent before build(), and
 * inject() is then called on each fragment. The presenter needs seven dependencies from the
 * parent; each is null-checked as it is fetched, and the component keeps only the parent
 * reference.
 */
package ru.dalvozo.di.transactions.pendingfunds;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsFragment;
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoImplicitContextualization"
})
public final class DaggerPendingFundsComponent implements PendingFundsComponent {
  // Parent component consulted for all eight dependencies on every injection.
  public final ActivityComponent activityComponent;

  private DaggerPendingFundsComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;

  }

  public static PendingFundsComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(PendingFundsFragment fragment) {
    injectPendingFundsFragment(fragment);
  }

  // Builds a new presenter per call, passing arguments by position: router, transaction
  // interactor, RxPermissions, session interactor, tag interactor, contractor interactor, resource
  // manager. This order must match the presenter's constructor. The parent is queried in that same
  // left-to-right order, and the first null returned throws, so later providers are not called.
  public final PendingFundsPresenter getPendingFundsPresenter() {
    return new PendingFundsPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideRxPermissions(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTagInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  // Sets the message shower via the base fragment's injector, then attaches the presenter from
  // getPendingFundsPresenter(); the fragment is returned unchanged apart from these two fields.
  public final PendingFundsFragment injectPendingFundsFragment(PendingFundsFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PendingFundsFragment_MembersInjector.injectPresenter(instance, getPendingFundsPresenter());
    return instance;
  }

  public static final class Builder implements PendingFundsComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is refused here rather than at build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public PendingFundsComponent build() {
      // Fails if the parent was never supplied.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPendingFundsComponent(activityComponent);
    }
  }
}
