/*
 * One Dagger component serves the service-category list, the category creation bottom sheet, the
 * price list and the service creation screens, so all four draw on the same bindings from
 * ActivityComponent. Manager builds the component for an activity and registers it with
 * ComponentManager.
 */
package ru.dalvozo.di.pricelist

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment
import ru.dalvozo.presentation.service.categories.creating.ServiceCategoriesCreationBottomSheet

@Component(dependencies = [ActivityComponent::class])
interface PriceListCategoriesComponent {
    /**
     * The overloaded inject methods are told apart by parameter type, and Dagger generates a
     * separate members injector for each target class.
     */
    fun inject(fragment: ServiceCategoriesListFragment)

    fun inject(bottomSheet: ServiceCategoriesCreationBottomSheet)

    fun inject(fragment: PriceListFragment)

    fun inject(fragment: ServiceCreatingFragment)

    object Manager : BaseManager<PriceListCategoriesComponent>(
        PriceListCategoriesComponent::class.java,
        { activity ->
            ComponentManager.getInstance().addComponent(
                DaggerPriceListCategoriesComponent.builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(activity))
                    .build()
            )
        }
    )

    /**
     * activityComponent must be set before build(); otherwise the generated builder throws
     * IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        fun activityComponent(component: ActivityComponent): Builder
        fun build(): PriceListCategoriesComponent
    }
}
