/*
 * Holds typed references to the dashboard layout's seven views and one DashboardViewModel
 * variable. The subclass supplies the views through the constructor and implements setViewModel,
 * which stores the model and requests a rebind. getViewModel only reads back the stored field, so
 * it returns null until a model is set.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The dashboard: the company header, the cards list under pull-to-refresh, the blog page and the add button.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    @NonNull
    public final android.widget.ImageView ivSettings;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDashboard;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final android.widget.TextView tvCompanyName;
    @NonNull
    public final android.widget.TextView tvLastUpdate;
    @NonNull
    public final android.webkit.WebView webView;

    @Bindable
    protected ru.dalvozo.presentation.dashboard.DashboardViewModel mViewModel;

    /**
     * Each view is stored exactly as given, so the subclass must pass them in this parameter
     * order.
     */
    public FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.floatingactionbutton.FloatingActionButton fab
        , android.widget.ImageView ivSettings
        , androidx.recyclerview.widget.RecyclerView rvDashboard
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , android.widget.TextView tvCompanyName
        , android.widget.TextView tvLastUpdate
        , android.webkit.WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.ivSettings = ivSettings;
        this.rvDashboard = rvDashboard;
        this.swipeRefresh = swipeRefresh;
        this.tvCompanyName = tvCompanyName;
        this.tvLastUpdate = tvLastUpdate;
        this.webView = webView;
    }

    /**
     * Implementations store the model and request a rebind so that the header text and the fab's
     * visibility follow it. Null is allowed; the pass then binds null text and false.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.dashboard.DashboardViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.dashboard.DashboardViewModel getViewModel() {
        return mViewModel;
    }
}
