/*
 * Fills a TransactionDetailFragment with a message shower and a new TransactionDetailPresenter,
 * both taken from an ActivityComponent. The component arrives only through Builder, whose setter
 * refuses null and whose build() refuses to run while it is unset. inject passes the fragment to
 * injectTransactionDetailFragment, which sets both fields and hands back the same fragment.
 */
package ru.dalvozo.di.transactions.detail;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment;
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment_MembersInjector;
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailPresenter;

/**
 * The class-wide warning suppression has no effect at runtime.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerTransactionDetailComponent implements TransactionDetailComponent {
  public final ActivityComponent activityComponent;

  private DaggerTransactionDetailComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static TransactionDetailComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TransactionDetailFragment fragment) {
    // The fragment returned by the delegate is the argument itself, so discarding it loses
    // nothing.
    injectTransactionDetailFragment(fragment);
  }

  public final TransactionDetailPresenter getTransactionDetailPresenter() {
    // A new presenter is made per call. The router, transaction interactor, session interactor and
    // resource manager are each fetched in that order, and the first null stops construction with
    // a NullPointerException.
    return new TransactionDetailPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideTransactionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideResourceManager(), "Cannot return null from a non-@Nullable component method"));
  }

  public final TransactionDetailFragment injectTransactionDetailFragment(
      TransactionDetailFragment instance) {
    // The shower is set first, so a null shower throws before any presenter is requested.
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    TransactionDetailFragment_MembersInjector.injectPresenter(instance, getTransactionDetailPresenter());
    return instance;
  }

  public static final class Builder implements TransactionDetailComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Null is rejected here with a NullPointerException rather than later in build().
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public TransactionDetailComponent build() {
      // Throws IllegalStateException when build() runs before the setter.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTransactionDetailComponent(activityComponent);
    }
  }
}
