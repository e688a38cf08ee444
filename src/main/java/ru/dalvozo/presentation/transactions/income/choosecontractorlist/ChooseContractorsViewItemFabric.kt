/*
 * Builds the list items for a contractor-picking screen. It sorts the given contractors and wraps
 * each one in a ChooseContractorViewItem, in sorted order. The sort always puts contractors with a
 * non-COMPANY role ahead of COMPANY ones. Among the rest, ChooseContractorType picks the ranking:
 * counts of relevant payments or invoices for the session user, paid project status, or plain
 * title order. Every item shares the same session, selectability flag, company, click listener and
 * choose type.
 */
package ru.dalvozo.presentation.transactions.income.choosecontractorlist

import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType

class ChooseContractorsViewItemFabric {
    /**
     * Returns one item per contractor, so an empty input gives an empty mutable list; the input
     * list itself is left unsorted because sortedWith returns a copy.
     */
    fun createChooseContractorsItemList(
        contractors: List<ContractorDtoRealm>,
        userSession: UserSession,
        isSelectable: Boolean,
        chooseContractorType: ChooseContractorType,
        company: CompanyDtoRealm,
        onContractorClickListener: (ContractorDtoRealm?) -> Unit,
    ): MutableList<ChooseContractorViewItem> {
        // Read once so every getRelevant* call in the comparator filters for the same user.
        val userId = userSession.userId
        // Non-company contractors come first, the rest of the order depends on the choose type
        val preparedContractors = contractors.sortedWith { realmA, realmB ->
            return@sortedWith when {
                // When both contractors have the COMPANY role, neither of these branches matches,
                // so they are ordered by the type-specific rules below, as non-company pairs are.
                realmA.categoryRole == UserCompanyRole.COMPANY && realmB.categoryRole != UserCompanyRole.COMPANY -> 1
                (realmA.categoryRole != UserCompanyRole.COMPANY &&
                        realmB.categoryRole == UserCompanyRole.COMPANY) -> -1
                else -> when (chooseContractorType) {
                    // More relevant received payments ranks first. For example, 5 payments against
                    // 2 returns -1, so A is placed before B. Equal counts fall back to title
                    // order.
                    ChooseContractorType.PAYMENT_RECEIVER,
                    ChooseContractorType.SENDER,
                    -> when {
                        realmA.getRelevantPaymentsReceived(userId).size > realmB.getRelevantPaymentsReceived(userId).size -> -1
                        realmA.getRelevantPaymentsReceived(userId).size < realmB.getRelevantPaymentsReceived(userId).size -> 1
                        else -> realmA.title.compareTo(realmB.title)
                    }
                    // Title order uses String.compareTo, which is case-sensitive, so "Zeta" sorts
                    // before "alpha".
                    ChooseContractorType.DEFAULT,
                    ChooseContractorType.PENDING_FUNDS -> realmA.title.compareTo(realmB.title)
                    ChooseContractorType.INVOICE_RECEIVER -> when {
                        realmA.getRelevantInvoiceReceived(userId).size > realmB.getRelevantInvoiceReceived(userId).size -> -1
                        realmA.getRelevantInvoiceReceived(userId).size < realmB.getRelevantInvoiceReceived(userId).size -> 1
                        else -> realmA.title.compareTo(realmB.title)
                    }
                    // A contractor with a paid, non-deleted project ranks first. If either
                    // projects list is null, its comparison yields neither true nor false, so
                    // neither branch matches and the pair goes on to the invoice-paid counts, then
                    // to paid project counts (null counts as 0), then to titles.
                    ChooseContractorType.INVOICE_PAYER -> when {
                        realmA.projects?.any { it.isPaid && !it.isDeleted } == true &&
                                realmB.projects?.any { it.isPaid && !it.isDeleted } == false -> -1
                        realmA.projects?.any { it.isPaid && !it.isDeleted } == false &&
                                realmB.projects?.any { it.isPaid && !it.isDeleted } == true -> 1
                        realmA.getRelevantInvoicePaid(userId).size > realmB.getRelevantInvoicePaid(userId).size -> -1
                        realmA.getRelevantInvoicePaid(userId).size < realmB.getRelevantInvoicePaid(userId).size -> 1
                        (realmA.projects?.count { it.isPaid && !it.isDeleted }
                            ?: 0) > (realmB.projects?.count { it.isPaid && !it.isDeleted } ?: 0) -> -1
                        (realmA.projects?.count { it.isPaid && !it.isDeleted }
                            ?: 0) < (realmB.projects?.count { it.isPaid && !it.isDeleted } ?: 0) -> 1
                        else -> realmA.title.compareTo(realmB.title)
                    }
                    // CLIENT-role contractors rank first. After that, the INVOICE_PAYER chain
                    // applies, using relevant income payments in place of paid invoices.
                    ChooseContractorType.INCOME -> when {
                        realmA.categoryRole == UserCompanyRole.CLIENT && realmB.categoryRole != UserCompanyRole.CLIENT -> -1
                        realmA.categoryRole != UserCompanyRole.CLIENT && realmB.categoryRole == UserCompanyRole.CLIENT -> 1
                        realmA.projects?.any { it.isPaid && !it.isDeleted } == true &&
                                realmB.projects?.any { it.isPaid && !it.isDeleted } == false -> -1
                        realmA.projects?.any { it.isPaid && !it.isDeleted } == false &&
                                realmB.projects?.any { it.isPaid && !it.isDeleted } == true -> 1
                        realmA.getRelevantIncomePayed(userId).size > realmB.getRelevantIncomePayed(userId).size -> -1
                        realmA.getRelevantIncomePayed(userId).size < realmB.getRelevantIncomePayed(userId).size -> 1
                        (realmA.projects?.count { it.isPaid && !it.isDeleted }
                            ?: 0) > (realmB.projects?.count { it.isPaid && !it.isDeleted } ?: 0) -> -1
                        (realmA.projects?.count { it.isPaid && !it.isDeleted }
                            ?: 0) < (realmB.projects?.count { it.isPaid && !it.isDeleted } ?: 0) -> 1
                        else -> realmA.title.compareTo(realmB.title)
                    }
                }
            }
        }
        // map keeps the sorted order, so the screen shows items exactly as ranked above.
        return preparedContractors.map {
            ChooseContractorViewItem(
                it,
                userSession,
                isSelectable,
                company,
                onContractorClickListener,
                chooseContractorType
            )
        }.toMutableList()
    }
}
