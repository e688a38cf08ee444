/*
 * Keeps final references to six views of one layout, supplied by a subclass after it has located
 * them: a button, an image, a progress bar, a list and two text views. Callers reach the views
 * only through these fields; the class holds nothing else.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The subscription: whether it is active, the subscriptions the store offers, and restoring purchases.
 */
public abstract class FragmentSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnRestore;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subscriptionList;
    @NonNull
    public final android.widget.TextView tvSubscriptionStatus;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The arguments follow the field order, which is alphabetical by name. The parent is built
     * first, and then each view field is set once.
     */
    public FragmentSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnRestore
        , android.widget.ImageView ivBack
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView subscriptionList
        , android.widget.TextView tvSubscriptionStatus
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRestore = btnRestore;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.subscriptionList = subscriptionList;
        this.tvSubscriptionStatus = tvSubscriptionStatus;
        this.tvTitle = tvTitle;
    }
}
