/*
 * Abstract binding holding one TextView and a ChooseMaterialItemViewModel; setViewModel is left to
 * a subclass, and getViewModel returns whatever was last stored in the public field.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.transactions.invoice.invoice.choosemateriallist.ChooseMaterialItemViewModel;

/**
 * Base for a bill row in the invoice's bill picker: the bill's name and its viewModel.
 */
public abstract class ItemChooseMaterialBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCategory;

    /**
     * Passes the binding component, root and field count unchanged to ViewDataBinding and keeps
     * the view it was given.
     */
    public ItemChooseMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCategory) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCategory = tvCategory;
    }
    public abstract void setViewModel(@Nullable ChooseMaterialItemViewModel viewModel);

    @Bindable
    public ChooseMaterialItemViewModel mViewModel;

    @Nullable
    public ChooseMaterialItemViewModel getViewModel() {
        return mViewModel;
    }
}
