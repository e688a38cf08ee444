/*
 * Drives the description step of an estimate. It restores the saved description and a client-based
 * title from the estimate info, and enables saving only while the text is non-empty. It keeps a
 * local set of picked photo files and re-renders it on every change. On save, it writes the
 * description and photos into the estimate info and either creates or edits the estimate. It then
 * clears the estimate draft and temporary services and navigates according to the user's role.
 * init must run before onSaveClick, and every subscription is registered through addDisposable.
 */
package ru.dalvozo.presentation.estimate.inputdescription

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
import ru.dalvozo.presentation.estimate.container.EstimateOpenParams
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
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
    private lateinit var openParams: EstimateOpenParams
    /**
     * As a set, the same File added twice is kept once, and mutableSetOf keeps insertion order for
     * display.
     */
    private val photos = mutableSetOf<File>()

    /**
     * The session is read once, on first use in the save callback, and reused afterwards.
     */
    private val userSession: UserSession by lazy {
        sessionInteractor.getUserSessionSync()
    }

    /**
     * This must be called before onSaveClick, otherwise reading the lateinit openParams throws
     * UninitializedPropertyAccessException.
     */
    fun init(openParams: EstimateOpenParams) {
        this.openParams = openParams
    }

    fun onUpdatePage() {
        updateTitle()
        restoreDescription()
        // Photos are cleared on every page update, so files picked earlier are dropped and an
        // empty list is shown.
        photos.clear()
        showPhotos()
    }

    private fun restoreDescription() {
        val disposable = estimateInteractor.getEstimateInfo()
            .map { it.description ?: "" }
            .subscribe(
                { s ->
                    if (s.isNotEmpty()) {
                        viewState.showRestoredDescription(s)
                    }
                },
                { viewState.showError(AppError(it)) }
            )

        addDisposable(disposable)
    }

    private fun updateTitle() {
        val disposable = estimateInteractor.getEstimateInfo()
            .map {
                // A missing client passes an empty string as the format argument instead of
                // failing.
                resourcesManager.getString(R.string.label_input_description, it.client?.title ?: "")
            }
            .subscribe(
                viewState::showTitle,
                { viewState.showError(AppError(it)) }
            )

        addDisposable(disposable)
    }

    fun listenDescriptionInput(textChanges: InitialValueObservable<CharSequence>) {
        val disposable = textChanges
            .map { it.isNotEmpty() }
            .subscribe(
                { viewState.enableSaveButton(it) },
                { Timber.e(it) }
            )

        addDisposable(disposable)
    }

    fun onSaveClick(description: String) {
        val disposable = estimateInteractor.getEstimateInfo()
            .map {
                // The mutated estimate info is what gets sent, carrying the current text and photo
                // set.
                it.description = description
                it.photos = photos
                it
            }
            .flatMap {
                // An empty estimateId means a new estimate; otherwise the existing one with that
                // id is edited.
                if (openParams.estimateId.isEmpty()) {
                    estimateInteractor.createEstimate(it)
                } else {
                    estimateInteractor.editEstimate(openParams.estimateId, it)
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate(viewState::hideProgress)
            .subscribe(
                {
                    // The check is true for a company owner or the selected project's manager, and
                    // it is evaluated before clearEstimate runs below.
                    val isOwner = userSession.isCompanyOwner || userSession.userId == estimateInteractor.getEstimateInfoSync().selectedProject?.managerId
                    val params = CreatedEventDescriptionOpenParams(TransactionType.ESTIMATE, it)

                    estimateInteractor.clearEstimate()
                    clearTempServices()

                    if (isOwner) {
                        router.replaceScreen(Screens.CreatedEventDescriptionScreen(params))
                    } else {
                        // Users who are neither the owner nor the manager get a
                        // pending-verification message, and the screen closes instead of opening
                        // the created-event screen.
                        showDialogAndExit()
                    }
                },
                { viewState.showError(AppError(it)) }
            )

        addDisposable(disposable)
    }

    private fun showDialogAndExit() {
        val description = resourcesManager.getString(R.string.created_estimate_text_for_contractor)

        viewState.showMessage(description, R.drawable.ic_verification_pending)
        router.exit()
    }

    private fun clearTempServices() {
        val disposable = serviceInteractor.clearTempServices()
            .subscribe(
                {},
                { Timber.e(it) }
            )

        addDisposable(disposable)
    }

    fun onPhotosAdded(photos: List<File>) {
        // Files already in the set are not duplicated.
        this.photos.addAll(photos)
        showPhotos()
    }

    fun onPhotoRemove(file: File) {
        photos.remove(file)
        showPhotos()
    }

    private fun showPhotos() {
        val photos = this.photos.map {
            // Each item carries a reference to onPhotoRemove, so removing one in the view updates
            // the set and re-renders the list.
            AddPhotoViewItem(it, ::onPhotoRemove)
        }.toMutableList()

        viewState.showPhotos(photos)
    }

    fun onAddPhotoClick() {
        val disposable = rxPermissionsWrapper.requestCameraPermissions()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A granted permission opens image adding; a refusal shows the no-permission
                    // dialog.
                    if (it) {
                        viewState.addImage()
                    } else {
                        viewState.showNoPermissionDialog()
                    }
                },
                { viewState.showError(AppError(it)) }
            )

        addDisposable(disposable)
    }

    fun onBackPressed(description: String) {
        // The draft description is saved on the IO thread, and the result is handled on the main
        // thread.
        val disposable = estimateInteractor.saveDescription(description)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // The page changes only after the save completes, so a failed save keeps the
                    // user here with an error shown.
                    viewState.selectPage(3)
                },
                { viewState.showError(AppError(it)) }
            )

        addDisposable(disposable)
    }
}
