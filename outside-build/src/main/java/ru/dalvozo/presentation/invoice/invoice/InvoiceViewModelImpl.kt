/*
 * Implements the invoice screen's bindable state as a set of observable fields. Each field is
 * written by a plain setter and returned unchanged by the matching interface getter, so a layout
 * bound once keeps receiving updates. The fields are vals, and setters call set on them instead of
 * replacing them, which keeps existing bindings attached. Most setters copy a boolean straight
 * through, while setDate, setContractorFromRole and setBillPercentage derive the stored value
 * first. No call order is required, and any setter may be called repeatedly.
 */
package ru.dalvozo.presentation.invoice.invoice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.text.DecimalFormat
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.ui.binding.sources.text.TextSource
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric
import ru.dalvozo.utils.ext.toReadableDate

class InvoiceViewModelImpl : InvoiceViewModel {

    /**
     * Starts as the current time, formatted when this object is constructed rather than when the
     * screen is shown; setDate replaces it later.
     */
    @JvmField val date = ObservableField<String>(DateTime.now().toReadableDate())
    @JvmField val needToShowObjectObservable = ObservableBoolean(false)
    @JvmField val isLoadingObservable = ObservableBoolean(false)
    @JvmField val areTagsChoosenObservable = ObservableBoolean(false)
    @JvmField val isPaymentAddedObservable = ObservableBoolean(false)
    @JvmField val needToShowMaterialsObservable = ObservableBoolean(false)
    @JvmField val needToShowServiceObservable = ObservableBoolean(false)
    @JvmField val isBillPriceModeChoosenObservable = ObservableBoolean(false)
    @JvmField val isPartnerObservable = ObservableBoolean(false)
    @JvmField val isContractorFromCompanyObservable = ObservableBoolean(false)
    @JvmField val isQRRecognizedObservable = ObservableBoolean(false)
    @JvmField val isCurrentContractorReceiverNotPartnerObservable = ObservableBoolean(false)
    @JvmField val hasQRItemsObservable = ObservableBoolean(false)
    @JvmField val hasPhotosObservable = ObservableBoolean(false)
    /**
     * The only flag that starts true, so payment editing stays allowed until
     * setCanEditPayment(false) is called.
     */
    @JvmField val canEditPaymentObservable = ObservableBoolean(true)
    /**
     * Starts hidden; setBillPercentage switches between this HIDE value and a formatted label.
     */
    @JvmField val billPercentageObservable = ObservableField<TextSource>(TextSourceFabric.HIDE)

    /**
     * Groups thousands and keeps at most one decimal digit, dropping a trailing zero: 15.0 formats
     * as "15" and 1234.56 as "1,234.6", with separators taken from the default locale.
     */
    @JvmField val sumFormatPercent = DecimalFormat("###,###.#")

    fun setHasPhotos(hasPhotos: Boolean) {
        hasPhotosObservable.set(hasPhotos)
    }

    fun setIsBillPriceModeChoosen(isBillPriceModeChoosen: Boolean) {
        isBillPriceModeChoosenObservable.set(isBillPriceModeChoosen)
    }

    /**
     * Formats the value right away with toReadableDate; the raw DateTime is not kept.
     */
    fun setDate(dateTime: DateTime) {
        date.set(dateTime.toReadableDate())
    }

    fun setNeedToShowObject(needToShowObject: Boolean) {
        needToShowObjectObservable.set(needToShowObject)
    }

    fun setCurrentContractorReceiverNotPartnerObservable(isCurrentContractorReceiverNotPartner: Boolean) {
        isCurrentContractorReceiverNotPartnerObservable.set(isCurrentContractorReceiverNotPartner)
    }

    /**
     * Only flips the flag; nothing here stops other setters from running while loading is true.
     */
    fun setLoading(isLoading: Boolean) {
        isLoadingObservable.set(isLoading)
    }

    fun setTagsChoosen(areTagsChoosen: Boolean) {
        areTagsChoosenObservable.set(areTagsChoosen)
    }

    fun setIsPaymentAdded(isPaymentAdded: Boolean) {
        isPaymentAddedObservable.set(isPaymentAdded)
    }

    fun setNeedToShowMaterial(needToShowMaterial: Boolean) {
        needToShowMaterialsObservable.set(needToShowMaterial)
    }

    fun setNeedToShowService(needToShowService: Boolean) {
        needToShowServiceObservable.set(needToShowService)
    }

    fun setIsPartner(isPartner: Boolean) {
        isPartnerObservable.set(isPartner)
    }

    /**
     * Only COMPANY gives true; every other role clears the flag.
     */
    fun setContractorFromRole(categoryRole: UserCompanyRole) {
        val isFromCompany = categoryRole == UserCompanyRole.COMPANY
        isContractorFromCompanyObservable.set(isFromCompany)
    }

    fun setIsQRRecognized(isQRRecognized: Boolean) {
        isQRRecognizedObservable.set(isQRRecognized)
    }

    fun setHasQRItems(hasQRItems: Boolean) {
        hasQRItemsObservable.set(hasQRItems)
    }

    /**
     * A null realm object falls back to 0.0, and any value not above zero hides the label. For
     * example, 12.5 becomes the label_bill_profit_percent string filled with "12.5".
     */
    fun setBillPercentage(realm: BillDtoRealm?) {
        val billPercent = realm?.billPercent ?: 0.0
        if (billPercent > 0) {
            val source = TextSourceFabric.fromStringResource(
                R.string.label_bill_profit_percent,
                sumFormatPercent.format(billPercent)
            )
            billPercentageObservable.set(source)
        } else {
            billPercentageObservable.set(TextSourceFabric.HIDE)
        }
    }

    fun setCanEditPayment(canEditPayment: Boolean) {
        canEditPaymentObservable.set(canEditPayment)
    }

    override fun isBillPriceModeChoosen(): ObservableBoolean {
        return isBillPriceModeChoosenObservable
    }

    override fun areTagsChoosen(): ObservableBoolean {
        return areTagsChoosenObservable
    }

    override fun isPaymentAdded(): ObservableBoolean {
        return isPaymentAddedObservable
    }

    override fun needToShowService(): ObservableBoolean {
        return needToShowServiceObservable
    }

    override fun getDateText(): ObservableField<String> {
        return date
    }

    override fun needToShowObject(): ObservableBoolean {
        return needToShowObjectObservable
    }

    override fun isLoading(): ObservableBoolean {
        return isLoadingObservable
    }

    override fun needToShowMaterial(): ObservableBoolean {
        return needToShowMaterialsObservable
    }

    override fun isPartner(): ObservableBoolean {
        return isPartnerObservable
    }

    override fun isContractorFromCompany(): ObservableBoolean {
        return isContractorFromCompanyObservable
    }

    override fun isQRRecognized(): ObservableBoolean {
        return isQRRecognizedObservable
    }

    override fun hasQRItems(): ObservableBoolean {
        return hasQRItemsObservable
    }

    override fun hasPhotos(): ObservableBoolean {
        return hasPhotosObservable
    }

    override fun billPercentage(): ObservableField<TextSource> {
        return billPercentageObservable
    }

    override fun canEditPayment(): ObservableBoolean {
        return canEditPaymentObservable
    }

    override fun isCurrentContractorReceiverNotPartner(): ObservableBoolean {
        return isCurrentContractorReceiverNotPartnerObservable
    }
}
