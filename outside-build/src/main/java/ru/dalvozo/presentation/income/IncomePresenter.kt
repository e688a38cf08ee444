/*
 * Drives the screen for creating or editing an income transaction by collecting the user's choices
 * (payer contractor, project, tags, project tag, date) into one mutable IncomeCreationInfo. On
 * save, the presenter validates that object, fills in the project's profit receivers, then creates
 * or edits it through the transaction interactor. init must run before the view attaches, because
 * onFirstViewAttach reads the mode and params that init stores. In edit mode the stored income is
 * loaded for the view, and in default mode a project id in the extra info preselects that project
 * and its contractor. After a save, the user's role decides whether the created-event card opens
 * or a message is shown before leaving.
 */
package ru.dalvozo.presentation.income

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import moxy.InjectViewState
import org.joda.time.DateTime
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.errors.ProjectProfitNotSetException
import ru.dalvozo.entity.errors.ValidationError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.entity.transaction.TransactionExtraInfo
import ru.dalvozo.entity.transaction.TransactionMode
import ru.dalvozo.entity.transaction.income.IncomeCreationInfo
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.data.database.realm.tag.TagDtoRealm
import ru.dalvozo.model.interactor.income.TransactionInteractor
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.common.objectlist.ProjectViewItem
import ru.dalvozo.presentation.eventdescription.CreatedEventDescriptionOpenParams
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.presentation.transactions.transactiondetail.TransactionType
import io.reactivex.schedulers.Schedulers

@InjectViewState
class IncomePresenter @Inject constructor(
        private val router: AppRouter,
        private val transactionInteractor: TransactionInteractor,
        private val projectInteractor: ProjectInteractor,
        private val resourcesManager: ResourcesManager,
        private val sessionInteractor: SessionInteractor
) : BasePresenter<IncomeView>() {

    /**
     * Set only by init; onFirstViewAttach and the save and delete paths read it, so calling them
     * before init makes the lateinit access throw.
     */
    private lateinit var initParams: IncomeOpenParams
    private lateinit var mode: TransactionMode
    /**
     * Single accumulator for everything the user picks; the handlers mutate it and onCreateClick
     * sends it to validation and the interactor.
     */
    private val income = IncomeCreationInfo()

    /**
     * Fetched synchronously once, on first access, and reused afterwards.
     */
    private val userSession: UserSession by lazy {
        sessionInteractor.getUserSessionSync()
    }

    fun init(initParams: IncomeOpenParams) {
        this.initParams = initParams
        this.mode = initParams.mode
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Edit mode fetches the existing income; default mode preselects something only when extra
        // info carries a project id.
        when (mode) {
            TransactionMode.EDIT -> loadIncomeForEdit()
            TransactionMode.DEFAULT -> initParams.transactionExtraInfo?.let { processTransactionExtraInfo(it) }
        }
    }

    private fun loadIncomeForEdit() {
        // Progress shows on subscribe and hides after either success or error; results arrive on
        // the main thread for the view.
        val disposable = transactionInteractor
                .getIncome(initParams.transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                        { income -> viewState.showIncomeToEdit(income) },
                        { error -> viewState.showError(AppError(error)) }
                )
        addDisposable(disposable)
    }

    private fun processTransactionExtraInfo(transactionExtraInfo: TransactionExtraInfo) {
        // Nothing happens without a project id; a project whose contractor is null is ignored as
        // well.
        transactionExtraInfo.projectId?.also { projectId ->
            val disposable = projectInteractor
                    .getProjectRealm(projectId)
                    .subscribe(
                            { project ->
                                project.contractor?.let { contractor ->
                                    onContractorSelected(contractor)
                                    // Order matters: onContractorSelected clears selectedProject
                                    // and may auto-pick a paid project for clients, so the
                                    // requested project is set afterwards to win.
                                    onProjectChoosen(project)
                                }
                            },
                            { error -> viewState.showError(AppError(error)) }
                    )
            addDisposable(disposable)
        }
    }

    fun onProjectChoosen(project: ProjectDtoRealm) {
        income.selectedProject = project

        viewState.showChoosenProject(project)
    }

    fun onContractorSelected(contractor: ContractorDtoRealm) {
        // Flags the case where the payer is the current user, compared by id.
        val isOwnContractor = userSession.userId == contractor.id
        viewState.showChoosenContractor(contractor, isOwnContractor)
        income.contractorFrom = contractor
        // A project from the previous payer is dropped; for clients, processProjects may set it
        // again.
        income.selectedProject = null
        if (contractor.categoryRole == UserCompanyRole.CLIENT) {
            // Only client payers get a project list, built from their non-deleted projects; a null
            // list counts as empty.
            processProjects(contractor.projects?.filter { !it.isDeleted } ?: emptyList())

            // A project tag left from an earlier non-client payer is cleared when switching to a
            // client.
            income.selectedProjectTag = null
        }
    }

    private fun processProjects(projects: List<ProjectDtoRealm>) {
        // Auto-selection needs exactly one paid project; with two paid or none, the user chooses,
        // and all given projects are still listed.
        val paidProjects = projects.filter { it.isPaid }
        // Each list item calls back into onProjectChoosen when tapped.
        val projectViewItems = projects.map { ProjectViewItem(it) { project -> onProjectChoosen(project) } }
        viewState.showProjects(projectViewItems.toMutableList())

        if (paidProjects.count() == 1) {
            onProjectChoosen(paidProjects[0])
        }
    }

    /**
     * Метод предназначен для удаления тега из дохода
     */
    fun onTagDeleted(tag: TagDtoRealm) {
        // The tag area is hidden once the last tag is gone; removing a tag that is absent changes
        // nothing, but emptiness is still checked.
        income.tags.remove(tag)
        if (income.tags.isEmpty()) {
            viewState.setTagsVisibility(false)
        }
    }

    fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
        // Replaces the previous selection rather than merging it; duplicates collapse in the set.
        income.tags = selectedTags.toMutableSet()
        viewState.addTagsToChips(selectedTags)
        viewState.setTagsVisibility(!income.tags.isEmpty())
    }

    /**
     * Checks run in a fixed order and the first failure wins as a ValidationError with a localized
     * message: payer, then project for client payers, nonzero amount, non-blank description, then
     * project tag for non-client payers.
     */
    private fun validateIncomeInfo(incomeInfo: IncomeCreationInfo): Single<IncomeCreationInfo> {

        if (incomeInfo.contractorFrom == null) {
            return Single.error(ValidationError(resourcesManager.getString(R.string.error_no_payer)))
        }
        if (incomeInfo.selectedProject == null && incomeInfo.contractorFrom?.categoryRole == UserCompanyRole.CLIENT) {
            return Single.error(ValidationError(resourcesManager.getString(R.string.error_no_project)))
        }
        // Unparseable amount text becomes 0.0 in onCreateClick, so input like "abc" ends here with
        // the no-amount error.
        if (incomeInfo.amount == 0.0) {
            return Single.error(ValidationError(resourcesManager.getString(R.string.error_no_amount)))
        }
        // A null description passes; only a non-null blank one fails.
        if (incomeInfo.description?.isBlank() == true) {
            return Single.error(ValidationError(resourcesManager.getString(R.string.error_no_description)))
        }
        if (incomeInfo.contractorFrom?.categoryRole != UserCompanyRole.CLIENT
                && incomeInfo.selectedProjectTag == null
        ) {
            return Single.error(ValidationError(resourcesManager.getString(R.string.error_no_object_tag)))
        }

        return Single.just(incomeInfo)
    }

    fun onDatePicked(dateTime: DateTime) {
        income.date = dateTime
    }

    fun onCreateClick(description: String, amount: String) {
        income.description = description
        income.amount = amount.toDoubleOrNull() ?: 0.0
        income.id = initParams.transactionId
        // Tags flagged isProjectTag are stripped and only the selected project tag, if any, is
        // added back, so the chosen project tag is the one sent.
        income.tags = income.tags.filter { !it.isProjectTag }.toMutableSet()

        income.selectedProjectTag?.let { selectedTag -> income.tags = (income.tags + selectedTag).toMutableSet() }

        // Chosen here but subscribed only through the flatMap below, after validation and the
        // receiver lookup succeed.
        val transactionAction = if (mode == TransactionMode.DEFAULT) {
            transactionInteractor.createIncome(income)
        } else {
            transactionInteractor.editIncome(income)
        }

        // Runs validation, then receiver lookup, then the create or edit call; any error skips
        // straight to the error handler, and progress is hidden either way.
        val disposable = validateIncomeInfo(income)
                .flatMap { getProjectReceiversInfo(it) }
                .flatMap { transactionAction }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                        { incomeId ->
                            val isProjectManager = userSession.userId == income.selectedProject?.managerId

                            val isOwnProjectManager = userSession.userId == income.selectedProjectTag?.project?.managerId

                            // The card opens for the company owner, the manager of the selected
                            // project, or the manager of the project behind the selected tag;
                            // everyone else gets a message and leaves.
                            val canOpenCard =
                                    userSession.isCompanyOwner || isProjectManager || isOwnProjectManager

                            val createdEventInitParams = CreatedEventDescriptionOpenParams(TransactionType.INCOME, incomeId)

                            if (canOpenCard) {
                                // replaceScreen swaps this form out, so going back from the card
                                // does not return to the filled form.
                                router.replaceScreen(
                                        Screens.CreatedEventDescriptionScreen(createdEventInitParams)
                                )
                            } else {
                                showDialogAndExit()
                            }
                        },
                        { error ->
                            if (error is ProjectProfitNotSetException) {
                                // For a manager or owner whose project has no receivers, the setup
                                // action opens the dividends screen for the project id carried by
                                // the exception.
                                viewState.showDialog(
                                        resourcesManager.getString(R.string.error_project_income_receivers),
                                        null,
                                        R.string.label_setup,
                                        action1 = {
                                            router.navigateTo(Screens.ProjectIncomeDividendsScreen(ProjectInfoOpenParams(error.projectId)))
                                        }
                                )
                            } else {
                                viewState.showError(AppError(error))
                            }
                        }
                )

        addDisposable(disposable)
    }

    private fun showDialogAndExit() {
        // With no selected project, the agent-income text is shown instead of the project-income
        // text.
        val messageTextRes = if (income.selectedProject == null) {
            R.string.created_agent_income_text_for_contractor
        } else {
            R.string.created_income_text_for_contractor
        }
        viewState.showMessage(resourcesManager.getString(messageTextRes), R.drawable.ic_verification_pending)
        router.exit()
    }

    private fun getProjectReceiversInfo(income: IncomeCreationInfo): Single<IncomeCreationInfo> {
        // Client payers need no receivers here and pass through unchanged.
        if (income.contractorFrom?.categoryRole == UserCompanyRole.CLIENT) {
            return Single.just(income)
        }

        val projectForTags = income.selectedProjectTag?.projectId
        // No project tag, or a tag whose projectId is null or empty, also passes through without a
        // lookup.
        return if (projectForTags.isNullOrEmpty()) {
            Single.just(income)
        } else {
            projectInteractor
                    .getProject(projectForTags)
                    .flatMap { project ->
                        return@flatMap when {
                            // Receivers configured on the project are copied into the income as
                            // profit DTOs.
                            project.incomeDividendReceivers.isNotEmpty() -> {
                                income.apply {
                                    this.incomeDividendReceivers = project.incomeDividendReceivers.map { it.toContractorIncomeProfitDto() }
                                }
                                Single.just(income)
                            }
                            // Without receivers, the manager or company owner gets
                            // ProjectProfitNotSetException so that onCreateClick can offer setup;
                            // anyone else gets a plain validation error.
                            project.managerId == userSession.userId || userSession.isCompanyOwner ->
                                Single.error(ProjectProfitNotSetException(project.id))
                            else -> {
                                Single.error(ValidationError(resourcesManager.getString(R.string.error_project_income_receivers)))
                            }
                        }
                    }
        }
    }

    fun onTransactionDeleteClick() {
        // Runs on the io scheduler; on success, exitTwice leaves this screen and the one beneath
        // it.
        val disposable = transactionInteractor
                .removeTransaction(initParams.transactionId, TransactionType.INCOME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe(
                        { router.exitTwice() },
                        { error -> viewState.showError(AppError(error)) }
                )

        addDisposable(disposable)
    }

    fun onChooseTagsClick() {
        // Current tag ids are passed so the dialog can show them preselected.
        val selectedTagIds = income.tags.map { it.id }
        viewState.showTagsChoosingDialog(
                selectedTagIds = selectedTagIds,
                hideConfirmButton = false
        )
    }

    fun onChooseProjectClick() {
        // Without a payer or a payer id, the object chooser is not opened.
        income.contractorFrom?.id?.also { receiverId ->
            viewState.showObjectChoosingDialog(receiverId)
        }
    }

    fun onProjectChipClick() {
        // Holds at most one id, the current project tag's, or an empty list.
        val selectedProjectTag = income.selectedProjectTag?.let { listOf(it.id) } ?: emptyList()

        // The positional true is hideConfirmButton; showEmptyItem lets the dialog offer an empty
        // entry.
        viewState.showTagsChoosingDialog(
                selectedProjectTag,
                true,
                showEmptyItem = true
        )
    }

    fun onProjectTagSelected(selectedTag: TagDtoRealm) {
        income.selectedProjectTag = selectedTag

        viewState.showProjectTag(selectedTag)
    }

    fun onBackPressed() {
        router.exit()
    }
}
