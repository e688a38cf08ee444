/*
 * Dagger module with one dependency-free provider that constructs a new
 * ChooseContractorsViewItemFabric on every call.
 */
package ru.dalvozo.di.contractors.select.single

import dagger.Module
import dagger.Provides
import ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorsViewItemFabric

@Module
class ContractorsSingleSelectModule {

    @Provides
    fun provideChooseContractorsViewItemFabric(): ChooseContractorsViewItemFabric = ChooseContractorsViewItemFabric()
}
