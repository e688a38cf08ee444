/*
 * Holds direct references to the views of a project-transactions filter layout, five check boxes
 * and two text views, all passed in once through the constructor and kept in final fields, so the
 * views a subclass finds stay fixed for the life of the binding.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The filter of a project transactions: a box for each kind of transaction.
 */
public abstract class LayoutProjectTransactionsFilterBinding extends ViewDataBinding {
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
  public final android.widget.TextView tvClear;

  @NonNull
  public final android.widget.TextView tvDone;

  public LayoutProjectTransactionsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbEstimate,
      android.widget.CheckBox cbIncome,
      android.widget.CheckBox cbInvoice,
      android.widget.CheckBox cbPayment,
      android.widget.CheckBox cbPendingFunds,
      android.widget.TextView tvClear,
      android.widget.TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbEstimate = cbEstimate;
    this.cbIncome = cbIncome;
    this.cbInvoice = cbInvoice;
    this.cbPayment = cbPayment;
    this.cbPendingFunds = cbPendingFunds;
    this.tvClear = tvClear;
    this.tvDone = tvDone;
  }
}
