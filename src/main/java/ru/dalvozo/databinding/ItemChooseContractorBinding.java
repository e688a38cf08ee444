/*
 * Abstract base that holds the three bound views of a contractor row and the row's current view
 * model, while a subclass supplies setViewModel and the binding logic.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One contractor of the contractor chooser: its picture, name and what it is; one that can't be picked is dimmed.
 */
public abstract class ItemChooseContractorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivContractor;

    @NonNull
    public final android.widget.TextView tvContractor;

    @NonNull
    public final android.widget.TextView tvDescription;

    /**
     * Read back by getViewModel; ItemChooseContractorBindingImpl's setViewModel assigns it and
     * schedules a rebind, whereas writing the public field directly schedules nothing.
     */
    @Bindable
    public ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorItemViewModel mViewModel;

    /**
     * Passes the binding component, root and local field count unchanged to ViewDataBinding and
     * keeps the views in the order given.
     */
    public ItemChooseContractorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivContractor
        , android.widget.TextView tvContractor
        , android.widget.TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivContractor = ivContractor;
        this.tvContractor = tvContractor;
        this.tvDescription = tvDescription;
    }

    @Nullable
    public ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.income.choosecontractorlist.ChooseContractorItemViewModel viewModel);
}
