package ru.dalvozo.presentation.pdfreport;

import dagger.MembersInjector;

/**
 * injectMembers always throws; the component sets each field through the static methods.
 */
public final class PdfReportFragment_MembersInjector implements MembersInjector<PdfReportFragment> {
  @Override
  public void injectMembers(PdfReportFragment instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(PdfReportFragment instance, PdfReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
