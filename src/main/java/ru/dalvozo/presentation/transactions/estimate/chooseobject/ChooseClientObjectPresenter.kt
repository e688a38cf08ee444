/*
 * Feeds the project-selection page. It loads client projects through EstimateInteractor, sorts
 * them and wraps each in a clickable view item. It also builds the page title from the estimate's
 * client. Choosing a project saves it and selects page 2, and going back selects page 0. Each
 * subscription is passed to addDisposable.
 */
package ru.dalvozo.presentation.transactions.estimate.chooseobject

import com.jakewharton.rxbinding3.InitialValueObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import moxy.InjectViewState
import ru.dalvozo.R
import ru.dalvozo.common.manager.ResourcesManager
import ru.dalvozo.entity.errors.AppError
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.estimate.EstimateInteractor
import ru.dalvozo.presentation.mvp.BasePresenter
import ru.dalvozo.presentation.projects.folders.ProjectType
import ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectViewItem
import timber.log.Timber

@InjectViewState
class ChooseClientObjectPresenter @Inject constructor(
    private val estimateInteractor: EstimateInteractor,
    private val resourcesManager: ResourcesManager
) : BasePresenter<ChooseClientObjectView>() {

    fun updateObjects() {
        // Active projects first, then by name
        val comparator: Comparator<ProjectDtoRealm> = Comparator { p1, p2 ->
            when {
                p1.projectType != ProjectType.ACTIVE && p2.projectType == ProjectType.ACTIVE -> 1
                p1.projectType == ProjectType.ACTIVE && p2.projectType != ProjectType.ACTIVE -> -1
                else -> p1.name.compareTo(p2.name)
            }
        }
        estimateInteractor.getClientProjects()
            .map { it.sortedWith(comparator) }
            .map { projects ->
                projects.map { project ->
                    SelectClientProjectViewItem(project) {
                        // Each item's callback captures this presenter, so a tap saves that item's
                        // project.
                        onProjectClick(it)
                    }
                }
            }
            .map { it.toMutableList() }
            .doOnSubscribe { viewState.showProgress() }
            .doAfterTerminate { viewState.hideProgress() }
            .subscribe(
                {
                    viewState.showObjects(it)
                },
                {
                    viewState.showError(AppError(it))
                }
            )
            .let { addDisposable(it) }
    }

    fun onUpdatePage() {
        // Both loads start independently, so the title and the list may arrive in either order.
        updateTitle()
        updateObjects()
    }

    fun updateTitle() {
        estimateInteractor.getEstimateInfo()
            .map { info -> resourcesManager.getString(R.string.label_client_objects, info.client?.title ?: "") }
            .subscribe(
                { title -> viewState.showTitle(title) },
                { viewState.showError(AppError(it)) }
            )
            .let { addDisposable(it) }
    }

    fun onProjectClick(realm: ProjectDtoRealm) {
        estimateInteractor.saveClientProject(realm)
            .subscribe(
                { viewState.selectPage(2) },
                { viewState.showError(AppError(it)) }
            )
            .let { addDisposable(it) }
    }

    fun listenToSearch(searchQueryObservable: InitialValueObservable<CharSequence>) {
        searchQueryObservable
            .skip(1)
            .debounce(300, TimeUnit.MILLISECONDS)
            .map { it.toString().lowercase(Locale.getDefault()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { query -> viewState.performSearch(query) },
                { Timber.e(it) }
            )
            .let { addDisposable(it) }
    }

    fun onBackPressed() = viewState.selectPage(0)
}
