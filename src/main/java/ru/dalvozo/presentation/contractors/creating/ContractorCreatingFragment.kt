/*
 * Screen for creating or editing a contractor. User actions and typed values go to the presenter,
 * and the presenter calls back through the view methods to fill fields and to update a local view
 * model bound into the layout. The presenter is injected and then initialised with the open params
 * read from the fragment arguments before the presenter framework uses it. Avatar choice runs as a
 * chain of activity results: the image chooser returns a file, the file goes to the cropper, and
 * the cropped URI goes back to the presenter. Category and country code are picked in child bottom
 * sheets that report back through listener methods.
 */
package ru.dalvozo.presentation.contractors.creating

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChanges
import com.yalantis.ucrop.UCrop
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pl.aprilapps.easyphotopicker.ChooserType
import pl.aprilapps.easyphotopicker.DefaultCallback
import pl.aprilapps.easyphotopicker.EasyImage
import pl.aprilapps.easyphotopicker.MediaFile
import pl.aprilapps.easyphotopicker.MediaSource
import ru.dalvozo.R
import ru.dalvozo.common.phone.ContactRetriever
import ru.dalvozo.common.phone.PhoneContact
import ru.dalvozo.databinding.FragmentContractorCreatingBinding
import ru.dalvozo.di.contractors.ContractorInfoComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.presentation.contractors.creating.categoryadapter.OnContractorCategoryChooseListener
import ru.dalvozo.presentation.countrycode.CountryCodesBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.DrawableClickListener
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.createDefaultCropOptions
import ru.dalvozo.utils.ext.isContractorOrSupplier
import ru.dalvozo.utils.ext.isServerGeneratedEmail
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

class ContractorCreatingFragment : BaseFragment<FragmentContractorCreatingBinding>(),
    ContractorCreatingView,
    OnContractorCategoryChooseListener,
    CountryCodesBottomSheet.OnCountrySelectListener,
    ContractorCreatingViewModel.Handler {

    companion object {
        /**
         * Request code that lets onActivityResult tell the contact picker's result apart from the
         * cropper and image chooser results.
         */
        private const val RC_PICK_PHONE_CONTACT = 1234

        /**
         * Writes the open params into the arguments, so initParams can read them back, including
         * when the fragment is recreated from its arguments.
         */
        fun newInstance(openParams: ContractorCreatingOpenParams): ContractorCreatingFragment {
            val fragment = ContractorCreatingFragment()
            val bundle = Bundle()
            openParams.toBundle(bundle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override val layoutRes: Int = R.layout.fragment_contractor_creating

    /**
     * Takes the component scoped to the host activity; release() hands it back through the same
     * manager.
     */
    override fun inject() {
        ContractorInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        ContractorInfoComponent.Manager.release()
    }

    @Inject
    lateinit var contactMapper: ContactRetriever

    @Inject
    @InjectPresenter
    lateinit var presenter: ContractorCreatingPresenter

    /**
     * Relies on the presenter field already being set by injection, and initialises it with the
     * open params before handing it to the framework, so initParams is read here at the latest.
     */
    @ProvidePresenter
    fun providePresenter(): ContractorCreatingPresenter {
        presenter.init(initParams)
        return presenter
    }

    /**
     * Lazy, and it throws if the fragment was created without params put in by newInstance.
     */
    val initParams: ContractorCreatingOpenParams by lazy {
        ContractorCreatingOpenParams.fromBundle(arguments)
            ?: throw Throwable("No ContractorCreatingOpenParams was set")
    }

    /**
     * The chooser offers camera and gallery and does not copy images into the public gallery; it
     * is lazy because it needs a context.
     */
    val easyImage: EasyImage by lazy {
        EasyImage.Builder(requireContext())
            .setChooserType(ChooserType.CAMERA_AND_GALLERY)
            .setCopyImagesToPublicGalleryFolder(false)
            .build()
    }

    // Overriding status bar section

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(),
        R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    // View Model section

    val viewModel: ContractorCreatingViewModelImpl by lazy {
        ContractorCreatingViewModelImpl()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These bindings let the layout read view model state and route clicks to handler methods
        // such as onSaveClick and onAvatarClick.
        binding.viewModel = viewModel
        binding.handler = this
        initViews()
    }

    fun initViews() {
        binding.apply {
            // The this@ qualifier is needed because inside binding.apply a bare viewModel would
            // resolve to the binding's own viewModel property.
            switchInviteToCompany.setOnCheckedChangeListener { _, isChecked ->
                this@ContractorCreatingFragment.viewModel.setIsInvited(isChecked)
            }
            // The presenter receives the phone text change stream and does the subscribing itself.
            etPhone.textChanges().apply {
                presenter.listenToPhone(this)
            }
            // Tapping the phone field's drawable opens the country code sheet.
            etPhone.setDrawableClickListener(object : DrawableClickListener {

                override fun onClick() {
                    onCountryCodeClick()
                }
            })
        }
    }

    /**
     * Reads the fields' current text at click time and passes raw strings plus the switch state;
     * the fragment does no checking itself.
     */
    override fun onSaveClick() {
        presenter.onSaveClick(binding.etName.text.toString(),
            binding.etPhone.text.toString(),
            binding.etEmail.text.toString(),
            binding.etDescription.text.toString(),
            binding.switchInviteToCompany.isChecked)
    }

    // Avatar part

    override fun showSelectedAvatar(avatar: Uri) {
        viewModel.setAvatar(avatar)
    }

    override fun onAvatarClick() {
        presenter.onAvatarClick()
    }

    override fun showAddImageDialog() {
        easyImage.openChooser(this)
    }

    // Category part

    override fun onSelectCategoryClick() {
        // The chooser opens in edit mode only when an edit id is present; an empty id means
        // creation, so the flag is false.
        val fragment =
            ChooseContractorCategoryDialogFragmentBottomSheet
                .newInstance(ChooseContractorCategoryOpenParams(initParams.editContractorId.isNotEmpty()))
        DialogUtils.showSingle(childFragmentManager, fragment)
    }

    override fun onSelectFromContactsClick() {
        onPickFromContactClick()
    }

    // Remove part

    override fun onRemoveClick() {
        presenter.onRemoveContractorClick()
    }

    // Country code part

    override fun setCountry(code: CountryCode?, isUserInput: Boolean) {
        binding.apply {
            presenter.onCountryCodeChoose(etPhone, code)
            this@ContractorCreatingFragment.viewModel.setNewCountryCode(code?.dialCode, isUserInput)
        }
    }

    override fun onCountrySelected(countryCode: CountryCode) {
        setCountry(countryCode, true)
    }

    fun onCountryCodeClick() {
        DialogUtils.showSingle(childFragmentManager, CountryCodesBottomSheet.newInstance())
    }

    // Pick from contact part

    fun onPickFromContactClick() {
        presenter.onPickContactClick()
    }

    override fun pickContact() {
        val intent = Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI)
        startActivityForResult(intent, RC_PICK_PHONE_CONTACT)
    }

    /**
     * Only the crop branch returns early, so every other result, the contact one included, is also
     * passed to the image chooser's handler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == RC_PICK_PHONE_CONTACT && resultCode == Activity.RESULT_OK) {
            data?.let { presenter.onContactDataReceived(it) }
        }

        if (resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            data?.let {
                UCrop.getOutput(it)?.let { presenter.onImageAdded(it) }
            }
            return
        }

        easyImage.handleActivityResult(requestCode, resultCode, data, requireActivity(),
            object : DefaultCallback() {
                override fun onMediaFilesPicked(imageFiles: Array<MediaFile>, source: MediaSource) {
                    // Only the first picked file is used, and the crop writes its output over that
                    // same file because both URIs point to it. The 3:3 ratio is square, and the
                    // result comes back here under UCrop.REQUEST_CROP.
                    val sourceFile = imageFiles.firstOrNull()?.file
                    val options = requireContext().createDefaultCropOptions()
                    if (sourceFile != null) {
                        UCrop.of(Uri.fromFile(sourceFile), Uri.fromFile(sourceFile))
                            .withOptions(options)
                            .withAspectRatio(3f, 3f)
                            .start(requireContext(), this@ContractorCreatingFragment)
                    }
                }

                override fun onImagePickerError(error: Throwable, source: MediaSource) {
                    // Picker errors are only logged; the user sees nothing.
                    Timber.e(error)
                }
            })
    }

    /**
     * Only the non-null contact fields overwrite the inputs, so any missing name, email or phone
     * keeps its current text.
     */
    override fun showContactInfo(phoneContact: PhoneContact) {
        binding.apply {
            phoneContact.name?.let { etName.setText(it) }
            phoneContact.email?.let { etEmail.setText(it) }
            phoneContact.phoneNumber?.let { etPhone.setText(it) }
        }
    }

    // Delete contractor part

    override fun showRemoveContractorDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_contractor_remove)
            .setMessage(R.string.text_contractor_remove)
            .setPositiveButton(R.string.label_remove) { _, _ ->
                presenter.onRemoveContractor()
            }
            .setNegativeButton(R.string.label_cancel, null)
            .create()
            .show()
    }

    override fun onContractorCategoryChoosen(contractorCategory: ContractorCategoryDtoRealm) {
        // Closes the category sheet before handing the choice to the presenter.
        DialogUtils.hideDialog(childFragmentManager,
            ChooseContractorCategoryDialogFragmentBottomSheet::class.java)
        presenter.onCategoryChoosen(contractorCategory)
    }

    override fun showChoosenCategory(contractorCategory: ContractorCategoryDtoRealm) {
        with(binding) {
            etCategory.setText(contractorCategory.title)
            tvChooseContractor.visible(false)
            // The description depends on the role: partner, client, or contractor and supplier
            // share one text. Any other role clears the text.
            val categoryRole = contractorCategory.categoryRole
            val descriptionRes = when {
                categoryRole == UserCompanyRole.PARTNER -> getString(R.string.text_partner_in_company_description)
                categoryRole == UserCompanyRole.CLIENT -> getString(R.string.text_client_in_company_description)
                categoryRole.isContractorOrSupplier() -> getString(R.string.text_contractor_in_company_description)
                else -> ""
            }
            tvInviteDescription2.text = descriptionRes
        }
    }

    // Edit part

    override fun showContractorToEdit(contractorProfile: ContractorProfile) {
        // Email stays editable only while the contractor is not activated. Deletion and inviting
        // are both barred for one's own profile and for the company owner.
        val contractorDto = contractorProfile.contractor
        val canEditEmail = !contractorDto.isActivated
        val isOwnProfile = contractorProfile.isOwnProfile()
        val canDeleteContractor = !isOwnProfile && !contractorProfile.isCompanyOwner()
        // A server-generated email is shown as an empty field, not as the stored address.
        val email =
            if (contractorDto.email.isServerGeneratedEmail()) "" else contractorDto.email

        // A stored category goes through the presenter just as a user's choice would.
        contractorDto.category?.let { presenter.onCategoryChoosen(it) }

        with(binding) {
            etDescription.setText(contractorDto.description)
            // One's own profile shows userTitle; other contractors show title.
            etName.setText(if (isOwnProfile) contractorDto.userTitle else contractorDto.title)
            etPhone.setText(contractorDto.phone)
            this@ContractorCreatingFragment.viewModel.setIsInvited(contractorDto.isInvited)
            // The view model is set directly as well, because the switch listener fires only when
            // the checked state actually changes.
            switchInviteToCompany.isChecked = contractorDto.isInvited
            ivDelete.visible(canDeleteContractor)
            this@ContractorCreatingFragment.viewModel.setCanInvite(canDeleteContractor)
            etEmail.setText(email)
            etEmail.isEnabled = canEditEmail
            this@ContractorCreatingFragment.viewModel.setCanEditAvatar(isOwnProfile)
            // The avatar is editable, and loaded from the contractor, only for one's own profile.
            if (isOwnProfile) {
                this@ContractorCreatingFragment.viewModel.initAvatar(contractorProfile.contractor.avatar)
            }
            val isContractorOrSupplier = contractorDto.categoryRole.isContractorOrSupplier()
            // The category can be changed only for the contractor or supplier roles.
            etCategory.isEnabled = isContractorOrSupplier
        }
    }

    /**
     * Progress is shown through the view model's loading flag, not by a dialog.
     */
    override fun showProgress() {
        viewModel.setLoading(true)
    }

    override fun hideProgress() {
        viewModel.setLoading(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }
}
