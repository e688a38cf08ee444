/*
 * Gives typed access to the bill choice views: the bill list, a search field, a progress bar, and
 * three texts for the heading, the empty case and the set-up link. The subclass casts them from
 * its mapped array, and this constructor stores them in final fields that callers read directly.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Estimate step 3: the project's bills, a search field and the set-up link.
 */
public abstract class FragmentChooseBillBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView billList;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvChooseBill;
    @NonNull
    public final android.widget.TextView tvNoBills;
    @NonNull
    public final android.widget.TextView tvSetupBills;

    /**
     * Protected, so only a subclass such as the one below can build it. _localFieldCount passes
     * through to the base class.
     */
    protected FragmentChooseBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView billList
        , android.widget.EditText etSearch
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvChooseBill
        , android.widget.TextView tvNoBills
        , android.widget.TextView tvSetupBills
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billList = billList;
        this.etSearch = etSearch;
        this.progressBar = progressBar;
        this.tvChooseBill = tvChooseBill;
        this.tvNoBills = tvNoBills;
        this.tvSetupBills = tvSetupBills;
    }
}
