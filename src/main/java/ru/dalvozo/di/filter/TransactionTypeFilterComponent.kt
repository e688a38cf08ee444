/*
 * Builds and registers the Dagger component that injects the transaction-type filter bottom sheet,
 * reusing bindings that ActivityComponent exposes.
 */
package ru.dalvozo.di.filter

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.filter.transactions.transactiontype.TransactionTypeBottomSheet

/**
 * Only the provision methods declared on ActivityComponent are visible here as bindings, so
 * anything the bottom sheet injects must come through them.
 */
@Component(dependencies = [ActivityComponent::class])
interface TransactionTypeFilterComponent {
    fun inject(bottomSheet: TransactionTypeBottomSheet)

    object Manager : BaseManager<TransactionTypeFilterComponent>(
        TransactionTypeFilterComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerTransactionTypeFilterComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )

    /**
     * Dagger's generated build() throws IllegalStateException if activityComponent was not
     * supplied.
     */
    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): TransactionTypeFilterComponent
    }
}
