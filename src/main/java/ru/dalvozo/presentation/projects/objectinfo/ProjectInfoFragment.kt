/*
 * Shows one project's card and forwards each click to ProjectInfoPresenter, which decides
 * navigation and pushes the loaded project back through showProject. Moxy gets its presenter from
 * providePresenter, which hands the Dagger-injected instance its open params from the arguments.
 * For that reason inject must run before Moxy asks for the presenter. The visibility of edit,
 * archive and the role-dependent rows is worked out again in showProject on every update.
 */
package ru.dalvozo.presentation.projects.objectinfo

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentObjectInfoBinding
import ru.dalvozo.di.projects.ProjectInfoComponent
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.project.ProjectDtoRealm
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.ext.formatNumber
import ru.dalvozo.utils.ext.getBalanceForProject
import ru.dalvozo.utils.ext.visible

/**
 * A project's card and the ways to what belongs to it.
 */
class ProjectInfoFragment : BaseFragment<FragmentObjectInfoBinding>(), ProjectInfoView {

    companion object {
        /**
         * Use this rather than the constructor, since providePresenter throws when the arguments
         * lack the params.
         */
        fun newInstance(openParams: ProjectInfoOpenParams): ProjectInfoFragment =
            ProjectInfoFragment().applyOpenParams(openParams)
    }

    @Inject
    @InjectPresenter
    lateinit var presenter: ProjectInfoPresenter

    @ProvidePresenter
    fun providePresenter(): ProjectInfoPresenter {
        // Looks up the params under the simple name of ProjectInfoOpenParams. A missing entry
        // throws IllegalStateException, and an entry of another OpenParams type fails the cast
        // below.
        val params = arguments?.getParcelable<OpenParams>(ProjectInfoOpenParams::class.java.simpleName)
            ?: throw IllegalStateException("${ProjectInfoOpenParams::class.java.simpleName} wasn't set")
        // Uses the instance Dagger injected, so inject must have run first or the lateinit read
        // throws.
        presenter.init(params as ProjectInfoOpenParams)
        return presenter
    }

    override val layoutRes: Int = R.layout.fragment_object_info

    override fun inject() {
        ProjectInfoComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Each click is only forwarded; the presenter owns the navigation.
            ivBack.setOnClickListener { presenter.onBackPressed() }
            ivEdit.setOnClickListener { presenter.onEditClick() }
            tvContractors.setOnClickListener { presenter.onContractorsClick() }
            tvTransactions.setOnClickListener { presenter.onTransactionsClick() }
            tvBills.setOnClickListener { presenter.onBillsClick() }
            tvPartners.setOnClickListener { presenter.onPartnersClick() }
            tvIncomeDividends.setOnClickListener { presenter.onIncomeDividendsClick() }
            tvArchive.setOnClickListener { presenter.onArchiveClick() }
        }
    }

    override fun showProject(project: ProjectDtoRealm, userSession: UserSession, canEdit: Boolean) {
        with(binding) {
            tvProjectName.text = project.name
            tvClient.text = project.contractor?.title.orEmpty()
            tvAddress.text = project.address
            // An empty address hides its row instead of leaving a blank line.
            tvAddress.visible(project.address.isNotEmpty())
            // The balance depends on the user's role and is formatted with the pattern ###,###.##.
            tvBalance.text = getString(
                R.string.label_project_balance,
                project.getBalanceForProject(userSession.role).formatNumber("###,###.##")
            )
            ivEdit.visible(canEdit)
            // Archive is offered only to an editor and only while the project is not already
            // deleted.
            tvArchive.visible(canEdit && !project.isDeleted)
            // A client sees only the project's own transactions.
            val notClient = userSession.role != UserCompanyRole.CLIENT
            tvContractors.visible(notClient)
            tvPartners.visible(notClient)
            tvIncomeDividends.visible(notClient)
        }
    }

    override fun showProgress() = binding.progressBar.visible(true)

    override fun hideProgress() = binding.progressBar.visible(false)

    override fun onBackPressed() = presenter.onBackPressed()
}
