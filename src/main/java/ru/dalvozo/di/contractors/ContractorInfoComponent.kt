/*
 * Builds the component for the contractor creation screen, its category bottom sheet and the
 * profit period dialog, combining ActivityComponent with ContractorInfoModule. The module adds the
 * country code repository and interactor to what these three targets can receive. Manager's
 * factory builds the component from the activity's ActivityComponent and passes it to
 * ComponentManager.
 */
package ru.dalvozo.di.contractors

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.contractors.creating.ChooseContractorCategoryDialogFragmentBottomSheet
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog

/**
 * ContractorInfoModule has a no-argument constructor and holds no state, so the generated builder
 * creates it itself and Builder needs no setter for it.
 */
@Component(modules = [ContractorInfoModule::class], dependencies = [ActivityComponent::class])
interface ContractorInfoComponent {

    fun inject(fragment: ContractorCreatingFragment)
    fun inject(bottomSheet: ChooseContractorCategoryDialogFragmentBottomSheet)
    fun inject(dialog: SelectProfitPeriodDialog)

    @Component.Builder
    interface Builder {
        fun build(): ContractorInfoComponent

        fun activityComponent(component: ActivityComponent): Builder
    }

    object Manager : BaseManager<ContractorInfoComponent>(
        ContractorInfoComponent::class.java,
        { activity ->
            ComponentManager.getInstance()
                .addComponent(
                    DaggerContractorInfoComponent.builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
