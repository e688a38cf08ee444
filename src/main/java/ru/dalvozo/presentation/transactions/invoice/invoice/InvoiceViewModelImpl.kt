/*
 * Holds the bindable state of an invoice screen as observable text, image and flag fields, which
 * the view reads and this class's setters and selection callbacks write. Each selection callback
 * shows a placeholder label when given null, or the record's title when given a record, and sets
 * the matching selected flag. Choosing a payer or a project also turns off price-list mode and
 * recomputes bill profitability with no bill, so a later bill selection is what sets the bill
 * percent. Percent, dividend and profitability amounts appear only for the PARTNER role, and the
 * dividend also needs the payer not to be the company.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import android.content.res.Resources

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import org.joda.time.DateTime

import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric.fromDrawableResource
import ru.dalvozo.ui.binding.sources.image.ImageSourceFabric.fromImageId
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.HIDE
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.fromCharSequence
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric.fromStringResource
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.toRegularDate

import timber.log.Timber

/**
 * Holds no state besides its observable fields; the session role is read on every check rather
 * than stored, so a role change shows up the next time an update runs.
 */
class InvoiceViewModelImpl(
        private val userSession: UserSession,
        private val resources: Resources
) : InvoiceViewModel {

    /**
     * Number pattern passed to formatNumber, used only for the bill percent label.
     */
    private val sumFormatPercent = "###,###.#"
    /**
     * Starts with the default hint string; showPriceListInfo sets this same string back whenever
     * it gets no description.
     */
    override val descriptionHint = ObservableField<String>(resources.getString(R.string.transaction_description_hint))
    override val isBillPriceListModeChoosen = ObservableBoolean()
    override val isPaymentAdded = ObservableBoolean()

    /**
     * Fixed to the moment of construction; only setDate replaces it.
     */
    override val date = ObservableField<TextSource>(
            fromCharSequence(DateTime.now().toRegularDate())
    )
    override val isProjectSelected = ObservableBoolean(false)
    override val isBillSelected = ObservableBoolean(false)

    override val project = ObservableField<TextSource>(fromStringResource(R.string.label_project))
    /**
     * Hidden until onProjectSelected finds a client title to show.
     */
    override val projectClient = ObservableField<TextSource>(HIDE)

    override val priceListItemsText = ObservableField<TextSource>(
            fromStringResource(R.string.label_price_positions)
    )

    override val bill = ObservableField<TextSource>(fromStringResource(R.string.label_bill))
    /**
     * Hidden until setBillProfitability runs for a partner.
     */
    override val billProfitability = ObservableField<TextSource>(HIDE)
    override val billProfitabilityAmount = ObservableField<TextSource>(HIDE)
    override val isContractorFromSelected = ObservableBoolean(false)
    override val isContractorToSelected = ObservableBoolean(false)

    override val avatarContractorFrom = ObservableField<ImageSource>(
            fromDrawableResource(R.drawable.ic_transaction_add_contractor)
    )

    override val contractorFrom = ObservableField<TextSource>(fromStringResource(R.string.label_payer))

    override val avatarContractorTo = ObservableField<ImageSource>(
            fromDrawableResource(R.drawable.ic_transaction_add_contractor)
    )

    override val contractorTo = ObservableField<TextSource>(fromStringResource(R.string.label_receiver))
    override val dividendAmount = ObservableField<TextSource>(HIDE)
    override val isLoading = ObservableBoolean()
    /**
     * Computed on each read; setDividendAmount and setProfitabilityAmount use it, while
     * setBillProfitability compares the role directly.
     */
    override val isPartner: Boolean get() = userSession.role == UserCompanyRole.PARTNER
    override val isContractorFromCompany = ObservableBoolean()
    override val isQRRecognized = ObservableBoolean()
    override val hasQRItems = ObservableBoolean()
    /**
     * Starts true, while the other flags start false.
     */
    override val canEditPayment = ObservableBoolean(true)
    override val isKeyboardVisible = ObservableBoolean()
    override val isCurrentContractorReceiverNotPartner = ObservableBoolean()

    /**
     * Not an override; onContractorFromSelected, onProjectSelected and showPriceListInfo call it
     * to keep price-list mode in step with their changes.
     */
    fun setIsBillPriceModeChoosen(value: Boolean) = isBillPriceListModeChoosen.set(value)

    override fun setKeyboardVisible(value: Boolean) = isKeyboardVisible.set(value)

    override fun setDate(dateTime: DateTime) = date.set(fromCharSequence(dateTime.toRegularDate()))

    override fun setCurrentContractorReceiverNotPartnerObservable(value: Boolean) =
            isCurrentContractorReceiverNotPartner.set(value)

    override fun setLoading(value: Boolean) = isLoading.set(value)

    override fun setIsPaymentAdded(value: Boolean) = isPaymentAdded.set(value)

    override fun setIsQRRecognized(value: Boolean) = isQRRecognized.set(value)

    override fun setHasQRItems(value: Boolean) = hasQRItems.set(value)

    override fun setCanEditPayment(value: Boolean) = canEditPayment.set(value)

    /**
     * Only touches the receiver fields. Clearing shows ic_avatar_placeholder, not the
     * add-contractor icon the avatar starts with.
     */
    override fun onContractorToSelected(realm: ContractorDtoRealm?) {
        if (realm == null) {
            avatarContractorTo.set(fromDrawableResource(R.drawable.ic_avatar_placeholder))
            contractorTo.set(fromStringResource(R.string.label_receiver))
            isContractorToSelected.set(false)
        } else {
            // When the contractor's id equals the session user id, the contractor is the current
            // user, so userTitle is shown instead of title.
            val title = if (realm.id == userSession.userId) realm.userTitle else realm.title
            // An avatar id becomes an image source; a null avatar falls back to the placeholder
            // drawable.
            val contractorToImage = realm.avatar?.run { fromImageId(this) }
                    ?: fromDrawableResource(R.drawable.ic_avatar_placeholder)
            avatarContractorTo.set(contractorToImage)
            contractorTo.set(fromCharSequence(title))
            isContractorToSelected.set(true)
        }
    }

    /**
     * Payer counterpart of onContractorToSelected, with the same title and avatar rules.
     */
    override fun onContractorFromSelected(realm: ContractorDtoRealm?) {
        if (realm == null) {
            avatarContractorFrom.set(fromDrawableResource(R.drawable.ic_avatar_placeholder))
            contractorFrom.set(fromStringResource(R.string.label_payer))
            isContractorFromSelected.set(false)
        } else {
            val title = if (realm.id == userSession.userId) realm.userTitle else realm.title
            val contractorToImage = realm.avatar?.run { fromImageId(this) }
                    ?: fromDrawableResource(R.drawable.ic_avatar_placeholder)
            avatarContractorFrom.set(contractorToImage)
            contractorFrom.set(fromCharSequence(title))
            isContractorFromSelected.set(true)
        }
        // Changing the payer, even to null, drops price-list mode and resets the profitability
        // label, which the receiver callback does not do.
        setIsBillPriceModeChoosen(false)
        setBillProfitability(null)
    }

    override fun onProjectSelected(realm: ProjectDtoRealm?) {
        if (realm == null) {
            project.set(fromStringResource(R.string.label_project))
            projectClient.set(HIDE)
            isProjectSelected.set(false)
        } else {
            project.set(fromCharSequence(realm.name))
            // The client is shown only for a non-company project whose contractor has a non-null
            // title; because of that check, the empty-string fallback is never used.
            val client =
                    if (!realm.isCompanyProject
                            && realm.contractor?.title != null
                    ) fromCharSequence(realm.contractor?.title ?: "")
                    else HIDE
            projectClient.set(client)
            isProjectSelected.set(true)
        }
        Timber.d("InvoiceTest isCompanyProject = ${realm?.isCompanyProject == true}")
        // A null project clears this flag. setDividendAmount reads it, so the dividend shown is
        // only current after setDividendAmount runs again.
        isContractorFromCompany.set(realm?.isCompanyProject == true)
        setIsBillPriceModeChoosen(false)
        setBillProfitability(null)
    }

    override fun onBillSelected(realm: BillDtoRealm?) {
        if (realm == null) {
            bill.set(fromStringResource(R.string.label_bill))
            isBillSelected.set(false)
        } else {
            bill.set(fromCharSequence(realm.title))
            isBillSelected.set(true)
        }
        // Runs for both branches, so clearing the bill also resets the percent label.
        setBillProfitability(realm)
    }

    fun setBillProfitability(realm: BillDtoRealm?) {
        // A null bill becomes 0.0, which passes the check below. A partner with no bill sees a 0
        // percent label, a percent of -5.0 hides it, and a non-partner never sees it.
        val billPercent = realm?.billPercent ?: 0.0
        if (billPercent >= 0 && userSession.role == UserCompanyRole.PARTNER) {
            billProfitability.set(fromStringResource(R.string.label_bill_profit_percent, billPercent.formatNumber(sumFormatPercent)))
        }
        else {
            billProfitability.set(HIDE)
        }
    }

    /**
     * For example, count 3 shows the numbered label with 3 and turns price-list mode on. A count
     * of 0 or less shows the plain label and turns it off.
     */
    override fun showPriceListInfo(count: Int, description: String?) {
        if (count > 0) {
            priceListItemsText.set(fromStringResource(R.string.label_price_positions_number, count))
        } else {
            priceListItemsText.set(fromStringResource(R.string.label_price_positions))
        }
        // A null or empty description brings back the default hint.
        if (description.isNullOrEmpty()) {
            descriptionHint.set(resources.getString(R.string.transaction_description_hint))
        } else {
            descriptionHint.set(description)
        }
        setIsBillPriceModeChoosen(count > 0)
    }

    /**
     * Unlike onContractorToSelected, this leaves isContractorToSelected unchanged and uses the QR
     * receiver label both for null and for an empty title.
     */
    override fun onQrContractorReceived(contractor: ContractorDtoRealm?) {
        if (contractor == null) {
            avatarContractorTo.set(fromDrawableResource(R.drawable.ic_avatar_placeholder))
            contractorTo.set(fromStringResource(R.string.label_receiver_from_qr))
        } else {
            contractorTo.set(
                    if (contractor.title.isNotEmpty()) {
                        fromCharSequence(contractor.title)
                    } else {
                        fromStringResource(R.string.label_receiver_from_qr)
                    }
            )
            val contractorAvatar = contractor.avatar?.run { fromImageId(this) }
                    ?: fromDrawableResource(R.drawable.ic_avatar_placeholder)
            avatarContractorTo.set(contractorAvatar)
        }
    }

    /**
     * Shown only when the user is a partner, the current project is not a company project and an
     * amount is given; otherwise the field is hidden.
     */
    override fun setDividendAmount(amount: Double?) {
        if (isPartner
                && !isContractorFromCompany.get()
                && amount != null
        ) {
            dividendAmount.set(
                    fromCharSequence(
                            amount.formatNumber("#.##")
                    )
            )
        } else {
            dividendAmount.set(HIDE)
        }
    }

    /**
     * Needs only a non-null amount and the partner role; company projects do not matter here.
     */
    override fun setProfitabilityAmount(amount: Double?) {
        if (
                amount != null
                && isPartner
        ) {
            billProfitabilityAmount.set(
                    fromCharSequence(
                            amount.formatNumber("#.##")
                    )
            )
        } else {
            billProfitabilityAmount.set(HIDE)
        }
    }
}
