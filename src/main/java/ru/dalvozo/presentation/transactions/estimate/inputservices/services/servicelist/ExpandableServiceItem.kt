/*
 * Backs one selectable row in an estimate's service list and keeps a ServiceWrapper in step with
 * the row's quantity, cost, price and description fields. bind attaches this item to a reused view
 * holder by pointing the holder's text watchers and click listeners at this instance, then pushes
 * the wrapper's stored quantity into the field. Text changes are parsed into the wrapper, and
 * updateSum recomputes both totals and reports the wrapper through quantityChangeListener. The
 * user's company role and the bill type decide which total is shown and which fields may be
 * edited.
 */
package ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist

import android.annotation.SuppressLint
import android.content.Context
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast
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
    val onEditTextClick: (View, Int) -> Unit
) : ServiceItemViewModel, SearchItem, ServicesComparable, HasItemId {
    /**
     * Row index in the list, updated by onPositionChanged and passed to onEditTextClick so the
     * caller knows which row was tapped.
     */
    var position = 0
    /**
     * Observable mirrors of the wrapper's state for data binding; initObservables reloads them on
     * every bind because the same item can be bound to a different holder.
     */
    val isChoosenObservableBoolean = ObservableBoolean(serviceWrapper.isChoosen)
    val costSumObservableField = ObservableField<String>(initialCostSum)
    val priceSumObservableField = ObservableField<String>(initialPriceSum)
    var isQuantityInitialValue =
        true // the first quantity text change after binding is ignored

    @SuppressLint("CheckResult")
    fun bind(viewHolder: ServiceAdapterViewHolder<ItemServiceBinding>) {
        isQuantityInitialValue = true
        viewHolder.binding.viewModel = this
        val etQuantity = viewHolder.binding.etQuantity
        viewHolder.binding.ivAddService.setOnClickListener { ignored ->
            onAddServiceClick(
                etQuantity
            )
        }
        initObservables()
        val quantityWatcher = viewHolder.quantityWatcher
        val costWatcher = viewHolder.costWatcher
        val priceWatcher = viewHolder.priceWatcher
        val descriptionWatcher = viewHolder.descriptionWatcher
        quantityWatcher.setOnTextChangedListener { s ->
            onQuantityTextChanged(
                s,
                etQuantity
            )
        }
        costWatcher.setOnTextChangedListener { s -> onCostTextChanged(s) }
        priceWatcher.setOnTextChangedListener { s -> onPriceTextChanged(s) }
        // Description edits go straight into the wrapper with no total recalculation, because the
        // description has no effect on either sum.
        descriptionWatcher.setOnTextChangedListener { s -> serviceWrapper.title = s }
        // Restores this item's quantity into a recycled field that may still hold another row's
        // text. The hint prompts for a measure only while the field is empty.
        etQuantity.setText(serviceWrapper.quantityText)
        if (serviceWrapper.quantityText.length == 0) etQuantity.setHint(R.string.label_input_measure) else etQuantity.setHint(
            ""
        )
        viewHolder.binding.etCost.setOnClickListener { view ->
            onEditTextClick(
                view,
                position
            )
        }
        viewHolder.binding.etPrice.setOnClickListener { view ->
            onEditTextClick(
                view,
                position
            )
        }
        viewHolder.binding.etQuantity.setOnClickListener { view ->
            onEditTextClick(
                view,
                position
            )
        }
        viewHolder.binding.etDescription.imeOptions = EditorInfo.IME_ACTION_DONE
        viewHolder.binding.etDescription.setRawInputType(InputType.TYPE_CLASS_TEXT)
        // Losing focus turns off touch focus, so a later tap on the field goes to its click
        // listener and onEditTextClick rather than straight to editing.
        viewHolder.binding.etCost.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    viewHolder.binding.etCost.isFocusableInTouchMode = false
                    val etCost = viewHolder.binding.etCost
                    etCost.hideKeyboard()
                }
            }
        viewHolder.binding.etPrice.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (!hasFocus) {
                    viewHolder.binding.etPrice.isFocusableInTouchMode = false
                    val etPrice = viewHolder.binding.etPrice
                    etPrice.hideKeyboard()
                }
            }
        viewHolder.binding.etQuantity.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewHolder.binding.etQuantity.isFocusableInTouchMode = false
                val etQuantity = viewHolder.binding.etQuantity
                etQuantity.hideKeyboard()
            }
        }
        // These taps only show a toast. For bills of type GENERAL_WITHOUT_CUSTOM they explain why
        // the field is locked, and for other bill types they do nothing.
        viewHolder.binding.etDescription.setOnClickListener { onEditableFieldClick(viewHolder.binding.root.context) }
        viewHolder.binding.viewPriceClickArea.setOnClickListener { onEditableFieldClick(viewHolder.binding.root.context) }
        viewHolder.binding.viewCostClickArea.setOnClickListener { onEditableFieldClick(viewHolder.binding.root.context) }
    }

    fun onEditableFieldClick(context: Context) {
        if (billType == BillType.GENERAL_WITHOUT_CUSTOM) {
            Toasty.custom(
                context,
                R.string.label_custom_bill_forbidden,
                null,
                R.color.colorBlackTransparent62,
                R.color.colorWhite,
                Toast.LENGTH_SHORT,
                false,
                false
            ).show()
        }
    }

    override fun onPositionChanged(position: Int, oldPosition: Int) {
        this.position = position
    }

    /**
     * Unchanged values return early, so repeated watcher events do not call quantityChangeListener
     * again.
     */
    fun onPriceTextChanged(s: String) {
        val parsedPrice = s.toDoubleOrZero()
        if (parsedPrice == serviceWrapper.price) {
            return
        }
        serviceWrapper.price = parsedPrice
        updateSum()
    }

    fun onCostTextChanged(s: String) {
        val parsedCost = s.toDoubleOrZero()
        if (parsedCost == serviceWrapper.cost) {
            return
        }
        serviceWrapper.cost = parsedCost
        // For non-partner roles price follows cost, so the price stored in the wrapper matches the
        // cost the user sees.
        if (showOnlyCost()) {
            serviceWrapper.price = parsedCost
        }
        updateSum()
    }

    /**
     * The first call after bind only clears the flag. After that the hint is updated and the text
     * is passed to processSum.
     */
    fun onQuantityTextChanged(s: String, quantityEditText: EditText) {
        if (isQuantityInitialValue) {
            isQuantityInitialValue = false
            return
        }
        if (s.length == 0) quantityEditText.setHint(R.string.label_input_measure) else quantityEditText.setHint(
            ""
        )
        processSum(s)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_service
    }

    /**
     * Toggles selection and notifies the listener before the quantity text changes. Selecting a
     * row with an empty quantity fills in "1", and deselecting clears the text. Either change
     * fires the quantity watcher, which reaches processSum.
     */
    fun onAddServiceClick(quantityEditText: EditText) {
        isChoosenObservableBoolean.set(!isChoosenObservableBoolean.get())
        serviceWrapper.isChoosen = isChoosenObservableBoolean.get()
        quantityChangeListener.invoke(serviceWrapper)
        if (serviceWrapper.isChoosen && serviceWrapper.quantityText.length == 0) {
            quantityEditText.setText("1")
        } else if (!serviceWrapper.isChoosen) {
            quantityEditText.setText("")
        }
    }

    /**
     * Empty text, or text starting with "00", counts as quantity 1.0. For example "" gives 1.0 and
     * "2.5" gives 2.5. The recalculation is skipped only when both the stored text and the stored
     * number are unchanged.
     */
    fun processSum(quantityText: String) {
        var quantity = 1.0
        if (!quantityText.startsWith("00") && quantityText.length != 0) {
            quantity = quantityText.toDoubleOrZero()
        }
        if (serviceWrapper.quantityText == quantityText && serviceWrapper.quantity == quantity) {
            return
        }
        serviceWrapper.quantityText = quantityText
        serviceWrapper.quantity = quantity
        updateSum()
    }

    /**
     * Multiplies quantity by the unit values. For example, quantity 2, cost 150 and price 200 give
     * a costSum of 300, and a priceSum of 400 for a partner or 300 for any other role. The
     * listener runs before the formatted strings are published.
     */
    fun updateSum() {
        val priceSum =
            serviceWrapper.quantity * (if (showOnlyCost()) serviceWrapper.cost else serviceWrapper.price)
        val costSum = serviceWrapper.quantity * serviceWrapper.cost
        quantityChangeListener.invoke(serviceWrapper)
        costSumObservableField.set(roundAndFormat(costSum, 2, "###,###.##"))
        priceSumObservableField.set(roundAndFormat(priceSum, 2, "###,###.##"))
    }

    /**
     * Only the PARTNER role sees a separate price; every other role works with cost alone.
     */
    override fun showOnlyCost(): Boolean {
        return userCompanyRole != UserCompanyRole.PARTNER
    }

    override fun canEditDescription(): Boolean {
        return userCompanyRole == UserCompanyRole.PARTNER && billType != BillType.GENERAL_WITHOUT_CUSTOM
    }

    /**
     * Price can be edited by partners, or by anyone when the service's category id matches the
     * fixed template category id. In both cases the bill type must not be GENERAL_WITHOUT_CUSTOM.
     */
    override fun canEditPrice(): Boolean {
        val isServiceFromTemplate =
            serviceWrapper.service.category?.id == "TMPSRVCAT-00000000-00000000-00000000"
        return (userCompanyRole == UserCompanyRole.PARTNER || isServiceFromTemplate) && billType != BillType.GENERAL_WITHOUT_CUSTOM
    }

    fun initObservables() {
        costSumObservableField.set(initialCostSum)
        priceSumObservableField.set(initialPriceSum)
        isChoosenObservableBoolean.set(serviceWrapper.isChoosen)
    }

    /**
     * Unlike updateSum, this always multiplies by price, whatever the role. It is a computed
     * getter, so it reads the wrapper's current values each time.
     */
    val initialPriceSum: String
        get() = roundAndFormat(
            serviceWrapper.quantity * serviceWrapper.price,
            2,
            "###,###.##"
        )

    val initialCostSum: String
        get() = roundAndFormat(
            serviceWrapper.quantity * serviceWrapper.cost,
            2,
            "###,###.##"
        )

    /**
     * Identity depends only on the underlying service id, so two wrappers of the same service with
     * different quantities count as the same.
     */
    override fun areServicesTheSame(serviceWrapper: ServiceWrapper): Boolean {
        return this.serviceWrapper.service.id == serviceWrapper.service.id
    }

    /**
     * Search matches the user-editable title and ignores case.
     */
    override fun isMatched(query: String): Boolean {
        return getDescription().containsIgnoreCase(query)
    }

    override fun getMeasure(): String {
        return serviceWrapper.service.measureUnit
    }

    override fun getDescription(): String {
        return serviceWrapper.title
    }

    override fun isChoosen(): ObservableBoolean {
        return isChoosenObservableBoolean
    }

    /**
     * Zero is shown as an empty string so the field falls back to its hint instead of showing
     * "0.0".
     */
    override fun getCost(): String {
        val cost = serviceWrapper.cost
        return if (cost == 0.0) "" else cost.toString()
    }

    override fun getPrice(): String {
        val price = serviceWrapper.price
        return if (price == 0.0) "" else price.toString()
    }

    override fun getCostSum(): ObservableField<String> {
        return costSumObservableField
    }

    override fun getPriceSum(): ObservableField<String> {
        return priceSumObservableField
    }

    /**
     * Uses the service id as the item id, the same id that areServicesTheSame compares.
     */
    override val id: String
        get() = serviceWrapper.service.id
}
