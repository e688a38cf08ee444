/*
 * Binding for the price-store shops screen. It holds eight view references and declares no
 * bindable variables, so the constructor is its only input.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPriceStoreShopsBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutPriceStoreInfo;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvPriceShops;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBlackBG;

  /**
   * Stores each view after ViewDataBinding is set up. Three ConstraintLayout parameters sit close
   * together, so callers must keep this exact order or the wrong layout ends up in a field.
   */
  public FragmentPriceStoreShopsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ConstraintLayout layoutPriceStoreInfo,
      ConstraintLayout layoutRoot, ProgressBar progressBar, RecyclerView rvPriceShops,
      ConstraintLayout toolbarLayout, TextView tvTitle, View viewBlackBG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutPriceStoreInfo = layoutPriceStoreInfo;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.rvPriceShops = rvPriceShops;
    this.toolbarLayout = toolbarLayout;
    this.tvTitle = tvTitle;
    this.viewBlackBG = viewBlackBG;
  }
}
