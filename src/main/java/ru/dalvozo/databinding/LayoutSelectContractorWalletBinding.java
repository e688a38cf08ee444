/*
 * Declares the contractor and wallet selection layout's binding, holding final references to its
 * twelve views and a bindable view model field. A concrete subclass supplies the views through the
 * constructor and must implement setViewModel.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel;

public abstract class LayoutSelectContractorWalletBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contractorClickArea;

  @NonNull
  public final ImageView ivSelectContractorArrow;

  @NonNull
  public final ImageView ivSelectWalletArrow;

  @NonNull
  public final ImageView ivWalletType;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvContractorDescription;

  @NonNull
  public final TextView tvContractorName;

  @NonNull
  public final TextView tvCurrentBalance;

  @NonNull
  public final TextView tvWalletName;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final FrameLayout walletClickArea;

  @Bindable
  public SelectContractorWalletViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observable registrations from
   * it; the view arguments are then stored in the same order they are declared.
   */
  public LayoutSelectContractorWalletBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contractorClickArea, ImageView ivSelectContractorArrow,
      ImageView ivSelectWalletArrow, ImageView ivWalletType, ConstraintLayout layoutRoot,
      TextView tvBalance, TextView tvContractorDescription, TextView tvContractorName,
      TextView tvCurrentBalance, TextView tvWalletName, View viewDivider,
      FrameLayout walletClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contractorClickArea = contractorClickArea;
    this.ivSelectContractorArrow = ivSelectContractorArrow;
    this.ivSelectWalletArrow = ivSelectWalletArrow;
    this.ivWalletType = ivWalletType;
    this.layoutRoot = layoutRoot;
    this.tvBalance = tvBalance;
    this.tvContractorDescription = tvContractorDescription;
    this.tvContractorName = tvContractorName;
    this.tvCurrentBalance = tvCurrentBalance;
    this.tvWalletName = tvWalletName;
    this.viewDivider = viewDivider;
    this.walletClickArea = walletClickArea;
  }

  public abstract void setViewModel(@Nullable SelectContractorWalletViewModel viewModel);

  @Nullable
  public SelectContractorWalletViewModel getViewModel() {
    return mViewModel;
  }
}
