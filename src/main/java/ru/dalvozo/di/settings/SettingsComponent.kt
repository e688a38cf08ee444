/*
 * Dagger component that injects the settings, change-password and feedback fragments using
 * bindings exposed by ActivityComponent. The Manager builds it from the activity component
 * resolved for the lambda argument and registers it with ComponentManager.
 */
package ru.dalvozo.di.settings

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.changepassword.ChangePasswordFragment
import ru.dalvozo.presentation.settings.SettingsFragment
import ru.dalvozo.presentation.settings.feedback.FeedbackFragment

@Component(
    dependencies = [ActivityComponent::class]
)
interface SettingsComponent {

    /**
     * Each target fragment calls its matching overload with itself, and only ActivityComponent
     * provisions can satisfy its injected members.
     */
    fun inject(target: SettingsFragment)
    fun inject(target: ChangePasswordFragment)
    fun inject(target: FeedbackFragment)

    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): SettingsComponent
    }

    /**
     * Creation fetches the activity component first, then builds and registers this one, so the
     * activity-level component must be resolvable for the same argument.
     */
    object Manager : BaseManager<SettingsComponent>(
        clazz = SettingsComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerSettingsComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
