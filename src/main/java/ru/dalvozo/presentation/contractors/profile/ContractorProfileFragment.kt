/*
 * Shows one contractor's profile screen. The fragment reads its open params from the arguments,
 * gives them to the injected presenter, and passes what the presenter sends back (the progress
 * state, the view model and the requisites type dialog) into the data-binding layout. Clicks in
 * the layout come back through the Handler interface, and the choice made in the bottom sheet
 * comes back through the listener interface. Both are forwarded to the presenter. The presenter
 * field must be injected before Moxy calls providePresenter, because that method reads both the
 * field and initParams.
 */
package ru.dalvozo.presentation.contractors.profile

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.FragmentContractorProfileBinding
import ru.dalvozo.di.contractors.ContractorsComponent
import ru.dalvozo.entity.requisites.ContractorRequisitesType
import ru.dalvozo.presentation.contractors.profilerequisites.selecttype.SelectContractorRequisitesBottomSheet
import ru.dalvozo.presentation.contractors.profilerequisites.selecttype.SelectContractorRequisitesOpenParams
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.visible

class ContractorProfileFragment : BaseFragment<FragmentContractorProfileBinding>(),
                                   ContractorProfileViewModel.Handler,
                                   ContractorProfileView,
                                   SelectContractorRequisitesBottomSheet.ContractorRequisitesTypeSelectListener {

    /**
     * Dagger fills this field in inject(). Moxy then gets this same instance from
     * providePresenter, so reading it before injection throws for an uninitialized lateinit.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ContractorProfilePresenter

    /**
     * Hands over the params before Moxy attaches the view, so the presenter's first load already
     * has the contractor id.
     */
    @ProvidePresenter
    fun providePresenter() = presenter.apply { init(initParams) }

    override val layoutRes = R.layout.fragment_contractor_profile

    /**
     * Evaluated on first access. It throws IllegalStateException if there are no arguments or
     * nothing is stored under this key. The cast throws if a different OpenParams type is stored
     * there.
     */
    val initParams: ContractorProfileOpenParams by lazy {
        val simpleName = ContractorProfileOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(simpleName)?.let { it as ContractorProfileOpenParams } ?: throw IllegalStateException(
            "$simpleName wasn't set")
    }

    companion object {
        /**
         * Attaches openParams through applyOpenParams, and initParams reads them back later.
         */
        fun newInstance(openParams: ContractorProfileOpenParams): Fragment = applyOpenParams(ContractorProfileFragment(), openParams)
    }

    override fun inject() {
        // The component is looked up from the host activity, so the fragment must already be
        // attached here.
        ContractorsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)

    override fun getStatusBarIconsColor(): StatusBarIconsColor = StatusBarIconsColor.DARK

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With the handler bound, layout clicks reach onInfoClick and onRequisitesClick.
        binding.handler = this
    }

    override fun showContractorInfo(viewModel: ContractorProfileViewModelImpl) {
        // Runs again on each emission from the presenter, and each run rebinds the layout to the
        // newer contractor data.
        binding.viewModel = viewModel
    }

    override fun showProgress() {
        binding.progressBar.visible(true)
    }

    override fun hideProgress() {
        binding.progressBar.visible(false)
    }

    override fun onInfoClick() {
        presenter.onInfoClick()
    }

    override fun showSelectRequisitesTypeDialog(selectedRequisitesType: ContractorRequisitesType) {
        // The sheet is a child of this fragment and preselects the given type. The user's pick
        // returns through onContractorRequisitesTypeSelected.
        DialogUtils.showSingle(childFragmentManager,
                               SelectContractorRequisitesBottomSheet.newInstance(SelectContractorRequisitesOpenParams(selectedRequisitesType)))
    }

    /**
     * Callback from the bottom sheet. The presenter then opens the requisites screen with this
     * type.
     */
    override fun onContractorRequisitesTypeSelected(contractorRequisitesType: ContractorRequisitesType) {
        presenter.onRequisitesTypeSelected(contractorRequisitesType)
    }

    override fun onRequisitesClick() {
        presenter.onRequisitesClick()
    }

    /**
     * Back handling goes to the presenter, which leaves the screen through the router.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    /**
     * Left empty because the fragment keeps nothing that needs freeing here.
     */
    override fun release() {

    }
}
