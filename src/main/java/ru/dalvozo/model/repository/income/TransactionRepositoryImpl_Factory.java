/*
 * Supplies TransactionRepositoryImpl objects through the javax.inject Provider interface by
 * holding one provider per constructor dependency: the remote API, six local transaction stores
 * and Prefs. The providers are stored untouched when the factory is built, and none is asked for a
 * value until get() runs. Each get() then pulls a value from every provider and passes them all to
 * a new repository, so whether those dependencies are shared depends on the providers, not on this
 * class.
 */
package ru.dalvozo.model.repository.income;

import javax.inject.Provider;

import ru.dalvozo.model.data.network.Group101Api;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.transactions.dividend.DividendLocalStore;
import ru.dalvozo.model.data.store.transactions.estimate.EstimateLocalStore;
import ru.dalvozo.model.data.store.transactions.income.IncomeLocalStore;
import ru.dalvozo.model.data.store.transactions.invoice.InvoiceLocalStore;
import ru.dalvozo.model.data.store.transactions.payment.PaymentLocalStore;
import ru.dalvozo.model.data.store.transactions.pendingfunds.PendingFundsLocalStore;

public final class TransactionRepositoryImpl_Factory implements Provider<TransactionRepositoryImpl> {
  /**
   * Each field keeps a provider rather than a value, so every dependency is looked up again on
   * each get().
   */
  private final Provider<Group101Api> group101ApiProvider;

  private final Provider<InvoiceLocalStore> invoiceLocalStoreProvider;

  private final Provider<IncomeLocalStore> incomeLocalStoreProvider;

  private final Provider<PaymentLocalStore> paymentLocalStoreProvider;

  private final Provider<DividendLocalStore> dividendLocalStoreProvider;

  private final Provider<EstimateLocalStore> estimateLocalStoreProvider;

  private final Provider<PendingFundsLocalStore> pendingFundsLocalStoreProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * Takes the providers in the same order as the repository's constructor parameters and checks
   * none of them, so a null provider only shows up as a NullPointerException once get() runs.
   */
  public TransactionRepositoryImpl_Factory(Provider<Group101Api> group101ApiProvider, Provider<InvoiceLocalStore> invoiceLocalStoreProvider, Provider<IncomeLocalStore> incomeLocalStoreProvider, Provider<PaymentLocalStore> paymentLocalStoreProvider, Provider<DividendLocalStore> dividendLocalStoreProvider, Provider<EstimateLocalStore> estimateLocalStoreProvider, Provider<PendingFundsLocalStore> pendingFundsLocalStoreProvider, Provider<Prefs> prefsProvider) {
    this.group101ApiProvider = group101ApiProvider;
    this.invoiceLocalStoreProvider = invoiceLocalStoreProvider;
    this.incomeLocalStoreProvider = incomeLocalStoreProvider;
    this.paymentLocalStoreProvider = paymentLocalStoreProvider;
    this.dividendLocalStoreProvider = dividendLocalStoreProvider;
    this.estimateLocalStoreProvider = estimateLocalStoreProvider;
    this.pendingFundsLocalStoreProvider = pendingFundsLocalStoreProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // Always creates a new repository, so two calls give two separate instances, each built from
    // what its providers return at that moment.
    return new TransactionRepositoryImpl(group101ApiProvider.get(), invoiceLocalStoreProvider.get(), incomeLocalStoreProvider.get(), paymentLocalStoreProvider.get(), dividendLocalStoreProvider.get(), estimateLocalStoreProvider.get(), pendingFundsLocalStoreProvider.get(), prefsProvider.get());
  }

  /**
   * Static shortcut that passes the same eight providers straight to the constructor.
   */
  public static TransactionRepositoryImpl_Factory create(Provider<Group101Api> group101ApiProvider, Provider<InvoiceLocalStore> invoiceLocalStoreProvider, Provider<IncomeLocalStore> incomeLocalStoreProvider, Provider<PaymentLocalStore> paymentLocalStoreProvider, Provider<DividendLocalStore> dividendLocalStoreProvider, Provider<EstimateLocalStore> estimateLocalStoreProvider, Provider<PendingFundsLocalStore> pendingFundsLocalStoreProvider, Provider<Prefs> prefsProvider) {
    return new TransactionRepositoryImpl_Factory(group101ApiProvider, invoiceLocalStoreProvider, incomeLocalStoreProvider, paymentLocalStoreProvider, dividendLocalStoreProvider, estimateLocalStoreProvider, pendingFundsLocalStoreProvider, prefsProvider);
  }
}
