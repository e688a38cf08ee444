/*
 * Dagger component that injects four price-store fragments, taking its bindings only from what
 * ActivityComponent exposes. The nested Manager builds it by first resolving the ActivityComponent
 * for the lambda argument, then handing the built component to ComponentManager.addComponent, so
 * the activity-level component has to be obtainable before this one is created.
 */
package ru.dalvozo.di.pricestore

import dagger.Component
import ru.dalvozo.di.app.activity.ActivityComponent
import ru.dalvozo.di.common.BaseManager
import ru.dalvozo.di.common.ComponentManager
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoFragment
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListFragment
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryFragment
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsFragment

@Component(
    dependencies = [ActivityComponent::class]
)
interface PriceStoreComponent {

    /**
     * Each overload fills the injected members of its target, and the overload is picked by the
     * argument's static type, so a fragment calls it passing itself.
     */
    fun inject(target: PriceStoreShopsFragment)
    fun inject(target: PriceStoreShopCategoryFragment)
    fun inject(target: PriceStoreShopCategoryPriceListFragment)
    fun inject(target: PriceStorePriceInfoFragment)

    @Component.Builder
    interface Builder {

        // Dagger's generated build() throws IllegalStateException if this was never called,
        // because ActivityComponent is a declared dependency.
        fun activityComponent(activityComponent: ActivityComponent): Builder
        fun build(): PriceStoreComponent
    }

    /**
     * The lambda argument goes unchanged to ActivityComponent.Manager.getComponent, and whatever
     * addComponent returns is what BaseManager receives as the component.
     */
    object Manager : BaseManager<PriceStoreComponent>(
        clazz = PriceStoreComponent::class.java,
        createComponent = {
            ComponentManager.getInstance().addComponent(
                DaggerPriceStoreComponent
                    .builder()
                    .activityComponent(ActivityComponent.Manager.getComponent(it))
                    .build()
            )
        }
    )
}
