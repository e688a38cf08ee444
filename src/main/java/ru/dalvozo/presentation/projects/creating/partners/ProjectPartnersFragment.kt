/*
 * Read-only screen that lists the names of a project's partners, one per line, with a note shown
 * when there are none. Dagger sets the presenter in inject, then providePresenter initialises it
 * from the open params in the fragment's arguments. showPartners, called through the view
 * interface, fills the name and the list. Both the back icon and the system back action go to the
 * presenter.
 */
package ru.dalvozo.presentation.projects.creating.partners

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentProjectPartnersBinding
import ru.dalvozo.di.projects.ProjectInfoComponent
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.projects.objectinfo.ProjectInfoOpenParams
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.visible

class ProjectPartnersFragment : BaseFragment<FragmentProjectPartnersBinding>(), ProjectPartnersView {

    companion object {
        fun newInstance(openParams: ProjectInfoOpenParams): ProjectPartnersFragment =
            ProjectPartnersFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectPartnersPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectPartnersPresenter {
        // Arguments without params under the ProjectInfoOpenParams simple name throw
        // IllegalStateException. The presenter field must already be injected here.
        val params = arguments?.getParcelable<OpenParams>(ProjectInfoOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${ProjectInfoOpenParams::class.java.simpleName} wasn't set")
        presenter.init(params as ProjectInfoOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_project_partners

    override fun inject() {
        ProjectInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { presenter.onBackPressed() }
    }

    override fun showPartners(projectName: String, partners: List<ContractorDtoRealm>) {
        binding.tvProjectName.text = projectName
        // Titles are joined with newlines, so ["A", "B"] shows as two lines. An empty list leaves
        // the text empty, and tvNoPartners appears.
        binding.tvPartners.text = partners.joinToString("\n") { it.title }
        binding.tvNoPartners.visible(partners.isEmpty())
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
