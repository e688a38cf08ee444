/*
 * Dagger component for the project-creation screen, built on top of ActivityComponent; its Manager
 * resolves the activity component for the lambda argument and passes the new component to
 * ComponentManager.addComponent.
 */
package ru.dalvozo.di.projects

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.projects.creating.ProjectCreatingFragment

@Component(
    dependencies = [ActivityComponent::class]
)
interface ProjectCreatingComponent {

    /**
     * Only bindings provided by ActivityComponent are visible here, so every injected member of
     * ProjectCreatingFragment must be satisfiable from it.
     */
    fun inject(target: ProjectCreatingFragment)

    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): ProjectCreatingComponent
    }

    /**
     * Creation order matters: the activity component is fetched first, then this component is
     * built and registered.
     */
    object Manager : BaseManager<ProjectCreatingComponent>(
        clazz = ProjectCreatingComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerProjectCreatingComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
