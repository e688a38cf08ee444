/*
 * Shows the list of contractors taking part in a project, with a search field and a back button.
 * Moxy obtains the presenter through providePresenter. That method reads the open params from the
 * fragment arguments and initialises the Dagger-injected presenter with them, so injection must
 * already have happened or the lateinit access throws. Once the view exists, onViewCreated hands
 * the search field's text changes to the presenter. The presenter then drives the screen through
 * the view methods, which forward lists and queries to one shared adapter.
 */
package ru.dalvozo.presentation.projects.contractors

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.jakewharton.rxbinding3.widget.textChanges
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentProjectContractorsBinding
import ru.dalvozo.di.projects.ProjectInfoComponent
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.contractors.adapter.ProjectContractorViewItem
import ru.dalvozo.presentation.projects.contractors.adapter.ProjectContractorsAdapter
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.visible

/**
 * Экран, отображающий список всех участвующих в проекте подрядчиков
 *
 * @see ProjectContractorsView
 */
class ProjectContractorsFragment : BaseFragment<FragmentProjectContractorsBinding>(), ProjectContractorsView {
    companion object {
        /**
         * The params are stored in the arguments here, and providePresenter reads them back under
         * the simple name of ProjectContractorsOpenParams, so both sides must use that key.
         */
        fun newInstance(openParams: ProjectContractorsOpenParams): Fragment =
                ProjectContractorsFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectContractorsPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectContractorsPresenter {
        // Missing arguments or a missing entry end in IllegalStateException, and an entry of
        // another OpenParams type fails at the cast below.
        val params = arguments?.getParcelable<OpenParams>(ProjectContractorsOpenParams::class.java.simpleName)
                ?: throw IllegalStateException("${ProjectContractorsOpenParams::class.java.simpleName} wasn't set")
        presenter.init(params as ProjectContractorsOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_project_contractors

    /**
     * The adapter is created lazily and lives as long as the fragment, so the same instance is
     * attached to the new list whenever the view is recreated.
     */
    val contractorsAdapter by lazy { ProjectContractorsAdapter() }

    override fun inject() {
        ProjectInfoComponent.Manager
                .getComponent(requireActivity())
                .inject(this)
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
        presenter.listenToSearch(binding.etSearch.textChanges())
        binding.contractorList.adapter = contractorsAdapter
    }

    override fun performSearch(query: String) = contractorsAdapter.performSearch(query)

    override fun showProjectName(name: String) {
        binding.tvProjectName.text = name
    }

    override fun showContractors(contractorItems: List<ProjectContractorViewItem>) {
        contractorsAdapter.setItems(contractorItems)
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()

    override fun release() {
    }
}
