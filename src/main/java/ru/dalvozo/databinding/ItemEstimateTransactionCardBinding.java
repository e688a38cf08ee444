/*
 * Holds typed references to the views of a transaction estimate card and the
 * EstimateTransactionInfoViewModel shown in it. The constructor passes the binding component, root
 * and local field count to ViewDataBinding and stores each view it receives. A subclass supplies
 * setViewModel and writes mViewModel, which getViewModel returns unchanged. Besides text and image
 * views, it also keeps a divider view, the card itself and a ConstraintLayout Barrier, so callers
 * can reach them without an id lookup.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.transactions.transactions.transactionlist.EstimateTransactionInfoViewModel;

public abstract class ItemEstimateTransactionCardBinding extends ViewDataBinding {

  @NonNull
  public final View cardColorDivider;

  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final Barrier invoiceAmountBarrier;

  @NonNull
  public final ImageView ivInvoiceReceiver;

  @NonNull
  public final ImageView ivServiceItems;

  @NonNull
  public final ImageView ivVerificationStatus;

  @NonNull
  public final TextView tvBillInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDividendAmount;

  @NonNull
  public final TextView tvDividendDescription;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvMainAmount;

  @NonNull
  public final TextView tvProfitability;

  @NonNull
  public final TextView tvProjectInfo;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvTransactionName;

  @Bindable
  public EstimateTransactionInfoViewModel mViewModel;

  /**
   * Views must be given in this parameter order. Each is stored into a final field, so a misplaced
   * argument cannot be corrected later.
   */
  public ItemEstimateTransactionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cardColorDivider, CardView cvInvoice, Barrier invoiceAmountBarrier,
      ImageView ivInvoiceReceiver, ImageView ivServiceItems, ImageView ivVerificationStatus,
      TextView tvBillInfo, TextView tvDate, TextView tvDescription, TextView tvDividendAmount,
      TextView tvDividendDescription, TextView tvFrom, TextView tvMainAmount,
      TextView tvProfitability, TextView tvProjectInfo, TextView tvTax, TextView tvTo,
      TextView tvTransactionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColorDivider = cardColorDivider;
    this.cvInvoice = cvInvoice;
    this.invoiceAmountBarrier = invoiceAmountBarrier;
    this.ivInvoiceReceiver = ivInvoiceReceiver;
    this.ivServiceItems = ivServiceItems;
    this.ivVerificationStatus = ivVerificationStatus;
    this.tvBillInfo = tvBillInfo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDividendAmount = tvDividendAmount;
    this.tvDividendDescription = tvDividendDescription;
    this.tvFrom = tvFrom;
    this.tvMainAmount = tvMainAmount;
    this.tvProfitability = tvProfitability;
    this.tvProjectInfo = tvProjectInfo;
    this.tvTax = tvTax;
    this.tvTo = tvTo;
    this.tvTransactionName = tvTransactionName;
  }

  public abstract void setViewModel(@Nullable EstimateTransactionInfoViewModel viewModel);

  @Nullable
  public EstimateTransactionInfoViewModel getViewModel() {
    return mViewModel;
  }
}
