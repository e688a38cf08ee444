/*
 * Shows a bottom sheet where the user picks a contractor's OWN or WORKING wallet. The arguments
 * give the contractor id, the preselected type and the direction. Once the view exists, it loads
 * the user session and the contractor together, builds a view model from them and hands it to the
 * layout binding. A tap on either area reports the chosen type to the registered listener and
 * closes the sheet, but only after the view model has loaded.
 */
package ru.dalvozo.presentation.contractors.wallet.selecttype

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.databinding.LayoutSelectWalletTypeBottomDialogBinding
import ru.dalvozo.di.transactions.payment.PaymentComponent
import ru.dalvozo.entity.session.UserSession
import ru.dalvozo.model.data.database.realm.contractor.ContractorDtoRealm
import ru.dalvozo.model.interactor.contractor.ContractorInteractor
import ru.dalvozo.model.interactor.session.SessionInteractor
import ru.dalvozo.presentation.bottomsheet.BaseBottomSheetDialog
import ru.dalvozo.presentation.contractors.wallet.ContractorWalletType
import timber.log.Timber

class SelectWalletTypeBottomDialog : BaseBottomSheetDialog() {

    companion object {
        fun newInstance(openParams: SelectWalletTypeOpenParams): Fragment {
            val dialog = SelectWalletTypeBottomDialog()
            // Stores the params in the fragment arguments, where openParams later reads them back.
            return dialog.applyOpenParams(openParams)
        }
    }

    interface WalletTypeSelectListener {

        fun onWalletTypeSelected(walletType: ContractorWalletType)
    }

    @Inject
    lateinit var contractorInteractor: ContractorInteractor

    @Inject
    lateinit var sessionInteractor: SessionInteractor

    lateinit var binding: LayoutSelectWalletTypeBottomDialogBinding

    /**
     * Stays null until loadInfo succeeds, and the click handlers use it as a readiness flag, so
     * taps before loading finishes or after a load error do nothing.
     */
    private var viewModel: SelectWalletTypeViewModelImpl? = null

    private var walletTypeSelectListener: WalletTypeSelectListener? = null

    /**
     * Reads the params from the arguments under the simple class name of
     * SelectWalletTypeOpenParams, and throws IllegalStateException on first access if they are
     * absent.
     */
    val openParams by lazy {
        val key = SelectWalletTypeOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(key) as SelectWalletTypeOpenParams?
            ?: throw IllegalStateException("$key wasn't set")
    }

    fun setWalletTypeSelectListener(walletTypeSelectListener: WalletTypeSelectListener) {
        this.walletTypeSelectListener = walletTypeSelectListener
    }

    /**
     * The cast throws if the activity's component is not a PaymentComponent, and the injected
     * interactors are needed by loadInfo.
     */
    override fun inject() {
        (PaymentComponent.Manager.getComponent(requireActivity()) as PaymentComponent).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_select_wallet_type_bottom_dialog, container, false)
        return binding.root
    }

    override fun release() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ownWalletClickArea.setOnClickListener {
            // If no listener was set, the tap still dismisses the sheet without reporting a
            // choice.
            if (viewModel != null) {
                walletTypeSelectListener?.onWalletTypeSelected(ContractorWalletType.OWN)
                dismiss()
            }
        }
        binding.workingWalletClickArea.setOnClickListener {
            if (viewModel != null) {
                walletTypeSelectListener?.onWalletTypeSelected(ContractorWalletType.WORKING)
                dismiss()
            }
        }
        loadInfo()
    }

    fun loadInfo() {
        // Both sources must emit before the view model is built, and if either fails only the
        // error handler runs, so viewModel stays null.
        addDisposable(
            Single.zip(
                sessionInteractor.userSession,
                contractorInteractor.getContractorRealm(openParams.contractorId),
                BiFunction<UserSession, ContractorDtoRealm, SelectWalletTypeViewModelImpl> { userSession, contractor ->
                    SelectWalletTypeViewModelImpl(userSession, openParams.selectedWalletType, contractor, openParams.directionType)
                }
            )
                .subscribe(
                    { result ->
                        viewModel = result
                        // Setting the binding variable lets the layout read balances, colors and
                        // the name from the new view model.
                        binding.viewModel = result
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

}
