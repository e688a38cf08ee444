/*
 * Implements the payment create/edit screen as a Moxy view. The presenter drives it through the
 * PaymentView callbacks. In the other direction, data-binding handlers, click listeners,
 * bottom-sheet dialogs and the photo picker send user input back to the presenter. Screen state
 * lives in a PaymentViewModelImpl that initViewModel creates; because the field is lateinit, any
 * callback that reaches viewModel before then throws. Dagger injects the presenter, and
 * providePresenter hands it to Moxy after initialising it from the PaymentOpenParams that
 * newInstance puts into the arguments.
 */
package ru.dalvozo.presentation.transactions.payment

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.chip.Chip
import com.jakewharton.rxbinding3.widget.textChanges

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
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.adapters.addphoto.AddPhotoAdapter
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.databinding.FragmentPaymentBinding
import ru.dalvozo.di.transactions.payment.PaymentComponent
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.payment.PaymentCreationInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.invoice.InvoiceDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.payment.PaymentDtoRealm
import ru.dalvozo.presentation.common.pickdate.DatePickerDialogFragment
import ru.dalvozo.presentation.common.pickdate.DatePickerOpenParams
import ru.dalvozo.presentation.common.pickdate.OnDateTimeChangeListener
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import ru.dalvozo.presentation.contractors.wallet.DirectionType
import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeBottomDialog
import ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectMode
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectProjectsOpenParams
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsBottomSheet
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.tags.TagChoosingOpenParams
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.db.fromRealmList
import ru.dalvozo.utils.ext.compressFile
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.openPermissionSettings
import ru.dalvozo.utils.ext.scrollToBottom
import ru.dalvozo.utils.ext.toDateTime
import ru.dalvozo.utils.ext.visible

class PaymentFragment : BaseFragment<FragmentPaymentBinding>(),
    PaymentView,
    PaymentViewModel.Handler,
    OnDateTimeChangeListener,
    SelectProjectsBottomSheet.SelectProjectsListener {

    /**
     * Written twice: Dagger sets it in inject(), then Moxy's binder assigns whatever
     * providePresenter returned. Because providePresenter returns this same injected object, both
     * assignments refer to one presenter instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PaymentPresenter

    /**
     * Lazy because requireContext() throws until the fragment is attached. The one instance both
     * opens the chooser in addImage and reads its result in onActivityResult. It allows several
     * picks at once and does not copy images into the public gallery.
     */
    val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .allowMultiple(true)
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
    }

    /**
     * Assigned only in initViewModel. Progress, contractor, tag, date and photo callbacks all
     * write through it.
     */
    private lateinit var viewModel: PaymentViewModelImpl
    val photoAdapter: AddPhotoAdapter by lazy {
        AddPhotoAdapter()
    }

    /**
     * Moxy calls this to obtain the presenter. The open params are read from the arguments under
     * the simple class name of PaymentOpenParams and passed to presenter.init before the presenter
     * is returned. If the arguments or the parcelable are missing, control falls through to
     * error(). If a different OpenParams subtype is stored under that key, the cast throws
     * ClassCastException.
     */
    @ProvidePresenter
    fun providePresenter(): PaymentPresenter {
        val openParamsName = PaymentOpenParams::class.java.simpleName
        arguments?.let { bundle ->
            bundle.getParcelable<OpenParams>(openParamsName)?.let {
                presenter.init(it as PaymentOpenParams)
                return presenter
            }
        }
        // error() throws IllegalStateException, so the fragment cannot be used without its open
        // params.
        error(openParamsName + " wasn't set")
    }

    /**
     * The component is fetched for the host activity; release() lets the manager drop it again.
     */
    override fun inject() {
        PaymentComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        PaymentComponent.Manager.release()
    }

    override val layoutRes: Int = R.layout.fragment_payment

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorPayment)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initPhotoAdapter()
    }

    /**
     * Setting this fragment as the binding handler routes layout events, such as create, date,
     * tags and photo clicks, to the Handler overrides below.
     */
    override fun initViewModel(userSession: UserSession, mode: TransactionMode) {
        viewModel = PaymentViewModelImpl(userSession, mode)
        binding.viewModel = viewModel
        binding.handler = this
    }

    override fun onProjectsSelected(selectedProjects: List<ProjectDtoRealm>) {
        super.onProjectsSelected(selectedProjects)
    }

    /**
     * Deletion is never triggered directly; it first goes through the confirmation dialog in
     * onTransactionDeleteClick.
     */
    override fun onRemoveClick() {
        onTransactionDeleteClick()
    }

    override fun onInfoClick() {
        requireActivity().openLink("https://help.example/payment-info")
    }

    /**
     * Only the positive button reaches the presenter. The negative button has a null listener, so
     * it just closes the dialog.
     */
    fun onTransactionDeleteClick() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_transaction_remove)
            .setMessage(R.string.text_transaction_remove)
            .setPositiveButton(R.string.label_remove) {_, _ ->
                presenter.onTransactionDeleteClick()
            }
            .setNegativeButton(R.string.label_cancel, null)
            .create().show()
    }

    /**
     * EasyImage checks whether this result belongs to its chooser; onMediaFilesPicked runs only
     * when media was actually picked. Each file is compressed one by one inside map, and the
     * presenter receives only the compressed files. It then answers through showPhotos.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object :
            DefaultCallback() {
            override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                val compressedImages = imageFiles.map {
                    it.file.compressFile(requireContext())
                }
                presenter.onPhotosAdded(compressedImages)
            }
        })
    }

    override fun onAddImageClick() {
        presenter.onAddPhotoClick()
    }

    /**
     * The single OK button sends the user to the app's permission settings. There is no cancel
     * button.
     */
    override fun showNoPermissionDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.text_no_photo_permissions)
            .setPositiveButton(R.string.btnOk) {_, _ ->
                requireActivity().openPermissionSettings()
            }
            .create().show()
    }

    /**
     * Reached from the presenter after onAddImageClick, so the presenter decides whether the
     * chooser opens or the no-permission dialog appears.
     */
    override fun addImage() {
        easyImage.openChooser(this)
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun showProgress() {
        viewModel.setLoading(true)
    }

    override fun setCanEditSender(state: Boolean) {
        viewModel.setCanEditContractorFrom(state)
    }

    override fun showSelectedContractorToWallet(contractorWalletType: ContractorWalletType) {
        viewModel.updateContractorToWallet(contractorWalletType)
    }

    override fun onSelectProjectClick() {
        presenter.onSelectProjectClick()
    }

    /**
     * A null project id becomes an empty preselection. The sheet runs in SINGLE mode, and its
     * choice returns through onProjectSelected.
     */
    override fun showSelectProjectDialog(projectId: String?) {
        val selectedProjects = projectId?.let { listOf(projectId) } ?: emptyList()
        val bottomSheet = SelectProjectsBottomSheet.newInstance(SelectProjectsOpenParams(selectedProjects, SelectMode.SINGLE, true))
        DialogUtils.showSingle(childFragmentManager, bottomSheet)
    }

    override fun onProjectSelected(selectedProject: ProjectDtoRealm) {
        presenter.onProjectSelected(selectedProject)
    }

    override fun showSelectedProject(projectDtoRealm: ProjectDtoRealm) {
        binding.etProject.setText(projectDtoRealm.name)
    }

    /**
     * Description and amount are written straight to the inputs. Tags, project and receiver go
     * through the presenter, so its state is updated and it redraws them via the show* callbacks.
     */
    override fun showPaymentFromInvoice(payment: PaymentCreationInfo) {
        viewModel.setDate(payment.date)
        binding.etDescription.setText(payment.description)
        binding.etAmount.setText(payment.amount.toString())
        presenter.onTagsSelected(payment.tags.toMutableList())
        payment.project?.let {
            presenter.onProjectSelected(it)
        }
        (payment.qrReceiptInfo?.contractor ?: payment.contractorTo)?.let {
            presenter.onContractorToSelected(it)
        }
    }

    override fun showNewPaymentFromInvoiceInfo(invoice: InvoiceDtoRealm) {
        binding.etAmount.setText(invoice.realExpense.toString())
        // Falls back when the invoice has an empty description: the first service item's title is
        // used, or an empty string if there are no service items.
        val description = if (invoice.description.isEmpty()) invoice.serviceItems.firstOrNull()?.title ?: ""
        else invoice.description
        binding.etDescription.setText(description)
        invoice.receiver?.let {
            presenter.onContractorToSelected(it)
        }
        invoice.project?.let {
            presenter.onProjectSelected(it)
        }
        presenter.onTagsSelected(invoice.tags.toMutableList())
    }

    /**
     * Fills the form from a stored payment; the delete icon is made visible only on this path.
     */
    override fun showPaymentToEdit(payment: PaymentDtoRealm) {
        viewModel.setPaymentCreator(payment.creatorId)
        binding.etAmount.setText(payment.amount.toString())
        // Routing through onDateTimeChanged updates both the view model and the presenter, rather
        // than only the displayed date.
        onDateTimeChanged(payment.date.toDateTime())
        binding.etDescription.setText(payment.description)
        payment.receiver?.let {
            presenter.onContractorToSelected(it)
        }
        payment.sender?.let {
            presenter.onContractorFromSelected(it)
        }
        payment.project?.let {
            presenter.onProjectSelected(it)
        }
        // A receiverType of 0 maps to OWN; every other value, for example 1, maps to WORKING.
        val walletType = if (payment.receiverType == 0) ContractorWalletType.OWN else ContractorWalletType.WORKING
        presenter.onContractorToWalletSelected(walletType)

        presenter.onTagsSelected(payment.tags.fromRealmList().toMutableList())

        binding.ivDelete.visible(true)
    }

    /**
     * The description's text changes are passed to the presenter as a stream rather than read
     * once. Amount is read only on create.
     */
    fun initViews() {
        presenter.listenDescription(binding.etDescription.textChanges())
        binding.ivBack.setOnClickListener {
            presenter.onBackPressed()
        }
        binding.contractorFrom.contractorClickArea.setOnClickListener {
            presenter.onSelectContractorFromClick()
        }
        binding.contractorTo.contractorClickArea.setOnClickListener {
            presenter.onSelectContractorToClick()
        }
        binding.contractorTo.walletClickArea.setOnClickListener {
            presenter.onContractorToWalletClick()
        }
    }

    fun initPhotoAdapter() {
        binding.photoList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = photoAdapter
        }
    }

    /**
     * The photo flag follows the list: an empty list sets hasPhotos to false.
     */
    override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
        photoAdapter.setItems(photoViewItems)
        viewModel.setHasPhotos(photoViewItems.isNotEmpty())
    }

    /**
     * Raw text is passed unparsed; turning the amount into a number is left to the presenter.
     */
    override fun onCreateClick() {
        presenter.onCreateClick(
            binding.etDescription.text.toString(),
            binding.etAmount.text.toString()
        )
    }

    override fun onChooseTagsClick() {
        presenter.onChooseTagsClick()
    }

    override fun showSelectContractorToWalletDialog(
        currentWallet: ContractorWalletType,
        contractorId: String,
        directionType: DirectionType
    ) {
        // newInstance returns a base type, so the cast is needed to attach the listener. The
        // listener is set before the dialog is shown.
        val dialog = SelectWalletTypeBottomDialog.newInstance(
            SelectWalletTypeOpenParams(
                currentWallet,
                contractorId,
                directionType
            )
        ) as SelectWalletTypeBottomDialog
        dialog.setWalletTypeSelectListener(object :
            SelectWalletTypeBottomDialog.WalletTypeSelectListener {
            override fun onWalletTypeSelected(walletType: ContractorWalletType) {
                presenter.onContractorToWalletSelected(walletType)
            }
        })
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    /**
     * Only the multi-select result reaches the presenter; the single-tag override just defers to
     * the default. After a selection the content scrolls to the bottom, where the tag chips are
     * shown.
     */
    override fun showTagsChoosingDialog(tagIds: List<String>) {
        val dialog = ChooseTagsBottomSheetDialog.newInstance(TagChoosingOpenParams(tagIds))
        dialog.setTagSelectListener(object : ChooseTagsBottomSheetDialog.SelectTagsListener {
            override fun onTagSelected(selectedTag: TagDtoRealm) {
                super.onTagSelected(selectedTag)
            }

            override fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
                presenter.onTagsSelected(selectedTags)
                binding.svContent.scrollToBottom()
            }
        })
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    override fun showSelectedContractorTo(contractor: ContractorDtoRealm) {
        viewModel.updateContractorTo(contractor)
    }

    override fun showSelectedContractorFrom(contractor: ContractorDtoRealm) {
        viewModel.updateContractorFrom(contractor)
    }

    override fun setTagsVisibility(isVisible: Boolean) {
        viewModel.setTagsChoosen(isVisible)
    }

    /**
     * The group is cleared first so repeated calls replace the chips instead of adding duplicates.
     */
    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        binding.cpTags.removeAllViews()
        tags.forEach {
            createChip(it)
        }
    }

    /**
     * Tapping a chip's close icon removes it from the group right away and tells the presenter
     * which tag was deleted. addTagsToChips uses the default, so every chip it builds can be
     * closed.
     */
    fun createChip(tag: TagDtoRealm, withClose: Boolean = true) {
        val chip = Chip(requireContext(), null, R.attr.ChipCancellableStyle)
        chip.text = tag.title
        chip.isCloseIconVisible = withClose
        chip.setOnCloseIconClickListener {
            binding.cpTags.removeView(it)
            presenter.onTagDeleted(tag)
        }
        binding.cpTags.addView(chip)
    }

    override fun showSelectContractorToDialog() {
        val bottomSheet = ChooseContractorBottomSheet.newInstance(
            ChooseContractorOpenParams(chooseType = ChooseContractorType.PAYMENT_RECEIVER)
            )
        bottomSheet.setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
            override fun onContractorSelected(contractor: ContractorDtoRealm) {
                presenter.onContractorToSelected(contractor)
            }
        })
        DialogUtils.showSingle(childFragmentManager, bottomSheet)
    }

    /**
     * The sender sheet offers only the contractor ids in allowedContractors, while the receiver
     * sheet has no such filter.
     */
    override fun showSelectContractorFromDialog(allowedContractors: List<String>) {
        val bottomSheet = ChooseContractorBottomSheet.newInstance(
            ChooseContractorOpenParams(
                allowedIds = allowedContractors,
                chooseType = ChooseContractorType.SENDER)
        )
        bottomSheet.setContractorSelectListener(object : ChooseContractorBottomSheet.OnContractorSelectListener {
            override fun onContractorSelected(contractor: ContractorDtoRealm) {
                presenter.onContractorFromSelected(contractor)
            }
        })
        DialogUtils.showSingle(childFragmentManager, bottomSheet)
    }

    /**
     * The picker always opens at the current moment. The chosen value comes back through
     * onDateTimeChanged, because this fragment is an OnDateTimeChangeListener.
     */
    override fun onDateClick() {
        val dateTime = DateTime.now()
        DialogUtils.showSingle(childFragmentManager,
            DatePickerDialogFragment.newInstance(DatePickerOpenParams(dateTime)))
    }

    /**
     * Keeps the displayed date and the presenter's date in step.
     */
    override fun onDateTimeChanged(dateTime: DateTime) {
        viewModel.setDate(dateTime)
        presenter.onDatePicked(dateTime)
    }

    override fun onBackPressed() = presenter.onBackPressed()

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Stores the params in the fragment arguments, where providePresenter reads them.
         */
        fun newInstance(openParams: PaymentOpenParams): Fragment {
            return PaymentFragment().applyOpenParams(openParams)
        }
    }
}
