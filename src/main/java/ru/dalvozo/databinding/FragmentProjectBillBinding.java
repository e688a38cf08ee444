/*
 * Holds the views of a single bill screen as final fields, together with the ProjectBillViewModel
 * the layout reads from. The constructor stores the thirteen views its subclass pulls from the
 * inflated layout. The view model arrives later through setViewModel, which the subclass
 * implements to store it in mViewModel and schedule a rebind. getViewModel reads it back.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.dalvozo.presentation.bill.billinfo.ProjectBillViewModel;

/**
 * One bill of a project: its percents and receivers bound to the view model, its transactions
 * below.
 */
public abstract class FragmentProjectBillBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView tvBillName;

  @NonNull
  public final TextView tvDividendReceivers;

  @NonNull
  public final TextView tvOldBill;

  @NonNull
  public final TextView tvProfitPercent;

  @NonNull
  public final TextView tvProfitabilityReceivers;

  @NonNull
  public final TextView tvTaxPercent;

  /**
   * Written only by the subclass's setViewModel and null until the first call; while it is null,
   * the texts are bound to null sources and the visibility adapters are given false.
   */
  @Bindable
  public ProjectBillViewModel mViewModel;

  /**
   * The views come in field-name order, and the subclass reads them from array slots 11, 10, 8, 7,
   * 9, 13, 12, 1, 5, 2, 4, 6 and 3 in that sequence.
   */
  public FragmentProjectBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivDelete, ImageView ivEdit, ImageView ivShare,
      ProgressBar progressBar, RecyclerView transactionList, TextView tvBillName,
      TextView tvDividendReceivers, TextView tvOldBill, TextView tvProfitPercent,
      TextView tvProfitabilityReceivers, TextView tvTaxPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivShare = ivShare;
    this.progressBar = progressBar;
    this.transactionList = transactionList;
    this.tvBillName = tvBillName;
    this.tvDividendReceivers = tvDividendReceivers;
    this.tvOldBill = tvOldBill;
    this.tvProfitPercent = tvProfitPercent;
    this.tvProfitabilityReceivers = tvProfitabilityReceivers;
    this.tvTaxPercent = tvTaxPercent;
  }

  public abstract void setViewModel(@Nullable ProjectBillViewModel viewModel);

  @Nullable
  public ProjectBillViewModel getViewModel() {
    return mViewModel;
  }
}
