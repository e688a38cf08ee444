/*
 * Declares a Dagger component that injects ChooseBillsDialogFragmentBottomSheet using only what
 * ActivityComponent exposes, with no modules of its own. Manager's lambda passes its argument to
 * ActivityComponent.Manager.getComponent to get the matching ActivityComponent. It builds this
 * component and registers it through the ComponentManager singleton's addComponent, returning that
 * call's result.
 */
package ru.dalvozo.di.dialog

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.projects.creating.bills.ChooseBillsDialogFragmentBottomSheet

@Component(
    dependencies = [ActivityComponent::class]
)
interface SelectBillDialogComponent {

    fun inject(bottomSheet: ChooseBillsDialogFragmentBottomSheet)

    @Component.Builder
    interface Builder {

        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): SelectBillDialogComponent
    }

    object Manager : BaseManager<SelectBillDialogComponent>(
        clazz = SelectBillDialogComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerSelectBillDialogComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
