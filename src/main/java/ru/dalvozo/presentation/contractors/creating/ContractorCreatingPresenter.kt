/*
 * Drives the contractor create and edit screen: it keeps the form state, reacts to view events and
 * reports results through viewState. init must run before the view attaches, because
 * onFirstViewAttach reads initParams to choose between loading a stored contractor (non-empty
 * editContractorId) and fetching a default country for a new one. Phone input goes through a mask
 * installed for the chosen country, and its listener stores the extracted value in phone.
 * onSaveClick joins that value with the dial code, fills contractorInfo, validates it, and then
 * creates or edits the contractor. Removal, avatar and contact import each run as separate Rx
 * chains registered with addDisposable.
 */
package ru.dalvozo.presentation.contractors.creating

import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.jakewharton.rxbinding3.InitialValueObservable
import com.redmadrobot.inputmask.MaskedTextChangedListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.common.phone.ContactRetriever
import ru.dalvozo.entity.countrycode.CountryCode
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ValidationError
import ru.dalvozo.model.data.database.realm.contractorcategory.ContractorCategoryDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.countrycode.CountryCodeInteractor
import ru.dalvozo.model.interactor.refresh.LastTimeRefreshRepository
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.utils.ext.isEmailValid
import timber.log.Timber

@InjectViewState
class ContractorCreatingPresenter @Inject constructor(
    private val router: AppRouter,
    private val contractorInteractor: ContractorInteractor,
    private val resourcesManager: ResourcesManager,
    private val lastTimeRefreshRepository: LastTimeRefreshRepository,
    private val sessionInteractor: SessionInteractor,
    private val rxPermissionsWrapper: RxPermissionsWrapper,
    private val contactRetriever: ContactRetriever,
    private val countryCodeInteractor: CountryCodeInteractor
) : BasePresenter<ContractorCreatingView>() {

    /**
     * Collects form values across calls. The category and avatar are set as the user picks them,
     * and the text fields only in onSaveClick. The same instance is reused for every save attempt.
     */
    private val contractorInfo = ContractorCreatingInfo()
    /**
     * Set only when loadContractorToEdit succeeds and null in create mode. While null,
     * onRemoveContractorClick goes straight to the dialog and isOwnContractor is saved as false.
     */
    private var contractorProfile: ContractorProfile? = null
    /**
     * Reading this before init throws UninitializedPropertyAccessException. So init must come
     * before onFirstViewAttach, saving and removing.
     */
    private lateinit var initParams: ContractorCreatingOpenParams

    /**
     * Written only by phoneListener, so it stays null until an installed mask reports an edit.
     */
    private var phone: String? = null
    /**
     * Kept so it can be detached from the EditText when the country changes. It is also used to
     * write a picked contact's number through the mask.
     */
    private var maskedTextChangedListener: MaskedTextChangedListener? = null
    /**
     * Null means no mask is active and onSaveClick saves the phone text as typed.
     */
    private var country: CountryCode? = null

    /**
     * Called by the mask on each edit. Only the extracted value is kept; whether the mask is
     * filled is not checked.
     */
    private val phoneListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(
            maskFilled: Boolean,
            extractedValue: String,
            formattedValue: String
        ) {
            phone = extractedValue
        }
    }

    fun loadContractorToEdit() {
        addDisposable(
            Singles.zip(
                sessionInteractor.getUserSession(),
                contractorInteractor.getContractorRealm(initParams.editContractorId)
            ) { session, contractor -> ContractorProfile(contractor, session) }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                    {
                        // Assigned before the view is told, so later remove and save calls see the
                        // loaded contractor.
                        contractorProfile = it
                        viewState.showContractorToEdit(contractorProfile!!)
                    },
                    { viewState.showError(AppError(it)) }
                )
        )
    }

    fun init(initParams: ContractorCreatingOpenParams) {
        this.initParams = initParams
    }

    override fun onFirstViewAttach() {
        // An empty editContractorId means create mode, where only the default country is fetched.
        // Edit mode only loads the stored contractor.
        if (initParams.editContractorId.isNotEmpty()) {
            loadContractorToEdit()
        } else {
            getDefaultCountry()
        }
    }

    /**
     * The initial value is skipped so that only user edits react. Clearing the field while no
     * country is chosen fetches the default country again. Errors are only logged.
     */
    fun listenToPhone(phoneObservable: InitialValueObservable<CharSequence>) {
        addDisposable(
            phoneObservable
                .skipInitialValue()
                .subscribe(
                    {
                        if (it.isEmpty() && country == null) {
                            getDefaultCountry()
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * country is assigned in doOnSuccess on the main thread, before the subscriber passes the same
     * value to setCountry.
     */
    fun getDefaultCountry() {
        addDisposable(
            countryCodeInteractor.getDefaultCountry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess { country = it }
                .subscribe(
                    {
                        viewState.setCountry(it, true)
                    },
                    { viewState.showError(AppError(it)) }
                )
        )
    }

    /**
     * The old mask listener is detached first so that two masks never format the same field. The
     * focus listener is cleared too. Passing null leaves no mask and no country, so the raw text
     * is used on save.
     */
    fun onCountryCodeChoose(editText: EditText, country: CountryCode?) {
        editText.removeTextChangedListener(maskedTextChangedListener)
        editText.onFocusChangeListener = null
        maskedTextChangedListener = null
        this.country = country
        country?.let {
            maskedTextChangedListener = MaskedTextChangedListener.installOn(
                editText,
                country.mask,
                phoneListener
            )
        }
    }


    /**
     * Leaves the screen without saving.
     */
    fun onBackPressed() = router.exit()

    fun onCategoryChoosen(category: ContractorCategoryDtoRealm) {
        contractorInfo.category = category
        viewState.showChoosenCategory(category)
    }

    /**
     * A contractor with transactions gets a message instead of the confirmation dialog.
     */
    fun onRemoveContractorClick() {
        if (contractorProfile?.contractor?.hasTransaction() == true) {
            viewState.showMessage(R.string.error_active_contractor_removing)
        } else {
            viewState.showRemoveContractorDialog()
        }
    }

    /**
     * Removes by initParams.editContractorId, so it only applies in edit mode. On success it
     * returns to the contractors screen rather than going back just one step.
     */
    fun onRemoveContractor() {
        addDisposable(
            contractorInteractor.removeContractor(initParams.editContractorId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                    { router.backTo(Screens.ContractorsScreen) },
                    { viewState.showError(AppError(it)) }
                )
        )
    }

    fun onSaveClick(
        name: String,
        phoneText: String,
        email: String,
        description: String,
        isInvited: Boolean
    ) {
        // A number typed through the country mask gets the country's dial code prepended
        val phoneNumber = run {
            // Both values must be set; otherwise the raw phoneText is saved. Example: dialCode
            // "+44" with phone "7700900123" gives "+447700900123". A null dialCode adds nothing.
            if (this.country != null && this.phone != null) {
                (this.country?.dialCode ?: "") + this.phone
            } else {
                phoneText
            }
        }
        contractorInfo.name = name
        contractorInfo.phone = phoneNumber
        contractorInfo.email = email
        contractorInfo.description = description
        contractorInfo.isInvited = isInvited
        // Empty in create mode. The same id later selects createContractor or editContractor.
        contractorInfo.id = initParams.editContractorId
        // False in create mode, because contractorProfile is null there.
        contractorInfo.isOwnContractor = contractorProfile?.isOwnProfile() ?: false
        // Any validation or save failure shows an error that carries a retry. The retry calls
        // onSaveClick again with the same arguments, so it re-reads the current country and phone.
        addDisposable(
            validateContractorInfo(contractorInfo)
                .flatMapCompletable {
                    if (initParams.editContractorId.isNotEmpty()) {
                        contractorInteractor.editContractor(it)
                    } else {
                        contractorInteractor.createContractor(it)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ router.exit() }, { error ->
                    viewState.showError(AppError(error, { onSaveClick(name, phoneText, email, description, isInvited) }))
                })
        )
    }

    /**
     * Refreshes contractors from the last stored refresh timestamp and closes the screen only on
     * success.
     */
    fun updateContractors() {
        addDisposable(
            lastTimeRefreshRepository.getLastRefreshTimestamp()
                .flatMapCompletable {
                    contractorInteractor.refreshContractors(it)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { router.exit() },
                    { viewState.showError(AppError(it)) }
                )
        )
    }

    /**
     * Checks run in order and only the first failure is reported. The order is a blank name, then
     * a missing category, then an invalid email. Email is checked only when isInvited is true.
     * Example: a blank name with no category yields only the no-name error.
     */
    fun validateContractorInfo(info: ContractorCreatingInfo): Single<ContractorCreatingInfo> {
        return when {
            info.name.isBlank() -> Single.error(
                ValidationError(resourcesManager.getString(R.string.error_no_name))
            )
            info.category == null -> Single.error(
                ValidationError(resourcesManager.getString(R.string.error_no_category))
            )
            info.isInvited && !info.email.isEmailValid() -> Single.error(
                ValidationError(resourcesManager.getString(R.string.error_email_not_valid))
            )
            else -> Single.just(info)
        }
    }

    /**
     * The add-image dialog opens only if the camera permission is granted; a denial does nothing.
     * Errors go to showError unwrapped.
     */
    fun onAvatarClick() {
        addDisposable(
            rxPermissionsWrapper.requestCameraPermissions()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            viewState.showAddImageDialog()
                        }
                    },
                    { viewState.showError(it) }
                )
        )
    }

    /**
     * A disclosure dialog is shown first. The contacts permission is requested only from its
     * positive button.
     */
    fun onPickContactClick() {
        viewState.showDialog(
            title = resourcesManager.getString(R.string.contacts_prominent_disclosure_alert_title),
            body = resourcesManager.getString(R.string.contacts_prominent_disclosure_alert_body),
            positiveTextRes = R.string.btnOk,
            negativeTextRes = R.string.label_cancel,
            onPositiveClick = { onRequestContactsPermission() }
        )
    }

    /**
     * A granted permission opens the contact picker and a denial does nothing. Errors are only
     * logged.
     */
    fun onRequestContactsPermission() {
        addDisposable(
            rxPermissionsWrapper.requestReadContactPermissions()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        if (it) {
                            viewState.pickContact()
                        }
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    /**
     * The contact is read on the io scheduler and the result is handled on the main thread.
     */
    fun onContactDataReceived(data: Intent) {
        addDisposable(
            Single.fromCallable {
                // The Intent is the picker result that the view passes in.
                contactRetriever.retrievePhoneContact(data)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { contact ->
                        contact.phoneNumber?.let { phoneNumber ->
                            maskedTextChangedListener?.setText(phoneNumber)
                            // Runs only when the contact has a number. The number is written
                            // through the mask listener, which is skipped if no mask is installed,
                            // and the view's country is then reset with null.
                            viewState.setCountry(null, false)
                        }
                        // The contact info is shown whether or not a phone number was found.
                        viewState.showContactInfo(contact)
                    },
                    { viewState.showError(AppError(it)) }
                )
        )
    }

    fun onImageAdded(imageUri: Uri) {
        // Only the URI is stored. It goes out with contractorInfo on the next save.
        contractorInfo.avatar = imageUri
        viewState.showSelectedAvatar(imageUri)
    }
}
