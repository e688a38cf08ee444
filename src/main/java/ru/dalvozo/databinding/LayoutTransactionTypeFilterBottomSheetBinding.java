/*
 * Keeps nine views of a transaction-type filter sheet (six check boxes, a LinearLayout root and
 * two text views), each fixed by the constructor. There are no variables, so check states are read
 * and written directly through these fields.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The event-type filter: a check box for each kind of transaction, and Done.
 */
public abstract class LayoutTransactionTypeFilterBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDividend;
    @NonNull
    public final android.widget.CheckBox cbEstimate;
    @NonNull
    public final android.widget.CheckBox cbIncome;
    @NonNull
    public final android.widget.CheckBox cbInvoice;
    @NonNull
    public final android.widget.CheckBox cbPayment;
    @NonNull
    public final android.widget.CheckBox cbPendingFunds;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Six CheckBox parameters come in a row, in field-name order starting with cbDividend. The
     * implementation below reorders its slots to match, so this sequence is a contract between the
     * two classes.
     */
    public LayoutTransactionTypeFilterBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox cbDividend
        , android.widget.CheckBox cbEstimate
        , android.widget.CheckBox cbIncome
        , android.widget.CheckBox cbInvoice
        , android.widget.CheckBox cbPayment
        , android.widget.CheckBox cbPendingFunds
        , android.widget.LinearLayout layoutRoot
        , android.widget.TextView tvDone
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDividend = cbDividend;
        this.cbEstimate = cbEstimate;
        this.cbIncome = cbIncome;
        this.cbInvoice = cbInvoice;
        this.cbPayment = cbPayment;
        this.cbPendingFunds = cbPendingFunds;
        this.layoutRoot = layoutRoot;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }
}
