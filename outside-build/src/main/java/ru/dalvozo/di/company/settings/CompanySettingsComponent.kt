/*
 * Builds the Dagger graph for CompanySettingsFragment on top of ActivityComponent, its only source
 * of bindings, as no modules are installed. The nested Manager gives BaseManager a factory that
 * fetches the activity's ActivityComponent, builds this component from it and passes the result to
 * ComponentManager.
 */
package ru.dalvozo.di.company.settings

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.settings.company.CompanySettingsFragment

@Component(dependencies = [ActivityComponent::class])
interface CompanySettingsComponent {

    fun inject(fragment: CompanySettingsFragment)

    @Component.Builder
    interface Builder {
        fun build(): CompanySettingsComponent

        // Must be called before build(); the generated builder's build() throws
        // IllegalStateException when this dependency was never set.
        fun activityComponent(component: ActivityComponent): Builder
    }

    object Manager : BaseManager<CompanySettingsComponent>(
        CompanySettingsComponent::class.java,
        { activity ->
            ComponentManager.getInstance()
                .addComponent(
                    DaggerCompanySettingsComponent.builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
