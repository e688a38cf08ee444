/*
 * The screen for one project's bills. inject fills the presenter field, and Moxy then obtains the
 * presenter through providePresenter, which hands it the open params. The presenter drives the
 * screen through ProjectBillsView. The fragment forwards back, add and search text to the
 * presenter and shows what comes back: the project name, the add button and the bill list, which
 * the adapter narrows on each query.
 */
package ru.dalvozo.presentation.projects.bills

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentProjectBillsBinding
import ru.dalvozo.di.projects.bills.ProjectBillsComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.bills.adapter.ProjectBillViewItem
import ru.dalvozo.presentation.projects.bills.adapter.ProjectBillsAdapter
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.visible

class ProjectBillsFragment : BaseFragment<FragmentProjectBillsBinding>(), ProjectBillsView {

    companion object {
        fun newInstance(openParams: ProjectInfoOpenParams): ProjectBillsFragment =
            ProjectBillsFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectBillsPresenter

    /**
     * This reads the presenter field, so inject must already have run or lateinit throws.
     */
    @ProvidePresenter
    fun providePresenter(): ProjectBillsPresenter {
        val params = arguments?.getParcelable<OpenParams>(ProjectInfoOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${ProjectInfoOpenParams::class.java.simpleName} wasn't set")
        // An OpenParams of another class under this key fails this cast with ClassCastException.
        presenter.init(params as ProjectInfoOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_project_bills

    /**
     * The adapter is created once per fragment instance, so the same adapter and its items are
     * attached again when the view is rebuilt.
     */
    private val billsAdapter by lazy { ProjectBillsAdapter() }

    override fun inject() {
        ProjectBillsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    /**
     * Releases the bills component that inject fetched through the activity.
     */
    override fun release() {
        ProjectBillsComponent.Manager.release()
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            ivBack.setOnClickListener { presenter.onBackPressed() }
            fab.setOnClickListener { presenter.onAddClick() }
            billList.adapter = billsAdapter
            // Hands over the live text stream; the presenter calls performSearch back with each
            // settled query.
            presenter.listenToSearch(etSearch.textChanges())
        }
    }

    override fun showBills(projectName: String, bills: List<ProjectBillViewItem>, canAdd: Boolean) {
        binding.tvProjectName.text = projectName
        binding.fab.visible(canAdd)
        billsAdapter.setItems(bills)
    }

    override fun performSearch(query: String) {
        billsAdapter.performSearch(query)
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
