/*
 * Shows the lines of a receipt and its total, read from the QRReceiptOpenParams that newInstance
 * puts into the fragment's arguments. The router is injected through InvoiceComponent and is used
 * only to leave the screen, from both the back icon and the system back. The params are read
 * lazily, on first use in onViewCreated. A small private adapter draws each line in the platform's
 * two-line list row, with the name on top and the quantity, price and sum below.
 */
package ru.dalvozo.presentation.qr

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import ru.dalvozo.R
import ru.dalvozo.common.OpenParams
import ru.dalvozo.common.applyOpenParams
import ru.dalvozo.common.navigation.AppRouter
import ru.dalvozo.databinding.FragmentReceiptItemsBinding
import ru.dalvozo.di.transactions.invoice.InvoiceComponent
import ru.dalvozo.entity.receipt.ReceiptItem
import ru.dalvozo.presentation.mvp.BaseFragment
import ru.dalvozo.utils.ext.formatNumber

/**
 * The lines of the receipt an invoice was made from, with the receipt's total.
 */
class QRReceiptInfoFragment : BaseFragment<FragmentReceiptItemsBinding>() {

    companion object {
        fun newInstance(openParams: QRReceiptOpenParams): Fragment =
            applyOpenParams(QRReceiptInfoFragment(), openParams)

        /**
         * One pattern for every number on this screen: the total and each line's quantity, price
         * and sum.
         */
        private const val SUM_FORMAT = "###,###.##"
    }

    @Inject
    lateinit var router: AppRouter

    override val layoutRes = R.layout.fragment_receipt_items

    /**
     * The argument is looked up under the params class's simple name. If that key is empty or
     * holds another OpenParams type, error() throws IllegalStateException on first access.
     */
    private val openParams: QRReceiptOpenParams by lazy {
        val className = QRReceiptOpenParams::class.java.simpleName
        arguments?.getParcelable<OpenParams>(className) as? QRReceiptOpenParams
            ?: error("$className wasn't set")
    }

    override fun inject() {
        // The component is looked up for the hosting activity, so injection needs the fragment to
        // be attached.
        InvoiceComponent.Manager.getComponent(requireActivity()).inject(this)
    }

    override fun release() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The total shown is the amount carried in the params, not a sum of the lines.
        binding.tvAmount.text = openParams.amount.formatNumber(SUM_FORMAT)
        binding.receiptItemList.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps the list it is given. Nothing here changes it after creation, so no
        // change notifications are ever sent.
        binding.receiptItemList.adapter = ReceiptItemsAdapter(openParams.items)
    }

    override fun onBackPressed() {
        router.exit()
    }

    private class ReceiptItemsAdapter(val items: List<ReceiptItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        /**
         * RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
         * row, and the text views are looked up again on each bind.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The three numbers go to label_receipt_item_sum in the order quantity, price, sum,
            // and the resource's placeholders must follow that order.
            val item = items[position]
            (holder.itemView.findViewById<TextView>(android.R.id.text1))?.text = item.name
            (holder.itemView.findViewById<TextView>(android.R.id.text2))?.text = holder.itemView.context.getString(
                R.string.label_receipt_item_sum,
                item.quantity.formatNumber(SUM_FORMAT),
                item.price.formatNumber(SUM_FORMAT),
                item.sum.formatNumber(SUM_FORMAT)
            )
        }
    }
}
