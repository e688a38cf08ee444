/*
 * Builds the ordered list of dashboard cards from a company, the user session, contractors,
 * projects and two counts. createDashboardItemList picks a card set by the app flavour from
 * AppType.resolveAppType() and then by the session role, and appends cards in the order they
 * appear in the returned list. Each card comes from a create method that wraps a Dashboard in a
 * DashboardViewItem; AdviceViewItem and DashboardAdditionalSpaceItem are added directly. Builders
 * read labels through resourcesManager and sum balances over projects, contractors, invoices and
 * incomes, while sessionInteractor is read only for the education-form flag. A role with no branch
 * of its own gets an empty list.
 */
package ru.dalvozo.presentation.dashboard.adapter

import androidx.databinding.ViewDataBinding

import org.joda.time.DateTime

import ru.dalvozo.R
import ru.dalvozo.common.AppType
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.dashboard.Dashboard
import ru.dalvozo.entity.dashboard.DashboardClientInfo
import ru.dalvozo.entity.dashboard.DashboardExtraInfo
import ru.dalvozo.entity.dashboard.DashboardType
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.company.CompanyTransactionsOpenParams
import ru.dalvozo.presentation.dashboard.adapter.advices.AdviceType
import ru.dalvozo.presentation.dashboard.adapter.advices.AdviceViewItem
import ru.dalvozo.presentation.projects.folders.ProjectType
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.utils.ext.getBalanceForProject
import ru.dalvozo.utils.ext.getWorkingBalance

/**
 * resourcesManager supplies every label string; sessionInteractor is read only in the PARTNER
 * branches, through isEducationFormClosed.
 */
class DashboardViewItemFabric(
        val resourcesManager: ResourcesManager,
        val sessionInteractor: SessionInteractor
) {

    companion object

    /**
     * Builds a new list on each call. company, transactionHistoryCount and
     * onCloseEducationHintClick are used only in PARTNER branches, so other roles can pass
     * anything for them.
     */
    fun createDashboardItemList(
            company: CompanyDtoRealm,
            userSession: UserSession,
            contractors: List<ContractorDtoRealm>,
            projects: List<ProjectDtoRealm>,
            transactionHistoryCount: Int,
            priceListCount: Int,
            onCloseEducationHintClick: () -> Unit
    ): List<ViewItem<out ViewDataBinding>> {

        // This role comes from userSession.role, while createContractorsViewItem works out its own
        // role from session.userCompanyRole through getRoleByType.
        val role = userSession.role
        val viewItems = mutableListOf<ViewItem<out ViewDataBinding>>()


        when (AppType.resolveAppType()) {
            // ESTIMATE passes detailed = false, so its cards show plain counts with no balances or
            // client warning, and no advice cards are added.
            AppType.ESTIMATE -> {
                when (role) {
                    UserCompanyRole.CLIENT -> {
                        viewItems += createProjectsViewItem(projects, role, false)
                        viewItems += createPriceListViewItem(priceListCount)
                    }

                    // In this flavour these three roles get exactly the same cards as PARTNER
                    // below.
                    UserCompanyRole.CONTRACTOR,
                    UserCompanyRole.SUPPLIER,
                    UserCompanyRole.COWORKER -> {
                        viewItems += createProjectsViewItem(projects, role, false)
                        viewItems += createContractorsViewItem(contractors, userSession, false)
                        viewItems += createPriceListViewItem(priceListCount)
                    }

                    UserCompanyRole.PARTNER -> {
                        viewItems += createProjectsViewItem(projects, role, false)
                        viewItems += createContractorsViewItem(contractors, userSession, false)
                        viewItems += createPriceListViewItem(priceListCount)

                    }

                    else -> {}
                }

            }
            AppType.HUAWEI -> {
                when (role) {
                    UserCompanyRole.CLIENT -> {
                        viewItems += createProjectsViewItem(projects, role)
                        viewItems += createPriceListViewItem(priceListCount)
                        viewItems += AdviceViewItem(AdviceType.MANUAL, role)
                    }
                    // These roles get no projects card in this flavour, only contractors, price
                    // list and the manual advice.
                    UserCompanyRole.CONTRACTOR,
                    UserCompanyRole.SUPPLIER,
                    UserCompanyRole.COWORKER -> {

                        viewItems += createContractorsViewItem(contractors, userSession)
                        viewItems += createPriceListViewItem(priceListCount)
                        viewItems += AdviceViewItem(AdviceType.MANUAL, role)

                    }

                    UserCompanyRole.PARTNER -> {

                        // The flag is read here and again after the spacer. While it stays the
                        // same, exactly one education card is added: the closable hint at the top
                        // while the form is open, or the EDUCATION advice below once it is closed.
                        if (sessionInteractor.isEducationFormClosed().not()) {
                            viewItems += AdviceViewItem(AdviceType.EDUCATION_HINT, role, onCloseEducationHintClick)
                        }
                        viewItems += createProjectsViewItem(projects, role)
                        viewItems += createContractorsViewItem(contractors, userSession)
                        viewItems += createTransactionHistoryViewItem(company, transactionHistoryCount, role)
                        viewItems += createPriceListViewItem(priceListCount)
                        viewItems += createCompanyViewItem(contractors, userSession)
                        // The spacer sits between the main cards and the advice cards that follow
                        // it.
                        viewItems += DashboardAdditionalSpaceItem()

                        if (sessionInteractor.isEducationFormClosed()) {
                            viewItems += AdviceViewItem(AdviceType.EDUCATION, role)
                        }
                        viewItems += AdviceViewItem(AdviceType.MANUAL, role)
                        viewItems += AdviceViewItem(AdviceType.CALL, role)
                    }

                    else -> {}
                }

            }
            // These flavours use the same cards as HUAWEI, without any advice cards or the spacer.
            AppType.LIHMER, AppType.VSEMETRIKA ->{
                when (role) {
                    UserCompanyRole.CLIENT -> {
                        viewItems += createProjectsViewItem(projects, role)
                        viewItems += createPriceListViewItem(priceListCount)
                    }

                    UserCompanyRole.CONTRACTOR,
                    UserCompanyRole.SUPPLIER,
                    UserCompanyRole.COWORKER -> {
                        viewItems += createContractorsViewItem(contractors, userSession)
                        viewItems += createPriceListViewItem(priceListCount)
                    }

                    UserCompanyRole.PARTNER -> {
                        viewItems += createProjectsViewItem(projects, role)
                        viewItems += createContractorsViewItem(contractors, userSession)
                        viewItems += createTransactionHistoryViewItem(company, transactionHistoryCount, role)
                        viewItems += createPriceListViewItem(priceListCount)
                        viewItems += createCompanyViewItem(contractors, userSession)
                    }
                    else -> {}
                }

            }
            else -> {
                // Any other flavour matches HUAWEI, except that PARTNER also gets the price store
                // card.
                when (role) {
                    UserCompanyRole.CLIENT -> {
                        viewItems += createProjectsViewItem(projects, role)
                        viewItems += createPriceListViewItem(priceListCount)

                        viewItems += AdviceViewItem(AdviceType.MANUAL, role)
                    }
                    UserCompanyRole.CONTRACTOR,
                    UserCompanyRole.SUPPLIER,
                    UserCompanyRole.COWORKER -> {

                        viewItems += createContractorsViewItem(contractors, userSession)
                        viewItems += createPriceListViewItem(priceListCount)
                        viewItems += AdviceViewItem(AdviceType.MANUAL, role)

                    }

                    UserCompanyRole.PARTNER -> {

                        if (sessionInteractor.isEducationFormClosed().not()) {
                            viewItems += AdviceViewItem(AdviceType.EDUCATION_HINT, role, onCloseEducationHintClick)
                        }
                        viewItems += createProjectsViewItem(projects, role)
                        viewItems += createContractorsViewItem(contractors, userSession)
                        viewItems += createTransactionHistoryViewItem(company, transactionHistoryCount, role)
                        viewItems += createPriceListViewItem(priceListCount)
                        // The price store card is added only here.
                        viewItems += createPriceStoreViewItem()
                        viewItems += createCompanyViewItem(contractors, userSession)
                        viewItems += DashboardAdditionalSpaceItem()

                        if (sessionInteractor.isEducationFormClosed()) {
                            viewItems += AdviceViewItem(AdviceType.EDUCATION, role)
                        }
                        viewItems += AdviceViewItem(AdviceType.MANUAL, role)
                        viewItems += AdviceViewItem(AdviceType.CALL, role)
                    }

                    else -> {}
                }

            }
        }

        return viewItems

    }


    /**
     * With detailed on, project balances are summed for the role. Example: a PARTNER whose
     * projects have balances 100.0 and -40.0 gets an extra of 60.0 and a count of ACTIVE projects
     * only. A CLIENT with -50.0 and 20.0 gets -30.0 plus a warning.
     */
    fun createProjectsViewItem(projects: List<ProjectDtoRealm>, role: UserCompanyRole, detailed: Boolean = true): DashboardViewItem {

        // The short form always counts all projects, even for PARTNER, and carries no balance.
        if (detailed.not()) {

            val dashboard = Dashboard(
                    type = DashboardType.Objects,
                    iconRes = R.drawable.ic_project,
                    labelText = resourcesManager.getString(R.string.label_projects),
                    count = projects.size
            )

            return DashboardViewItem(dashboard)
        }
        var balance = 0.0
        projects.forEach {
            balance += it.getBalanceForProject(role)
        }

        var label = if (role == UserCompanyRole.CLIENT) {
            R.string.text_client_objects_extra
        } else {
            R.string.text_objects_extra

        }
        // A zero sum hides the extra even when projects exist, so balances that cancel, such as
        // 50.0 and -50.0, show nothing.
        val extra = if (projects.isNotEmpty() && balance != 0.0) {

            DashboardExtraInfo(
                    balance,
                    resourcesManager.getString(label)
            )

        } else {
            null
        }

        // The warning appears only for a CLIENT whose summed balance is negative, and it carries
        // that balance.
        val clientWarning = if ((role == UserCompanyRole.CLIENT) && projects.isNotEmpty() && balance < 0) {
            extractClientInfo(balance)

        } else {
            null
        }

        // Only PARTNER narrows the count to ACTIVE projects; every other role counts the whole
        // list.
        val count = if (role == UserCompanyRole.PARTNER) {
            projects.filter {
                it.projectType == ProjectType.ACTIVE
            }.size

        } else {
            projects.size
        }


        val dashboard = Dashboard(
                type = DashboardType.Objects,
                iconRes = R.drawable.ic_project,
                labelText = resourcesManager.getString(R.string.label_projects),
                count = count,
                extraInfo = extra,
                clientInfo = clientWarning
        )

        return DashboardViewItem(dashboard)
    }

    /**
     * Bundles the warning label, the warning icon and the given balance, which
     * createProjectsViewItem passes only when it is negative.
     */
    fun extractClientInfo(balance: Double): DashboardClientInfo {
        return DashboardClientInfo(
                resourcesManager.getString(R.string.label_object_warning),
                R.drawable.ic_warning,
                balance=balance
        )
    }


    fun createContractorsViewItem(contractors: List<ContractorDtoRealm>, session: UserSession, detailed: Boolean = true): DashboardViewItem {

        var extraInfo: DashboardExtraInfo? = null
        val role = UserCompanyRole.getRoleByType(session.userCompanyRole)

        // For a non-PARTNER role the count is fixed at 1, whatever the list size, even when it is
        // empty. PARTNER counts every entry except COMPANY, so [COMPANY, PARTNER, PARTNER] gives
        // 2.
        val count = if (role == UserCompanyRole.PARTNER) contractors.filter { it.categoryRole != UserCompanyRole.COMPANY }.size else 1


        if (detailed.not()) {
            return DashboardViewItem(
                    Dashboard(
                            type = DashboardType.Contractor,
                            iconRes = R.drawable.ic_contractors,
                            labelText = resourcesManager.getString(R.string.label_contractors),
                            count = count
                    )
            )
        }

        // Only contractors in the PARTNER category add to the balance.
        val client = contractors.filter {
            it.categoryRole == UserCompanyRole.PARTNER
        }

        var balance = 0.0
        client.forEach {
            balance += it.getWorkingBalance()
        }

        // The extra needs a PARTNER session and a nonzero sum. It goes into extraInfo1, not
        // extraInfo as on the other cards.
        if (client.isNotEmpty() && balance != 0.0 && role == UserCompanyRole.PARTNER) {

            extraInfo = (DashboardExtraInfo(balance, resourcesManager.getString(R.string.text_contractor_extra3)))
        }


        return DashboardViewItem(
                Dashboard(
                        type = DashboardType.Contractor,
                        iconRes = R.drawable.ic_contractors,
                        labelText = resourcesManager.getString(R.string.label_contractors),
                        count = count,
                        extraInfo1 = extraInfo
                )
        )
    }

    /**
     * The count is the number of PARTNER-category contractors. The opened params take the id of
     * the COMPANY entry, or orEmpty's fallback when there is no such entry.
     */
    fun createCompanyViewItem(contractors: List<ContractorDtoRealm>, session: UserSession): DashboardViewItem {
        val client = contractors.filter { it.categoryRole == UserCompanyRole.PARTNER }.size
        val me = contractors.find { it.categoryRole == UserCompanyRole.COMPANY }
        val meId = me?.id.orEmpty()

        // The subscription flag sets the icon, highlighted and greyed together, so highlighted and
        // greyed are always opposite.
        val iconRes = if (session.isSubscriptionActive) {
            R.drawable.ic_company
        } else {
            R.drawable.ic_inactive_company
        }

        return DashboardViewItem(Dashboard(
                type = DashboardType.Company,
                iconRes = iconRes,
                labelText = resourcesManager.getString(R.string.label_company),
                count = client,
                highlighted = session.isSubscriptionActive,
                openData = CompanyTransactionsOpenParams(meId),
                greyed = session.isSubscriptionActive.not()
        )
        )
    }

    /**
     * The count is shown exactly as passed in. The summed amount decides only whether the extra
     * line appears.
     */
    fun createTransactionHistoryViewItem(model: CompanyDtoRealm, count: Int, role: UserCompanyRole): DashboardViewItem {
        // start of the last 30 days
        val selectedDate = DateTime.now().millis - 2592000000L


        var profitForPeriod = 0.0
        // The safe calls make a null invoice list add nothing. Only confirmed, undeleted invoices
        // inside the window count, each adding expense − realExpense + profit; for example, 100 −
        // 80 + 10 = 30.
        model.invoices?.filter {
            it.date >= selectedDate && it.isDeleted.not() && it.isConfirmedTransaction

        }?.forEach {
            profitForPeriod += (it.expense - it.realExpense + it.profit)

        }


        var incomeForPeriod = 0.0
        // Incomes need the same checks plus isAgentMoney, and each adds its full amount.
        model.incomes?.filter {
            it.date >= selectedDate && it.isDeleted.not() && it.isConfirmedTransaction && it.isAgentMoney

        }?.forEach {
            incomeForPeriod += (it.amount)
        }

        val amount = (profitForPeriod + incomeForPeriod)

        // The extra is hidden when the count is 0, the amount is exactly 0.0 or the role is not
        // PARTNER.
        val extraInfo = if (count == 0 || amount == 0.0 || role != UserCompanyRole.PARTNER) {
            null
        } else {


            DashboardExtraInfo(
                    amount,
                    resourcesManager.getString(R.string.text_company_extra)

            )

        }

        return DashboardViewItem(Dashboard(
                type = DashboardType.TransactionHistory,
                iconRes = R.drawable.ic_transactions,
                labelText = resourcesManager.getString(R.string.label_transaction_history),
                count = count,
                extraInfo = extraInfo
        )
        )
    }

    /**
     * The card the presenter opens the price store for.
     */
    fun createPriceStoreViewItem(): DashboardViewItem {
        // The count is fixed at 0, and the card reuses the price list icon.
        return DashboardViewItem(Dashboard(
                type = DashboardType.PriceStore,
                iconRes = R.drawable.ic_price_list,
                labelText = resourcesManager.getString(R.string.title_price_store),
                count = 0)
        )
    }

    /**
     * priceListCount goes through unchanged, and no balance or extra is attached.
     */
    fun createPriceListViewItem(priceListCount: Int): DashboardViewItem {
        return DashboardViewItem(Dashboard(
                type = DashboardType.PriceList,
                iconRes = R.drawable.ic_price_list,
                labelText = resourcesManager.getString(R.string.label_price_list),
                count = priceListCount)
        )

    }

}
