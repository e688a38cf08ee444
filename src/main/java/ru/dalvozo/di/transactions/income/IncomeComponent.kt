/*
 * Wires IncomeFragment to bindings provided by ActivityComponent through a Dagger component that
 * has no scope annotation of its own. Manager builds one per FragmentActivity call and hands it to
 * ComponentManager.
 */
package ru.dalvozo.di.transactions.income

import androidx.fragment.app.FragmentActivity
import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.transactions.income.IncomeFragment

@Component(dependencies = [ActivityComponent::class])
interface IncomeComponent {

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): IncomeComponent
    }

    fun inject(fragment: IncomeFragment)

    object Manager : BaseManager<IncomeComponent>(
        IncomeComponent::class.java,
        { activity: FragmentActivity ->
            ComponentManager.getInstance().addComponent(
                DaggerIncomeComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
