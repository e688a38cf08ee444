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
}
