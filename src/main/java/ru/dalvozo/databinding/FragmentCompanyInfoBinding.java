/*
 * Declares the typed views of the company settings layout and two bindable slots: a click handler
 * and a CompanyInfoViewModel. FragmentCompanyInfoBindingImpl fills the views from the inflated
 * hierarchy and implements both setters. Each setter marks its own dirty bit and requests a
 * rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The company's settings: its partners and its bills, and Done to save them.
 */
public abstract class FragmentCompanyInfoBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout billsLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etBills;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout partnersLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView partnersList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvChoosePartners;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Receives the back, Done, partner-choice and bills clicks wired in the subclass. A null
     * handler removes those listeners.
     */
    @Bindable
    protected ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel.Handler mHandler;

    /**
     * Supplies the partners flag for the partners list. While it is null, the subclass passes
     * false for that list.
     */
    @Bindable
    protected ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel mViewModel;

    /**
     * The views arrive already located and cast by the subclass. There, _localFieldCount is 1: the
     * single observed slot, which holds the partners flag.
     */
    public FragmentCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputLayout billsLayout
        , com.google.android.material.textfield.TextInputEditText etBills
        , com.google.android.material.textfield.TextInputLayout partnersLayout
        , androidx.recyclerview.widget.RecyclerView partnersList
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvChoosePartners
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billsLayout = billsLayout;
        this.etBills = etBills;
        this.partnersLayout = partnersLayout;
        this.partnersList = partnersList;
        this.progressBar = progressBar;
        this.tvChoosePartners = tvChoosePartners;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the handler and schedule a rebind rather than attaching listeners at
     * once.
     */
    public abstract void setHandler(@Nullable ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel.Handler Handler);

    @Nullable
    public ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel.Handler getHandler() {
        return mHandler;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel getViewModel() {
        return mViewModel;
    }
}
