/*
 * Base class for the client-project row. It holds the two text views and the current item view
 * model. The subclass's setViewModel stores that model and then rebinds it into the views.
 * getViewModel returns the model set most recently, which may be null.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the client's projects: its name and the number of its bills.
 */
public abstract class ItemSelectClientProjectBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBillsCount;
    @NonNull
    public final android.widget.TextView tvObjectName;

    /**
     * Set by the subclass's setViewModel, which then reports the change under property id 11 so
     * that listeners of this bindable property are notified.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectItemViewModel mViewModel;

    /**
     * Takes the bills-count view first and the object-name view second; the subclass's slot
     * numbers differ from this order.
     */
    protected ItemSelectClientProjectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBillsCount
        , android.widget.TextView tvObjectName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBillsCount = tvBillsCount;
        this.tvObjectName = tvObjectName;
    }

    /**
     * The subclass stores the model, raises its dirty bit and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectItemViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.estimate.chooseobject.adapter.SelectClientProjectItemViewModel getViewModel() {
        return mViewModel;
    }
}
