/*
 * Supplies an IncomeLocalStore by passing CommonLocalStoresModule an IncomeResponseMapper and
 * Prefs. create() and the constructor just keep the module and both providers. Each get() resolves
 * the providers anew and routes through the static method, which calls the module and stops a null
 * result.
 */
package ru.dalvozo.di.common.module;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dalvozo.model.data.database.realm.transactions.income.IncomeResponseMapper;
import ru.dalvozo.model.data.prefs.Prefs;
import ru.dalvozo.model.data.store.transactions.income.IncomeLocalStore;

public final class CommonLocalStoresModule_ProvideIncomeLocalStoreFactory implements Provider<IncomeLocalStore> {
  public final CommonLocalStoresModule module;

  public final Provider<IncomeResponseMapper> incomeResponseMapperProvider;

  public final Provider<Prefs> prefsProvider;

  public CommonLocalStoresModule_ProvideIncomeLocalStoreFactory(CommonLocalStoresModule module, Provider<IncomeResponseMapper> incomeResponseMapperProvider, Provider<Prefs> prefsProvider) {
    this.module = module;
    this.incomeResponseMapperProvider = incomeResponseMapperProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public IncomeLocalStore get() {
    // The mapper is fetched before Prefs because Java evaluates the arguments left to right; each
    // call repeats both lookups and the module call.
    return provideIncomeLocalStore(module, incomeResponseMapperProvider.get(), prefsProvider.get());
  }

  public static CommonLocalStoresModule_ProvideIncomeLocalStoreFactory create(CommonLocalStoresModule module, Provider<IncomeResponseMapper> incomeResponseMapperProvider, Provider<Prefs> prefsProvider) {
    return new CommonLocalStoresModule_ProvideIncomeLocalStoreFactory(module, incomeResponseMapperProvider, prefsProvider);
  }

  public static IncomeLocalStore provideIncomeLocalStore(CommonLocalStoresModule instance, IncomeResponseMapper incomeResponseMapper, Prefs prefs) {
    // Turns a null store into a NullPointerException carrying this message instead of returning
    // it.
    return Preconditions.checkNotNull(instance.provideIncomeLocalStore(incomeResponseMapper, prefs), "Cannot return null from a non-@Nullable @Provides method");
  }
}
