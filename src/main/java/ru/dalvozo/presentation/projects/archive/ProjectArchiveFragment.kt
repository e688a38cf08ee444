/*
 * Archived-projects screen: the fragment wires the back, info and search controls and hands the
 * search field's text-change stream to ProjectArchivePresenter. It renders whatever the presenter
 * sends through the Moxy view state. Project cards go into one ProjectsAdapter, which both shows
 * the lists and filters them by query.
 */
package ru.dalvozo.presentation.projects.archive

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChangeEvents
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentArchivedObjectsBinding
import ru.dalvozo.di.projects.ProjectsComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.adapter.ProjectCardViewItem
import ru.dalvozo.presentation.projects.adapter.ProjectsAdapter
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.visible

class ProjectArchiveFragment : BaseFragment<FragmentArchivedObjectsBinding>(), ProjectArchiveView {
    override val layoutRes: Int
        get() = R.layout.fragment_archived_objects

    companion object {
        fun newInstance() = ProjectArchiveFragment()
    }

    /**
     * Dagger fills this field in inject(), and providePresenter hands that instance to Moxy, so
     * the presenter Moxy uses is the one Dagger built.
     */
    @Inject @InjectPresenter lateinit var presenter: ProjectArchivePresenter

    /**
     * Created on first use and kept for the fragment's lifetime, so it outlives each view and is
     * attached again in onViewCreated.
     */
    val objectsAdapter by lazy { ProjectsAdapter() }

    override fun inject() = ProjectsComponent.Manager.getComponent(requireActivity()).inject(this)
    override fun release() {}

    @ProvidePresenter fun providePresenter(): ProjectArchivePresenter = presenter

    override fun getStatusBarColor() = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)
    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    override fun showObjects(objectList: List<ProjectCardViewItem>) = objectsAdapter.setItems(objectList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        binding.ivInfo.setOnClickListener { requireActivity().openLink("https://wiki.example/project-archive") }

        // The presenter receives the stream itself and decides when to call performSearch back on
        // this view.
        presenter.listenToSearch(binding.etSearch.textChangeEvents())

        binding.rvArchivedObjects.adapter = objectsAdapter
    }

    override fun performSearch(query: String) {
        objectsAdapter.performSearch(query)
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun onDestroyView() {
        // Detaching first drops the RecyclerView's hold on the adapter, which lives longer than
        // the view.
        binding.rvArchivedObjects.adapter = null
        super.onDestroyView()

    }
}
