/*
 * Renders the screen for creating or editing an invoice transaction, while InvoicePresenter holds
 * the logic. Clicks arrive through the data-binding handler, and most are passed straight to the
 * presenter. The presenter then calls back view methods, which set flags on InvoiceViewModelImpl
 * and write text into the binding's views. Text input is streamed to the presenter from initViews.
 * Picker dialogs and the fragment result listener report back through listener interfaces, which
 * also forward to the presenter. Activity results are split between the QR scanner and the photo
 * picker. The presenter must be injected by inject() before Moxy calls providePresenter, because
 * that method initialises the injected instance with the open parameters.
 */
package ru.dalvozo.presentation.invoice.invoice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.zxing.integration.android.IntentIntegrator
import com.jakewharton.rxbinding3.widget.textChanges
import java.io.IOException
import java.text.DecimalFormat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import org.joda.time.DateTime
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import ru.dalvozo.R
import ru.dalvozo.common.adapters.addphoto.AddPhotoAdapter
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.databinding.FragmentInvoiceBinding
import ru.dalvozo.di.transactions.invoice.InvoiceComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.qr.QRReceiptInfo
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.bill.BillDtoRealm
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.common.pickdate.DatePickerOpenParams
import ru.dalvozo.presentation.common.pickdate.OnDateTimeChangeListener
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.ChooseInvoiceBillBottomSheetDialog
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.InvoiceBillChooseListener
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.InvoiceBillChoosingOpenParams
import ru.dalvozo.presentation.invoice.invoice.choosemateriallist.dialog.InvoiceBillType
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.choosing.client.ClientProjectChoosingOpenParams
import ru.dalvozo.presentation.projects.choosing.client.ProjectSelectListener
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet
import ru.dalvozo.presentation.service.container.ServiceListPassParams
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.tags.TagChoosingOpenParams
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.compressFile
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.openPermissionSettings
import ru.dalvozo.utils.ext.scrollToBottom
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.visible

/**
 * Besides InvoiceView, the fragment is the data-binding handler and the listener for the date
 * picker, the project picker and the bill picker, so those dialogs call back into it directly.
 */
class InvoiceFragment : BaseFragment<FragmentInvoiceBinding>(), InvoiceView, InvoiceViewModel.Handler,
        OnDateTimeChangeListener, ProjectSelectListener, InvoiceBillChooseListener {

    /**
     * Dagger fills this field in inject(), and the Moxy binder then assigns the instance returned
     * by providePresenter. In practice both are the same object.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: InvoicePresenter

    override val layoutRes = R.layout.fragment_invoice

    /**
     * Parsed lazily from the arguments on first use, normally inside providePresenter. If the
     * fragment was created without newInstance, the arguments hold no params and the first access
     * throws.
     */
    val initParams: InvoiceOpenParams by lazy {
        InvoiceOpenParams.fromBundle(arguments) ?: throw Throwable("No InvoiceOpenParams was set")
    }

    companion object {
        /**
         * Writes the params into the arguments bundle, which survives recreation, so initParams
         * can read them back later.
         */
        fun newInstance(invoiceOpenParams: InvoiceOpenParams): InvoiceFragment {
            return InvoiceFragment().apply {
                arguments = Bundle().apply {
                    invoiceOpenParams.toBundle(this)
                }
            }
        }
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. The picker lets the
     * user take a photo or choose several gallery images, and it does not copy them into the
     * public gallery.
     */
    val easyImage by lazy {
        EasyImage.Builder(requireContext())
                .setChooserType(ChooserType.CAMERA_AND_GALLERY)
                .allowMultiple(true)
                .setCopyImagesToPublicGalleryFolder(false)
                .build()
    }

    val photoAdapter by lazy { AddPhotoAdapter() }
    val viewModel by lazy { InvoiceViewModelImpl() }

    /**
     * Prints at most two fraction digits and drops trailing zeros. For example, 10.0 becomes "10"
     * and 3.456 becomes "3.46". The decimal separator follows the default locale.
     */
    private val sumFormat = DecimalFormat("#.##")

    /**
     * Fetches the activity-scoped invoice component and injects this fragment; release() later
     * frees that component through the same manager.
     */
    override fun inject() {
        (InvoiceComponent.Manager
                .getComponent(requireActivity()) as InvoiceComponent).inject(this)
    }

    override fun release() {
        InvoiceComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorInvoice)
    }

    @ProvidePresenter
    fun providePresenter(): InvoicePresenter {
        // The presenter is initialised with the open params just before Moxy takes it. If inject()
        // has not run yet, reading the lateinit field throws.
        presenter.init(initParams)
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and handler must be bound before any presenter callback writes to the
        // layout's bound state.
        binding.viewModel = this.viewModel
        binding.handler = this
        initViews()
        initPhotoAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so a result from the services screen posted under this key is
        // delivered once the fragment starts. A bundle without ServiceListPassParams is ignored.
        setFragmentResultListener("services_request_key") { _, bundle ->
            ServiceListPassParams.fromBundle(bundle)?.run {
                presenter.onServicesSelected(this.getServices())
            }
        }
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun showProgress() {
        viewModel.setLoading(true)
    }

    fun initViews() {
        presenter.listenAmountTo(binding.etAmountTo.textChanges())
        presenter.listenDescription(binding.etDescription.textChanges())
        // etAmountTo is observed twice: once on its own and once paired with etAmountFrom for the
        // sum. Each textChanges call creates a separate stream that also emits the field's current
        // text on subscription.
        presenter.listenSum(binding.etAmountTo.textChanges(), binding.etAmountFrom.textChanges())
        // The delete icon is only ever switched on, and only in edit mode; in other modes it keeps
        // its layout default.
        if (initParams.mode == TransactionMode.EDIT) {
            binding.ivDelete.visible(true)
        }
    }

    override fun onAddImageClick() {
        presenter.onAddPhotoClick()
    }

    override fun showNoPermissionDialog() {
        AlertDialog.Builder(requireContext())
                .setMessage(R.string.text_no_photo_permissions)
                .setPositiveButton(R.string.btnOk) { _, _ ->
                    requireActivity().openPermissionSettings()
                }
                .create()
                .show()
    }

    fun initPhotoAdapter() {
        binding.photoList.apply {
            this.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            this.adapter = photoAdapter
        }
    }

    override fun addImage() {
        // The picked files come back in onActivityResult, where easyImage handles them.
        easyImage.openChooser(this)
    }

    override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
        // Replaces the whole list. An empty list also clears the has-photos flag.
        photoAdapter.items = photoViewItems
        viewModel.setHasPhotos(photoViewItems.isNotEmpty())
    }

    override fun showCanEditPayment(canEdit: Boolean) {
        viewModel.setCanEditPayment(canEdit)
    }

    override fun setCurrentContractorReceiverNotPartner(notPartner: Boolean) {
        viewModel.setCurrentContractorReceiverNotPartnerObservable(notPartner)
    }

    override fun showInvoiceToEdit(invoice: InvoiceDtoRealm) {
        // Goes through onDateTimeChanged so that both the view model and the presenter receive the
        // stored date.
        onDateTimeChanged(invoice.date.toDateTime())
        binding.etDescription.setText(invoice.description)
        // The amount fields are filled from the invoice only when it has no service items;
        // otherwise they keep whatever text they already hold.
        if (invoice.serviceItems.isEmpty()) {
            binding.etAmountTo.setText(invoice.realExpense.toString())
            binding.etAmountFrom.setText(invoice.expense.toString())
        }
        // The stored tags are sent back into the presenter, which then drives the chip rendering.
        presenter.onTagsSelected(invoice.tags.toMutableList())

        binding.layoutAddQR.visible(false)
    }

    override fun onCreateClick() {
        // Raw field text is passed as is; parsing and validation of the amounts is left to the
        // presenter.
        val description = binding.etDescription.text.toString()
        val amountTo = binding.etAmountTo.text.toString()
        val amountFrom = binding.etAmountFrom.text.toString()
        presenter.onCreateClick(description, amountTo, amountFrom)
    }

    override fun onRoleChecked(userCompanyRole: UserCompanyRole) {
        viewModel.setIsPartner(userCompanyRole == UserCompanyRole.PARTNER)
    }

    override fun onChooseTagsClick() {
        presenter.onChooseTagsClick()
    }

    override fun showTagsChoosingDialog(tagIds: List<String>) {
        // Opens the tag picker preselected with the given ids. A selection is forwarded to the
        // presenter and the content is scrolled to the bottom, where the chips are.
        ChooseTagsBottomSheetDialog.newInstance(
                TagChoosingOpenParams(tagIds)
        ).apply {
            setTagSelectListener(object : ChooseTagsBottomSheetDialog.SelectTagsListener {
                override fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
                    presenter.onTagsSelected(selectedTags)
                    binding.svContent.scrollToBottom()
                }
            })
        }.also {
            DialogUtils.showSingle(childFragmentManager, it)
        }
    }

    override fun onQRClick() {
        scanQR()
    }

    override fun onInfoClick() {
        requireActivity().openLink("https://wiki.example/invoice-info")
    }

    override fun scanQR() {
        // forSupportFragment routes the scan result back to this fragment's onActivityResult.
        IntentIntegrator.forSupportFragment(this).apply {
            setPrompt(getString(R.string.title_scan_qr))
        }.initiateScan()
    }

    override fun onRemoveClick() {
        // Deletion only happens after the positive button is pressed; cancel just closes the
        // dialog.
        AlertDialog.Builder(requireContext())
                .setTitle(R.string.title_transaction_remove)
                .setMessage(R.string.text_transaction_remove)
                .setPositiveButton(R.string.label_remove) { _, _ ->
                    presenter.onTransactionDeleteClick()
                }
                .setNegativeButton(R.string.label_cancel, null)
                .create()
                .show()
    }

    /**
     * Used by the date picker, by loading an invoice to edit and by QR recognition, so every date
     * change reaches both the view model and the presenter.
     */
    override fun onDateTimeChanged(dateTime: DateTime) {
        viewModel.setDate(dateTime)
        presenter.onDatePicked(dateTime)
    }

    override fun showChoosenContractorTo(realm: ContractorDtoRealm?, useUserTitle: Boolean) {
        // useUserTitle chooses the user-facing title over the plain title. A null contractor gives
        // empty text and shows the "choose" hint again.
        val text = if (useUserTitle) realm?.getUserTitle() else realm?.getTitle()
        binding.etTo.setText(text ?: "")
        binding.tvChooseTo.visible(realm == null)
    }

    /**
     * Choosing a project clears any bill chosen for the previous project.
     */
    override fun showChoosenProject(realm: ProjectDtoRealm?) {
        val name = realm?.name ?: ""
        binding.etObject.setText(name)
        binding.tvChooseObject.visible(false)
        resetMaterial()
    }

    /**
     * Puts the bill section back to its initial state: no bill text, bill picker shown, services
     * hidden, price mode off and no percentage bill.
     */
    fun resetMaterial() {
        binding.etMaterial.setText("")
        viewModel.setNeedToShowMaterial(true)
        viewModel.setNeedToShowService(false)
        viewModel.setIsBillPriceModeChoosen(false)
        binding.tvChooseBill.visible(true)
        viewModel.setBillPercentage(null)
    }

    /**
     * Picking a payer hides the whole object, bill and service chain and clears the bill
     * percentage. A null contractor sets the role to UNKNOWN and shows the "choose" hint.
     */
    override fun showChoosenContractorFrom(realm: ContractorDtoRealm?, useUserTitle: Boolean) {
        viewModel.setNeedToShowObject(false)
        viewModel.setNeedToShowMaterial(false)
        viewModel.setNeedToShowService(false)
        viewModel.setIsBillPriceModeChoosen(false)
        viewModel.setContractorFromRole(realm?.categoryRole ?: UserCompanyRole.UNKNOWN)

        val name = if (useUserTitle) realm?.getUserTitle() else realm?.getTitle()
        binding.etFrom.setText(name ?: "")
        binding.tvChooseObject.visible(false)
        binding.tvChooseFrom.visible(realm == null)
        binding.tvChooseBill.visible(false)
        viewModel.setBillPercentage(null)
    }

    override fun onDateClick() {
        // The picker always opens on the current moment, not on the date already chosen.
        DialogUtils.showSingle(
                childFragmentManager,
                DatePickerDialogFragment.newInstance(
                        DatePickerOpenParams(DateTime.now())
                )
        )
    }

    override fun showObjectChoosingDialog(contractorId: String) {
        SelectClientProjectDialogFragmentBottomSheet.newInstance(
                ClientProjectChoosingOpenParams(contractorId)
        ).also {
            DialogUtils.showSingle(childFragmentManager, it)
        }
    }

    override fun showBillChoosingDialog(invoiceBillType: InvoiceBillType, selectedId: String?) {
        // The chosen bill returns through onInvoiceBillChoosen, which closes this dialog by its
        // class.
        ChooseInvoiceBillBottomSheetDialog.newInstance(InvoiceBillChoosingOpenParams(invoiceBillType, selectedId))
                .also { DialogUtils.showSingle(childFragmentManager, it) }
    }

    override fun onInvoiceBillChoosen(bill: BillDtoRealm) {
        DialogUtils.hideDialog(childFragmentManager, ChooseInvoiceBillBottomSheetDialog::class.java)
        presenter.onBillChoosen(bill)
    }

    override fun onChooseObjectClick() {
        presenter.onChooseObjectClick()
    }

    override fun onChooseMaterialClick() {
        presenter.onChooseBillClick()
    }

    override fun showChoosenBill(bill: BillDtoRealm, isPercentage: Boolean) {
        binding.etMaterial.setText(bill.title)
        viewModel.setNeedToShowService(true)
        binding.tvChooseBill.visible(false)
        // Only a percentage bill sets this. Any other bill clears it.
        viewModel.setBillPercentage(if (isPercentage) bill else null)
    }

    override fun onProjectSelected(project: ProjectDtoRealm) {
        // The picker dialog is closed by class before the presenter is told, so the dialog does
        // not stay open over the updated form.
        DialogUtils.hideDialog(childFragmentManager, SelectClientProjectDialogFragmentBottomSheet::class.java)
        presenter.onProjectChoosen(project)
    }

    /**
     * Clears the object field. The choose hint is shown only when more than one project exists, so
     * with zero or one project it stays hidden.
     */
    override fun showProjects(projectList: List<ProjectViewItem>) {
        viewModel.setNeedToShowObject(true)
        binding.etObject.setText("")
        binding.tvChooseObject.visible(projectList.size > 1)
    }

    /**
     * Zero amounts leave their field empty instead of showing "0". For example, amountFrom 0.0 and
     * amountTo 1500.5 give "" and "1500.5". Price mode is on only while at least one service is
     * chosen.
     */
    override fun showChoosenServicesSum(amountFrom: Double, amountTo: Double, servicesCount: Int, bill: BillDtoRealm?) {
        val sumFromText = if (amountFrom == 0.0) "" else sumFormat.format(amountFrom)
        val sumToText = if (amountTo == 0.0) "" else sumFormat.format(amountTo)
        binding.etAmountFrom.setText(sumFromText)
        binding.etAmountTo.setText(sumToText)
        binding.etService.setText(getString(R.string.label_price_positions_number, servicesCount))
        viewModel.setIsBillPriceModeChoosen(servicesCount > 0)
    }

    override fun showProfit(profit: Double) {
        // Zero counts as non-negative and is shown in blue. For example, -20.5 is shown as "-20.5"
        // in red.
        val color = if (profit >= 0) {
            ContextCompat.getColor(requireContext(), R.color.colorBlue)
        } else {
            ContextCompat.getColor(requireContext(), R.color.colorRed)
        }
        val text =  sumFormat.format(profit)
        binding.tvSum.setTextColor(color)
        binding.tvSum.text = text
    }

    override fun setTagsVisibility(isTagsVisible: Boolean) {
        viewModel.setTagsChoosen(isTagsVisible)
    }

    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        // Every chip is rebuilt from the given list, so calling this again with the same tags
        // produces no duplicates.
        binding.cpTags.removeAllViews()
        tags.forEach {
            createChip(it)
        }
    }

    fun createChip(tag: TagDtoRealm) {
        val chip = Chip(requireContext(), null, R.attr.ChipCancellableStyle)
        chip.text = tag.title
        // Closing a chip removes its view at once and then tells the presenter, which keeps the
        // tag list in step without a full redraw.
        chip.setOnCloseIconClickListener {
            binding.cpTags.removeView(it)
            presenter.onTagDeleted(tag)
        }
        binding.cpTags.addView(chip)
    }

    override fun onChooseContractorToClick() {
        // The receiver picker lists partners and suppliers.
        ChooseContractorBottomSheet.newInstance(
                ChooseContractorOpenParams(
                        showToPartners = true,
                        showToSuppliers = true,
                        contractorType = ChooseContractorType.INVOICE_RECEIVER
                )
        ).apply {
            setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
                override fun onContractorSelected(contractor: ContractorDtoRealm) {
                    presenter.onContractorToChoosen(contractor)
                }
            })
        }.also {
            DialogUtils.showSingle(childFragmentManager, it)
        }
    }

    override fun onChooseContractorFromClick() {
        // The payer picker lists clients, allows creating a new contractor and allows an empty
        // choice.
        ChooseContractorBottomSheet.newInstance(
                ChooseContractorOpenParams(
                        canCreate = true,
                        showToClients = true,
                        allowEmpty = true,
                        contractorType = ChooseContractorType.INVOICE_PAYER
                )
        ).apply {
            setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
                override fun onContractorSelected(contractor: ContractorDtoRealm) {
                    presenter.onContractorFromChoosen(contractor)
                }
            })
        }.also {
            DialogUtils.showSingle(childFragmentManager, it)
        }
    }

    override fun onAddPaymentClick() {
        // Reads the same three fields as onCreateClick, so the presenter gets the current form
        // state when building a payment.
        val description = binding.etDescription.text.toString()
        val amountTo = binding.etAmountTo.text.toString()
        val amountFrom = binding.etAmountFrom.text.toString()
        presenter.onAddPaymentClick(description, amountTo, amountFrom)
    }

    override fun onChooseServiceClick() {
        presenter.onChooseServiceClick()
    }

    override fun onPaymentCancelClick() {
        presenter.onClearTransfer()
    }

    override fun showNoPayment() {
        // Resets both payment labels to their default prompts.
        viewModel.setIsPaymentAdded(false)
        binding.tvAddPaymentWho.text = getString(R.string.text_add_payment)
        binding.tvAddPaymentAmount.text = getString(R.string.label_add_payment)
    }

    override fun showPayment(payment: PaymentCreationInfo, userSession: UserSession) {
        viewModel.setIsPaymentAdded(true)
        val sumText = getString(R.string.label_add_payment_amount, sumFormat.format(payment.amount))

        // When the payment receiver is the signed-in user, the user-facing title is shown. A null
        // receiver leaves the name empty.
        val showingName = if (userSession.userId == payment.contractorTo?.id) {
            payment.contractorTo?.getUserTitle()
        } else {
            payment.contractorTo?.getTitle()
        }
        val toText = getString(R.string.text_add_payment_who, showingName ?: "")
        binding.tvAddPaymentWho.text = toText
        binding.tvAddPaymentAmount.text = sumText
    }

    override fun onQRReceiptItemsClick() {
        presenter.onQRReceiptItemsClick()
    }

    override fun showQRInfo(qrReceiptInfo: QRReceiptInfo) {
        // The QR section and its items link are driven by these flags; the items link shows only
        // when the receipt has line items.
        viewModel.setIsQRRecognized(true)
        viewModel.setHasQRItems(qrReceiptInfo.getReceiptItems().isNotEmpty())
        // Both amount fields get the same formatted receipt sum. The date goes through
        // onDateTimeChanged, and the date and receiver fields are then locked.
        val clipSum = sumFormat.format(qrReceiptInfo.amount)
        binding.etAmountFrom.setText(clipSum)
        binding.etAmountTo.setText(clipSum)
        onDateTimeChanged(qrReceiptInfo.date)
        binding.etDate.isEnabled = false
        // Falls back to a fixed label when the receipt carries no contractor title.
        binding.etTo.setText(qrReceiptInfo.contractor?.title ?: getString(R.string.label_receiver_from_qr))
        binding.etTo.isEnabled = false
        binding.tvChooseTo.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // IntentIntegrator returns a result only for its own request code. A null result or null
        // contents, such as a cancelled scan, falls through to the photo picker branch.
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        if (result != null && result.contents != null) {
            presenter.onQrRecognized(result.contents ?: "")
        } else {
            // easyImage ignores request codes it did not start. super is called only in this
            // branch, not after a QR result.
            easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {

                @Throws(IOException::class)
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Each picked file is compressed before the list reaches the presenter.
                    presenter.onPhotosAdded(imageFiles.map { it.file.compressFile(requireContext()) }.toMutableList())
                }
            })
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
