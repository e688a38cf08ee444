/*
 * Declares the typed views of the company screen's layout and a bindable view-model slot.
 * FragmentCompanyBindingImpl fills the views from the inflated hierarchy and implements
 * setViewModel, which drives every refresh of the header.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The company's transactions: the header with its name, phone and buttons, the search field and the list.
 */
public abstract class FragmentCompanyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ImageView ivFilter;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionList;
    @NonNull
    public final android.widget.TextView tvPhone;

    /**
     * Written only through setViewModel in the subclass and read back by getViewModel. It may be
     * null, in which case the subclass sets both texts to null and deactivates the filter icon.
     */
    @Bindable
    protected ru.dalvozo.presentation.company.CompanyContractorInfoViewModelImpl mViewModel;

    /**
     * Takes views already located and cast by the subclass, in the order its casts list them.
     * _localFieldCount is the number of observable slots the subclass registers, which is one for
     * this screen.
     */
    public FragmentCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivEdit
        , android.widget.ImageView ivFilter
        , android.widget.ImageView ivInfo
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView transactionList
        , android.widget.TextView tvPhone
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.fab = fab;
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.ivFilter = ivFilter;
        this.ivInfo = ivInfo;
        this.progressBar = progressBar;
        this.transactionList = transactionList;
        this.tvPhone = tvPhone;
    }

    /**
     * Implementations store the view model, mark it dirty and request a rebind, so the header
     * changes on the next binding pass rather than at once.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.company.CompanyContractorInfoViewModelImpl ViewModel);

    @Nullable
    public ru.dalvozo.presentation.company.CompanyContractorInfoViewModelImpl getViewModel() {
        return mViewModel;
    }
}
