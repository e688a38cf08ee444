/*
 * Shows the invoice form and passes user actions to InvoicePresenter, which calls back the
 * InvoiceView methods to fill text fields or the bound InvoiceViewModel. Taps arrive through data
 * binding once onViewCreated sets this fragment as the handler. Date, contractor, tag, project and
 * bill pickers open on childFragmentManager, and their picks come back through listeners or the
 * listener interfaces this class implements. QR scans and picked photos arrive in
 * onActivityResult. The presenter is injected first, then given to Moxy by providePresenter, which
 * initialises it with the open params stored in arguments.
 */
package ru.dalvozo.presentation.transactions.invoice.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.chip.Chip
import com.google.zxing.integration.android.IntentIntegrator
import com.google.zxing.integration.android.IntentResult
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.joda.time.DateTime
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentInvoiceBinding
import ru.dalvozo.databinding.ItemAddedAttachmentBinding
import ru.dalvozo.databinding.ItemTransactionDividendReceiverBinding
import ru.dalvozo.di.transactions.invoice.InvoiceComponent
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.common.pickdate.DatePickerOpenParams
import ru.dalvozo.presentation.common.pickdate.OnDateTimeChangeListener
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectMode
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectProjectsOpenParams
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.service.container.ServiceListPassParams
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.tags.TagChoosingOpenParams
import ru.dalvozo.presentation.transactions.attachments.AddedAttachmentViewItem
import ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverViewItem
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.InvoiceBillChooseListener
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.InvoiceBillChoosingOpenParams
import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.dialog.InvoiceBillType
import ru.dalvozo.ui.common.adapter.DataBindingAdapter
import ru.dalvozo.ui.common.adapter.DataBindingAdapterDiff
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.compressFile
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.openPermissionSettings
import ru.dalvozo.utils.ext.scrollToBottom
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

/**
 * Acts as the MVP view, the data-binding click handler, and the listener for the project and bill
 * bottom sheets.
 */
class InvoiceFragment : BaseFragment<FragmentInvoiceBinding>(), InvoiceView, InvoiceViewModel.Handler,
        SelectProjectsBottomSheet.SelectProjectsListener, InvoiceBillChooseListener {
    override val layoutRes: Int = R.layout.fragment_invoice

    companion object {

        fun newInstance(
                invoiceOpenParams: InvoiceOpenParams
        ): InvoiceFragment =
                InvoiceFragment().apply {
                    // The params live in the arguments bundle so they survive re-creation;
                    // initParams reads them back.
                    arguments = Bundle().also {
                        invoiceOpenParams.toBundle(it)
                    }
                }
    }

    //region listeners

    override fun onProjectsSelected(list: List<ProjectDtoRealm>) {
        // The qualified super call runs the SelectProjectsListener interface's own default body
        // instead of adding logic here.
        super<SelectProjectsBottomSheet.SelectProjectsListener>.onProjectsSelected(list)
    }

    //endregion

    override fun inject() {
        // Fills the @Inject fields from the activity-scoped component. This must happen before
        // Moxy asks providePresenter for the presenter, because that method returns the injected
        // instance.
        InvoiceComponent.Manager
            .getComponent(requireActivity())
            .inject(this)
    }

    override fun release() {
        InvoiceComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorInvoice)

    override fun onInfoClick() {
        requireActivity().openLink("https://docs.example/workspace/invoice-info")
    }

    //change date of transaction
    //show dialog with date picker when date item is clicked
    override fun onDateClick() {
        val dialog = DatePickerDialogFragment.newInstance(DatePickerOpenParams())
        // The listener is attached after the dialog is shown. A picked date goes through
        // onTransactionDateSelected, so both the view model and the presenter see it.
        DialogUtils.showSingle(childFragmentManager, dialog)
        dialog.setOnDateTimeChangeListener(object : OnDateTimeChangeListener {
            override fun onDateTimeChanged(dateTime: DateTime) {
                onTransactionDateSelected(dateTime)
            }
        })
    }

    //respond to contractor choose button click
    override fun onChooseContractorToClick() {
        // The INVOICE_RECEIVER mode tells the sheet which contractor role is being chosen. The
        // pick goes straight to the presenter rather than to the view model.
        val sheet = ChooseContractorBottomSheet.newInstance(
                ChooseContractorOpenParams(
                        chooseType = ChooseContractorType.INVOICE_RECEIVER
                )
        )
        sheet.setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
            override fun onContractorSelected(contractor: ContractorDtoRealm) {
                presenter.onContractorToChoosen(contractor)
            }
        })
        DialogUtils.showSingle(childFragmentManager, sheet)
    }

    //show dialog when project choose button is clicked
    override fun onSelectProjectClick() {
        presenter.onSelectProjectClick()
    }

    //respond to bill choose button click
    override fun onSelectBillClick() {
        presenter.onChooseBillClick()
    }

    override fun onSelectPriceListClick() {
        presenter.onChooseServiceClick()
    }

    //respond to add payment click
    override fun onAddPaymentClick() {
        // The description is read at click time and passed as a snapshot, alongside the stream set
        // up in listenDescription.
        presenter.onAddPaymentClick(binding.etDescription.text.toString())
    }

    override fun onPaymentCancelClick() {
        presenter.onClearPayment()
    }

    //file attaching
    override fun onAddImageClick() {
        presenter.onAddPhotoClick()
    }

    override fun onAddTagClick() {
        presenter.onChooseTagsClick()
    }

    override fun onQRClick() {
        scanQR()
    }

    override fun onRemoveClick() {
        presenter.onRemoveClick()
    }

    override fun onQRReceiptItemsClick() {
        presenter.onQRReceiptItemsClick()
    }

    override fun onCreateClick() {
        presenter.onCreateClick(binding.etDescription.text.toString())
    }

    //fill date of transaction
    fun onTransactionDateSelected(time: DateTime) {
        // The view model is updated first so the date shows at once; the presenter then records
        // the same value.
        binding.viewModel?.setDate(time)
        presenter.onDatePicked(time)
    }

    override fun showChoosenBill(realm: BillDtoRealm?) {
        binding.viewModel?.onBillSelected(realm)
    }

    override fun showDescription(description: String) {
        binding.etDescription.setText(description)
    }

    override fun showTagsChoosingDialog(tagIds: List<String>) {
        // The dialog opens with the currently chosen tag ids preselected. After a pick, the
        // content scrolls to its end.
        val dialog = ChooseTagsBottomSheetDialog.newInstance(TagChoosingOpenParams(tagIds))
        dialog.setTagSelectListener(object : ChooseTagsBottomSheetDialog.SelectTagsListener {
            override fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
                presenter.onTagsSelected(selectedTags)
                binding.svContent.scrollToBottom()
            }
        })
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    //show payment, that was added as concatenated string
    override fun showPayment(payment: PaymentCreationInfo, userSession: UserSession) {
        binding.viewModel?.setIsPaymentAdded(true)
        // A missing amount is shown as "0" rather than left blank.
        val paymentAmountText = payment.amount?.let { formatNumber(it, sumFormat) } ?: "0"

        val paymentAmount = getString(R.string.label_add_payment_amount, paymentAmountText)

        val whoPaymentTitle = when (userSession.userId) {
            payment.contractorTo?.id -> payment.contractorTo?.userTitle
            else -> payment.contractorTo?.title
        }

        val text = getString(R.string.text_add_payment_who, whoPaymentTitle ?: "")

        binding.tvAddPaymentWho.text = text

        binding.tvAddPaymentAmount.text = paymentAmount
    }

    override fun showNoPayment() {
        // Resets both labels to their default prompts and clears the payment-added flag.
        binding.viewModel?.setIsPaymentAdded(false)

        binding.tvAddPaymentWho.text = getString(R.string.text_add_payment)

        binding.tvAddPaymentAmount.text = getString(R.string.label_add_payment)
    }

    override fun addImage() {
        // Opens the camera-or-gallery chooser; the picked files come back through
        // onActivityResult.
        easyImage.openChooser(this)
    }

    override fun showQRInfo(qrReceiptInfo: QRReceiptInfo) {
        binding.viewModel?.setIsQRRecognized(true)
        // The items flag is false when the receipt lists no items.
        binding.viewModel?.setHasQRItems(qrReceiptInfo.receiptItems.isNotEmpty())

        val amountText = formatNumber(qrReceiptInfo.amount, sumFormat)
        // The receipt total is written to both amount fields. The date goes through
        // onTransactionDateSelected so the presenter learns it too.
        binding.etAmountFrom.setText(amountText)
        binding.etAmountTo.setText(amountText)
        onTransactionDateSelected(qrReceiptInfo.date)
        binding.viewModel?.onQrContractorReceived(qrReceiptInfo.contractor)
    }

    //set tags to chip group
    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        // The whole group is rebuilt on each call, and the add-tag chip is always appended last.
        binding.cpTags.removeAllViews()
        for (tag in tags) {
            createChip(tag)
        }
        createAddTagChip()
    }

    //show tag remove button
    fun createChip(tag: TagDtoRealm) {
        val chip = Chip(requireContext(), null, R.attr.ChipTransactionCancellableStyle)
        chip.text = tag.title
        // The close icon removes only this chip view and tells the presenter, so no full rebuild
        // is needed.
        chip.setOnCloseIconClickListener {
            binding.cpTags.removeView(it)
            presenter.onTagDeleted(tag)
        }
        binding.cpTags.addView(chip)
    }

    fun createAddTagChip() {
        val chip = Chip(requireContext(), null, R.attr.ChipTransactionStyle)
        chip.text = getString(R.string.label_add_tag)
        chip.setOnClickListener { onAddTagClick() }
        binding.cpTags.addView(chip)
    }

    //select project from list
    override fun showChoosenProject(realm: ProjectDtoRealm?) {
        binding.viewModel?.onProjectSelected(realm)
    }

    override fun showProjectChoosingDialog(selectedProjectId: List<String>) {
        // Single-select mode with the current ids preselected. The sheet reports back through the
        // SelectProjectsListener methods this fragment implements.
        DialogUtils.showSingle(childFragmentManager, SelectProjectsBottomSheet.newInstance(
                SelectProjectsOpenParams(
                        selectedProjectId,
                        SelectMode.SINGLE,
                        true
                )
        ))
    }

    override fun showBillChoosingDialog(invoiceBillType: InvoiceBillType, selectedId: String?) {
        // The bill sheet reports back through InvoiceBillChooseListener.onInvoiceBillChoosen
        // below.
        DialogUtils.showSingle(childFragmentManager,
                ChooseInvoiceBillBottomSheetDialog.newInstance(
                        InvoiceBillChoosingOpenParams(invoiceBillType, selectedId)
                ))
    }

    override fun onProjectSelected(selectedProject: ProjectDtoRealm) {
        presenter.onProjectSelected(selectedProject)
    }

    override fun onInvoiceBillChoosen(bill: BillDtoRealm) {
        // The sheet is hidden explicitly before the presenter is told, so it does not stay open
        // after a pick.
        DialogUtils.hideDialog(childFragmentManager, ChooseInvoiceBillBottomSheetDialog::class.java)
        presenter.onBillSelected(bill)
    }

    //select contractor from list
    override fun showChoosenContractorTo(realm: ContractorDtoRealm?) {
        binding.viewModel?.onContractorToSelected(realm)
    }

    override fun setCurrentContractorReceiverNotPartner(isNotPartner: Boolean) {
        binding.viewModel?.setCurrentContractorReceiverNotPartnerObservable(isNotPartner)
    }

    override fun showChoosenContractorFrom(realm: ContractorDtoRealm?) {
        binding.viewModel?.onContractorFromSelected(realm)
    }

    override fun showPriceListSum(amountFrom: Double, amountTo: Double) {
        // A zero sum leaves the field empty instead of showing a number; for example, amountFrom
        // 0.0 gives "".
        val amountFromText = (if (amountFrom == 0.0) "" else formatNumber(amountFrom, sumFormat))

        val amountToText = (if (amountTo == 0.0) "" else formatNumber(amountTo, sumFormat))

        binding.etAmountFrom.setText(amountFromText)
        binding.etAmountTo.setText(amountToText)
    }

    override fun showPriceListInfo(serviceCount: Int, servicesText: String?) {
        binding.viewModel?.showPriceListInfo(
                serviceCount,
                servicesText
        )
    }

    /**
     * The lazy adapters outlive individual views. Attachments replace the items property
     * wholesale, while the two receiver lists use the diffing adapter's setItems.
     */
    val attachmentsAdapter: DataBindingAdapter<ItemAddedAttachmentBinding, AddedAttachmentViewItem> by lazy {
        DataBindingAdapter<ItemAddedAttachmentBinding, AddedAttachmentViewItem>()
    }
    val dividendReceiversAdapter: DataBindingAdapterDiff<ItemTransactionDividendReceiverBinding,
            TransactionDividendReceiverViewItem> by lazy {
        DataBindingAdapterDiff<ItemTransactionDividendReceiverBinding, TransactionDividendReceiverViewItem>()
    }
    val profitabilityReceiversAdapter: DataBindingAdapterDiff<ItemTransactionDividendReceiverBinding,
            TransactionDividendReceiverViewItem> by lazy {
        DataBindingAdapterDiff<ItemTransactionDividendReceiverBinding, TransactionDividendReceiverViewItem>()
    }

    /**
     * Filled both by injection and by Moxy's binder, which assigns whatever providePresenter
     * returned.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: InvoicePresenter

    override fun showPhotos(photoViewItems: List<AddedAttachmentViewItem>) {
        attachmentsAdapter.items = photoViewItems
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun showInvoiceToEdit(invoice: InvoiceDtoRealm) {
        // Uses the same date path as a manual pick, so the presenter also gets the stored date.
        onTransactionDateSelected(invoice.date.toDateTime())
        binding.etDescription.setText(invoice.description)
        // Amounts are filled only when the invoice has no service items. expense goes to
        // etAmountFrom and realExpense to etAmountTo, each shown empty when 0.0.
        if (invoice.serviceItems.isEmpty()) {
            val amountText = if (invoice.expense == 0.0) "" else formatNumber(invoice.expense, sumFormat)
            val amountFromText = if (invoice.realExpense == 0.0) "" else formatNumber(invoice.realExpense, sumFormat)
            binding.etAmountTo.setText(amountFromText)
            binding.etAmountFrom.setText(amountText)
        }
        // Tags are handed to the presenter rather than drawn here. The QR button is hidden in edit
        // mode.
        presenter.onTagsSelected(invoice.tags.toMutableList())
        binding.fabQRCode.visible(false)
    }

    /**
     * Resolved on first access, from providePresenter or initViews. It throws if the arguments
     * carry no InvoiceOpenParams.
     */
    val initParams: InvoiceOpenParams by lazy {
        InvoiceOpenParams.fromBundle(arguments)
                ?: throw Throwable("No InvoiceOpenParams was set")
    }

    //mvp
    @ProvidePresenter
    fun providePresenter(): InvoicePresenter {
        // Moxy calls this through the generated binder. init must receive the params before the
        // presenter starts working.
        presenter.init(initParams)
        return presenter
    }

    override fun showCanEditPayment(canEdit: Boolean) {
        binding.viewModel?.setCanEditPayment(canEdit)
    }

    override fun initViewModel(userSession: UserSession) {
        // Until this runs, every binding.viewModel?. call in this class is silently skipped by the
        // safe call.
        binding.viewModel = InvoiceViewModelImpl(userSession, resources)
    }

    //override for button behaviors
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The handler is set before initViews so bound click handlers are live once the view is in
        // use.
        binding.handler = this
        initViews()
        initPhotoAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the listener exists before a service list result under this
        // key is delivered. A bundle that does not parse is ignored.
        setFragmentResultListener("services_request_key") { _, args ->
            ServiceListPassParams.fromBundle(args)?.let {
                presenter.onServicesSelected(it.services)
            }
        }
    }

    override fun showProgress() {
        binding.viewModel?.setLoading(true)
    }

    override fun hideProgress() {
        binding.viewModel?.setLoading(false)
    }

    /**
     * Held so the keyboard listener, which captures binding, can be removed when the view is
     * destroyed.
     */
    private var keyboardUnregistrar: Unregistrar? = null

    override fun onDestroyView() {
        keyboardUnregistrar?.unregister()
        // Cleared so a later onDestroyView does not unregister twice.
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    //listeners for fragment, track keyboard visibility
    fun initViews() {
        // RxBinding textChanges emits the current text on subscribe, then every edit. The sum
        // streams are passed with etAmountTo first and etAmountFrom second.
        presenter.listenDescription(binding.etDescription.textChanges())
        presenter.listenSum(binding.etAmountTo.textChanges(), binding.etAmountFrom.textChanges())
        // The delete icon is shown only when editing an existing invoice.
        if (initParams.mode == TransactionMode.EDIT) {
            binding.ivDelete.visible(true)
        }
        // Forwards keyboard open and close to the view model until onDestroyView unregisters it.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(
            requireActivity(),
            object : KeyboardVisibilityEventListener {
                override fun onVisibilityChanged(isOpen: Boolean) {
                    binding.viewModel?.setKeyboardVisible(isOpen)
                }
            })

        // Unlike photoList, these lists get no layout manager here.
        binding.dividendReceiverList.adapter = dividendReceiversAdapter
        binding.profitabilityReceiverList.adapter = profitabilityReceiversAdapter
    }

    override fun showProfitabilityAndDividendInfo(
        profitabilityAmount: Double?, dividendAmount: Double?,
        profitabilityReceivers: List<TransactionDividendReceiverViewItem>,
        dividendReceivers: List<TransactionDividendReceiverViewItem>
    ) {
        binding.viewModel?.setDividendAmount(dividendAmount)
        binding.viewModel?.setProfitabilityAmount(profitabilityAmount)
        // Writes each profitability receiver's amount to the debug log before the lists are
        // updated.
        profitabilityReceivers.forEach {
            Timber.d("InvoiceTest TransactionDividendReceiverViewItem amount = ${it.amountTest}")
        }
        profitabilityReceiversAdapter.setItems(profitabilityReceivers)
        dividendReceiversAdapter.setItems(dividendReceivers)
    }

    fun initPhotoAdapter() {
        // Attachments scroll horizontally.
        binding.photoList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.photoList.adapter = attachmentsAdapter
    }

    override fun showNoPermissionDialog() {
        // The OK button sends the user to the permission settings screen.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.text_no_photo_permissions)
            .setPositiveButton(R.string.btnOk) { _, _ ->
                requireActivity().openPermissionSettings() }
            .create()
            .show()
    }

    /**
     * Pattern passed to formatNumber for every amount shown in this fragment.
     */
    private val sumFormat: String = "#.##"

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // parseActivityResult returns null when the request is not a scan. A cancelled scan has
        // null contents and falls through to the image handler.
        val qrResult: IntentResult? = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (qrResult != null && qrResult.contents != null) {
            presenter.onQrRecognized(qrResult.contents ?: "")
            return
        }
        // EasyImage handles only its own requests. Picked files are compressed before the
        // presenter receives them.
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                presenter.onPhotosAdded(imageFiles.map { it.file.compressFile(requireContext()) }.toList())
            }
        })
        // super runs last, after both handlers have had a chance at the result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Lazy because requireContext needs the fragment attached. It allows several images at once
     * and does not copy them to the public gallery.
     */
    val easyImage: EasyImage by lazy {
        EasyImage
            .Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .allowMultiple(true)
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
    }

    override fun scanQR() {
        // forSupportFragment routes the scan result back to this fragment's onActivityResult
        // rather than the activity's.
        IntentIntegrator.forSupportFragment(this)
            .apply {
                setPrompt(getString(R.string.title_scan_qr))
            }
            .initiateScan()
    }
}
