/*
 * Runs a screen that creates, edits or deletes an income transaction by collecting the user's
 * choices (payer contractor, project, tags, project tag, date) into one mutable
 * IncomeCreationInfo. init must run before the view attaches, because onFirstViewAttach reads the
 * lateinit params and mode. On create, the draft gets its description and amount, is validated,
 * has project income receivers filled in, and is sent to create or edit depending on mode. Picking
 * a contractor clears the project and, for clients, offers that contractor's projects. The user's
 * session is read once and reused for ownership and manager checks.
 */
package ru.dalvozo.presentation.transactions.income

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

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
import ru.dalvozo.ui.common.error.MessageView

@InjectViewState
class IncomePresenter @Inject constructor (
        private val router: AppRouter,
        private val transactionInteractor: TransactionInteractor,
        private val projectInteractor: ProjectInteractor,
        private val resourcesManager: ResourcesManager,
        private val sessionInteractor: SessionInteractor
) : BasePresenter<IncomeView>() {

    /**
     * Both lateinit fields are set only by init, so any handler called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var initParams: IncomeOpenParams
    private lateinit var mode: TransactionMode
    /**
     * Shared draft that every handler mutates; onCreateClick hands this same instance to
     * validation and to the interactor.
     */
    private val income = IncomeCreationInfo()

    /**
     * Fetched synchronously on first use and cached for the presenter's lifetime.
     */
    private val userSession by lazy {
        sessionInteractor.getUserSessionSync()
    }

    fun init(initParams: IncomeOpenParams) {
        this.initParams = initParams
        this.mode = initParams.mode
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // EDIT loads the stored income, DEFAULT with extra info preselects a project, and any
        // other mode starts empty.
        when (mode) {
            TransactionMode.EDIT -> loadIncomeForEdit()
            TransactionMode.DEFAULT -> {
                initParams.transactionExtraInfo?.run {
                    processTransactionExtraInfo(this)
                }
            }
            else -> Unit
        }
    }

    private fun loadIncomeForEdit() {
        // Progress is shown for the whole request and errors are wrapped in AppError for display.
        val disposable = transactionInteractor.getIncome(initParams.transactionId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ income ->
                    viewState.showIncomeToEdit(income)
                }, {
                    viewState.showError(AppError(it))
                })
        addDisposable(disposable)
    }

    /**
     * Without a projectId nothing is preselected, and the project is applied only when it has a
     * contractor.
     */
    private fun processTransactionExtraInfo(info: TransactionExtraInfo) {
        info.projectId?.let { id ->
            val disposable = projectInteractor.getProjectRealm(id)
                    .subscribe({ project ->
                        project.contractor?.run {
                            // Contractor must be selected before the project, because
                            // onContractorSelected resets selectedProject to null; the reverse
                            // order would lose the project.
                            onContractorSelected(this)
                            onProjectChoosen(project)
                        }
                    }, {
                        viewState.showError(AppError(it))
                    })
            addDisposable(disposable)
        }
    }

    fun onProjectChoosen(project: ProjectDtoRealm) {
        income.selectedProject = project
        viewState.showChoosenProject(project)
    }

    fun onContractorSelected(contractor: ContractorDtoRealm) {
        // The flag is true only when the contractor's id equals the session user's id.
        val isCompanyOwner = userSession.userId == contractor.id
        viewState.showChoosenContractor(contractor, isCompanyOwner)
        income.contractorFrom = contractor
        // Any contractor change drops the previously chosen project.
        income.selectedProject = null
        // Only CLIENT contractors get a project list and a cleared project tag; other roles keep
        // their project tag.
        if (contractor.categoryRole == UserCompanyRole.CLIENT) {
            val projects = contractor.projects ?: listOf()
            processProjects(projects)
            income.selectedProjectTag = null
        }
    }

    /**
     * A null project list arrives here as empty, so the view shows no items and nothing is chosen.
     */
    private fun processProjects(list: List<ProjectDtoRealm>) {
        list.map {
            ProjectViewItem(it, onProjectSelected = { project -> onProjectChoosen(project) }, currentUserSession = userSession)
        }.toMutableList().let {
            viewState.showProjects(it)
            // A single project is selected automatically, so a client with one project needs no
            // dialog.
            if (it.size == 1) onProjectChoosen(list[0])
        }
    }

    fun onTagDeleted(tag: TagDtoRealm) {
        income.tags.remove(tag)
        // The tag section is hidden once the last tag is removed.
        if (income.tags.isEmpty()) viewState.setTagsVisibility(false)
    }

    fun onTagsSelected(selectedTags: List<TagDtoRealm>) {
        // The dialog result replaces the whole set; duplicates collapse into one entry.
        income.tags = selectedTags.toMutableSet()
        viewState.addTagsToChips(selectedTags)
        viewState.setTagsVisibility(income.tags.isNotEmpty())
    }

    private fun validateIncomeInfo(info: IncomeCreationInfo): Single<IncomeCreationInfo> {
        // Checks run in order and the first failure wins, e.g. a client with no project and amount
        // 0 gets error_no_project. A null description passes, since only a non-null blank one
        // matches. Non-clients need a project tag; clients do not.
        return when {
            info.contractorFrom == null -> Single.error(ValidationError(resourcesManager.getString(R.string.error_no_payer)))
            info.selectedProject == null && info.contractorFrom?.categoryRole == UserCompanyRole.CLIENT ->
                Single.error(ValidationError(resourcesManager.getString(R.string.error_no_project)))
            info.amount == 0.0 -> Single.error(ValidationError(resourcesManager.getString(R.string.error_no_amount)))
            info.description?.isBlank() == true -> Single.error(ValidationError(resourcesManager.getString(R.string.error_no_description)))
            info.contractorFrom?.categoryRole != UserCompanyRole.CLIENT && info.selectedProjectTag == null ->
                Single.error(ValidationError(resourcesManager.getString(R.string.error_no_object_tag)))
            else -> Single.just(info)
        }
    }

    fun onDatePicked(dateTime: DateTime) {
        income.date = dateTime
    }

    fun onCreateClick(description: String, amount: String) {
        income.apply {
            this.description = description
            // Unparsable or empty input becomes 0.0, so it fails validation as a missing amount;
            // "12.5" becomes 12.5.
            this.amount = amount.toDoubleOrNull() ?: 0.0
            this.id = initParams.transactionId
            // Existing project tags are stripped and only selectedProjectTag is added back,
            // leaving at most that one project tag.
            tags = tags.filterNot { it.isProjectTag }.toMutableSet()
            selectedProjectTag?.also {
                this.tags = (tags + it).toMutableSet()
            }
        }

        // Any mode other than DEFAULT is treated as an edit of initParams.transactionId.
        val incomeCreation = when (mode) {
            TransactionMode.DEFAULT -> transactionInteractor.createIncome(income)
            else -> transactionInteractor.editIncome(income)
        }
        // Creation is subscribed only after validation and the receivers lookup succeed, since
        // each step is chained through flatMap.
        val disposable = validateIncomeInfo(income)
                .flatMap { getProjectReceiversInfo(it) }
                .flatMap { incomeCreation }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({ incomeId ->
                    val canOpenDescriptionSreeen =
                            if (userSession.isCompanyOwner) true
                            else userSession.userId == income.selectedProject?.managerId ||
                            userSession.userId == income.selectedProjectTag?.project?.managerId

                    if (canOpenDescriptionSreeen) {
                        val details = CreatedEventDescriptionOpenParams(
                                TransactionType.INCOME,
                                incomeId
                        )
                        // Replacing rather than navigating keeps this form off the back stack.
                        router.replaceScreen(Screens.CreatedEventDescriptionScreen(details))
                    } else {
                        showDialogAndExit()
                    }
                }, {
                    // A missing profit split gets a dialog that leads to that project's dividends
                    // setup; every other error is shown generically.
                    when (it) {
                        is ProjectProfitNotSetException -> {
                            val projectId = it.projectId
                            val text = resourcesManager.getString(R.string.error_project_income_receivers)
                            (viewState as MessageView).showDialog(
                                    body = text,
                                    positiveTextRes = R.string.label_setup,
                                    onPositiveClick = {
                                        val info = ProjectInfoOpenParams(projectId)
                                        router.navigateTo(Screens.ProjectIncomeDividendsScreen(info))
                                    }
                            )
                        }
                        else -> viewState.showError(AppError(it))
                    }
                })
        addDisposable(disposable)
    }

    /**
     * The message differs depending on whether the income was tied to a project.
     */
    private fun showDialogAndExit() {
        val text =
                if (income.selectedProject == null)
                    resourcesManager.getString(R.string.created_agent_income_text_for_contractor)
                else resourcesManager.getString(R.string.created_income_text_for_contractor)
        viewState.showMessage(text, R.drawable.ic_verification_pending)
        router.exit()
    }

    /**
     * Clients pass through unchanged, as does any income whose project tag has no project id.
     * Otherwise the project's receivers are copied into the draft. With no receivers, the manager
     * or the owner gets ProjectProfitNotSetException, which onCreateClick turns into a setup
     * dialog, and others get a ValidationError.
     */
    private fun getProjectReceiversInfo(info: IncomeCreationInfo): Single<IncomeCreationInfo> {
        //Если поступление для клиент, то в доходы возвращаем его же
        if (info.contractorFrom?.categoryRole == UserCompanyRole.CLIENT)
            return Single.just(info)

        val projectId = info.selectedProjectTag?.projectId

        return if (projectId.isNullOrEmpty())
            Single.just(info)
        else {
            projectInteractor.getProject(projectId!!)
                    .flatMap { project ->
                        if (project.incomeDividendReceivers.isNotEmpty()) {
                            //если есть доли проекта, сет доли в доходы
                            info.incomeDividendReceivers = project.incomeDividendReceivers.map { it -> it.toContractorIncomeProfitDto() }.toMutableList()
                            return@flatMap Single.just(info)
                        } else {
                            //Если доли не указаны...
                            when {
                                project.managerId == userSession.userId || userSession.isCompanyOwner -> {
                                    return@flatMap Single.error(ProjectProfitNotSetException(project.id))
                                }
                                else -> {
                                    return@flatMap Single.error(ValidationError(resourcesManager.getString(R.string.error_project_income_receivers)))
                                }
                            }
                        }
                    }
        }
    }

    fun onTransactionDeleteClick() {
        // Deletion runs on the io scheduler, and success leaves both this screen and the one
        // beneath it.
        val disposable = transactionInteractor.removeTransaction(initParams.transactionId, TransactionType.INCOME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { viewState.showProgress() }
                .doAfterTerminate { viewState.hideProgress() }
                .subscribe({
                    router.exitTwice()
                }, {
                    viewState.showError(AppError(it))
                })
        addDisposable(disposable)
    }

    fun onChooseTagsClick() {
        // Current tag ids are passed so the dialog opens with them preselected.
        val oldTags = income.tags.map { it -> it.id }
        viewState.showTagsChoosingDialog(oldTags)
    }

    fun onChooseProjectClick() {
        // Nothing opens until a contractor with an id is chosen, because objects are listed per
        // contractor.
        income.contractorFrom?.id?.let {
            viewState.showObjectChoosingDialog(it)
        }
    }

    fun onProjectChipClick() {
        val tagId = income.selectedProjectTag?.id
        // The dialog is limited to project tags and preselects the current project tag when there
        // is one.
        val list = tagId?.let { listOf(tagId) } ?: listOf()
        viewState.showTagsChoosingDialog(list, isCommonTagsShown = false, isDefaultTagsShown = false, isProjectTagsShown = true)
    }

    fun onProjectTagSelected(selectedTag: TagDtoRealm) {
        income.selectedProjectTag = selectedTag
        viewState.showProjectTag(selectedTag)
    }

    fun onBackPressed() {
        router.exit()
    }
}
