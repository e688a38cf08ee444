/*
 * Injects SelectProjectsBottomSheet with a message shower and a project interactor; the sheet gets
 * no presenter. The caller takes a Builder from builder(), supplies a non-null ActivityComponent,
 * then calls build(). After that, inject forwards to injectSelectProjectsBottomSheet, which uses
 * the held ActivityComponent.
 */
package ru.dalvozo.di.projects;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet;
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet_MembersInjector;

/**
 * Injects SelectProjectsBottomSheet from an ActivityComponent, asking it again on each inject.
 */
public final class DaggerSelectProjectDialogComponent implements SelectProjectDialogComponent {
  /**
   * The single dependency source, fixed at construction.
   */
  public final ActivityComponent activityComponent;

  private DaggerSelectProjectDialogComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static SelectProjectDialogComponent.Builder builder() {
    return new DaggerSelectProjectDialogComponent.Builder();
  }

  @Override
  public void inject(SelectProjectsBottomSheet selectProjectsBottomSheet) {
    injectSelectProjectsBottomSheet(selectProjectsBottomSheet);
  }

  public final SelectProjectsBottomSheet injectSelectProjectsBottomSheet(
      SelectProjectsBottomSheet instance) {
    // The message shower is set through the base bottom-sheet injector before the project
    // interactor. A null project interactor therefore throws NullPointerException with the message
    // shower already in place.
    BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    SelectProjectsBottomSheet_MembersInjector.injectProjectInteractor(instance, Preconditions.checkNotNull(activityComponent.provideProjectInteractor(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder implements SelectProjectDialogComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerSelectProjectDialogComponent.Builder activityComponent(
        ActivityComponent activityComponent) {
      // A null component throws NullPointerException immediately.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public SelectProjectDialogComponent build() {
      // Throws IllegalStateException when no ActivityComponent was supplied.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerSelectProjectDialogComponent(activityComponent);
    }
  }
}
