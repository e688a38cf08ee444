/*
 * Injects a ChooseTagsBottomSheetDialog with four dependencies taken from a parent
 * ActivityComponent. Callers obtain a Builder from builder(), must pass the parent to
 * activityComponent() before build(), and then hand the dialog to inject(). The component keeps
 * only the parent reference and asks it for each dependency at injection time, so nothing is
 * cached here between two injections.
 */
package ru.dalvozo.di.tags;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog;
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "ProtoImplicitContextualization"
})
public final class DaggerSelectTagDialogComponent implements SelectTagDialogComponent {
  // Sole source of every dependency this component hands out; set once in the constructor and read
  // again on each injection.
  public final ActivityComponent activityComponent;

  private DaggerSelectTagDialogComponent(ActivityComponent activityComponent) {
    this.activityComponent = activityComponent;

  }

  public static SelectTagDialogComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(ChooseTagsBottomSheetDialog bottomSheetDialog) {
    injectChooseTagsBottomSheetDialog(bottomSheetDialog);
  }

  // Fills the message shower through the base dialog's injector, then the tag interactor, session
  // interactor and router through the dialog's own injector. Each parent call is wrapped in
  // checkNotNull, so a null from the parent throws a NullPointerException here instead of leaving
  // an empty field. Returns the same instance it was given.
  public final ChooseTagsBottomSheetDialog injectChooseTagsBottomSheetDialog(
      ChooseTagsBottomSheetDialog instance) {
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    ChooseTagsBottomSheetDialog_MembersInjector.injectTagInteractor(instance, Preconditions.checkNotNull(activityComponent.provideTagInteractor(), "Cannot return null from a non-@Nullable component method"));
    ChooseTagsBottomSheetDialog_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
    ChooseTagsBottomSheetDialog_MembersInjector.injectRouter(instance, Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements SelectTagDialogComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null parent is rejected at this call, before build() is reached.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public SelectTagDialogComponent build() {
      // Fails if activityComponent() was never called, so a component without a parent cannot be
      // created.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSelectTagDialogComponent(activityComponent);
    }
  }
}
