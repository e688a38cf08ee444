/*
 * Declares the three text views of a dividend receiver row and the slot for the view model that
 * feeds them. A subclass supplies setViewModel. That method stores the model in mViewModel and
 * schedules a rebind so the views take its values. The views are handed in once through the
 * constructor and are never reassigned.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * A profitability or dividend receiver of an invoice: name, percent and amount.
 */
public abstract class ItemTransactionDividendReceiverBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvPercent;
    @NonNull
    public final android.widget.TextView tvReceiverName;

    /**
     * Written only by the subclass's setViewModel and read back unchanged by getViewModel, so it
     * may be null.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverItemViewModel mViewModel;

    protected ItemTransactionDividendReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvAmount
        , android.widget.TextView tvPercent
        , android.widget.TextView tvReceiverName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvAmount = tvAmount;
        this.tvPercent = tvPercent;
        this.tvReceiverName = tvReceiverName;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverItemViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverItemViewModel getViewModel() {
        return mViewModel;
    }
}
