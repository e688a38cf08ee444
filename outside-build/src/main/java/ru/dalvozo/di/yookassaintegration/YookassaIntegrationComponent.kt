/*
 * Declares the Dagger component that injects YookassaIntegrationFragment, taking its dependencies
 * only from ActivityComponent. Creation goes through Manager: its lambda first resolves the
 * activity's ActivityComponent, then builds this component and registers it with ComponentManager.
 */
package ru.dalvozo.di.yookassaintegration

import androidx.fragment.app.FragmentActivity
import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.yookassa.YookassaIntegrationFragment

@Component(dependencies = [ActivityComponent::class])
interface YookassaIntegrationComponent {

    @Component.Builder
    interface Builder {
        /**
         * This setter is required: Dagger's generated build() throws IllegalStateException if it
         * was never called.
         */
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): YookassaIntegrationComponent
    }

    fun inject(dialog: YookassaIntegrationFragment)


    object Manager : BaseManager<YookassaIntegrationComponent>(
        YookassaIntegrationComponent::class.java,
        { activity: FragmentActivity ->
            ComponentManager.getInstance().addComponent(
                DaggerYookassaIntegrationComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
