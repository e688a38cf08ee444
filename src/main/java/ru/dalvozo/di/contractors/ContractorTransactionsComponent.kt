/*
 * Provides injection for the contractor transactions fragment and its money type selection dialog,
 * both served by one component built over ActivityComponent with no modules. Manager supplies
 * BaseManager with the component class and a factory that looks up the activity's
 * ActivityComponent, builds this component and hands it to ComponentManager.addComponent, whose
 * return value becomes the factory's result.
 */
package ru.dalvozo.di.contractors

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsFragment
import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeDialog

@Component(dependencies = [ActivityComponent::class])
interface ContractorTransactionsComponent {

    fun inject(fragment: ContractorTransactionsFragment)
    fun inject(dialog: SelectContractorMoneyTypeDialog)

    @Component.Builder
    interface Builder {
        fun build(): ContractorTransactionsComponent

        fun activityComponent(component: ActivityComponent): Builder
    }

    object Manager : BaseManager<ContractorTransactionsComponent>(
        ContractorTransactionsComponent::class.java,
        { activity ->
            ComponentManager.getInstance()
                .addComponent(
                    DaggerContractorTransactionsComponent.builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
