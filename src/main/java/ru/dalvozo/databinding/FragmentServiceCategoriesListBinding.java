/*
 * Keeps final references to eleven views of one layout: a coordinator root, an app bar with a
 * collapsing toolbar and toolbar, a container, a title, a back image, a text field, a list, a
 * floating button and a progress bar. A subclass finds the views and passes them in. From then on,
 * callers reach each one through a field, and the class holds no other state.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The service categories list: its toolbar, search field, list and add button.
 */
public abstract class FragmentServiceCategoriesListBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView categoriesList;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The eleven views are positional and follow the field order, which is alphabetical by name. A
     * subclass must cast its lookup results to match this order, whatever slot numbers it gives
     * each id.
     */
    public FragmentServiceCategoriesListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , androidx.recyclerview.widget.RecyclerView categoriesList
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
        , android.widget.EditText etSearch
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.ImageView ivBack
        , androidx.coordinatorlayout.widget.CoordinatorLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , androidx.constraintlayout.widget.ConstraintLayout toolbarLayout
        , android.widget.TextView tvTitle
    ) {
        // Java requires the parent to be built before any field is assigned. After that, each view
        // field is set exactly once and cannot change.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.categoriesList = categoriesList;
        this.collapsingToolbar = collapsingToolbar;
        this.etSearch = etSearch;
        this.fab = fab;
        this.ivBack = ivBack;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }
}
