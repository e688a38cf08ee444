/*
 * Dagger component for LockScreenFragment, built from the activity-level component and registered
 * with ComponentManager through its Manager.
 */
package ru.dalvozo.di.lock

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.locker.LockScreenFragment

@Component(dependencies = [ActivityComponent::class])
interface LockScreenComponent {
    fun inject(fragment: LockScreenFragment)

    /**
     * ActivityComponent is looked up for the specific activity passed in, so the built component
     * takes its bindings from that activity's component.
     */
    object Manager : BaseManager<LockScreenComponent>(
        LockScreenComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerLockScreenComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): LockScreenComponent
    }
}
