/*
 * Wraps the module's provider in a Dagger Factory so a component can obtain the item fabric
 * through get(). The constructor and create only capture the module. get delegates to the static
 * provideChooseContractorsViewItemFabric, which calls the module method and null-checks the
 * result, so both paths behave the same.
 */
package ru.dalvozo.di.contractors.select.single;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorsViewItemFabric;

public final class ContractorsSingleSelectModule_ProvideChooseContractorsViewItemFabricFactory implements Factory<ChooseContractorsViewItemFabric> {
  private final ContractorsSingleSelectModule module;

  public ContractorsSingleSelectModule_ProvideChooseContractorsViewItemFabricFactory(ContractorsSingleSelectModule module) {
    this.module = module;
  }

  @Override
  public ChooseContractorsViewItemFabric get() {
    return provideChooseContractorsViewItemFabric(module);
  }

  public static ContractorsSingleSelectModule_ProvideChooseContractorsViewItemFabricFactory create(ContractorsSingleSelectModule module) {
    return new ContractorsSingleSelectModule_ProvideChooseContractorsViewItemFabricFactory(module);
  }

  public static ChooseContractorsViewItemFabric provideChooseContractorsViewItemFabric(ContractorsSingleSelectModule instance) {
    // Returns a new fabric per call because the module method constructs one each time; a null
    // result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideChooseContractorsViewItemFabric(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
