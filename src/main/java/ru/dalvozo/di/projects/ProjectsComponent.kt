/*
 * Declares a Dagger component with three inject overloads, one per project screen, and no modules
 * of its own. Its Builder must receive the ActivityComponent before build. Manager's lambda looks
 * up the ActivityComponent for its argument through ActivityComponent.Manager, builds this
 * component through DaggerProjectsComponent and registers it with the ComponentManager singleton's
 * addComponent.
 */
package ru.dalvozo.di.projects

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.projects.ProjectsFragment
import ru.dalvozo.presentation.projects.archive.ProjectArchiveFragment
import ru.dalvozo.presentation.projects.transaction.ProjectTransactionFragment

@Component(
    dependencies = [ActivityComponent::class]
)
/**
 * The project list, the archive and a project's transactions, all from the bindings
 * ActivityComponent exposes.
 */
interface ProjectsComponent {

    /**
     * Each overload is implemented by a matching injectX method in DaggerProjectsComponent that
     * sets the message shower and a new presenter.
     */
    fun inject(target: ProjectsFragment)
    fun inject(target: ProjectArchiveFragment)
    fun inject(target: ProjectTransactionFragment)

    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): ProjectsComponent
    }

    /**
     * The lambda's result is whatever addComponent returns for the newly built component.
     */
    object Manager : BaseManager<ProjectsComponent>(
        clazz = ProjectsComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerProjectsComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
