/*
 * Builds the Dagger graph that fills SubscriptionFragment's dependencies from the activity's
 * ActivityComponent, and through Manager hands each built component to ComponentManager, whose
 * addComponent result is what the createComponent lambda yields.
 */
package ru.dalvozo.di.subcription

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.subscription.SubscriptionFragment

@Component(dependencies = [ActivityComponent::class])
interface SubscriptionComponent {

    /**
     * Only bindings that ActivityComponent exposes as provision methods can reach the fragment,
     * since this component declares no modules of its own.
     */
    fun inject(fragment: SubscriptionFragment)

    object Manager : BaseManager<SubscriptionComponent>(
        clazz = SubscriptionComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerSubscriptionComponent.builder()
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
        fun build(): SubscriptionComponent
    }

}
