/*
 * Injects a SelectClientProjectDialogFragmentBottomSheet from an ActivityComponent. The builder
 * must receive the parent before build(), and inject() copies the message shower, project
 * interactor, session interactor and router from that parent onto the sheet. No value is held
 * between calls, so injecting two sheets makes two separate rounds of parent lookups.
 */
package ru.dalvozo.di.dialog;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet;
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet_MembersInjector;

public final class DaggerSelectClientDialogComponent implements SelectClientDialogComponent {
  /**
   * Parent component fixed at construction; every member this class injects comes from its provide
   * methods.
   */
  public final ActivityComponent activityComponent;

  private DaggerSelectClientDialogComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static SelectClientDialogComponent.Builder builder() {
    return new DaggerSelectClientDialogComponent.Builder();
  }

  @Override
  public void inject(SelectClientProjectDialogFragmentBottomSheet selectClientProjectDialogFragmentBottomSheet) {
    injectSelectClientProjectDialogFragmentBottomSheet(selectClientProjectDialogFragmentBottomSheet);
  }

  /**
   * The message shower declared on the shared bottom-sheet base is set before the sheet's own
   * members. Every lookup is null-checked, so if provideSessionInteractor() returned null, the
   * message shower and project interactor would already be set but the session interactor and
   * router would not. Returns its argument for chaining.
   */
  public final SelectClientProjectDialogFragmentBottomSheet injectSelectClientProjectDialogFragmentBottomSheet(
      SelectClientProjectDialogFragmentBottomSheet instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    SelectClientProjectDialogFragmentBottomSheet_MembersInjector.injectProjectInteractor(instance, Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"));
    SelectClientProjectDialogFragmentBottomSheet_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    SelectClientProjectDialogFragmentBottomSheet_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements SelectClientDialogComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerSelectClientDialogComponent.Builder activityComponent(
        ActivityComponent activityComponent) {
      // Fails fast with NullPointerException on null; the setter returns this so that build() can
      // follow in one chain.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public SelectClientDialogComponent build() {
      // Guards against build() being called before activityComponent(), throwing
      // IllegalStateException instead of creating a component with a null parent.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSelectClientDialogComponent(activityComponent);
    }
  }
}
