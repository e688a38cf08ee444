/*
 * Injects a PdfReportFragment with a message shower and a newly built PdfReportPresenter, both
 * drawing on an ActivityComponent that the Builder must receive before build(). The presenter is
 * assembled from the parent's router, companies interactor and session interactor. Nothing is
 * cached, so each injection creates its own presenter.
 */
package ru.dalvozo.di.pdf;

import dagger.internal.Preconditions;

import ru.dalvozo.di.app.activity.ActivityComponent;
import ru.dalvozo.presentation.mvp.BaseFragment_MembersInjector;
import ru.dalvozo.presentation.pdfreport.PdfReportFragment;
import ru.dalvozo.presentation.pdfreport.PdfReportFragment_MembersInjector;
import ru.dalvozo.presentation.pdfreport.PdfReportPresenter;

public final class DaggerPdfReportComponent implements PdfReportComponent {
  /**
   * Parent component set by the constructor; the presenter and the message shower both come from
   * it.
   */
  public final ActivityComponent activityComponent;

  private DaggerPdfReportComponent(ActivityComponent activityComponentParam) {
    this.activityComponent = activityComponentParam;
  }

  public static PdfReportComponent.Builder builder() {
    return new DaggerPdfReportComponent.Builder();
  }

  /**
   * Passes the router, companies interactor and session interactor to the presenter constructor in
   * that order, each null-checked. A new presenter is made on every call, so two injected
   * fragments never share one.
   */
  public final PdfReportPresenter getPdfReportPresenter() {
    return new PdfReportPresenter(Preconditions.checkNotNull(activityComponent.provideAppRouter(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideCompaniesInteractor(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(activityComponent.provideSessionInteractor(), "Cannot return null from a non-@Nullable component method"));
  }

  @Override
  public void inject(PdfReportFragment pdfReportFragment) {
    injectPdfReportFragment(pdfReportFragment);
  }

  /**
   * The message shower is set before the presenter is built; if any parent method returns null,
   * NullPointerException is thrown and the fragment may be left with only some members set.
   */
  public final PdfReportFragment injectPdfReportFragment(PdfReportFragment instance) {
    BaseFragment_MembersInjector.injectMessageShower(instance, Preconditions.checkNotNull(activityComponent.provideMessageShower(), "Cannot return null from a non-@Nullable component method"));
    PdfReportFragment_MembersInjector.injectPresenter(instance, getPdfReportPresenter());
    return instance;
  }

  public static final class Builder implements PdfReportComponent.Builder {
    public ActivityComponent activityComponent;

    private Builder() {
    }

    @Override
    public DaggerPdfReportComponent.Builder activityComponent(
        ActivityComponent activityComponent) {
      // Rejects null immediately with NullPointerException.
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }

    @Override
    public PdfReportComponent build() {
      // Throws IllegalStateException if the parent was never given.
      Preconditions.checkBuilderRequirement(activityComponent, ActivityComponent.class);
      return new DaggerPdfReportComponent(activityComponent);
    }
  }
}
