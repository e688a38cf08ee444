package ru.dalvozo.presentation.service.container

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import ru.dalvozo.R
import ru.dalvozo.databinding.FragmentChoosenServicesBinding
import ru.dalvozo.di.choosenservices.ChoosenServicesComponent
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServiceItem
import ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableServicesAdapter
import ru.dalvozo.utils.ext.showKeyboard
import ru.dalvozo.utils.ext.visible

/**
 * The chosen-services tab: the services on the transaction, with their quantities and amounts, and
 * a note when the bill's prices may not be changed.
 */
class ChoosenServicesFragment : BaseFragment<FragmentChoosenServicesBinding>() {

    companion object {
        fun newInstance(): ChoosenServicesFragment = ChoosenServicesFragment()
    }

    override val layoutRes = R.layout.fragment_choosen_services

    private val servicesAdapter = ExpandableServicesAdapter()

    /**
     * The container may call before this tab's view exists; what it sent is shown once it does.
     */
    private var billType: BillType? = null

    override fun inject() {
        ChoosenServicesComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {
        ChoosenServicesComponent.Manager.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.servicesList.layoutManager = LinearLayoutManager(requireContext())
        binding.servicesList.adapter = servicesAdapter
        showState()
    }

    fun showBillType(billType: BillType) {
        this.billType = billType
        showState()
    }

    fun showChoosenServices(services: List<ExpandableServiceItem>) {
        servicesAdapter.setItems(services)
        servicesAdapter.setItemsAndUpdate(services)
        showState()
    }

    private fun showState() {
        if (!isBindingInitialized) return
        binding.tvBillType.visible(billType == BillType.GENERAL_WITHOUT_CUSTOM)
        binding.tvEmpty.visible(servicesAdapter.itemCount == 0)
    }

    fun updateItem(serviceWrapper: ServiceWrapper) {
        servicesAdapter.updateItem(serviceWrapper)
    }

    /**
     * A field left uneditable after its last edit takes input again.
     */
    fun onEditTextClick(editText: View, position: Int) {
        editText.isFocusableInTouchMode = true
        editText.requestFocus()
        editText.showKeyboard()
    }

    override fun showProgress() = Unit

    override fun hideProgress() = Unit
}
