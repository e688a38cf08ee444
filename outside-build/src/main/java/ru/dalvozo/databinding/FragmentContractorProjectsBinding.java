/*
 * Keeps typed references to the views of a screen with a search field, a list, two summary rows
 * with icons and balances, and several amount texts with matching hint texts, all under a
 * collapsing app bar above a scrollable body. A concrete subclass resolves each view and passes it
 * to the constructor. The constructor forwards the binding component, root view and observed-field
 * count to ViewDataBinding before storing the views in final fields. The view model is supplied
 * later through the abstract setViewModel, and the subclass decides how that change reaches the
 * views.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.dalvozo.presentation.contractors.contractorprojects.ContractorProjectsViewModelBinding;

/**
 * Declares only the shape of the binding, the view fields and the view-model setter; all reading
 * of view-model state and every view update belong to the implementing subclass.
 */
public abstract class FragmentContractorProjectsBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Held as a RecyclerView, which shows no items until an adapter and a layout manager are
     * attached; nothing in this class attaches either.
     */
    @NonNull
    public final RecyclerView contractorProjectsList;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivOwnTransactionsType;

    @NonNull
    public final ImageView ivPendingOwnTransactions;

    @NonNull
    public final ImageView ivPendingWorkingTransactions;

    @NonNull
    public final ImageView ivProjectWorkingType;

    @NonNull
    public final ConstraintLayout layoutCompanyOwnTransactions;

    @NonNull
    public final ConstraintLayout layoutCompanyWorkingTransactions;

    @NonNull
    public final CoordinatorLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final NestedScrollView svContent;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvCompanyManager;

    @NonNull
    public final TextView tvContractorName;

    @NonNull
    public final TextView tvContractorOverpaidAmount;

    @NonNull
    public final TextView tvContractorOverpaidAmountHint;

    @NonNull
    public final TextView tvContractorProfitAmount;

    @NonNull
    public final TextView tvContractorProfitAmountHint;

    @NonNull
    public final TextView tvContractorWorkingAmount;

    @NonNull
    public final TextView tvContractorWorkingAmountHint;

    @NonNull
    public final TextView tvOwnTransactionsBalance;

    @NonNull
    public final TextView tvOwnTransactionsName;

    @NonNull
    public final TextView tvProjectWorkingBalance;

    @NonNull
    public final TextView tvProjectWorkingName;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed as plain View, so only base View operations such as visibility changes are available
     * on it without a cast.
     */
    @NonNull
    public final View viewContractorNameDivider;

    @NonNull
    public final View viewDivider;

    @Bindable
    public ContractorProjectsViewModelBinding mViewModel;

    /**
     * After the binding component, root view and observed-field count come the views, one per
     * field and in the same alphabetical order as the declarations. Nothing beyond the parameter
     * types checks which view lands in which slot, so same-typed arguments such as the TextView or
     * ImageView ones must be passed in exactly this order.
     */
    public FragmentContractorProjectsBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount, AppBarLayout appbar,
                                                CollapsingToolbarLayout collapsingToolbar,
                                                RecyclerView contractorProjectsList, EditText etSearch,
                                                ImageView ivBack, ImageView ivOwnTransactionsType,
                                                ImageView ivPendingOwnTransactions,
                                                ImageView ivPendingWorkingTransactions,
                                                ImageView ivProjectWorkingType,
                                                ConstraintLayout layoutCompanyOwnTransactions,
                                                ConstraintLayout layoutCompanyWorkingTransactions,
                                                CoordinatorLayout layoutRoot, ProgressBar progressBar,
                                                NestedScrollView svContent, Toolbar toolbar,
                                                ConstraintLayout toolbarLayout, TextView tvCompany,
                                                TextView tvCompanyManager, TextView tvContractorName,
                                                TextView tvContractorOverpaidAmount,
                                                TextView tvContractorOverpaidAmountHint,
                                                TextView tvContractorProfitAmount,
                                                TextView tvContractorProfitAmountHint,
                                                TextView tvContractorWorkingAmount,
                                                TextView tvContractorWorkingAmountHint,
                                                TextView tvOwnTransactionsBalance,
                                                TextView tvOwnTransactionsName,
                                                TextView tvProjectWorkingBalance,
                                                TextView tvProjectWorkingName, TextView tvTitle,
                                                View viewContractorNameDivider, View viewDivider) {
        // The superclass is initialised first; _localFieldCount sets how many observed objects a
        // subclass may register, by index starting at 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Only references are copied below; no listener, text or visibility is set here, so the
        // views show their layout defaults until the first bindings pass.
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.contractorProjectsList = contractorProjectsList;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.ivOwnTransactionsType = ivOwnTransactionsType;
        this.ivPendingOwnTransactions = ivPendingOwnTransactions;
        this.ivPendingWorkingTransactions = ivPendingWorkingTransactions;
        this.ivProjectWorkingType = ivProjectWorkingType;
        this.layoutCompanyOwnTransactions = layoutCompanyOwnTransactions;
        this.layoutCompanyWorkingTransactions = layoutCompanyWorkingTransactions;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCompany = tvCompany;
        this.tvCompanyManager = tvCompanyManager;
        this.tvContractorName = tvContractorName;
        this.tvContractorOverpaidAmount = tvContractorOverpaidAmount;
        this.tvContractorOverpaidAmountHint = tvContractorOverpaidAmountHint;
        this.tvContractorProfitAmount = tvContractorProfitAmount;
        this.tvContractorProfitAmountHint = tvContractorProfitAmountHint;
        this.tvContractorWorkingAmount = tvContractorWorkingAmount;
        this.tvContractorWorkingAmountHint = tvContractorWorkingAmountHint;
        this.tvOwnTransactionsBalance = tvOwnTransactionsBalance;
        this.tvOwnTransactionsName = tvOwnTransactionsName;
        this.tvProjectWorkingBalance = tvProjectWorkingBalance;
        this.tvProjectWorkingName = tvProjectWorkingName;
        this.tvTitle = tvTitle;
        this.viewContractorNameDivider = viewContractorNameDivider;
        this.viewDivider = viewDivider;
    }

    /**
     * Accepts null, so an implementation must handle a missing view model whenever it reads
     * properties from it.
     */
    public abstract void setViewModel(@Nullable ContractorProjectsViewModelBinding viewModel);
}
