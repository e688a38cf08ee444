/*
 * Supplies a PaymentLocalStore by passing CommonLocalStoresModule a PaymentResponseMapper and
 * Prefs. The constructor and create() store the module and providers without resolving them. Each
 * get() fetches both values again and passes them through the static method, which calls the
 * module and throws if it returns null.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.transactions.payment.PaymentLocalStore;

public final class CommonLocalStoresModule_ProvidePaymentLocalStoreFactory implements Provider<PaymentLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<PaymentResponseMapper> paymentResponseMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvidePaymentLocalStoreFactory(CommonLocalStoresModule module, Provider<PaymentResponseMapper> paymentResponseMapperProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.paymentResponseMapperProvider = paymentResponseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public PaymentLocalStore get() {
    // No instance is kept: a second call resolves the providers again and calls the module again.
    return providePaymentLocalStore(module, paymentResponseMapperProvider.get(), prefsProvider.get());
  }

  public static CommonLocalStoresModule_ProvidePaymentLocalStoreFactory create(CommonLocalStoresModule module, Provider<PaymentResponseMapper> paymentResponseMapperProvider, Provider<Prefs> prefsProvider) {
    return new CommonLocalStoresModule_ProvidePaymentLocalStoreFactory(module, paymentResponseMapperProvider, prefsProvider);
  }

  public static PaymentLocalStore providePaymentLocalStore(CommonLocalStoresModule instance, PaymentResponseMapper paymentResponseMapper, Prefs prefs) {
    // A null from the module fails here with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providePaymentLocalStore(paymentResponseMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
