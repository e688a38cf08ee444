/*
 * Bottom sheet that lists projects from ProjectInteractor.observeProjects as check box rows and
 * returns the first one the user checks. onAttach finds the listener before any view exists.
 * onViewCreated hides parts of the shared layout and subscribes to the project stream, refilling
 * the adapter on each emission. A check reaches onProjectClick, which passes the project to the
 * listener and dismisses the sheet.
 */
package ru.dalvozo.presentation.projects.choosing.client

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.databinding.LayoutSelectProjectsBottomSheetBinding
import ru.dalvozo.di.dialog.SelectClientDialogComponent
import ru.dalvozo.model.interactor.objects.ProjectInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectViewItem
import ru.dalvozo.presentation.projects.choosing.multiselect.adapter.SelectProjectsAdapter
import ru.dalvozo.utils.ext.visible
import timber.log.Timber

/**
 * Picks one project of a client (or of the company, for pending funds) for its host.
 */
class SelectClientProjectDialogFragmentBottomSheet : BaseBottomSheetDialog() {

    companion object {
        fun newInstance(openParams: ClientProjectChoosingOpenParams): SelectClientProjectDialogFragmentBottomSheet =
            SelectClientProjectDialogFragmentBottomSheet().applyOpenParams(openParams)
    }

    @Inject
    lateinit var projectInteractor: ProjectInteractor

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    @Inject
    lateinit var router: AppRouter

    lateinit var binding: LayoutSelectProjectsBottomSheetBinding

    private lateinit var listener: ProjectSelectListener

    private val projectsAdapter by lazy { SelectProjectsAdapter() }

    /**
     * A missing argument or another OpenParams type throws IllegalStateException on first use,
     * which happens inside the stream's filter, so the failure goes to the stream's error handler.
     */
    private val openParams by lazy {
        arguments?.getParcelable<OpenParams>(ClientProjectChoosingOpenParams::class.java.simpleName) as? ClientProjectChoosingOpenParams
            ?: throw IllegalStateException("${ClientProjectChoosingOpenParams::class.java.simpleName} wasn't set")
    }

    override fun inject() {
        SelectClientDialogComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        SelectClientDialogComponent.Manager.release()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The parent fragment is tried before the context, so a sheet opened from a fragment
        // reports to that fragment even if the activity also implements the listener; with
        // neither, attaching throws.
        listener = parentFragment as? ProjectSelectListener
            ?: context as? ProjectSelectListener
                    ?: throw IllegalStateException("Host of ${javaClass.simpleName} must implement ${ProjectSelectListener::class.java.simpleName}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_projects_bottom_sheet, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This sheet shares its layout with SelectProjectsBottomSheet but offers neither a Done
        // button nor a search field.
        binding.tvDone.visible(false)
        binding.etSearch.visible(false)
        binding.projectList.layoutManager = LinearLayoutManager(context)
        binding.projectList.adapter = projectsAdapter
        // PENDING_FUNDS lets every project through; otherwise only projects whose contractorId
        // equals the given one pass, so a null contractorId keeps only projects without one. Names
        // sort in plain string order ("Beta" before "alpha"), every row starts unchecked, and the
        // first event of any kind hides the progress bar.
        addDisposable(
            projectInteractor.observeProjects()
                .map { projects ->
                    projects
                        .filter { openParams.mode == SelectProjectMode.PENDING_FUNDS || it.contractorId == openParams.contractorId }
                        .sortedBy { it.name }
                        .map { SelectProjectViewItem(it, false, ::onProjectClick) }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { binding.progressBar.visible(true) }
                .doOnEach { binding.progressBar.visible(false) }
                .subscribe({
                    // Each emission replaces the whole list; an empty result shows the no-projects
                    // label.
                    projectsAdapter.setItems(it)
                    binding.tvNoProjects.visible(it.isEmpty())
                }, { Timber.e(it) })
        )
    }

    /**
     * Only a check counts: the project reaches the listener before dismiss closes the sheet.
     */
    private fun onProjectClick(item: SelectProjectViewItem) {
        if (item.isSelected) {
            listener.onProjectSelected(item.project)
            dismiss()
        }
    }
}
