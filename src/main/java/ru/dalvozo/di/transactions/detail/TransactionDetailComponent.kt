/*
 * Creates the Dagger component that injects TransactionDetailFragment, drawing every binding from
 * ActivityComponent, and uses Manager so the component is built for a given activity and passed to
 * ComponentManager.addComponent.
 */
package ru.dalvozo.di.transactions.detail

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionDetailFragment

@Component(dependencies = [ActivityComponent::class])
interface TransactionDetailComponent {

    /**
     * Callers should have obtained the component from Manager first, because the builder is the
     * only shown route to an instance.
     */
    fun inject(fragment: TransactionDetailFragment)

    object Manager : BaseManager<TransactionDetailComponent>(
        clazz = TransactionDetailComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerTransactionDetailComponent.builder()
                    .activityComponent(
                        activityComponent = ActivityComponent.Manager.getComponent(activity)
                    )
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): TransactionDetailComponent
    }

}
