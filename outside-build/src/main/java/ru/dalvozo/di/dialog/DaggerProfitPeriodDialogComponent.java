/*
 * Builds a dependency-injection component that fills the fields of SelectProfitPeriodDialog from
 * services exposed by an AppComponent. A caller gets a Builder from builder(), supplies the
 * AppComponent, then calls build(). Each later inject(dialog) call asks the AppComponent for a
 * message shower and three interactors, and this component keeps no copies of them between calls.
 */
package ru.dalvozo.di.dialog;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.AppComponent;
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog_MembersInjector;
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog;
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog_MembersInjector;

@SuppressWarnings("unchecked")
public final class DaggerProfitPeriodDialogComponent {
  public static final class Builder implements ProfitPeriodDialogComponent.Builder {
    public AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // checkNotNull throws a NullPointerException at once on null, so a missing parent shows up
      // where it is passed rather than later inside build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProfitPeriodDialogComponent build() {
      // Throws IllegalStateException when appComponent(...) was never called, because every value
      // this component injects comes from that parent.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfitPeriodDialogComponentImpl(appComponent);
    }
  }

  public static final class ProfitPeriodDialogComponentImpl implements ProfitPeriodDialogComponent {
    public final ProfitPeriodDialogComponentImpl profitPeriodDialogComponentImpl = this;

    public final AppComponent appComponent;

    public ProfitPeriodDialogComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(SelectProfitPeriodDialog dialog) {
      injectSelectProfitPeriodDialog(dialog);
    }

    /**
     * The message shower declared on the base dialog class is set first, then the three
     * dialog-specific interactors. Each value passes through checkNotNullFromComponent, which
     * throws if the AppComponent hands back null. The same instance is returned to the caller.
     */
    public final SelectProfitPeriodDialog injectSelectProfitPeriodDialog(SelectProfitPeriodDialog instance) {
      BaseBottomSheetDialog_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNullFromComponent(appComponent.provideMessageShower()));
      SelectProfitPeriodDialog_MembersInjector.injectContractorInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.provideContractorInteractor()));
      SelectProfitPeriodDialog_MembersInjector.injectCompaniesInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.provideCompaniesInteractor()));
      SelectProfitPeriodDialog_MembersInjector.injectSessionInteractor(instance, Preconditions.checkNotNullFromComponent(appComponent.provideSessionInteractor()));
      return instance;
    }
  }

  public static ProfitPeriodDialogComponent.Builder builder() {
    return new Builder();
  }
}
