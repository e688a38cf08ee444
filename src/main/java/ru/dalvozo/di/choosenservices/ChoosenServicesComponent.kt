/*
 * Declares the Dagger graph that injects ChoosenServicesFragment. It is built per activity on top
 * of ActivityComponent and registered through ComponentManager, the same way as the authorization
 * graph.
 */
package ru.dalvozo.di.choosenservices

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.service.container.ChoosenServicesFragment

@Component(
    modules = [
    ],
    dependencies = [
        ActivityComponent::class
    ]
)
interface ChoosenServicesComponent {

    fun inject(choosenServicesFragment: ChoosenServicesFragment)

    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder

        fun build(): ChoosenServicesComponent
    }

    /**
     * Fetches the parent component for the same activity before building this graph.
     */
    object Manager : BaseManager<ChoosenServicesComponent>(
        ChoosenServicesComponent::class.java,
        { activity ->
            ComponentManager
                .getInstance()
                .addComponent(
                    DaggerChoosenServicesComponent
                        .builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
