/*
 * Drives the screen for creating or editing a pending-funds transaction. It collects the sender,
 * receiver, project, tags, photos, description and amount into one mutable
 * PendingFundsCreationInfo draft. init must run before the view attaches, because the first attach
 * reads the mode to decide whether to load the existing record or to load the current user as
 * sender. Selection callbacks from the view write into the draft and echo the choice back through
 * viewState. On create, the draft is validated and sent to the interactor to be created or edited;
 * on success the router replaces this screen with the created-event description, and every
 * subscription is registered through addDisposable.
 */
package ru.dalvozo.presentation.transactions.pendingfunds

import io.reactivex.Single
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
import ru.dalvozo.entity.errors.ValidationError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.pendingfunds.PendingFundsCreationInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.model.interactor.tag.TagInteractor
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType

@InjectViewState
class PendingFundsPresenter @Inject constructor(
    private val router: AppRouter,
    private val transactionInteractor: TransactionInteractor,
    private val rxPermissionsWrapper: RxPermissionsWrapper,
    private val sessionInteractor: SessionInteractor,
    private val tagInteractor: TagInteractor,
    private val contractorInteractor: ContractorInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<PendingFundsView>() {

    /**
     * Set only by init; reading it before init throws, so init must precede onFirstViewAttach and
     * any create or delete call.
     */
    private lateinit var initParams: PendingFundsOpenParams

    private lateinit var mode: TransactionMode

    /**
     * A single draft shared by every callback; its fields build up across user actions until
     * onCreateClick submits it.
     */
    private var pendingFunds: PendingFundsCreationInfo = PendingFundsCreationInfo()

    /**
     * Fetched synchronously on first use, then reused for the presenter's lifetime.
     */
    private val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }

    fun init(initParams: PendingFundsOpenParams) {
        this.initParams = initParams
        mode = initParams.mode
    }

    override fun onFirstViewAttach() {
        // Modes other than EDIT and DEFAULT load nothing on attach.
        when (mode) {
            TransactionMode.EDIT -> loadPendingFundsForEdit()
            // A new transaction starts with the signed-in user preselected as sender.
            TransactionMode.DEFAULT -> loadContractorFrom(userSession.userId)
            else -> Unit
        }
    }

    private fun loadContractorFrom(id: String) {
        val sub = contractorInteractor.getContractorRealm(id)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                { onContractorFromSelected(it) },
                { viewState.showError(AppError(it)) }
            )
        addDisposable(sub)
    }

    private fun loadPendingFundsForEdit() {
        val sub = transactionInteractor.getPendingFunds(initParams.transactionId)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                { viewState.showPendingFundsToEdit(it) },
                { viewState.showError(AppError(it)) }
            )
        addDisposable(sub)
    }

    fun onContractorToSelected(contractor: ContractorDtoRealm) {
        pendingFunds.contractorTo = contractor
        // The boolean tells the view whether the chosen receiver is the current user.
        viewState.showSelectedContractorTo(contractor, userSession.userId == contractor.id)
        // The previous project belongs to the old receiver, so it is cleared first. A receiver
        // with exactly one project gets it selected automatically, while zero or several projects
        // leave it null for the user to pick.
        onProjectSelected(null)
        val projects = contractor.projects ?: emptyList()
        if (projects.size == 1) {
            onProjectSelected(projects.first())
        }
    }

    fun onContractorFromSelected(contractor: ContractorDtoRealm) {
        pendingFunds.contractorFrom = contractor
        viewState.showSelectedContractorFrom(contractor, userSession.userId == contractor.id)
    }

    fun onTagDeleted(tag: TagDtoRealm) {
        // The chip row is hidden once no stored tag other than company tags remains.
        pendingFunds.tags = pendingFunds.tags - tag
        if (pendingFunds.tags.none { !it.isCompanyTag }) {
            viewState.setTagsVisibility(false)
        }
    }

    fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
        // Company tags are kept in the draft but never shown as chips. For example, selecting one
        // company tag and two others stores three tags and shows two chips, and selecting only
        // company tags hides the row.
        val realmTags = selectedTags.filterNot { it.isCompanyTag }.toMutableList()
        pendingFunds.tags = selectedTags.toMutableSet()
        viewState.addTagsToChips(realmTags)
        viewState.setTagsVisibility(realmTags.isNotEmpty())
    }

    fun onCreateClick(description: String, amount: String) {
        pendingFunds.description = description
        // Text that does not parse as a number becomes 0.0, which validation then rejects with the
        // no-amount message.
        pendingFunds.amount = amount.toDoubleOrNull() ?: 0.0
        // The id is taken from the open params in both modes.
        pendingFunds.id = initParams.transactionId
        val sub = validatePendingFunds(pendingFunds)
            .flatMap {
                // Any mode other than DEFAULT is submitted as an edit.
                if (mode == TransactionMode.DEFAULT)
                    transactionInteractor.createPendingFunds(pendingFunds)
                else transactionInteractor.editPendingFunds(pendingFunds)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                {
                    // The saved result returned by the interactor is handed to the description
                    // screen, which replaces this form.
                    val params = CreatedEventDescriptionOpenParams(TransactionType.PENDING_FUNDS, it)
                    router.replaceScreen(Screens.CreatedEventDescriptionScreen(params))
                },
                { viewState.showError(AppError(it)) }
            )
        addDisposable(sub)
    }

    private fun validatePendingFunds(
        pendingFunds: PendingFundsCreationInfo
    ): Single<PendingFundsCreationInfo> {
        // Checks run in a fixed order and only the first failing one is reported, so a draft
        // missing both amount and receiver shows only the amount error.
        return when {
            pendingFunds.amount == 0.0 ->
                Single.error(
                    ValidationError(resourcesManager.getString(R.string.error_no_amount))
                )
            pendingFunds.contractorTo == null ->
                Single.error(
                    ValidationError(resourcesManager.getString(R.string.error_no_receiver))
                )
            pendingFunds.project == null ->
                Single.error(
                    ValidationError(resourcesManager.getString(R.string.error_no_project))
                )
            pendingFunds.description.isNullOrEmpty() ->
                Single.error(
                    ValidationError(resourcesManager.getString(R.string.error_no_description))
                )
            else -> Single.just(pendingFunds)
        }
    }

    fun onPhotosAdded(photos: List<File>) {
        // Photos are appended to the draft's list, and the full list is then redrawn.
        pendingFunds.photos.addAll(photos)
        showPhotos()
    }

    private fun onPhotoRemove(file: File) {
        pendingFunds.photos.remove(file)
        showPhotos()
    }

    private fun showPhotos() {
        // The whole list is rebuilt on each change; each item carries a callback that removes its
        // file and redraws.
        viewState.showPhotos(pendingFunds.photos.map {
            AddPhotoViewItem(it) { file -> onPhotoRemove(file) }
        }.toMutableList())
    }

    fun onChooseTagsClick() {
        viewState.showTagsChoosingDialog(pendingFunds.tags.map { it.id })
    }

    fun onAddPhotoClick() {
        val sub = rxPermissionsWrapper.requestCameraPermissions()
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // A granted permission lets the view start adding an image; a refusal shows the
                // no-permission dialog.
                if (it) {
                    viewState.addImage()
                } else {
                    viewState.showNoPermissionDialog()
                }
            }, { viewState.showError(AppError(it)) })
        addDisposable(sub)
    }

    fun onProjectSelected(project: ProjectDtoRealm?) {
        pendingFunds.project = project
        viewState.showSelectedProject(project)
    }

    fun onTransactionDeleteClick() {
        // Removal runs on the IO scheduler, and on success the router exits twice rather than
        // once.
        val sub = transactionInteractor.removeTransaction(
            initParams.transactionId,
            TransactionType.PENDING_FUNDS
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                { router.exitTwice() },
                { viewState.showError(AppError(it)) }
            )
        addDisposable(sub)
    }

    fun onSelectProjectClick() {
        // Does nothing until a receiver with an id is chosen, since the project dialog is opened
        // for that receiver's id.
        pendingFunds.contractorTo?.id?.let { viewState.showSelectProjectDialog(it) }
    }

    fun onSelectContractorToClick() {
        viewState.showSelectContractorToDialog()
    }

    fun onBackPressed() {
        router.exit()
    }

}
