/*
 * Runs the screen where the user types a description and attaches photos for an estimate, with the
 * presenter deciding what the view shows. onViewCreated hands the presenter the text-change stream
 * and the save and add-photo clicks. The presenter calls back into addImage, showPhotos, showTitle
 * and the other view methods. Picked images come back through onActivityResult and are compressed
 * before the presenter gets them. providePresenter needs both the injected field and the arguments
 * that newInstance writes.
 */
package ru.dalvozo.presentation.estimate.inputdescription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.RxTextView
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
import ru.dalvozo.presentation.estimate.OnPageSelectListener
import ru.dalvozo.presentation.estimate.PageUpdateListener
import ru.dalvozo.presentation.estimate.container.EstimateOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.compressFile
import ru.dalvozo.utils.ext.hideKeyboard
import ru.dalvozo.utils.ext.openPermissionSettings
import ru.dalvozo.utils.ext.showKeyboard
import ru.dalvozo.utils.ext.visible

class InputDescriptionFragment : BaseFragment<FragmentInputDescriptionBinding>(),
	InputDescriptionView, PageUpdateListener {

	/**
	 * Dependency injection fills this field, and providePresenter hands that same instance to
	 * Moxy, which can also assign it back through its binder.
	 */
	@Inject @InjectPresenter lateinit var presenter: InputDescriptionPresenter

	@ProvidePresenter
	fun providePresenter(): InputDescriptionPresenter {
		// The fragment must be built through newInstance, or it must carry equivalent arguments.
		// Otherwise creating the presenter throws. The presenter is initialised with the params
		// before Moxy receives it.
		val params = EstimateOpenParams.fromBundle(arguments) ?: throw Throwable("No EstimateOpenParams was set")
		presenter.init(params)
		return presenter
	}

	override val layoutRes = R.layout.fragment_input_description

	/**
	 * Built lazily because requireContext only works once the fragment is attached. It lets the
	 * user pick several images from the camera or the gallery, and it does not copy them to the
	 * public gallery folder.
	 */
	val easyImage: EasyImage by lazy {
		EasyImage.Builder(requireContext())
			.setChooserType(ChooserType.CAMERA_AND_GALLERY)
			.allowMultiple(true)
			.setCopyImagesToPublicGalleryFolder(false)
			.build()
	}

	val photoAdapter by lazy {
		AddPhotoAdapter()
	}

	companion object {
		fun newInstance(
			openParams: EstimateOpenParams
		) = InputDescriptionFragment().apply {
			arguments = Bundle().apply {
				openParams.toBundle(this)
			}
		}
	}

	override fun inject() {
		(EstimateComponent.Manager.getComponent(requireActivity()) as EstimateComponent).inject(this)
	}

	override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.colorWhite)

	/**
	 * The page listener is looked up on every call: the parent fragment first, then the activity.
	 * If neither implements OnPageSelectListener, an object using only the interface's defaults is
	 * returned, so page requests are silently dropped.
	 */
	fun getPageListener(): OnPageSelectListener = when {
		parentFragment is OnPageSelectListener -> parentFragment as OnPageSelectListener
		activity is OnPageSelectListener -> activity as OnPageSelectListener
		else -> object : OnPageSelectListener {}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Both binding flags start false so that no spinner or photo list shows until the
		// presenter says otherwise.
		binding.isLoading = false
		presenter.listenDescriptionInput(RxTextView.textChanges(binding.etDescription))

		binding.hasPhotos = false
		binding.btnSave.setOnClickListener {
			presenter.onSaveClick(binding.etDescription.text.toString())
		}
		binding.layoutAddPhoto.setOnClickListener { presenter.onAddPhotoClick() }

		binding.photoList.adapter = photoAdapter
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Each picked MediaFile is replaced by the file compressFile returns. The presenter
		// therefore receives the compressed files in the order they were picked.
		easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(), object : DefaultCallback() {
			override fun onMediaFilesPicked(imageFiles: Array<out MediaFile>, source: MediaSource) =
				presenter.onPhotosAdded(imageFiles.map { it.file compressFile requireContext() })
		})
	}

	override fun showNoPermissionDialog() {
		AlertDialog.Builder(requireContext())
			.setMessage(R.string.text_no_photo_permissions)
			.setPositiveButton(R.string.btnOk) { _, _ ->
				openPermissionSettings(requireActivity())
			}
			.create()
			.show()
	}

	override fun showRestoredDescription(description: String) {
		binding.etDescription.setText(description)
	}

	override fun addImage() {
		easyImage.openChooser(this)
	}

	override fun showPhotos(photoViewItems: List<AddPhotoViewItem>) {
		photoAdapter.setItems(photoViewItems)
		// An empty list sets hasPhotos to false again, so removing the last photo switches the
		// layout back.
		binding.hasPhotos = photoViewItems.isNotEmpty()
	}

	override fun enableSaveButton(enabled: Boolean) {
		// Here, disabling means hiding the button, not greying it out.
		binding.btnSave.visible(enabled)
	}

	override fun showTitle(title: String) {
		binding.tvInputDescription.setText(title)
		// A new title also focuses the description field and opens the keyboard for typing.
		binding.etDescription.requestFocus()
		showKeyboard(binding.etDescription)
	}

	override fun selectPage(page: Int) {
		getPageListener().onNextPage(page)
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
	 * Before the presenter decides where to go back to, the keyboard is hidden and focus is
	 * cleared, and the current text is passed on so the presenter can keep it.
	 */
	override fun onBackPressed() = hideKeyboard(requireActivity()).also {
		binding.etDescription.clearFocus()
		presenter.onBackPressed(binding.etDescription.text.toString())
	}

	override fun release() {}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
