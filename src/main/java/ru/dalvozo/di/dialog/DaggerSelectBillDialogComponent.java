/*
 * Injects a ChooseBillsDialogFragmentBottomSheet with values taken from an ActivityComponent. The
 * Builder collects the parent component, build() passes it to the private constructor, and
 * inject() then reads four values from that parent and sets them on the sheet. Nothing is cached
 * here, so every inject call asks the parent again for each value.
 */
package ru.dalvozo.di.dialog;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.projects.creating.bills.ChooseBillsDialogFragmentBottomSheet;
import ru.dalvozo.presentation.projects.creating.bills.ChooseBillsDialogFragmentBottomSheet_MembersInjector;

public final class DaggerSelectBillDialogComponent implements SelectBillDialogComponent {
  /**
   * The only source of dependencies for this component; it is set once in the constructor and read
   * on each injection.
   */
  public final ActivityComponent activityComponent;

  private DaggerSelectBillDialogComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static SelectBillDialogComponent.Builder builder() {
    return new DaggerSelectBillDialogComponent.Builder();
  }

  @Override
  public void inject(ChooseBillsDialogFragmentBottomSheet chooseBillsDialogFragmentBottomSheet) {
    injectChooseBillsDialogFragmentBottomSheet(chooseBillsDialogFragmentBottomSheet);
  }

  /**
   * Sets the base sheet's message shower first and then the bill interactor, project interactor
   * and router. Each value passes through checkNotNull, so a null from the parent throws
   * NullPointerException and leaves every later member unset. Returns the same instance it was
   * given.
   */
  public final ChooseBillsDialogFragmentBottomSheet injectChooseBillsDialogFragmentBottomSheet(
      ChooseBillsDialogFragmentBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ChooseBillsDialogFragmentBottomSheet_MembersInjector.injectBillInteractor(instance, Preconditions.checkNotNull(activityComponent.provideBillInteractor(), "Cannot return null from a non-@Nullable component method"));
    ChooseBillsDialogFragmentBottomSheet_MembersInjector.injectProjectInteractor(instance, Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"));
    ChooseBillsDialogFragmentBottomSheet_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements SelectBillDialogComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerSelectBillDialogComponent.Builder activityComponent(
        ActivityComponent activityComponent) {
      // A null argument fails here at once with NullPointerException rather than later in build();
      // a second call replaces the earlier value.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public SelectBillDialogComponent build() {
      // Throws IllegalStateException if activityComponent() was never called, so no component can
      // exist without a parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSelectBillDialogComponent(activityComponent);
    }
  }
}
