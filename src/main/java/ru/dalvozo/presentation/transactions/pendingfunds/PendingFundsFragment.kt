/*
 * Runs the screen for creating or editing a pending-funds transaction as a Moxy MVP view. User
 * clicks go to PendingFundsPresenter, and the presenter answers through the PendingFundsView
 * callbacks, which write into the binding and a local PendingFundsViewModelImpl. Dagger fills the
 * presenter field, and providePresenter then hands it to Moxy after initialising it with the
 * PendingFundsOpenParams from the arguments. Contractor, project and tag choices open as bottom
 * sheets in the child fragment manager. Photos come from EasyImage and are compressed before the
 * presenter gets them.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.adapters.addphoto.AddPhotoAdapter
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentPendingFundsBinding
import ru.dalvozo.di.transactions.pendingfunds.PendingFundsComponent
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.data.database.realm.transactions.pendingfunds.PendingFundsDtoRealm
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorOpenParams
import ru.dalvozo.presentation.contractors.choosing.ChooseContractorType
import ru.dalvozo.presentation.contractors.choosing.single.ChooseContractorBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.choosing.client.ClientProjectChoosingOpenParams
import ru.dalvozo.presentation.projects.choosing.client.ProjectSelectListener
import ru.dalvozo.presentation.projects.choosing.client.SelectClientProjectDialogFragmentBottomSheet
import ru.dalvozo.presentation.projects.choosing.client.SelectProjectMode
import ru.dalvozo.presentation.tags.ChooseTagsBottomSheetDialog
import ru.dalvozo.presentation.tags.TagChoosingOpenParams
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.db.fromRealmList
import ru.dalvozo.utils.ext.compressFile
import ru.dalvozo.utils.ext.openPermissionSettings
import ru.dalvozo.utils.ext.scrollToBottom
import ru.dalvozo.utils.ext.visible

/**
 * Besides serving as the presenter's view, it becomes the binding's handler in onViewCreated and
 * implements ProjectSelectListener for project choices.
 */
class PendingFundsFragment : BaseFragment<FragmentPendingFundsBinding>(), PendingFundsView,
    PendingFundsViewModel.Handler, ProjectSelectListener {

    companion object {

        /**
         * The params are attached through applyOpenParams, and providePresenter reads them back
         * from the arguments, so a fragment built without them fails there.
         */
        fun newInstance(openParams: PendingFundsOpenParams): Fragment {
            val fragment = PendingFundsFragment()
            return applyOpenParams(fragment, openParams)
        }
    }

    /**
     * Dagger fills this in inject(), and providePresenter returns the same instance to Moxy.
     * Because it is lateinit, reading it before injection throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: PendingFundsPresenter

    @ProvidePresenter
    fun providePresenter(): PendingFundsPresenter {

        // The arguments are looked up under the simple class name of PendingFundsOpenParams. If
        // nothing is stored there, error() throws an IllegalStateException naming that class.
        val className = PendingFundsOpenParams::class.java.simpleName
        val openParams = arguments?.getParcelable<OpenParams>(className)
            ?: error("$className wasn't set")

        // The cast only succeeds for a PendingFundsOpenParams. init receives the params before the
        // instance is handed to Moxy.
        presenter.init(openParams as PendingFundsOpenParams)
        return presenter
    }

    override val layoutRes = R.layout.fragment_pending_funds

    override fun inject() {
        PendingFundsComponent.Manager
            .getComponent(requireActivity()).inject(this)
    }

    /**
     * Releases the component held by PendingFundsComponent.Manager, pairing with inject().
     */
    override fun release() {
        PendingFundsComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorPendingFunds)

    /**
     * This is lazy because requireContext() throws until the fragment is attached. It offers
     * camera and gallery, allows several images and does not copy them to the public gallery. The
     * same instance opens the chooser in addImage and reads the result in onActivityResult.
     */
    val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .allowMultiple(true)
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
    }
    val photoAdapter: AddPhotoAdapter by lazy { AddPhotoAdapter() }

    /**
     * Holds the loading, has-photos, recipient-chosen and tags-chosen flags that this class sets,
     * and is given to the binding in onViewCreated.
     */
    private val viewModel = PendingFundsViewModelImpl()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.handler = this

        // Photos scroll in one horizontal row, and their items come only from showPhotos.
        binding.photoList.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = photoAdapter
        }
    }

    override fun onRemoveClick() {
        onTransactionDeleteClick()
    }

    /**
     * The presenter hears of the deletion only when the positive button is pressed. Cancel just
     * closes the dialog.
     */
    fun onTransactionDeleteClick() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_transaction_remove)
            .setMessage(R.string.text_transaction_remove)
            .setPositiveButton(R.string.label_remove) { _, _ ->
                presenter.onTransactionDeleteClick()
            }
            .setNegativeButton(R.string.label_cancel, null)
            .create().show()
    }

    /**
     * Every activity result is handed to EasyImage with a callback. Only picked media files are
     * acted on here, and other outcomes keep DefaultCallback's behaviour.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            requireActivity(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) {
                    // Each file is compressed before the presenter sees it, and map keeps the
                    // picking order, so several images arrive as one list.
                    presenter.onPhotosAdded(imageFiles.map { it.file.compressFile(requireContext()) })
                }
            }
        )
    }

    override fun onAddImageClick() {
        presenter.onAddPhotoClick()
    }

    override fun showNoPermissionDialog() {
        // OK is the only button, and it opens the app's permission settings.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.text_no_photo_permissions)
            .setPositiveButton(R.string.btnOk) { _, _ ->
                requireActivity().openPermissionSettings()
            }
            .create().show()
    }

    override fun addImage() {
        // The chooser is opened from this fragment, so its result returns through onActivityResult
        // above.
        easyImage.openChooser(this)
    }

    override fun showSelectContractorToDialog() {
        // The PENDING_FUNDS type is used, and the pick goes to the presenter as the recipient (To)
        // side, not the sender.
        val params = ChooseContractorOpenParams(
            chooseType = ChooseContractorType.PENDING_FUNDS
        )
        val dialog = ChooseContractorBottomSheet.newInstance(params)
        dialog.setContractorSelectListener(object :
            ChooseContractorBottomSheet.OnContractorSelectListener {
            override fun onContractorSelected(contractor: ContractorDtoRealm) {
                presenter.onContractorToSelected(contractor)
            }
        })
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun showProgress() {
        viewModel.setLoading(true)
    }

    override fun onSelectProjectClick() {
        presenter.onSelectProjectClick()
    }

    override fun onSelectContractorToClick() {
        presenter.onSelectContractorToClick()
    }

    override fun showSelectProjectDialog(contractorId: String) {
        // No listener is attached to this sheet. onProjectSelected below is this fragment's
        // ProjectSelectListener entry point.
        DialogUtils.showSingle(
            childFragmentManager,
            SelectClientProjectDialogFragmentBottomSheet
                .newInstance(
                    ClientProjectChoosingOpenParams(
                        contractorId = contractorId,
                        mode = SelectProjectMode.PENDING_FUNDS
                    )
                )
        )
    }

    override fun onProjectSelected(project: ProjectDtoRealm) {
        presenter.onProjectSelected(project)
    }

    override fun showSelectedProject(project: ProjectDtoRealm?) {
        // A null project clears the field to an empty string.
        binding.etProject.setText(project?.name ?: "")
    }

    /**
     * Text fields are set directly. Contractors, project and tags are instead fed through the same
     * presenter handlers that a user's picks go through. An absent contractor or project is
     * skipped, while tags are always passed, even when the list is empty.
     */
    override fun showPendingFundsToEdit(pendingFunds: PendingFundsDtoRealm) {
        with(binding) {
            etAmount.setText(pendingFunds.amount.toString())
            etDescription.setText(pendingFunds.description)
            pendingFunds.contractorTo?.let { presenter.onContractorToSelected(it) }
            pendingFunds.contractorFrom?.let { presenter.onContractorFromSelected(it) }
            pendingFunds.project?.let { presenter.onProjectSelected(it) }
            presenter.onTagsSelected(pendingFunds.tags.fromRealmList().toMutableList())
            // The delete icon is turned on by this edit path.
            ivDelete.visible(true)
        }
    }

    override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
        // The has-photos flag follows the list, so an empty list sets it to false.
        photoAdapter.setItems(photoViewItems)
        viewModel.setHasPhotos(photoViewItems.isNotEmpty())
    }

    override fun onCreateClick() {
        // Both values go to the presenter as raw text, and any parsing of the amount is left to
        // it.
        presenter.onCreateClick(
            description = binding.etDescription.text.toString(),
            amount = binding.etAmount.text.toString()
        )
    }

    override fun onChooseTagsClick() {
        presenter.onChooseTagsClick()
    }

    override fun showTagsChoosingDialog(tagIds: List<String>) {
        // The currently selected tag ids go into the sheet. After a new selection the presenter is
        // updated first, and then the content scrolls to the bottom.
        val dialog = ChooseTagsBottomSheetDialog.newInstance(
            TagChoosingOpenParams(
                tagIds = tagIds
            )
        ).apply {
            setTagSelectListener(object :
                ChooseTagsBottomSheetDialog.SelectTagsListener {
                override fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
                    presenter.onTagsSelected(selectedTags)
                    binding.svContent.scrollToBottom()
                }
            })
        }
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    override fun showSelectedContractorTo(contractor: ContractorDtoRealm, ownContractor: Boolean) {
        // For the user's own contractor the title comes from text_my_contractor filled with
        // userTitle. Otherwise contractor.title is shown unchanged.
        val title = if (ownContractor) {
            getString(R.string.text_my_contractor, contractor.userTitle)
        } else {
            contractor.title
        }
        binding.tvContractorToName.text = title
        binding.tvContractorToDescription.text = contractor.description
        // Only the recipient side sets this flag; showSelectedContractorFrom sets no view-model
        // flag.
        viewModel.setContractorToSelected(true)
    }

    override fun showSelectedContractorFrom(contractor: ContractorDtoRealm, ownContractor: Boolean) {
        val title = if (ownContractor) {
            getString(R.string.text_my_contractor, contractor.userTitle)
        } else {
            contractor.title
        }
        binding.tvContractorFromName.text = title
        binding.tvContractorFromDescription.text = contractor.description
    }

    override fun setTagsVisibility(tagsVisible: Boolean) {
        viewModel.setTagsChoosen(tagsVisible)
    }

    override fun addTagsToChips(tags: List<TagDtoRealm>) {
        // Each call clears the group and recreates one chip per tag, so an empty list leaves no
        // chips.
        with(binding.cpTags) {
            removeAllViews()
            tags.forEach {
                createChip(it)
            }
        }
    }

    /**
     * The cancellable chip style is used, and addTagsToChips relies on closeIconVisible defaulting
     * to true.
     */
    fun createChip(tag: TagDtoRealm, closeIconVisible: Boolean = true) {
        val newChip = Chip(requireContext(), null, R.attr.ChipCancellableStyle)
        newChip.text = tag.title
        newChip.isCloseIconVisible = closeIconVisible
        // Closing a chip removes its view at once, then tells the presenter which tag was dropped.
        newChip.setOnCloseIconClickListener {
            binding.cpTags.removeView(it)
            presenter.onTagDeleted(tag)
        }
        binding.cpTags.addView(newChip)
    }

    override fun onBackPressed() {
        // Back navigation is left entirely to the presenter.
        presenter.onBackPressed()
    }
}
