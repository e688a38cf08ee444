/*
 * Declares the component that injects CompanyFragment on top of an ActivityComponent. Its builder
 * must receive that ActivityComponent before build() succeeds.
 */
package ru.dalvozo.di.company

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.company.CompanyFragment

@Component(dependencies = [ActivityComponent::class])
interface CompanyComponent {

    fun inject(fragment: CompanyFragment)

    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): CompanyComponent
    }

    /**
     * The lambda takes an activity, builds a component from that activity's ActivityComponent and
     * registers the result with ComponentManager's instance.
     */
    object Manager : BaseManager<CompanyComponent>(
        CompanyComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerCompanyComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )
}
