/*
 * Serves injection for the company info screen, the company bills list and the bill creation
 * bottom sheet from one component built over ActivityComponent. All three draw on the bindings
 * ActivityComponent exposes. No module or scope is declared, so any class this component
 * constructs is built anew for each injection.
 */
package ru.dalvozo.di.company.info

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.company.bills.CompanyBillsFragment
import ru.dalvozo.presentation.company.bills.creating.CompanyBillCreationBottomSheet
import ru.dalvozo.presentation.company.companyinfo.CompanyInfoFragment

@Component(dependencies = [ActivityComponent::class])
interface CompanyInfoComponent {

    fun inject(fragment: CompanyInfoFragment)
    fun inject(fragment: CompanyBillsFragment)
    fun inject(fragment: CompanyBillCreationBottomSheet)

    @Component.Builder
    interface Builder {
        fun build(): CompanyInfoComponent

        fun activityComponent(component: ActivityComponent): Builder
    }

    object Manager : BaseManager<CompanyInfoComponent>(
        CompanyInfoComponent::class.java,
        { activity ->
            ComponentManager.getInstance()
                .addComponent(
                    DaggerCompanyInfoComponent.builder()
                        .activityComponent(ActivityComponent.Manager.getComponent(activity))
                        .build()
                )
        }
    )
}
