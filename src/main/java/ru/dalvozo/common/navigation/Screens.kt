package ru.dalvozo.common.navigation

import androidx.fragment.app.Fragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingFragment
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingOpenParams
import ru.dalvozo.presentation.contractors.info.ContractorInfoOpenParams
import ru.dalvozo.presentation.contractors.list.ContractorsFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileFragment
import ru.dalvozo.presentation.contractors.profile.ContractorProfileOpenParams
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoFragment
import ru.dalvozo.presentation.contractors.profileinfo.ContractorProfileInfoOpenParams
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesFragment
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesOpenParams
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsOpenParams
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingFragment
import ru.dalvozo.presentation.pricelist.creating.ServiceCreatingOpenParams
import ru.dalvozo.presentation.pricelist.prices.PriceListFragment
import ru.dalvozo.presentation.pricelist.prices.PriceListOpenParams
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoFragment
import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoOpenParams
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPriceListFragment
import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesOpenParams
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryFragment
import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryOpenParams
import ru.dalvozo.presentation.pricestore.shops.PriceStoreShopsFragment
import ru.dalvozo.presentation.service.categories.ServiceCategoriesListFragment
import ru.terrakok.cicerone.android.support.SupportAppScreen

/**
 * The app's screens; each one makes its fragment, with its open params when it has some.
 */
object Screens {

    object ContractorsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorsFragment.newInstance()
    }

    class ContractorCreatingScreen(private val openParams: ContractorCreatingOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorCreatingFragment.newInstance(openParams)
    }

    class ContractorInfoScreen(val openParams: ContractorInfoOpenParams) : SupportAppScreen()

    class ContractorTransactionsScreen(val openParams: ContractorTransactionsOpenParams) : SupportAppScreen()

    class ContractorProfileScreen(private val openParams: ContractorProfileOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileFragment.newInstance(openParams)
    }

    class ContractorProfileInfoScreen(private val openParams: ContractorProfileInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileInfoFragment.newInstance(openParams)
    }

    class ContractorProfileRequisitesInfoScreen(private val openParams: ContractorProfileRequisitesOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ContractorProfileRequisitesFragment.newInstance(openParams)
    }

    object PriceStoreShopsScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStoreShopsFragment.newInstance()
    }

    class PriceStoreShopCategoriesScreen(private val openParams: PriceStoreShopCategoryOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStoreShopCategoryFragment.newInstance(openParams)
    }

    class PriceStoreShopCategoryPricesScreen(private val openParams: PriceStoreShopCategoryPricesOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStoreShopCategoryPriceListFragment.newInstance(openParams)
    }

    class PriceStorePriceInfoScreen(private val openParams: PriceStorePriceInfoOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceStorePriceInfoFragment.newInstance(openParams)
    }

    object PriceCategoriesListScreen : SupportAppScreen() {
        override fun getFragment(): Fragment = ServiceCategoriesListFragment.newInstance()
    }

    class PriceListScreen(private val openParams: PriceListOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = PriceListFragment.newInstance(openParams)
    }

    class ServiceCreatingScreen(private val openParams: ServiceCreatingOpenParams) : SupportAppScreen() {
        override fun getFragment(): Fragment = ServiceCreatingFragment.newInstance(openParams)
    }
}
