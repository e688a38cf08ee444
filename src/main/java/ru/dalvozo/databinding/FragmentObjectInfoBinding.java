/*
 * Holds final references to the project card's thirteen views (two images, a progress bar and ten
 * text views) so callers reach them directly. The constructor sets up ViewDataBinding before
 * storing the views. No bindable variable is declared, so data binding sets none of their content.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A project card with the ways to its contractors, transactions, bills, partners and income dividends.
 */
public abstract class FragmentObjectInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivEdit;

  /**
   * Declared like the other views; nothing in this binding shows or hides it.
   */
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvArchive;

  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final android.widget.TextView tvBills;

  @NonNull
  public final android.widget.TextView tvClient;

  @NonNull
  public final android.widget.TextView tvContractors;

  @NonNull
  public final android.widget.TextView tvIncomeDividends;

  @NonNull
  public final android.widget.TextView tvPartners;

  @NonNull
  public final android.widget.TextView tvProjectName;

  @NonNull
  public final android.widget.TextView tvTransactions;

  /**
   * A subclass must pass the views in this exact parameter order. Two ImageViews share a type, as
   * do ten TextViews, so a swapped pair still compiles but lands in the wrong field.
   */
  public FragmentObjectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivEdit,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvAddress,
      android.widget.TextView tvArchive,
      android.widget.TextView tvBalance,
      android.widget.TextView tvBills,
      android.widget.TextView tvClient,
      android.widget.TextView tvContractors,
      android.widget.TextView tvIncomeDividends,
      android.widget.TextView tvPartners,
      android.widget.TextView tvProjectName,
      android.widget.TextView tvTransactions) {
    // _localFieldCount is forwarded unchanged; the implementation passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivEdit = ivEdit;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvArchive = tvArchive;
    this.tvBalance = tvBalance;
    this.tvBills = tvBills;
    this.tvClient = tvClient;
    this.tvContractors = tvContractors;
    this.tvIncomeDividends = tvIncomeDividends;
    this.tvPartners = tvPartners;
    this.tvProjectName = tvProjectName;
    this.tvTransactions = tvTransactions;
  }
}
