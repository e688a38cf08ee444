/*
 * Gives the transaction history screen typed references to its search field, back and filter
 * icons, progress bar, list and title. It also carries the TransactionHistoryViewModel that the
 * layout reads. The view model is written only through the abstract setViewModel, whose
 * implementation marks the binding dirty and schedules a rebind. getViewModel returns the last
 * value set, which may be null.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The company's transaction history: the back and filter buttons, the search field and the list.
 */
public abstract class FragmentTransactionHistoryBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivFilter;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView transactionList;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Protected and written by the subclass's setter. Assigning it directly skips the dirty flag,
     * so the views would not refresh.
     */
    @Bindable
    protected ru.dalvozo.presentation.history.TransactionHistoryViewModel mViewModel;

    public FragmentTransactionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etSearch
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivFilter
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView transactionList
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.progressBar = progressBar;
        this.transactionList = transactionList;
        this.tvTitle = tvTitle;
    }

    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind. Null is
     * accepted and leaves the filter icon deactivated.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.history.TransactionHistoryViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.history.TransactionHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
