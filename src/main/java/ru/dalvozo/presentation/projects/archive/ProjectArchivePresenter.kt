/*
 * Shows the archived projects for the current user's session and forwards search text to the view.
 * The session is read once and then the project stream is followed. Only the items flagged deleted
 * are kept, and each is wrapped into a card that holds the session and a click handler leading to
 * the project info screen. Each list reaches the view on the main thread. The search subscription
 * lives in its own container, cleared whenever a view is destroyed. The project stream is handed
 * to the base presenter's addDisposable.
 */
package ru.dalvozo.presentation.projects.archive

import com.jakewharton.rxbinding3.InitialValueObservable
import com.jakewharton.rxbinding3.widget.TextViewTextChangeEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import moxy.InjectViewState

import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.common.navigation.Screens
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams

import timber.log.Timber

@InjectViewState
class ProjectArchivePresenter
@Inject
constructor(
    val router: AppRouter,
    val projectInteractor: ProjectInteractor,
    val sessionInteractor: SessionInteractor
) : BasePresenter<ProjectArchiveView>() {
    // Holds only the search subscription. clear() disposes what is inside but keeps the container
    // usable, so a later listenToSearch call can add to it again.
    var searchDisposable = CompositeDisposable()

    // Subscribing on first attach keeps one project stream alive across view re-creation; later
    // views receive the last list through the view state.
    override fun onFirstViewAttach() {
        observeArchivedProjects()
    }

    override fun destroyView(view: ProjectArchiveView) {
        super.destroyView(view)

        // The search observable is tied to the destroyed view's text field, so its subscription is
        // dropped here.
        searchDisposable.clear()
    }

    fun observeArchivedProjects() {
        // For example, if three projects are emitted and one is flagged isDeleted, a one-card list
        // is shown. The progress indicator is hidden on every signal, including errors.
        val disposable = sessionInteractor.getUserSession()
            .flatMapPublisher { session ->
                projectInteractor
                    .observeArchivedProjects()
                    .map { objects -> objects.filter { it.isDeleted } }
                    .map { objects ->
                        objects.map { objectRealm ->
                            ProjectCardViewItem(
                                objectRealm,
                                session
                            ) { objectInfo -> onProjectClick(objectInfo) }
                        }
                    }
                    .map { it.toMutableList() }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewState.showProgress() }
            .doOnEach { viewState.hideProgress() }
            .subscribe(
                {
                    viewState.showObjects(it)
                },
                { viewState.showError(AppError(it)) })
        addDisposable(disposable)
    }

    fun onProjectClick(projectRealm: ProjectDtoRealm) {
        router.navigateTo(Screens.ObjectInfoScreen(ProjectInfoOpenParams(projectRealm.id)))
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<TextViewTextChangeEvent>) {
        val disposable = searchQueryObservable
            .skipInitialValue()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val query = it.text.toString().lowercase(Locale.getDefault())
                // An empty query still triggers a search when characters were removed: deleting
                // the last letter gives text "" with before 1, which resets the filter. An empty
                // change that replaced nothing is ignored.
                if (!query.isEmpty() || it.before != 0) {
                    viewState.performSearch(query)
                }
            }, { Timber.e(it) })
        disposable.addTo(searchDisposable)
    }

    fun onBackPressed() {
        router.exit()
    }
}
