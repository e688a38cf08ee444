/*
 * Keeps final references to three views of one layout, supplied by a subclass after it has located
 * them.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A receipt's lines and its total.
 */
public abstract class FragmentReceiptItemsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView receiptItemList;
    @NonNull
    public final android.widget.TextView tvAmount;

    /**
     * Protected, so only subclasses and this package can call it. The three views must arrive in
     * this order.
     */
    protected FragmentReceiptItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , androidx.recyclerview.widget.RecyclerView receiptItemList
        , android.widget.TextView tvAmount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.receiptItemList = receiptItemList;
        this.tvAmount = tvAmount;
    }
}
