/*
 * Injects EventStatusDescriptionFragment with bindings taken from the activity's
 * ActivityComponent, and its Manager builds the component per activity and returns whatever
 * ComponentManager.addComponent gives back.
 */
package ru.dalvozo.di.transactions.eventstatusdescription

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.eventstatusdescription.EventStatusDescriptionFragment

@Component(dependencies = [ActivityComponent::class])
interface EventStatusDescriptionComponent {

    fun inject(fragment: EventStatusDescriptionFragment)

    /**
     * The ActivityComponent must already be obtainable for the activity passed in, since it is
     * fetched before the builder's build() call.
     */
    object Manager : BaseManager<EventStatusDescriptionComponent>(
        clazz = EventStatusDescriptionComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerEventStatusDescriptionComponent.builder()
                    .activityComponent(
                        activityComponent = ActivityComponent.Manager.getComponent(activity)
                    ).build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        // Dagger requires a setter for each listed dependency, and omitting this call makes
        // build() throw IllegalStateException.
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): EventStatusDescriptionComponent
    }

}
