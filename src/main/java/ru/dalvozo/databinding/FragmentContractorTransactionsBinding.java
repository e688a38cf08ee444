/*
 * Holds typed references to the views of a contractor transactions screen, among them the app bar,
 * search field, filter and money-type icons, total text views and a transaction list, plus
 * bindable handler and view model variables. A subclass passes every view into the constructor,
 * which stores each one in a final field for fragment code to use directly. The view model is read
 * through getViewModel, while the handler has no getter here and is read through the public
 * mHandler field. Both variables are written only through abstract setters that the subclass
 * supplies.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsViewModel;

public abstract class FragmentContractorTransactionsBinding extends ViewDataBinding {

    /**
     * Public and null until a subclass setter stores a value; because this class has no
     * getHandler, read the field itself.
     */
    @Bindable
    public ContractorTransactionsViewModel.Handler mHandler;
    /**
     * Returned as is by getViewModel, so it is null until setViewModel stores one.
     */
    @Bindable
    public ContractorTransactionsViewModel mViewModel;
    @NonNull
    public final AppBarLayout appbar;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FloatingActionButton fab;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivMoneyType;
    @NonNull
    public final CoordinatorLayout layoutRoot;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final RecyclerView transactionList;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvContractorName;
    @NonNull
    public final TextView tvMoneyType;
    @NonNull
    public final TextView tvNotPaid;
    @NonNull
    public final TextView tvNotPaidAmount;
    @NonNull
    public final TextView tvPaid;
    @NonNull
    public final TextView tvPaidAmount;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTransactionCount;

    /**
     * Parameters follow alphabetical field order after the three binding arguments. Many of them
     * share the TextView or ImageView type, so a swapped pair still compiles and binds the wrong
     * view.
     */
    public FragmentContractorTransactionsBinding(Object component, View root, int ignored,
            AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, EditText etSearch, FloatingActionButton fab, ImageView ivArrow, ImageView ivBack, ImageView ivFilter, ImageView ivMoneyType, CoordinatorLayout layoutRoot, ProgressBar progressBar, Toolbar toolbar, ConstraintLayout toolbarLayout, RecyclerView transactionList, TextView tvBalance, TextView tvContractorName, TextView tvMoneyType, TextView tvNotPaid, TextView tvNotPaidAmount, TextView tvPaid, TextView tvPaidAmount, TextView tvTitle, TextView tvTransactionCount) {
        // Passes component, root and the int through to ViewDataBinding untouched.
        super(component, root, ignored);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.etSearch = etSearch;
        this.fab = fab;
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivMoneyType = ivMoneyType;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.transactionList = transactionList;
        this.tvBalance = tvBalance;
        this.tvContractorName = tvContractorName;
        this.tvMoneyType = tvMoneyType;
        this.tvNotPaid = tvNotPaid;
        this.tvNotPaidAmount = tvNotPaidAmount;
        this.tvPaid = tvPaid;
        this.tvPaidAmount = tvPaidAmount;
        this.tvTitle = tvTitle;
        this.tvTransactionCount = tvTransactionCount;
    }

    /**
     * The subclass decides how mHandler is updated and which bound views react; the annotation
     * permits null.
     */
    public abstract void setHandler(@Nullable ContractorTransactionsViewModel.Handler handler);

    @Nullable
    public ContractorTransactionsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass; whatever it stores is what getViewModel later returns.
     */
    public abstract void setViewModel(@Nullable ContractorTransactionsViewModel viewModel);
}
