/*
 * Dagger component that injects four project fragments covering project info, partners,
 * contractors and income dividends, all sharing one graph derived from ActivityComponent. Its
 * Manager builds the component from the activity component resolved for the lambda argument and
 * registers the result with ComponentManager before returning it.
 */
package ru.dalvozo.di.projects

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.projects.contractors.ProjectContractorsFragment
import ru.dalvozo.presentation.projects.creating.incomedividends.ProjectIncomeDividendsFragment
import ru.dalvozo.presentation.projects.creating.partners.ProjectPartnersFragment
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoFragment

@Component(
    dependencies = [ActivityComponent::class]
)
interface ProjectInfoComponent {

    /**
     * Members injection for each fragment type; a fragment needing a binding that
     * ActivityComponent does not expose fails at Dagger compile time, not at runtime.
     */
    fun inject(target: ProjectInfoFragment)
    fun inject(target: ProjectPartnersFragment)
    fun inject(target: ProjectContractorsFragment)
    fun inject(target: ProjectIncomeDividendsFragment)

    @Component.Builder
    interface Builder {

        // Mandatory before build(), otherwise the generated builder throws IllegalStateException.
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): ProjectInfoComponent
    }

    /**
     * The same lambda argument that selects the activity component is the only input here;
     * addComponent's result becomes the managed instance.
     */
    object Manager : BaseManager<ProjectInfoComponent>(
        clazz = ProjectInfoComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerProjectInfoComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
