/*
 * Wires ChooseTagsBottomSheetDialog's injected members from the host activity's ActivityComponent,
 * with Manager building the component per activity and passing it through
 * ComponentManager.addComponent before returning it.
 */
package ru.dalvozo.di.tags

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog

@Component(dependencies = [ActivityComponent::class])
interface SelectTagDialogComponent {

    fun inject(dialog: ChooseTagsBottomSheetDialog)

    /**
     * The ActivityComponent is looked up for the same activity given to createComponent, so it
     * must be obtainable from ActivityComponent.Manager before this lambda runs.
     */
    object Manager : BaseManager<SelectTagDialogComponent>(
        clazz = SelectTagDialogComponent::class.java,
        createComponent = { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerSelectTagDialogComponent.builder()
                    .activityComponent(
                        activityComponent = ActivityComponent.Manager.getComponent(activity)
                    )
                    .build()
            )
        }
    )

    @Component.Builder
    interface Builder {
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): SelectTagDialogComponent
    }

}
