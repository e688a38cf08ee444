/*
 * Runs one page of the estimate flow, where the user types a description and attaches photos. The
 * fragment forwards text changes, save and add-photo clicks, and back presses to its presenter,
 * and draws whatever the presenter sends back: the title, restored text, the photo list, progress
 * and the save button. Dagger injects the presenter in inject(), and Moxy then takes it from
 * providePresenter, which initialises it from the arguments, so the fragment must be built through
 * newInstance. Photo picking opens the EasyImage chooser in addImage and gets its files back in
 * onActivityResult. Page changes go to whichever parent fragment or activity implements
 * OnPageSelectListener.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import ru.dalvozo.R
import ru.dalvozo.common.adapters.addphoto.AddPhotoAdapter
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.databinding.FragmentInputDescriptionBinding
import ru.dalvozo.di.transactions.estimate.EstimateComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.transactions.estimate.OnPageSelectListener
import ru.dalvozo.presentation.transactions.estimate.PageUpdateListener
import ru.dalvozo.presentation.transactions.estimate.container.EstimateOpenParams
import ru.dalvozo.utils.ext.compressFile
import ru.dalvozo.utils.ext.hideKeyboard
import ru.dalvozo.utils.ext.openPermissionSettings
import ru.dalvozo.utils.ext.showKeyboard
import ru.dalvozo.utils.ext.visible

class InputDescriptionFragment : BaseFragment<FragmentInputDescriptionBinding>(),
        InputDescriptionView, PageUpdateListener {
    companion object {
        /**
         * Puts the open params into the arguments bundle, which is the only place providePresenter
         * reads them from.
         */
        fun newInstance(openParams: EstimateOpenParams): InputDescriptionFragment {
            val fragment =
                    InputDescriptionFragment()
            val arguments =
                    Bundle()
            openParams.toBundle(arguments)
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Moxy calls this to get the presenter; it returns the injected instance after init, or throws
     * when the arguments hold no EstimateOpenParams.
     */
    @ProvidePresenter
    fun providePresenter(): InputDescriptionPresenter =
            presenter.apply {
                EstimateOpenParams
                        .fromBundle(arguments)
                        ?.let { presenter.init(it) }
                        ?: throw Throwable("No EstimateOpenParams was set")
            }

    override val layoutRes = R.layout.fragment_input_description

    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorWhite)

    /**
     * Created lazily because requireContext needs an attached fragment; allows several images from
     * camera or gallery without copying them to the public gallery.
     */
    val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .allowMultiple(true)
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
    }

    /**
     * Looked up again on each access, preferring the parent fragment over the activity; the
     * fallback object relies on the interface's default methods.
     */
    val pageListener: OnPageSelectListener
        get() = when {
            parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
            activity is OnPageSelectListener -> activity as OnPageSelectListener
            else -> object : OnPageSelectListener {}
        }

    val photoAdapter by lazy {
        AddPhotoAdapter()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Starting state until the presenter calls showProgress or showPhotos.
        binding.isLoading = false

        with(binding.etDescription) {
            // The presenter gets the whole stream of text changes, not single values.
            presenter.listenDescriptionInput(textChanges())
        }

        binding.hasPhotos = false

        with(binding.btnSave) {
            setOnClickListener {
                // Sends the text as it stands at the moment of the click.
                presenter.onSaveClick(
                    binding.etDescription.text.toString()
                )
            }
        }

        with(binding.layoutAddPhoto) {
            setOnClickListener {
                presenter.onAddPhotoClick()
            }
        }

        binding.photoList.adapter = photoAdapter
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        // Every picked file is compressed inside this callback before the presenter receives the
        // list.
        easyImage.handleActivityResult(
            requestCode,
            resultCode,
            data,
            requireActivity(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(
                    imageFiles: Array<out MediaFile>,
                    source: MediaSource
                ) {
                    presenter.onPhotosAdded(
                        imageFiles.map { compressFile(it.file, requireContext()) }
                    )
                }
            })
    }

    override fun showNoPermissionDialog() {
        // The only button opens the app's permission settings so the user can grant access.
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.text_no_photo_permissions)
            .setPositiveButton(R.string.btnOk) { _, _ ->
                requireActivity().openPermissionSettings()
            }.create().show()
    }

    override fun showRestoredDescription(description: String) {
        binding.etDescription.setText(description)
    }

    override fun addImage() {
        easyImage.openChooser(this)
    }

    override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
        photoAdapter.setItems(photoViewItems)
        // An empty list sets hasPhotos to false.
        binding.hasPhotos = photoViewItems.isNotEmpty()
    }

    override fun enableSaveButton(enabled: Boolean) {
        // Shows or hides the button rather than enabling or disabling it.
        binding.btnSave.visible(enabled)
    }

    override fun showTitle(title: String) {
        binding.tvInputDescription.text = title
        // Focuses the field and opens the keyboard as soon as the title arrives.
        binding.etDescription.requestFocus()
        binding.etDescription.showKeyboard()
    }

    override fun selectPage(index: Int) {
        pageListener.onNextPage(index)
    }

    override fun updatePage() {
        presenter.onUpdatePage()
    }

    override fun showProgress() {
        binding.isLoading = true
    }

    override fun hideProgress() {
        binding.isLoading = false
    }

    /**
     * Hides the keyboard and clears focus first, then passes the current text so the presenter
     * decides what back does.
     */
    override fun onBackPressed() {
        requireActivity().hideKeyboard()
        binding.etDescription.clearFocus()
        presenter.onBackPressed(
            binding.etDescription.text.toString()
        )
    }

    override fun release() {}

    /**
     * Filled by Dagger in inject(); providePresenter hands this same instance to Moxy.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: InputDescriptionPresenter

    override fun inject() {
        // The component is looked up per activity, so pages of the same activity share it.
        EstimateComponent.Manager.getComponent(requireActivity())
                .inject(this)
    }
}
