/*
 * Supplies CreatedEventDescriptionFragment's dependencies from ActivityComponent; Manager creates
 * the component for a given activity and routes it through ComponentManager.addComponent, whose
 * return value becomes the created component.
 */
package ru.dalvozo.di.transactions

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionFragment

@Component(dependencies = [ActivityComponent::class])
interface CreatedEventDescriptionComponent {

    /**
     * Injection works by the declared parameter type, so only members visible on
     * CreatedEventDescriptionFragment and its supertypes are filled.
     */
    fun inject(fragment: CreatedEventDescriptionFragment)

    object Manager : BaseManager<CreatedEventDescriptionComponent>(
        clazz = CreatedEventDescriptionComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerCreatedEventDescriptionComponent.builder()
                    .activityComponent(
                        activityComponent = ActivityComponent.Manager.getComponent(activity)
                    ).build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        // Dagger needs this setter for the dependency; calling build() without it makes the
        // generated builder throw IllegalStateException.
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): CreatedEventDescriptionComponent
    }

}
