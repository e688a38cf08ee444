/*
 * Abstract binding for a bill choice row. It holds the row's bill text view and the bindable view
 * model reference, and leaves setViewModel to the subclass, which stores the value and schedules
 * the rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.transactions.estimate.choosebill.adapter.ChooseBillItemViewModel;

public abstract class ItemChooseBillBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvBill;

    public ItemChooseBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvBill) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBill = tvBill;
    }
    public abstract void setViewModel(@Nullable ChooseBillItemViewModel viewModel);

    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until
     * set.
     */
    @Bindable
    public ChooseBillItemViewModel mViewModel;

    @Nullable
    public ChooseBillItemViewModel getViewModel() {
        return mViewModel;
    }
}
