/*
 * Lists projects from ProjectInteractor.observeProjects as check box rows, with the ids from
 * SelectProjectsOpenParams checked at the start and the company project left out unless asked for.
 * A search field narrows the rows through the adapter's performSearch. In SINGLE mode the first
 * check sends its project to the listener and closes the sheet. In MULTI mode checks build up on
 * the items until Done sends every checked project.
 */
package ru.dalvozo.presentation.projects.choosing.multiselect.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutSelectProjectsBottomSheetBinding
import ru.dalvozo.di.projects.SelectProjectDialogComponent
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectMode
import ru.dalvozo.presentation.projects.choosing.multiselect.SelectProjectsOpenParams
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

/**
 * Picks one of the company's projects, or several, for its host.
 */
class SelectProjectsBottomSheet : BaseBottomSheetDialog() {

    /**
     * SINGLE mode calls onProjectSelected, MULTI mode onProjectsSelected.
     */
    interface SelectProjectsListener {
        /**
         * Empty by default, so a host that opens only SINGLE sheets need not override it.
         */
        fun onProjectsSelected(selectedProjects: List<ProjectDtoRealm>) {}

        fun onProjectSelected(selectedProject: ProjectDtoRealm)
    }

    companion object {
        fun newInstance(openParams: SelectProjectsOpenParams): SelectProjectsBottomSheet =
            SelectProjectsBottomSheet().applyOpenParams(openParams)
    }

    @Inject
    lateinit var projectInteractor: ProjectInteractor

    lateinit var binding: LayoutSelectProjectsBottomSheetBinding

    private lateinit var listener: SelectProjectsListener

    private val projectsAdapter by lazy { SelectProjectsAdapter() }

    private val openParams by lazy {
        arguments?.getParcelable<OpenParams>(SelectProjectsOpenParams::class.java.simpleName) as? SelectProjectsOpenParams
            ?: throw IllegalStateException("${SelectProjectsOpenParams::class.java.simpleName} wasn't set")
    }

    override fun inject() {
        SelectProjectDialogComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        SelectProjectDialogComponent.Manager.release()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Parent fragment first, then the context; if neither implements the listener, attaching
        // throws.
        listener = parentFragment as? SelectProjectsListener
            ?: context as? SelectProjectsListener
                    ?: throw IllegalStateException("Host of ${javaClass.simpleName} must implement ${SelectProjectsListener::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_projects_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.projectList.layoutManager = LinearLayoutManager(context)
        binding.projectList.adapter = projectsAdapter
        // Done shows only in MULTI mode. It takes the checked items from projectsAdapter.allItems
        // in list order, so Alpha and Gamma checked among Alpha, Beta and Gamma give [Alpha,
        // Gamma], and then closes the sheet.
        binding.tvDone.visible(openParams.mode == SelectMode.MULTI)
        binding.tvDone.setOnClickListener {
            listener.onProjectsSelected(projectsAdapter.allItems.filter { it.isSelected }.map { it.project })
            dismiss()
        }
        // skipInitialValue avoids a search for the text present at subscription, and debounce
        // waits 300 ms after the last keystroke, so "gar" typed quickly searches once. debounce
        // emits on RxJava's computation scheduler, hence the switch to the main thread before the
        // adapter is touched.
        addDisposable(
            binding.etSearch.textChanges()
                .skipInitialValue()
                .debounce(300, TimeUnit.MILLISECONDS)
                .map { it.toString().lowercase(Locale.getDefault()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ projectsAdapter.performSearch(it) }, { Timber.e(it) })
        )
        loadProjects()
    }

    /**
     * Keeps the company project only when withCompanyProject is set and sorts by name; each
     * emission builds new items whose checks come from selectedProjectIds again.
     */
    private fun loadProjects() {
        addDisposable(
            projectInteractor.observeProjects()
                .map { projects ->
                    projects
                        .filter { openParams.withCompanyProject || !it.isCompanyProject }
                        .sortedBy { it.name }
                        .map { SelectProjectViewItem(it, it.id in openParams.selectedProjectIds, ::onProjectClick) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visible(true) }
                .doOnEach { binding.progressBar.visible(false) }
                .subscribe({
                    projectsAdapter.setItems(it)
                    binding.tvNoProjects.visible(it.isEmpty())
                }, { Timber.e(it) })
        )
    }

    /**
     * In MULTI mode a toggle only changes the item's flag; in SINGLE mode unchecking a row, such
     * as a preselected one, does nothing.
     */
    private fun onProjectClick(item: SelectProjectViewItem) {
        if (openParams.mode == SelectMode.SINGLE && item.isSelected) {
            listener.onProjectSelected(item.project)
            dismiss()
        }
    }
}
