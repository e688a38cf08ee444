/*
 * Drives the description step of estimate creation and editing. It fills the title and any saved
 * description from the current estimate info, and enables saving only while the text is non-empty.
 * It keeps a local set of photo files in step with the view's photo list. On save it writes the
 * description and photos into the estimate info, then creates or edits the estimate. Afterwards it
 * either opens the created-event screen or shows a message and exits. init must run before
 * onSaveClick, which reads openParams.
 */
package ru.dalvozo.presentation.transactions.estimate.inputdescription

import com.jakewharton.rxbinding3.InitialValueObservable

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.R
import ru.dalvozo.common.adapters.addphoto.AddPhotoViewItem
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.common.permisson.RxPermissionsWrapper
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.model.interactor.service.ServiceInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.estimate.container.EstimateOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

import timber.log.Timber

@InjectViewState
class InputDescriptionPresenter @Inject constructor(
        private val router: AppRouter,
        private val estimateInteractor: EstimateInteractor,
        private val resourcesManager: ResourcesManager,
        private val rxPermissionsWrapper: RxPermissionsWrapper,
        private val serviceInteractor: ServiceInteractor,
        private val sessionInteractor: SessionInteractor
) : BasePresenter<InputDescriptionView>() {

    /**
     * This is lateinit, so reading it before init throws UninitializedPropertyAccessException.
     */
    lateinit var openParams: EstimateOpenParams
    /**
     * Because this is a set, adding the same File twice keeps only one entry. onUpdatePage clears
     * it, so photos picked before the page is re-entered are dropped.
     */
    private var photos = mutableSetOf<File>()
    /**
     * Read synchronously on its first access, from onSaveClick's success handler, and then cached
     * for the presenter's lifetime.
     */
    val userSession: UserSession by lazy {
        sessionInteractor.getUserSessionSync()
    }

    fun init(openParams: EstimateOpenParams) {
        this.openParams = openParams
    }

    fun onUpdatePage() {
        updateTitle()
        restoreDescription()
        // Clearing before showPhotos makes the view receive an empty photo list on every page
        // update.
        photos.clear()
        showPhotos()
    }

    fun restoreDescription() {
        val subscribe = estimateInteractor.getEstimateInfo()
                .map { it.description.orEmpty() }
                .subscribe(
                        { title ->
                            if (title.isNotEmpty()) {
                                viewState.showRestoredDescription(title)
                            }
                        },
                        { viewState.showError(AppError(it)) }
                )
        addDisposable(subscribe)
    }

    fun updateTitle() {
        val subscribe = estimateInteractor.getEstimateInfo()
                .map {
                    // A missing client gives an empty name, so the label is formatted with "".
                    val username = it.client?.title.orEmpty()
                    resourcesManager.getString(R.string.label_input_description, username)
                }
                .subscribe(
                        { viewState.showTitle(it) },
                        { viewState.showError(AppError(it)) }
                )
        addDisposable(subscribe)
    }

    /**
     * InitialValueObservable emits the current text first, so the save button state is set at
     * once. An empty text gives false and disables the button.
     */
    fun listenDescriptionInput(textChanges: InitialValueObservable<CharSequence>) {
        val subscribe = textChanges
                .map { it.isNotEmpty() }
                .subscribe(
                        { viewState.enableSaveButton(it) },
                        { Timber.e(it) }
                )
        addDisposable(subscribe)
    }

    fun onSaveClick(description: String) {
        val subscribe = estimateInteractor.getEstimateInfo()
                .map {
                    it.description = description
                    it.photos = photos
                    it
                }
                .flatMap {
                    // An empty estimateId means no estimate exists yet, so "" goes to
                    // createEstimate. Any other id is edited in place.
                    if (openParams.estimateId.isEmpty()) {
                        estimateInteractor.createEstimate(it)
                    } else {
                        estimateInteractor.editEstimate(openParams.estimateId, it)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                        {
                            // Company owners and the project's manager open the created estimate,
                            // everyone else gets a message and leaves the screen
                            val isOriginator = when {
                                // This re-reads the estimate info synchronously. It must happen
                                // before clearEstimate below. If no project is selected, managerId
                                // is null, and a non-owner matches only when userId is also null.
                                !userSession.isCompanyOwner ->
                                    userSession.userId ==
                                            estimateInteractor.getEstimateInfoSync().selectedProject?.managerId
                                else -> true
                            }
                            val eventDescriptionParams =
                                    CreatedEventDescriptionOpenParams(TransactionType.ESTIMATE, it)
                            // The estimate and temporary services are cleared on both branches,
                            // after isOriginator has been computed from them.
                            estimateInteractor.clearEstimate()
                            serviceInteractor.clearTempServices()
                            if (isOriginator) {
                                router.replaceScreen(Screens.CreatedEventDescriptionScreen(
                                        eventDescriptionParams
                                ))
                            } else {
                                showDialogAndExit()
                            }
                        },
                        { viewState.showError(AppError(it)) }
                )
        addDisposable(subscribe)
    }

    fun showDialogAndExit() {
        viewState.showMessage(resourcesManager.getString(R.string.created_estimate_text_for_contractor),
                R.drawable.ic_verification_pending)
        // The message is issued before leaving, so the exit happens right after showMessage,
        // without waiting for the user.
        router.exit()
    }

    fun onPhotosAdded(photos: List<File>) {
        this.photos.addAll(photos)
        showPhotos()
    }

    fun onPhotoRemove(file: File?) {
        photos.remove(file)
        showPhotos()
    }

    fun showPhotos() {
        // Each item's remove callback calls onPhotoRemove, which updates the set and rebuilds this
        // list.
        val photoItems = photos.map { AddPhotoViewItem(it) { photo -> onPhotoRemove(photo) } }
        viewState.showPhotos(photoItems.toMutableList())
    }

    fun onAddPhotoClick() {
        // If permission is granted, addImage starts picking an image. If it is denied, a dialog is
        // shown. A failed request shows an error instead.
        val disposable = rxPermissionsWrapper.requestCameraPermissions()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe({ isGranted ->
                    if (isGranted) {
                        viewState.addImage()
                    } else {
                        viewState.showNoPermissionDialog()
                    }
                }, {
                    viewState.showError(AppError(it))
                })
        addDisposable(disposable)
    }

    fun onBackPressed(description: String) {
        val disposable = estimateInteractor.saveDescription(description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { viewState.selectPage(3) },
                        { viewState.showError(AppError(it)) }
                )
        addDisposable(disposable)
    }
}
