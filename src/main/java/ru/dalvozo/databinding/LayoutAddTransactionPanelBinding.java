/*
 * Holds the add-transaction panel's six text views as public final fields: the title plus one row
 * for each transaction kind. Callers read these fields and attach listeners to them. No variables
 * are bound, and the constructor only stores the views it is given.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The add-transaction panel: one row for each kind of transaction to create.
 */
public abstract class LayoutAddTransactionPanelBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvEstimate;
    @NonNull
    public final android.widget.TextView tvIncome;
    @NonNull
    public final android.widget.TextView tvInvoice;
    @NonNull
    public final android.widget.TextView tvPayment;
    @NonNull
    public final android.widget.TextView tvPendingFunds;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The argument order must match the order in which the subclass passes its slots. All six
     * arguments are TextViews, so a swap would compile and put the wrong view in a field without
     * any error.
     */
    public LayoutAddTransactionPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEstimate
        , android.widget.TextView tvIncome
        , android.widget.TextView tvInvoice
        , android.widget.TextView tvPayment
        , android.widget.TextView tvPendingFunds
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEstimate = tvEstimate;
        this.tvIncome = tvIncome;
        this.tvInvoice = tvInvoice;
        this.tvPayment = tvPayment;
        this.tvPendingFunds = tvPendingFunds;
        this.tvTitle = tvTitle;
    }
}
