/*
 * Provider that builds a new PdfHelper on every get(), taking the Context from the supplied
 * provider at that moment; create() just wraps the constructor.
 */
package ru.dalvozo.utils.file;

import javax.inject.Provider;

import android.content.Context;

public final class PdfHelper_Factory implements Provider<PdfHelper> {
  private final Provider<Context> contextProvider;

  public PdfHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfHelper get() {
    return new PdfHelper(contextProvider.get());
  }

  public static PdfHelper_Factory create(Provider<Context> contextProvider) {
    return new PdfHelper_Factory(contextProvider);
  }
}
