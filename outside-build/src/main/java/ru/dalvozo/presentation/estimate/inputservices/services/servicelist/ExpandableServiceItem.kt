/*
 * Backs one row of a selectable service list, linking an item_service layout to a single
 * ServiceWrapper. bind routes the holder's quantity, cost and price watchers into this item's
 * handlers. Quantity edits pass through processSum, while cost and price edits update the wrapper
 * directly; each path then calls updateSum, which notifies quantityChangeListener and publishes
 * formatted totals through observable fields. The add button toggles selection and seeds the
 * quantity text. The user's company role and the bill type decide whether price follows cost and
 * whether price is editable.
 */
package ru.dalvozo.presentation.estimate.inputservices.services.servicelist

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import es.dmoral.toasty.Toasty
import ru.dalvozo.R
import ru.dalvozo.databinding.ItemServiceBinding
import ru.dalvozo.entity.bill.BillType
import ru.dalvozo.entity.company.UserCompanyRole
import ru.dalvozo.presentation.service.adapter.ServiceItemViewModel
import ru.dalvozo.presentation.service.adapter.ServiceWrapper
import ru.dalvozo.presentation.service.adapter.ServicesComparable
import ru.dalvozo.presentation.transactions.transactions.HasItemId
import ru.dalvozo.ui.common.adapter.SearchItem
import ru.dalvozo.ui.common.adapter.textwatcheradapter.ServiceAdapterViewHolder
import ru.dalvozo.utils.ext.containsIgnoreCase
import ru.dalvozo.utils.ext.hideKeyboard
import ru.dalvozo.utils.ext.roundAndFormat
import ru.dalvozo.utils.ext.toDoubleOrZero

class ExpandableServiceItem(
    val serviceWrapper: ServiceWrapper,
    val quantityChangeListener: (ServiceWrapper) -> Unit,
    val userCompanyRole: UserCompanyRole,
    val billType: BillType,
    private val onEditTextClick: (View, position: Int) -> Unit
) : ServiceItemViewModel, SearchItem, ServicesComparable, HasItemId {

    private val isChoosenObservableBoolean = ObservableBoolean(serviceWrapper.isChoosen)
    private val costSumObservableField = ObservableField(initialCostSum)
    private val priceSumObservableField = ObservableField(initialPriceSum)
    private var isQuantityInitialValue = true
    var position: Int = 0

    @SuppressLint("CheckResult")
    override fun bind(holder: ServiceAdapterViewHolder<ItemServiceBinding>) {
        // Must be reset before etQuantity.setText below, because a reused holder's watcher would
        // otherwise treat the restored text as a fresh edit.
        isQuantityInitialValue = true
        holder.binding.viewModel = this
        val etQuantity = holder.binding.etQuantity
        holder.binding.ivAddService.setOnClickListener { onAddServiceClick(etQuantity) }

        // Resyncs sums and the chosen flag from the wrapper before any listener can fire, so the
        // row shows the stored state.
        initObservables()

        val quantityWatcher = holder.quantityWatcher
        val costWatcher = holder.costWatcher
        val priceWatcher = holder.priceWatcher

        quantityWatcher.setOnTextChangedListener {
            onQuantityTextChanged(it, etQuantity)
        }

        costWatcher.setOnTextChangedListener {
            onCostTextChanged(it)
        }

        priceWatcher.setOnTextChangedListener { onPriceTextChanged(it) }

        etQuantity.setText(serviceWrapper.quantityText)

        // The hint appears only while no quantity text is stored; onQuantityTextChanged keeps this
        // in step during later edits.
        if (serviceWrapper.quantityText.isEmpty()) {
            etQuantity.setHint(R.string.label_input_measure)
        } else {
            etQuantity.hint = ""
        }

        holder.binding.etCost.setOnClickListener { onEditTextClick(it, position) }
        holder.binding.etPrice.setOnClickListener { onEditTextClick(it, position) }
        holder.binding.etQuantity.setOnClickListener { onEditTextClick(it, position) }
        // On blur the field stops taking touch focus and hides the keyboard, so a later tap
        // reaches the click listener above, which reports the view and position through
        // onEditTextClick.
        holder.binding.etCost.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                holder.binding.etCost.apply { isFocusableInTouchMode = false }.hideKeyboard()
            }
        }
        holder.binding.etPrice.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                holder.binding.etPrice.apply { isFocusableInTouchMode = false }.hideKeyboard()
            }
        }
        holder.binding.etQuantity.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                holder.binding.etQuantity.apply { isFocusableInTouchMode = false }.hideKeyboard()
            }
        }
        holder.binding.viewPriceClickArea.setOnClickListener {
            onPriceOrCostClick(holder.binding.root.context)
        }
        holder.binding.viewCostClickArea.setOnClickListener {
            onPriceOrCostClick(holder.binding.root.context)
        }
    }

    /**
     * Only shows the forbidden-custom-bill toast for GENERAL_WITHOUT_CUSTOM; for any other bill
     * type a tap does nothing.
     */
    fun onPriceOrCostClick(context: Context) {
        if (billType == BillType.GENERAL_WITHOUT_CUSTOM) {
            Toasty.custom(
                context, R.string.label_custom_bill_forbidden, null,
                R.color.colorBlackTransparent62, R.color.colorWhite, 0, false, false
            ).show()
        }
    }

    override fun onPositionChanged(position: Int, itemCount: Int) {
        this.position = position
    }

    fun onPriceTextChanged(s: String) {
        val price = s.toDoubleOrZero()
        // Text that parses to the stored value, such as "5" after "5.0", returns early without
        // notifying the listener.
        if (price == serviceWrapper.price) return
        serviceWrapper.price = price
        updateSum()
    }

    fun onCostTextChanged(s: String) {
        val cost = s.toDoubleOrZero()
        if (cost == serviceWrapper.cost) return
        serviceWrapper.cost = cost
        // For every role except PARTNER, price mirrors cost, so both sums come from cost.
        if (showOnlyCost()) serviceWrapper.price = cost
        updateSum()
    }

    fun onQuantityTextChanged(s: String, editText: EditText) {
        // The first change after bind comes from setting the stored text and is skipped
        if (isQuantityInitialValue) {
            isQuantityInitialValue = false
            return
        }
        if (s.isEmpty()) {
            editText.setHint(R.string.label_input_measure)
        } else {
            editText.hint = ""
        }
        processSum(s)
    }

    fun onAddServiceClick(text: EditText) {
        // The listener runs before the text is set, and that setText then reaches processSum
        // through the watcher, so one click can notify twice. A newly chosen row with no quantity
        // gets "1", and an unchosen row is cleared.
        isChoosenObservableBoolean.set(!isChoosenObservableBoolean.get())
        serviceWrapper.isChoosen = isChoosenObservableBoolean.get()
        quantityChangeListener(serviceWrapper)
        when {
            serviceWrapper.isChoosen && serviceWrapper.quantityText.isEmpty() -> text.setText("1")
            !serviceWrapper.isChoosen -> text.setText("")
        }
    }

    fun processSum(s: String) {
        // Empty text, or text starting with "00" such as "007", counts as quantity 1.0; "2.5"
        // gives 2.5.
        val quantity = if (s.startsWith("00") || s.isEmpty()) 1.0 else s.toDoubleOrZero()
        // Text and value are compared separately, so "2" followed by "2.0" still stores the new
        // text even though the quantity is unchanged.
        if (serviceWrapper.quantityText == s && serviceWrapper.quantity == quantity) return
        serviceWrapper.quantityText = s
        serviceWrapper.quantity = quantity
        updateSum()
    }

    fun updateSum() {
        // Example: with quantity 3, cost 10 and price 12, a non-partner gets a cost sum and a
        // price sum of 30 each, while a PARTNER gets 30 and 36.
        val priceAndQuantity = serviceWrapper.quantity * if (showOnlyCost()) serviceWrapper.cost else serviceWrapper.price
        val costAndQuantity =  serviceWrapper.quantity * serviceWrapper.cost
        quantityChangeListener(serviceWrapper)
        costSumObservableField.set(costAndQuantity.roundAndFormat(2, "###,###.##"))
        priceSumObservableField.set(priceAndQuantity.roundAndFormat(2, "###,###.##"))
    }

    override fun showOnlyCost(): Boolean = userCompanyRole != UserCompanyRole.PARTNER
    override fun canEditPrice(): Boolean {
        if (billType == BillType.GENERAL_WITHOUT_CUSTOM) return false
        // Compares the category id with a fixed constant; a null category never matches.
        val isNonProcessCategory = serviceWrapper.service.category?.id == "TMPSRVCAT-00000000-00000000-00000000"
        // With a bill type other than GENERAL_WITHOUT_CUSTOM, a PARTNER can always edit price,
        // while other roles can edit it only in the matching category.
        return userCompanyRole == UserCompanyRole.PARTNER || isNonProcessCategory
    }

    override fun areServicesTheSame(serviceWrapper: ServiceWrapper): Boolean {
        return this.serviceWrapper.service.id == serviceWrapper.service.id
    }

    override fun getMeasure(): String {
        return serviceWrapper.service.measureUnit
    }

    override fun getDescription(): String {
        return serviceWrapper.service.title
    }

    override fun getCost(): String {
        // A zero value shows as empty text, leaving the field blank instead of showing "0.0".
        return if (serviceWrapper.cost == 0.0) "" else serviceWrapper.cost.toString()
    }

    override fun getPrice(): String {
        return if (serviceWrapper.price == 0.0) "" else serviceWrapper.price.toString()
    }

    override fun getLayoutId() = R.layout.item_service

    override fun isChoosen() = isChoosenObservableBoolean

    /**
     * Search matches the service title, ignoring case.
     */
    override fun isMatched(query: String): Boolean {
        return description.containsIgnoreCase(query)
    }

    fun initObservables() {
        costSumObservableField.set(initialCostSum)
        priceSumObservableField.set(initialPriceSum)
        isChoosenObservableBoolean.set(serviceWrapper.isChoosen)
    }

    /**
     * Recomputed on every read; these getters seed the fields at construction and again in
     * initObservables.
     */
    val initialPriceSum get() = (serviceWrapper.quantity * serviceWrapper.price).roundAndFormat(2, "###,###.##")
    val initialCostSum get() = (serviceWrapper.quantity * serviceWrapper.cost).roundAndFormat(2, "###,###.##")

    override fun getCostSum(): ObservableField<String> = costSumObservableField
    override fun getPriceSum(): ObservableField<String> = priceSumObservableField
    /**
     * Uses the same service id that areServicesTheSame compares.
     */
    override fun getId(): String = serviceWrapper.service.id
}
