/*
 * Base class for the expandable price-list category row. It holds the expand icon, the nested
 * service list, the name and count labels, and the current category view model. The subclass
 * stores the model in setViewModel and drives the labels and the list's visibility from it.
 * getViewModel returns the model set most recently, which may be null.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A price-list category that expands into its services.
 */
public abstract class ItemServiceExpandableCategoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivExpand;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView serviceList;
    @NonNull
    public final android.widget.TextView tvCategoryName;
    @NonNull
    public final android.widget.TextView tvServicesNumber;

    /**
     * Set by the subclass's setViewModel, which then reports property id 11.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableCategoryItemViewModel mViewModel;

    /**
     * The subclass passes 1 as _localFieldCount, a single watched observable, and supplies the
     * views in alphabetical field order.
     */
    protected ItemServiceExpandableCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivExpand
        , androidx.recyclerview.widget.RecyclerView serviceList
        , android.widget.TextView tvCategoryName
        , android.widget.TextView tvServicesNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivExpand = ivExpand;
        this.serviceList = serviceList;
        this.tvCategoryName = tvCategoryName;
        this.tvServicesNumber = tvServicesNumber;
    }

    /**
     * The subclass stores the model, raises its dirty bit and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableCategoryItemViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.estimate.inputservices.services.servicelist.ExpandableCategoryItemViewModel getViewModel() {
        return mViewModel;
    }
}
