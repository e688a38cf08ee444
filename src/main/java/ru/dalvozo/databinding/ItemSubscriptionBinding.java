/*
 * Exposes the subscription row's two text views as public final fields; no bindable variable is
 * declared.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * An offered subscription: its description and price.
 */
public abstract class ItemSubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvPrice;

    /**
     * Takes the description view first and the price view second, matching slots 1 and 2 of the
     * subclass.
     */
    public ItemSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvDescription
        , android.widget.TextView tvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescription = tvDescription;
        this.tvPrice = tvPrice;
    }
}
