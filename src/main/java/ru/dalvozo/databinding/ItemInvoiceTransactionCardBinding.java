/*
 * Holds direct references to the views of one invoice transaction card, covering the invoice part
 * (date, parties, amounts, tax, profitability, dividend, tags, status icons) and a payment part
 * built around clPayment, together with the InvoiceTransactionInfoViewModel shown in them. The
 * constructor receives views already located in the inflated layout and stores each in a final
 * field, so callers reach views without lookups. Model values reach the views only through the
 * subclass's setViewModel and its binding pass, while getViewModel just reads back mViewModel.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

import ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewModel;

/**
 * Base type for the concrete binding. The view fields are final and assigned once in the
 * constructor, so they keep pointing at the same views while the bound model and its values
 * change.
 */
public abstract class ItemInvoiceTransactionCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardColorDivider;

  @NonNull
  public final ImageView cardColorDividerPayment;

  @NonNull
  public final ConstraintLayout clPayment;

  @NonNull
  public final ChipGroup cpPaymentTags;

  @NonNull
  public final ChipGroup cpTags;

  /**
   * In the concrete binding, cvInvoice, invoiceAmountBarrier and tvPaymentTransactionName receive
   * no model values during the binding pass.
   */
  @NonNull
  public final CardView cvInvoice;

  @NonNull
  public final Barrier invoiceAmountBarrier;

  @NonNull
  public final ImageView ivPaymentReceiver;

  @NonNull
  public final ImageView ivPaymentVerificationStatus;

  @NonNull
  public final ImageView ivReceiver;

  @NonNull
  public final ImageView ivServiceItems;

  @NonNull
  public final ImageView ivShowPayment;

  @NonNull
  public final ImageView ivVerificationStatus;

  @NonNull
  public final Space paymentSpace;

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
  public final TextView tvHidePayment;

  @NonNull
  public final TextView tvMainAmount;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentDescription;

  @NonNull
  public final TextView tvPaymentFrom;

  @NonNull
  public final TextView tvPaymentProjectInfo;

  @NonNull
  public final TextView tvPaymentTo;

  @NonNull
  public final TextView tvPaymentTransactionMain;

  @NonNull
  public final TextView tvPaymentTransactionName;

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

  /**
   * Holds the model last passed to setViewModel, and the binding pass copies it into a local once
   * per pass. Writing this field directly, without setViewModel, sets no dirty bit and schedules
   * no rebind, so the views keep showing the old model.
   */
  @Bindable
  public InvoiceTransactionInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks (1 in the concrete class)
   * and goes straight to ViewDataBinding. The view arguments must arrive in the declared field
   * order, since each is stored as given with no null check or type test.
   */
  public ItemInvoiceTransactionCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cardColorDivider, ImageView cardColorDividerPayment,
      ConstraintLayout clPayment, ChipGroup cpPaymentTags, ChipGroup cpTags, CardView cvInvoice,
      Barrier invoiceAmountBarrier, ImageView ivPaymentReceiver,
      ImageView ivPaymentVerificationStatus, ImageView ivReceiver, ImageView ivServiceItems,
      ImageView ivShowPayment, ImageView ivVerificationStatus, Space paymentSpace,
      TextView tvBillInfo, TextView tvDate, TextView tvDescription, TextView tvDividendAmount,
      TextView tvDividendDescription, TextView tvFrom, TextView tvHidePayment,
      TextView tvMainAmount, TextView tvPaymentDate, TextView tvPaymentDescription,
      TextView tvPaymentFrom, TextView tvPaymentProjectInfo, TextView tvPaymentTo,
      TextView tvPaymentTransactionMain, TextView tvPaymentTransactionName, TextView tvProfitability,
      TextView tvProjectInfo, TextView tvTax, TextView tvTo, TextView tvTransactionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColorDivider = cardColorDivider;
    this.cardColorDividerPayment = cardColorDividerPayment;
    this.clPayment = clPayment;
    this.cpPaymentTags = cpPaymentTags;
    this.cpTags = cpTags;
    this.cvInvoice = cvInvoice;
    this.invoiceAmountBarrier = invoiceAmountBarrier;
    this.ivPaymentReceiver = ivPaymentReceiver;
    this.ivPaymentVerificationStatus = ivPaymentVerificationStatus;
    this.ivReceiver = ivReceiver;
    this.ivServiceItems = ivServiceItems;
    this.ivShowPayment = ivShowPayment;
    this.ivVerificationStatus = ivVerificationStatus;
    this.paymentSpace = paymentSpace;
    this.tvBillInfo = tvBillInfo;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDividendAmount = tvDividendAmount;
    this.tvDividendDescription = tvDividendDescription;
    this.tvFrom = tvFrom;
    this.tvHidePayment = tvHidePayment;
    this.tvMainAmount = tvMainAmount;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentDescription = tvPaymentDescription;
    this.tvPaymentFrom = tvPaymentFrom;
    this.tvPaymentProjectInfo = tvPaymentProjectInfo;
    this.tvPaymentTo = tvPaymentTo;
    this.tvPaymentTransactionMain = tvPaymentTransactionMain;
    this.tvPaymentTransactionName = tvPaymentTransactionName;
    this.tvProfitability = tvProfitability;
    this.tvProjectInfo = tvProjectInfo;
    this.tvTax = tvTax;
    this.tvTo = tvTo;
    this.tvTransactionName = tvTransactionName;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. The concrete class does
   * this with dirty bit 0x2.
   */
  public abstract void setViewModel(@Nullable InvoiceTransactionInfoViewModel viewModel);

  /**
   * Returns null until a model is set, and again after setViewModel(null).
   */
  @Nullable
  public InvoiceTransactionInfoViewModel getViewModel() {
    return mViewModel;
  }
}
