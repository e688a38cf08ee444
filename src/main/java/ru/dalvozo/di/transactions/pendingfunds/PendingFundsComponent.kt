/*
 * Holds the Dagger component that injects PendingFundsFragment, relying only on ActivityComponent
 * for its bindings.
 */
package ru.dalvozo.di.transactions.pendingfunds

import androidx.fragment.app.FragmentActivity
import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsFragment

@Component(dependencies = [ActivityComponent::class])
interface PendingFundsComponent {

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): PendingFundsComponent
    }

    fun inject(fragment: PendingFundsFragment)

    /**
     * This factory is handed to BaseManager. It resolves the activity's ActivityComponent before
     * building, because the generated builder needs that dependency set. It then returns the
     * result of registering the built component with ComponentManager.
     */
    object Manager : BaseManager<PendingFundsComponent>(
        PendingFundsComponent::class.java,
        { activity: FragmentActivity ->
            ComponentManager.getInstance().addComponent(
                DaggerPendingFundsComponent.builder().activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
