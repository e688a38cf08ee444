/*
 * Declares the added dividend receiver item binding. It holds the percentage edit field, the
 * amount and receiver name text views, and the bindable mViewModel field that the subclass sets
 * and getViewModel returns.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract  class ItemAddedDividendReceiverBinding extends ViewDataBinding {

    /**
     * This class declares no abstract setter, so callers that hold only this type set the view
     * model through setVariable.
     */
    @Bindable
    public ru.dalvozo.presentation.transactions.invoice.dividends.receivers.AddedReceiverViewModel mViewModel;

    public ItemAddedDividendReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ru.dalvozo.ui.widget.PrefixSuffixEditText etPercentage
        , android.widget.TextView tvAmount
        , android.widget.TextView tvReceiverName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPercentage = etPercentage;
        this.tvAmount = tvAmount;
        this.tvReceiverName = tvReceiverName;
    }
    // views
    @NonNull
    public final ru.dalvozo.ui.widget.PrefixSuffixEditText etPercentage;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvReceiverName;

    @Nullable
    public ru.dalvozo.presentation.transactions.invoice.dividends.receivers.AddedReceiverViewModel getViewModel() {
        // Returns null until a view model is set.
        return mViewModel;
    }
}
