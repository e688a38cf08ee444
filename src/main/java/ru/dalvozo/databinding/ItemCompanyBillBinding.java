/*
 * Abstract binding holding the bill-name TextView and a protected CompanyBillItemViewModel;
 * ItemCompanyBillBindingImpl implements setViewModel, which also marks the row dirty and asks for
 * a rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A row of the company's bills: the bill's name.
 */
public abstract class ItemCompanyBillBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvBillName;

    /**
     * Protected, so outside code reaches it only through getViewModel and setViewModel.
     */
    @Bindable
    protected ru.dalvozo.presentation.company.bills.adapter.CompanyBillItemViewModel mViewModel;

    /**
     * Arguments go unchanged to ViewDataBinding.
     */
    public ItemCompanyBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvBillName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvBillName = tvBillName;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.company.bills.adapter.CompanyBillItemViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.company.bills.adapter.CompanyBillItemViewModel getViewModel() {
        return mViewModel;
    }
}
