/*
 * Base class for the editable service row. It holds the row's edit fields, labels, choose icon and
 * click-area views, plus the current ServiceItemViewModel. The subclass fills these fields from
 * its lookup array. When a model is set, the subclass writes the model's texts, sums, visibility
 * and enabled states into the views. getViewModel returns the model set most recently, which may
 * be null.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A service row: description, measure, quantity, cost and price with their sums, and the choose button.
 */
public abstract class ItemServiceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etCost;
    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.EditText etQuantity;
    @NonNull
    public final android.widget.ImageView ivAddService;
    @NonNull
    public final android.widget.TextView tvCostSum;
    @NonNull
    public final android.widget.TextView tvMeasure;
    @NonNull
    public final android.widget.TextView tvPriceSum;
    @NonNull
    public final android.view.View viewCostClickArea;
    @NonNull
    public final android.view.View viewPriceClickArea;

    /**
     * Set by the subclass's setViewModel, which raises its own dirty bit and then reports property
     * id 11.
     */
    @Bindable
    protected ru.dalvozo.presentation.service.adapter.ServiceItemViewModel mViewModel;

    /**
     * The subclass passes 3 as _localFieldCount, one slot for each observable it watches in the
     * model. The view arguments arrive in alphabetical field order, not in slot order.
     */
    protected ItemServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etCost
        , android.widget.EditText etDescription
        , android.widget.EditText etPrice
        , android.widget.EditText etQuantity
        , android.widget.ImageView ivAddService
        , android.widget.TextView tvCostSum
        , android.widget.TextView tvMeasure
        , android.widget.TextView tvPriceSum
        , android.view.View viewCostClickArea
        , android.view.View viewPriceClickArea
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCost = etCost;
        this.etDescription = etDescription;
        this.etPrice = etPrice;
        this.etQuantity = etQuantity;
        this.ivAddService = ivAddService;
        this.tvCostSum = tvCostSum;
        this.tvMeasure = tvMeasure;
        this.tvPriceSum = tvPriceSum;
        this.viewCostClickArea = viewCostClickArea;
        this.viewPriceClickArea = viewPriceClickArea;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, and it also re-points
     * its observable watches during that rebind.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.service.adapter.ServiceItemViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.service.adapter.ServiceItemViewModel getViewModel() {
        return mViewModel;
    }
}
