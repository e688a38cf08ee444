/*
 * Builds a QrCodeInteractorImpl for javax.inject from a Group101Api provider, asking that provider
 * again on every get, so each call returns a new instance.
 */
package ru.dalvozo.model.interactor.qr;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;

public final class QrCodeInteractorImpl_Factory implements Provider<QrCodeInteractorImpl> {
  private final Provider<Group101Api> group101ApiProvider;

  public QrCodeInteractorImpl_Factory(Provider<Group101Api> group101ApiProvider) {
    this.group101ApiProvider = group101ApiProvider;
  }

  @Override
  public QrCodeInteractorImpl get() {
    return new QrCodeInteractorImpl(group101ApiProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static QrCodeInteractorImpl_Factory create(Provider<Group101Api> group101ApiProvider) {
    return new QrCodeInteractorImpl_Factory(group101ApiProvider);
  }
}
