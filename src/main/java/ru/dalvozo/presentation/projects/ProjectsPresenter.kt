/*
 * Presents the projects screen: it streams local projects, counts the paid ones, hides other
 * contractors' projects from clients, sorts them by balance and wraps each one as a card item for
 * the view. A lazily loaded user session drives every role check. On first attach, checkSession
 * uses it to decide whether the create button is hidden or archived counts are observed. Search
 * events arrive through listenToSearch and go into their own disposable container, which is
 * cleared when the view is destroyed, while project and archive subscriptions go through
 * addDisposable. Clicks become router navigations, and project creation is gated by subscription
 * state and the paid-project count.
 */
package ru.dalvozo.presentation.projects

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import moxy.InjectViewState
import ru.dalvozo.common.AppType
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.utils.ext.getBalanceForProject
import timber.log.Timber
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@InjectViewState
class ProjectsPresenter @Inject constructor(
    private val router: AppRouter,
    private val projectInteractor: ProjectInteractor,
    private val sessionInteractor: SessionInteractor,
) : BasePresenter<ProjectsView>() {

    /**
     * Loaded synchronously on first access and reused afterwards; the first reader is
     * checkSession, called from onFirstViewAttach.
     */
    val userSession: UserSession by lazy { sessionInteractor.getUserSessionSync() }
    /**
     * Holds only the search subscription, so clearing it in destroyView stops search without
     * touching the subscriptions added through addDisposable.
     */
    private var searchDisposable = CompositeDisposable()
    /**
     * Paid projects in the latest emission, counted before the client filter; it stays 0 until the
     * first list arrives, so onCreateObjectClick skips the subscription gate until then.
     */
    private var activeObjectNumber = 0

    override fun onFirstViewAttach() {
        checkSession()
        observeProjects()
    }

    override fun destroyView(view: ProjectsView) {
        super.destroyView(view)
        searchDisposable.clear()
    }

    /**
     * Подписываемся на локальные объекты
     */
    fun observeProjects() {
        // Progress is shown on subscribe and hidden on every next, error or completion signal, so
        // the spinner disappears after the first list; sorting is ascending by the role-specific
        // balance.
        projectInteractor
            .observeProjects()
            .doOnNext {
                activeObjectNumber = it
                    .filter { project -> project.isPaid }
                    .size
            }
            .map { projects ->
                projects
                    .filter {
                        // Clients see only projects whose contractor id equals their user id, so a
                        // project without a contractor is dropped for them.
                        if (userSession.role == UserCompanyRole.CLIENT) {
                            it.contractor?.id == userSession.userId
                        } else {
                            true
                        }
                    }
            }
            .map { projects ->
                projects
                    .sortedBy { project -> project.getBalanceForProject(userSession.role) }
                    .map {
                        ProjectCardViewItem(
                            projectRealm = it,
                            session = userSession,
                            onItemClick = ::onProjectClick
                        )
                    }
                    .toMutableList()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe(
                { list ->
                    viewState.showObjects(list)
                },
                {
                    viewState.showError(AppError(it))
                }
            )
            .run { addDisposable(this) }
    }

    /**
     * Подписываемся на запакованные объекты
     */
    fun observeArchivedProjects() {
        projectInteractor
            .observeArchivedProjects()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    viewState.showArchivedProjectsNumber(list.size)
                },
                {
                    viewState.showError(AppError(it))
                }
            )
            .run { addDisposable(this) }
    }

    /**
     * Only non-clients get the archived-count subscription, because clients instead lose the
     * create button.
     */
    fun checkSession() {
        if (userSession.role == UserCompanyRole.CLIENT) {
            viewState.hideCreateObjectButton()
        } else {
            observeArchivedProjects()
        }
    }

    fun onProjectClick(project: ProjectDtoRealm) {
        router.navigateTo(Screens.ObjectInfoScreen(ProjectInfoOpenParams(project.id)))
    }

    fun listenToSearch(
        searchQueryObservable: InitialValueObservable<TextViewTextChangeEvent>
    ) {
        // The initial text is skipped and typing is debounced for 300 ms, so a burst of keystrokes
        // yields one search with the latest text, lower-cased in the default locale.
        searchQueryObservable
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { searchEventText ->
                    val searchText = searchEventText.text.toString().lowercase(Locale.getDefault())
                    // An empty query with zero replaced characters is ignored, but clearing "abc"
                    // reports before = 3 and still triggers a search with the empty string.
                    if (searchText.isEmpty() && searchEventText.before == 0)
                        return@subscribe
                    else {
                        viewState.performSearch(searchText)
                    }
                },
                { Timber.e(it) }
            )
            .addTo(searchDisposable)
    }

    fun onCreateObjectClick() {
        when {
            // The gate applies only when the subscription is inactive, a paid project exists and
            // the app is not corporate; for example, inactive with 2 paid projects shows a dialog
            // chosen by ownership, while inactive with 0 goes straight to creation.
            !userSession.isSubscriptionActive
                    && activeObjectNumber != 0
                    && !AppType.isCorporateVersion() -> {
                if (userSession.isCompanyOwner) {
                    viewState.showNoSubscriptionDialogForOwner()
                } else {
                    viewState.showNoSubscriptionDialog()
                }
            }
            else -> router.navigateTo(Screens.ProjectCreatingScreen())
        }
    }

    fun onContinueWithSubscriptionClick() {
        router.navigateTo(Screens.SubscriptionScreen)
    }

    fun onArchiveClick() {
        router.navigateTo(Screens.ProjectArchiveScreen)
    }

    fun onInfoClick() {
        when (userSession.role) {
            UserCompanyRole.CLIENT -> viewState.openLink("https://help.example/projects/client-info")
            else -> viewState.openLink("https://help.example/projects/company-info")
        }
    }

    fun onBackPressed() {
        router.exit()
    }
}
