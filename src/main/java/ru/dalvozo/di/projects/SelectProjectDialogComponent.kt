/*
 * Dagger component that injects the project multi-select bottom sheet from ActivityComponent
 * bindings. Its Manager creates it from the activity component resolved for the lambda argument
 * and registers it with ComponentManager.
 */
package ru.dalvozo.di.projects

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet

@Component(
    dependencies = [ActivityComponent::class]
)
interface SelectProjectDialogComponent {

    /**
     * The bottom sheet calls this with itself to receive its injected members; no other target
     * type is accepted.
     */
    fun inject(target: SelectProjectsBottomSheet)

    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): SelectProjectDialogComponent
    }

    /**
     * getComponent for the activity runs before build(), so this component cannot be created
     * without its parent being available.
     */
    object Manager : BaseManager<SelectProjectDialogComponent>(
        clazz = SelectProjectDialogComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerSelectProjectDialogComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
