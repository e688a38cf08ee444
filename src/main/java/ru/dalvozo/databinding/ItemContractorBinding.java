/*
 * Abstract binding for a contractor list row holding its image view, three text views and a
 * ContractorItemViewModel; ItemContractorBindingImpl supplies setViewModel and fills the views
 * from the view model.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One row of the contractors list: avatar, name, category and balance.
 */
public abstract class ItemContractorBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView tvBalance;

    /**
     * Public and writable, but only setViewModel marks the row dirty and asks for a rebind, so
     * assigning the field alone changes no view.
     */
    @Bindable
    public ru.dalvozo.presentation.contractors.list.contractorlist.ContractorItemViewModel mViewModel;

    /**
     * Views arrive in the order image, name, category, balance, matching slots 1 to 4 of the
     * subclass.
     */
    public ItemContractorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivAvatar
        , android.widget.TextView tvName
        , android.widget.TextView tvCategory
        , android.widget.TextView tvBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.tvName = tvName;
        this.tvCategory = tvCategory;
        this.tvBalance = tvBalance;
    }

    @Nullable
    public ru.dalvozo.presentation.contractors.list.contractorlist.ContractorItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.contractors.list.contractorlist.ContractorItemViewModel viewModel);
}
