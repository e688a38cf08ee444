/*
 * Declares the Dagger component that injects DashboardFragment from ActivityComponent's exposed
 * bindings plus DashboardModule. Manager's createComponent lambda takes an activity and looks up
 * that activity's ActivityComponent through ActivityComponent.Manager. It then builds a
 * DashboardComponent and passes it to the ComponentManager singleton's addComponent, whose return
 * value becomes the lambda's result.
 */
package ru.dalvozo.di.dashboard

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.dashboard.DashboardFragment

@Component(
    dependencies = [ActivityComponent::class],
    modules = [DashboardModule::class]
)
interface DashboardComponent {

    fun inject(fragment: DashboardFragment)

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): DashboardComponent
    }

    object Manager : BaseManager<DashboardComponent>(
        clazz = DashboardComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerDashboardComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
