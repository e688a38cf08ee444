/*
 * Screen that shows one contractor's info in Moxy MVP style. The fragment reads its open params
 * from its arguments and hands them to the injected presenter when Moxy asks for one. Taps from
 * the layout reach this fragment through its handler interface and go on to that presenter. The
 * presenter sends results back through the view methods, which replace the binding's view model,
 * toggle the progress bar or open dialogs. Picking a profit period is a round trip: the presenter
 * asks for the dialog, and the dialog's choice goes back to the presenter, which can then call
 * showProfitPeriod.
 */
package ru.dalvozo.presentation.contractors.info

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
import ru.dalvozo.databinding.FragmentContactorInfoBinding
import ru.dalvozo.di.contractors.ContractorsComponent
import ru.dalvozo.entity.dashboard.AddTransactionPanelBottomSheet
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.profitdialog.ProfitPeriod
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialog
import ru.dalvozo.presentation.profitdialog.SelectProfitPeriodDialogOpenParams
import ru.dalvozo.ui.widget.StatusBarIconsColor
import ru.dalvozo.utils.DialogUtils
import ru.dalvozo.utils.ext.openLink
import ru.dalvozo.utils.ext.visible

class ContractorInfoFragment : BaseFragment<FragmentContactorInfoBinding>(),
    ContractorInfoView, ContractorInfoViewModel.Handler {

    companion object {

        /**
         * Params are attached through applyOpenParams, and initParams later reads them under the
         * params class's simple name.
         */
        fun newInstance(openParams: ContractorInfoOpenParams): Fragment {
            return applyOpenParams(ContractorInfoFragment(), openParams)
        }

    }

    /**
     * The injector and Moxy's binder both fill this field. providePresenter hands Moxy the
     * injected instance, so it relies on inject having run first.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: ContractorInfoPresenter

    // Open params are stored in the arguments under the class's simple name
    val initParams: ContractorInfoOpenParams by lazy {
        val key = ContractorInfoOpenParams::class.java.simpleName
        val params = arguments?.getParcelable<OpenParams>(key)
        // Missing arguments fail fast with an IllegalStateException that names the key.
        checkNotNull(params) { "$key wasn't set" }
        params as ContractorInfoOpenParams
    }

    override val layoutRes = R.layout.fragment_contactor_info

    override fun inject() {
        ContractorsComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun getStatusBarColor(): Int = ContextCompat.getColor(requireContext(), R.color.colorGrayMainBackground)
    override fun getStatusBarIconsColor() = StatusBarIconsColor.DARK

    @ProvidePresenter
    fun providePresenter() = presenter.apply { init(initParams) }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // Registers this fragment as the layout's click handler, and the view model arrives later
        // through showContractorInfo.
        binding.setHandler(this)
    }

    override fun showFabMenu() {
        DialogUtils.showSingle(childFragmentManager, AddTransactionPanelBottomSheet.newInstance())
    }

    override fun onFabClick() = presenter.onFabClick()

    override fun onInfoClick() {
        requireActivity().openLink("https://wiki.example/contractor-info")
    }

    override fun onProfileClick() = presenter.onProfileClick()

    override fun onAllMoneyClick() = presenter.onAllMoneyClickClick()

    override fun onOwnMoneyClick() = presenter.onOwnMoneyClick()

    override fun onWorkingMoneyClick() = presenter.onWorkingMoneyClick()

    override fun onProfitClick() = presenter.onProfitClick()

    override fun openSelectProfitPeriodDialog(selectedProfitPeriod: ProfitPeriod, contractorId: String) {
        // The cast gives access to setProfitPeriodSelectListener on the returned instance.
        val dialog = SelectProfitPeriodDialog.newInstance(SelectProfitPeriodDialogOpenParams(selectedProfitPeriod, contractorId)) as SelectProfitPeriodDialog
        dialog.setProfitPeriodSelectListener(object : SelectProfitPeriodDialog.ProfitPeriodSelectListener {
            override fun onProfitPeriodSelected(profitPeriod: ProfitPeriod) {
                presenter.onProfitPeriodSelected(profitPeriod)
            }
        })
        DialogUtils.showSingle(childFragmentManager, dialog)
    }

    override fun showContractorInfo(viewModel: ContractorInfoViewModel) {
        binding.viewModel = viewModel
    }

    override fun showProfitPeriod(profitPeriod: ProfitPeriod) {
        // Does nothing if showContractorInfo has not yet set a view model.
        binding.viewModel?.showProfitPeriod(profitPeriod)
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

    override fun release() {}

}
