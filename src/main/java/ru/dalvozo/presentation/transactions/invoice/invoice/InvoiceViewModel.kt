/*
 * Defines the contract between the invoice screen's layout and its logic. Layout bindings read the
 * ObservableField and ObservableBoolean members, so changing them updates the view. The set and
 * on...Selected methods take plain values, Realm records or nullable amounts. The nested Handler
 * receives the screen's click callbacks.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import org.joda.time.DateTime

import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.ui.binding.sources.image.ImageSource
import ru.dalvozo.ui.binding.sources.text.TextSource

interface InvoiceViewModel {

  /**
   * Click callbacks, one for each action on the screen. They return nothing, so any result has to
   * reach the view through the observables of the enclosing interface.
   */
  interface Handler {

    fun onBackPressed()
    fun onCreateClick()
    fun onRemoveClick()
    fun onDateClick()
    fun onSelectPriceListClick()
    fun onSelectProjectClick()
    fun onSelectBillClick()
    fun onAddPaymentClick()
    fun onChooseContractorToClick()
    fun onPaymentCancelClick()
    fun onAddTagClick()
    fun onAddImageClick()
    fun onQRClick()
    fun onQRReceiptItemsClick()
    fun onInfoClick()
  }

  val avatarContractorFrom: ObservableField<ImageSource>
  val avatarContractorTo: ObservableField<ImageSource>
  val date: ObservableField<TextSource>
  val contractorFrom: ObservableField<TextSource>
  val contractorTo: ObservableField<TextSource>
  val bill: ObservableField<TextSource>
  val project: ObservableField<TextSource>
  val projectClient: ObservableField<TextSource>
  /**
   * Unlike its neighbours, this holds a raw String rather than a TextSource.
   */
  val descriptionHint: ObservableField<String>
  val priceListItemsText: ObservableField<TextSource>
  val dividendAmount: ObservableField<TextSource>
  val billProfitability: ObservableField<TextSource>
  val billProfitabilityAmount: ObservableField<TextSource>
  val canEditPayment: ObservableBoolean
  val isPaymentAdded: ObservableBoolean
  val isBillPriceListModeChoosen: ObservableBoolean
  val isQRRecognized: ObservableBoolean
  val isLoading: ObservableBoolean
  val isKeyboardVisible: ObservableBoolean
  val isProjectSelected: ObservableBoolean
  val isBillSelected: ObservableBoolean
  val isContractorFromSelected: ObservableBoolean
  val isContractorToSelected: ObservableBoolean
  val isContractorFromCompany: ObservableBoolean
  val isCurrentContractorReceiverNotPartner: ObservableBoolean
  val hasQRItems: ObservableBoolean

  fun setCanEditPayment(value: Boolean)
  fun setIsPaymentAdded(value: Boolean)
  fun setIsQRRecognized(value: Boolean)
  fun setLoading(value: Boolean)
  fun setKeyboardVisible(value: Boolean)
  /**
   * Amounts are nullable Doubles, so an implementation has to decide what text to show for null as
   * well as how to format a number.
   */
  fun setDividendAmount(amount: Double?)
  fun setProfitabilityAmount(amount: Double?)
  fun setDate(date: DateTime)
  fun showPriceListInfo(resId: Int, text: String?)
  /**
   * Each selection callback takes a nullable record, so implementations must handle null input.
   */
  fun onProjectSelected(project: ProjectDtoRealm?)
  fun onBillSelected(bill: BillDtoRealm?)
  fun onContractorFromSelected(contractor: ContractorDtoRealm?)
  fun onContractorToSelected(contractor: ContractorDtoRealm?)
  fun onQrContractorReceived(contractor: ContractorDtoRealm?)
  fun setCurrentContractorReceiverNotPartnerObservable(value: Boolean)
  fun setHasQRItems(value: Boolean)

  /**
   * This is a plain Boolean rather than an observable, so bindings that read it are not notified
   * when its value changes.
   */
  val isPartner : Boolean
}
