/*
 * Dagger component that injects the bill list, bill creation and single-bill fragments from
 * ActivityComponent bindings. Its Manager resolves the activity component for the lambda argument,
 * builds this component and registers it through ComponentManager.addComponent.
 */
package ru.dalvozo.di.projects.bills

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.bill.billinfo.ProjectBillFragment
import ru.dalvozo.presentation.bill.create.BillCreationFragment
import ru.dalvozo.presentation.projects.bills.ProjectBillsFragment

@Component(
    dependencies = [ActivityComponent::class]
)
interface ProjectBillsComponent {

    /**
     * Three targets share one component type, and each fragment must call the overload matching
     * its own class.
     */
    fun inject(target: ProjectBillsFragment)
    fun inject(target: BillCreationFragment)
    fun inject(target: ProjectBillFragment)

    @Component.Builder
    interface Builder {

        // Required dependency; build() throws IllegalStateException if it was not supplied.
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): ProjectBillsComponent
    }

    /**
     * The registered component returned by addComponent is what BaseManager holds for these bill
     * screens.
     */
    object Manager : BaseManager<ProjectBillsComponent>(
        clazz = ProjectBillsComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerProjectBillsComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
