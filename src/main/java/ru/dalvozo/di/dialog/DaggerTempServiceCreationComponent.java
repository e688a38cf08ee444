/*
 * Injects TempServiceCreationBottomSheet with a message shower and a service interactor, both read
 * from the ActivityComponent given to the Builder. Unlike the neighbouring components, inject
 * writes both fields itself instead of forwarding to a separate injectX method. The Builder from
 * builder() must receive the ActivityComponent before build() is called, or build throws.
 */
package ru.dalvozo.di.dialog;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.transactions.estimate.inputservices.temp.TempServiceCreationBottomSheet;
import ru.dalvozo.presentation.transactions.estimate.inputservices.temp.TempServiceCreationBottomSheet_MembersInjector;

public final class DaggerTempServiceCreationComponent implements TempServiceCreationComponent {
  /**
   * Set once by the constructor; both provide calls in inject read from it on every injection.
   */
  public final ActivityComponent activityComponent;

  private DaggerTempServiceCreationComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static TempServiceCreationComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(TempServiceCreationBottomSheet bottomSheet) {
    // The message shower goes first. A null from provideServiceInteractor therefore throws
    // NullPointerException after the sheet already holds its message shower.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(bottomSheet, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    TempServiceCreationBottomSheet_MembersInjector.injectServiceInteractor(bottomSheet, Preconditions.checkNotNull(activityComponent.provideServiceInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  public static final class Builder implements TempServiceCreationComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // Rejects null immediately with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public TempServiceCreationComponent build() {
      // Throws IllegalStateException when the ActivityComponent was never supplied.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerTempServiceCreationComponent(activityComponent);
    }
  }
}
