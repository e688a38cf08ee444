/*
 * Holds typed references to the views of a screen with a search field, filter chips, balance and
 * income figures, a transaction list and a collapsing toolbar, plus the view model variable that
 * drives them. A concrete subclass finds the views and hands them to the constructor. The
 * constructor forwards the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view in a final field. Fragment code reads widgets through
 * these fields instead of looking them up, and supplies the view model through setViewModel, whose
 * implementation decides when the views are refreshed.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.dalvozo.presentation.contractors.transactions.ContractorInfoViewModelBinding;

/**
 * Abstract, so the code that reads the view model and writes to views lives in a subclass; callers
 * compile only against the fields and the setter declared here, and the binding logic can change
 * without touching them.
 */
public abstract class FragmentContractorInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final ChipGroup cgFilters;

    @NonNull
    public final Chip chipCompanyWorkingTransactions;

    @NonNull
    public final Chip chipOtherTransactions;

    @NonNull
    public final Chip chipOwnTransactions;

    @NonNull
    public final Chip chipPendingTransactions;

    @NonNull
    public final Chip chipProjectsWorkingTransactions;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final CardView cvAvatar;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FloatingActionButton fab;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ConstraintLayout layoutBalance;

    @NonNull
    public final ConstraintLayout layoutProfile;

    @NonNull
    public final LinearLayout layoutProjectBalances;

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
    public final TextView tvBalanceHint;

    @NonNull
    public final TextView tvCategory;

    @NonNull
    public final TextView tvChipFilterDescription;

    @NonNull
    public final TextView tvConsumption;

    @NonNull
    public final TextView tvConsumptionHint;

    @NonNull
    public final TextView tvContractorBalanceReport;

    @NonNull
    public final TextView tvContractorName;

    @NonNull
    public final TextView tvIncome;

    @NonNull
    public final TextView tvIncomeHint;

    @NonNull
    public final TextView tvInvite;

    @NonNull
    public final TextView tvNoAccess;

    @NonNull
    public final TextView tvProjectBalance;

    @NonNull
    public final TextView tvSpent;

    @NonNull
    public final TextView tvSpentHint;

    @NonNull
    public final TextView tvTransactionCount;

    @Bindable
    public ContractorInfoViewModelBinding mViewModel;

    /**
     * After the first three parameters comes one argument per view, in the same alphabetical order
     * as the field declarations. Values are stored as given with no checks beyond the parameter
     * types, so two slots of the same type, such as the many TextView ones, would be accepted in
     * swapped order without any error.
     */
    public FragmentContractorInfoBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, AppBarLayout appbar, ChipGroup cgFilters,
                                            Chip chipCompanyWorkingTransactions, Chip chipOtherTransactions,
                                            Chip chipOwnTransactions, Chip chipPendingTransactions,
                                            Chip chipProjectsWorkingTransactions,
                                            CollapsingToolbarLayout collapsingToolbar, CardView cvAvatar,
                                            EditText etSearch, FloatingActionButton fab, ImageView ivBack,
                                            ImageView ivFilter, ImageView ivInfo, ImageView ivRightArrow,
                                            ConstraintLayout layoutBalance, ConstraintLayout layoutProfile,
                                            LinearLayout layoutProjectBalances, CoordinatorLayout layoutRoot,
                                            ProgressBar progressBar, Toolbar toolbar,
                                            ConstraintLayout toolbarLayout, RecyclerView transactionList,
                                            TextView tvBalance, TextView tvBalanceHint, TextView tvCategory,
                                            TextView tvChipFilterDescription, TextView tvConsumption,
                                            TextView tvConsumptionHint, TextView tvContractorBalanceReport,
                                            TextView tvContractorName, TextView tvIncome, TextView tvIncomeHint,
                                            TextView tvInvite, TextView tvNoAccess, TextView tvProjectBalance,
                                            TextView tvSpent, TextView tvSpentHint, TextView tvTransactionCount) {
        // The superclass is set up before any field is assigned; _localFieldCount sizes its table
        // of observed fields, so a subclass registers observers only at indexes below that count,
        // for example only index 0 when the count is 1.
        super(_bindingComponent, _root, _localFieldCount);
        // From here on the constructor only copies references: it sets no listener, text or
        // visibility, so each view keeps its layout defaults until bindings run.
        this.appbar = appbar;
        this.cgFilters = cgFilters;
        this.chipCompanyWorkingTransactions = chipCompanyWorkingTransactions;
        this.chipOtherTransactions = chipOtherTransactions;
        this.chipOwnTransactions = chipOwnTransactions;
        this.chipPendingTransactions = chipPendingTransactions;
        this.chipProjectsWorkingTransactions = chipProjectsWorkingTransactions;
        this.collapsingToolbar = collapsingToolbar;
        this.cvAvatar = cvAvatar;
        this.etSearch = etSearch;
        this.fab = fab;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivInfo = ivInfo;
        this.ivRightArrow = ivRightArrow;
        this.layoutBalance = layoutBalance;
        this.layoutProfile = layoutProfile;
        this.layoutProjectBalances = layoutProjectBalances;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.transactionList = transactionList;
        this.tvBalance = tvBalance;
        this.tvBalanceHint = tvBalanceHint;
        this.tvCategory = tvCategory;
        this.tvChipFilterDescription = tvChipFilterDescription;
        this.tvConsumption = tvConsumption;
        this.tvConsumptionHint = tvConsumptionHint;
        this.tvContractorBalanceReport = tvContractorBalanceReport;
        this.tvContractorName = tvContractorName;
        this.tvIncome = tvIncome;
        this.tvIncomeHint = tvIncomeHint;
        this.tvInvite = tvInvite;
        this.tvNoAccess = tvNoAccess;
        this.tvProjectBalance = tvProjectBalance;
        this.tvSpent = tvSpent;
        this.tvSpentHint = tvSpentHint;
        this.tvTransactionCount = tvTransactionCount;
    }

    /**
     * Accepts null, so an implementation that reads properties from the view model must cope with
     * it being absent; the parameter type limits what can be bound here to
     * ContractorInfoViewModelBinding.
     */
    public abstract void setViewModel(@Nullable ContractorInfoViewModelBinding viewModel);
}
