/*
 * Models one row of a contractor-choosing list, deriving its display and selectability from the
 * contractor, the user session and the company. Selectability weighs the choosing type, whether
 * the user is a company partner or owner, subscription state and the contractor's paid projects,
 * and it is computed once, lazily. bind makes the item the layout's view model and sends taps
 * through that rule to the click callback. isMatched serves search filtering, and the two
 * comparison methods serve list diffing.
 */
package ru.dalvozo.presentation.transactions.income.choosecontractorlist

import ru.dalvozo.R
import ru.dalvozo.common.AppType
import ru.dalvozo.databinding.ItemChooseContractorBinding
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.company.CompanyDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.ui.common.adapter.DataBindingViewHolder
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.ViewItem
import ru.dalvozo.ui.common.adapter.diffutil.ContentComparable
import ru.dalvozo.utils.ext.containsIgnoreCase

class ChooseContractorViewItem(
    val contractor: ContractorDtoRealm,
    val userSession: UserSession,
    val needSubscriptionCheck: Boolean,
    company: CompanyDtoRealm,
    val onItemClickListener: (ContractorDtoRealm) -> Unit,
    private val chooseContractorType: ChooseContractorType
) : ViewItem<ItemChooseContractorBinding>, ChooseContractorItemViewModel, ContentComparable<ChooseContractorViewItem>,
    SearchItem {

    /**
     * True when the row is the signed-in user's own entry; in that case userTitle is shown and
     * searched instead of title.
     */
    private val isCurrentUser = userSession.userId == contractor.id
    /**
     * True if the user is listed among the company's partners or owns the company; evaluated once,
     * at construction.
     */
    private val isCompanyPartner = company.partners.any { it.id == userSession.userId }
        .or(userSession.isCompanyOwner)

    override fun onPositionChanged(oldPosition: Int, newPosition: Int) {
        super.onPositionChanged(oldPosition, newPosition)
    }

    override fun bind(holder: DataBindingViewHolder<ItemChooseContractorBinding>) {
        // The layout reads name, description, icon and canSelect through this item as its
        // ChooseContractorItemViewModel.
        holder.binding.viewModel = this
        holder.binding.root.setOnClickListener {
            // Every row accepts taps, but the callback fires only when the contractor is
            // selectable.
            if (isSelectable()) {
                onItemClickListener(contractor)
            }
        }
    }

    override fun canSelect() = isSelectable()

    // Whether the contractor may be picked for the current chooseContractorType
    private val isSelectableValue: Boolean by lazy {
        when {
            (chooseContractorType == ChooseContractorType.INVOICE_PAYER ||
                    chooseContractorType == ChooseContractorType.INCOME) &&
                    contractor.categoryRole == UserCompanyRole.CLIENT &&
                    contractor.projects?.let {
                        it.isNotEmpty() && it.any { project -> project.isPaid && !project.isDeleted }
                    } == false -> false
            contractor.categoryRole == UserCompanyRole.COMPANY &&
                    !isCompanyPartner && chooseContractorType == ChooseContractorType.PAYMENT_RECEIVER -> false
            else -> {
                // With no active subscription outside the corporate build, a client or company is
                // selectable only if it has a paid project or needSubscriptionCheck is false;
                // deleted projects count here. Other roles stay selectable.
                if (!userSession.isSubscriptionActive
                    && !AppType.isCorporateVersion()
                    && (contractor.categoryRole == UserCompanyRole.CLIENT
                            || contractor.categoryRole == UserCompanyRole.COMPANY)
                ) {
                    // Null projects give null, which is not true, so the result then rests on
                    // needSubscriptionCheck alone.
                    contractor.projects?.let {
                        it.isNotEmpty() && it.any { project -> project.isPaid }
                    } == true || !needSubscriptionCheck
                } else {
                    true
                }
            }

        }
    }

    fun isSelectable() = isSelectableValue

    override fun getLayoutId() = R.layout.item_choose_contractor

    override fun getContractorName(): TextSource {
        // Uses userTitle for the user's own entry; a blank name yields TextSourceFabric.CLEAR.
        val name = if (isCurrentUser) contractor.userTitle else contractor.title
        return if (name.isBlank()) {
            TextSourceFabric.CLEAR
        } else {
            TextSourceFabric.fromCharSequence(name)
        }
    }

    override fun getContractorDescription(): TextSource {
        val desc = contractor.description
        return when {
            // The warning branch needs all four conditions: no active subscription, not the
            // corporate build, no paid and undeleted project (null, empty or none all count), and
            // needSubscriptionCheck set.
            !userSession.isSubscriptionActive && !AppType.isCorporateVersion() && contractor.projects?.let {
                it.isNotEmpty() && it.any { project -> project.isPaid && !project.isDeleted }
            } != true && needSubscriptionCheck -> {
                when (contractor.categoryRole) {
                    UserCompanyRole.COMPANY -> TextSourceFabric.fromStringResource(R.string.title_no_subscription)
                    UserCompanyRole.CLIENT -> TextSourceFabric.fromStringResource(R.string.title_client_has_only_inactive_objects)
                    else -> if (desc.isBlank()) {
                        TextSourceFabric.HIDE
                    } else {
                        TextSourceFabric.fromCharSequence(desc)
                    }
                }
            }
            else -> when (contractor.categoryRole) {
                // Mirrors the PAYMENT_RECEIVER veto in isSelectableValue by labelling companies
                // the user is neither a partner nor the owner of.
                UserCompanyRole.COMPANY -> if (!isCompanyPartner &&
                    chooseContractorType == ChooseContractorType.PAYMENT_RECEIVER
                ) {
                    TextSourceFabric.fromStringResource(R.string.label_not_in_company)
                } else {
                    TextSourceFabric.fromStringResource(R.string.label_company)
                }
                UserCompanyRole.CLIENT -> {
                    // Here null projects count as unfinished (null != false), so the description
                    // is shown. Only a non-null list with no paid, undeleted project gets the
                    // inactive-objects label.
                    val notFinished = contractor.projects?.let {
                        it.isNotEmpty() && it.any { project -> project.isPaid && !project.isDeleted }
                    } != false
                    when {
                        notFinished -> if (desc.isBlank()) {
                            TextSourceFabric.HIDE
                        } else {
                            TextSourceFabric.fromCharSequence(desc)
                        }
                        else -> TextSourceFabric.fromStringResource(R.string.title_client_has_only_inactive_objects)
                    }
                }
                else -> if (desc.isBlank()) {
                    TextSourceFabric.HIDE
                } else {
                    TextSourceFabric.fromCharSequence(desc)
                }
            }
        }
    }

    /**
     * COWORKER reuses the contractor icon; any role not listed falls back to the placeholder.
     */
    override fun getContractorImage(): ImageSource = when (contractor.categoryRole) {
        UserCompanyRole.COMPANY -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_company)
        UserCompanyRole.CLIENT -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_client)
        UserCompanyRole.CONTRACTOR -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_contractor)
        UserCompanyRole.COWORKER -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_contractor)
        UserCompanyRole.SUPPLIER -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_supplier)
        UserCompanyRole.PARTNER -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_partner)
        else -> ImageSourceFabric.fromDrawableResource(R.drawable.ic_contractor_placeholder)
    }

    /**
     * Matches, ignoring case, on the displayed name or on any project name; with null projects
     * only the name is checked.
     */
    override fun isMatched(query: String): Boolean {
        val name = if (isCurrentUser) contractor.userTitle else contractor.title
        return name.containsIgnoreCase(query) || contractor.projects?.any { project ->
            project.name.containsIgnoreCase(query)
        } == true
    }

    /**
     * Only the titles and category id are compared, so changes limited to description, projects or
     * selectability do not count as changed content.
     */
    override fun areContentsTheSame(another: ChooseContractorViewItem): Boolean =
        contractor.title == another.contractor.title
                && contractor.userTitle == another.contractor.userTitle
                && contractor.category?.id == another.contractor.category?.id

    /**
     * Two rows are the same item when they hold the same contractor id.
     */
    override fun areItemsTheSame(another: ChooseContractorViewItem): Boolean =
        contractor.id == another.contractor.id
}
