/*
 * Screen that lists projects. It wires the header buttons, the create button, the archive card and
 * the search field to ProjectsPresenter. The presenter drives the screen back through the
 * ProjectsView methods: it fills and filters the list, toggles progress, the create button and the
 * archive counter, and shows the subscription dialogs. The presenter is built by dependency
 * injection in inject and handed to Moxy through providePresenter, so injection must happen before
 * Moxy asks for it.
 */
package ru.dalvozo.presentation.projects

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding3.widget.textChangeEvents
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentObjectsBinding
import ru.dalvozo.di.projects.ProjectsComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem
import ru.dalvozo.presentation.projects.adapter.ProjectsAdapter
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.visible

class ProjectsFragment : BaseFragment<FragmentObjectsBinding>(), ProjectsView {

    /**
     * Filled both by injection and by Moxy. Because it is lateinit, reading it before either has
     * run throws.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectsPresenter

    /**
     * Lazy, so there is one adapter per fragment instance, attached to rvObjects again each time
     * initObjectList runs.
     */
    val projectsAdapter by lazy { ProjectsAdapter() }

    override val layoutRes: Int = R.layout.fragment_objects

    override fun inject() {
        ProjectsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        ProjectsComponent.Manager.release()
    }

    /**
     * Returns the injected instance, so Moxy uses the presenter from the dependency graph instead
     * of creating one. If the field was never injected, this throws.
     */
    @ProvidePresenter
    fun providePresenter(): ProjectsPresenter = presenter


    override fun getStatusBarColor(): Int =
        ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener {
                presenter.onBackPressed()
            }

            fab.setOnClickListener {
                presenter.onCreateObjectClick()
            }

            ivInfo.setOnClickListener {
                presenter.onInfoClick()
            }

            cvArchive.setOnClickListener {
                presenter.onArchiveClick()
            }

            // The presenter receives the raw stream of text changes. The list is filtered only
            // when performSearch is called.
            presenter.listenToSearch(etSearch.textChangeEvents())
        }

        initObjectList()
    }

    fun initObjectList() {
        with(binding.rvObjects) {
            layoutManager = LinearLayoutManager(context)
            adapter = projectsAdapter
        }
    }

    override fun showObjects(objectList: List<ProjectCardViewItem>) {
        projectsAdapter.setItems(objectList)
    }

    override fun performSearch(query: String) {
        projectsAdapter.performSearch(query)
    }

    override fun hideCreateObjectButton() {
        binding.fab.visible(false)
    }

    /**
     * A count of 0 hides the archive card, while a count of 3 shows it with the label "3".
     */
    override fun showArchivedProjectsNumber(archivedProjectsCount: Int) {
        with(binding) {
            cvArchive.visible(archivedProjectsCount > 0)
            tvArchiveAmount.text = archivedProjectsCount.toString()
        }
    }

    /**
     * OK has no listener, so this dialog only informs the user and closes.
     */
    override fun showNoSubscriptionDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_no_subscription_for_objects)
            .setMessage(R.string.text_no_subscription)
            .setPositiveButton(R.string.btnOk, null)
            .create()
            .show()
    }

    /**
     * Unlike showNoSubscriptionDialog, Continue reports back to the presenter, while Cancel just
     * closes.
     */
    override fun showNoSubscriptionDialogForOwner() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.title_no_subscription_for_objects)
            .setMessage(R.string.text_no_subscription_for_owner)
            .setNegativeButton(R.string.label_cancel, null)
            .setPositiveButton(R.string.label_continue) { _, _ ->
                presenter.onContinueWithSubscriptionClick()
            }
            .create()
            .show()
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    /**
     * Back from the host goes through the presenter, the same as the ivBack button.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance(): ProjectsFragment {
            return ProjectsFragment()
        }
    }
}
