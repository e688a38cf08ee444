/*
 * Dagger component that injects TransactionHistoryFragment; its Manager builds one from the
 * activity's ActivityComponent and adds it to ComponentManager.
 */
package ru.dalvozo.di.history

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.history.TransactionHistoryFragment

@Component(dependencies = [ActivityComponent::class])
interface TransactionHistoryComponent {
    fun inject(fragment: TransactionHistoryFragment)

    object Manager : BaseManager<TransactionHistoryComponent>(
        TransactionHistoryComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerTransactionHistoryComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): TransactionHistoryComponent
    }
}
