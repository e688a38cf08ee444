/*
 * Fills a MultiChooseContractorBottomSheet with a message shower, a contractor interactor and a
 * session interactor, all taken from one ActivityComponent. A caller gets a Builder from
 * builder(), hands it the ActivityComponent and calls build(). After that, inject forwards to
 * injectMultiChooseContractorBottomSheet. Nothing is cached: each injection calls the
 * ActivityComponent's provide methods again.
 */
package ru.dalvozo.di.contractors.select.multi;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.contractors.choosing.multu.MultiChooseContractorBottomSheet;
import ru.dalvozo.presentation.contractors.choosing.multu.MultiChooseContractorBottomSheet_MembersInjector;

/**
 * Injects the contractor chooser from its ActivityComponent.
 */
public final class DaggerContractorsMultiSelectComponent implements ContractorsMultiSelectComponent {
  /**
   * The only state; it is set once by the private constructor and read on every injection.
   */
  public final ActivityComponent activityComponent;

  private DaggerContractorsMultiSelectComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static ContractorsMultiSelectComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MultiChooseContractorBottomSheet bottomSheet) {
    injectMultiChooseContractorBottomSheet(bottomSheet);
  }

  /**
   * Sets the message shower through the base bottom-sheet injector first, then the two
   * interactors. Every provider result is null-checked and throws NullPointerException with the
   * quoted message. If, say, provideSessionInteractor returns null, the sheet is left with its
   * message shower and contractor interactor already set.
   */
  public final MultiChooseContractorBottomSheet injectMultiChooseContractorBottomSheet(
      MultiChooseContractorBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    MultiChooseContractorBottomSheet_MembersInjector.injectContractorInteractor(instance, Preconditions.checkNotNull(activityComponent.provideContractorInteractor(), "Cannot return null from a non-@Nullable component method"));
    MultiChooseContractorBottomSheet_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements ContractorsMultiSelectComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument fails here at once, not later in build.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public ContractorsMultiSelectComponent build() {
      // If activityComponent(...) was never called, this throws IllegalStateException instead of
      // building a component whose every injection would fail.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerContractorsMultiSelectComponent(activityComponent);
    }
  }
}
