/*
 * Declares the binding type for the contractors list screen: it holds the layout's views as final
 * fields plus a bindable ContractorsViewModel. A subclass constructor hands every view in once and
 * they are never reassigned, while the view model can be replaced later through the abstract
 * setViewModel.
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

import ru.dalvozo.presentation.contractors.list.ContractorsViewModel;

public abstract class FragmentContactorsBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final RecyclerView contractorList;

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
    public final CoordinatorLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvTitle;

    /**
     * Null until something stores a view model; getViewModel returns it unchanged.
     */
    @Bindable
    public ContractorsViewModel mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and sizes its table of watched observables;
     * the views are stored unchanged, so a subclass must pass them in the order of this parameter
     * list.
     */
    public FragmentContactorsBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbar,
        CollapsingToolbarLayout collapsingToolbar, RecyclerView contractorList, EditText etSearch,
        FloatingActionButton fab, ImageView ivBack, ImageView ivFilter, ImageView ivInfo,
        CoordinatorLayout layoutRoot, ProgressBar progressBar, Toolbar toolbar,
        ConstraintLayout toolbarLayout, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.collapsingToolbar = collapsingToolbar;
        this.contractorList = contractorList;
        this.etSearch = etSearch;
        this.fab = fab;
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivInfo = ivInfo;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }

    @Nullable
    public ContractorsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Each concrete binding decides how storing a new view model marks its views for rebinding.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.contractors.list.ContractorsViewModel viewModel);
}
