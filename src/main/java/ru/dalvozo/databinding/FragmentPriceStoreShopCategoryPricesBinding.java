/*
 * Binding for the shop-category prices screen. It holds non-null references to eleven views and
 * two bindable variables, a view model and its click handler. A subclass passes the views in
 * through the constructor and implements both setters. The getters return whatever the setters
 * last stored, and return null before any setter has run.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel;

public abstract class FragmentPriceStoreShopCategoryPricesBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView shopPricesList;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view model that supplies the title, subtitle and status text sources. It may be null.
   */
  @Bindable
  public PriceStoreShopCategoryPricesViewModel mViewModel;

  /**
   * The handler that receives back and status clicks. It may be null, in which case clicks are
   * ignored.
   */
  @Bindable
  public PriceStoreShopCategoryPricesViewModel.Handler mHandler;

  /**
   * Passes the component, the root and the count of observed fields to ViewDataBinding, then
   * stores each view. Three TextViews and several layouts share types, so swapping two arguments
   * would compile but bind the wrong view.
   */
  public FragmentPriceStoreShopCategoryPricesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      EditText etSearch, ImageView ivBack, CoordinatorLayout layoutRoot, ProgressBar progressBar,
      RecyclerView shopPricesList, ConstraintLayout toolbarLayout, TextView tvStatus,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.shopPricesList = shopPricesList;
    this.toolbarLayout = toolbarLayout;
    this.tvStatus = tvStatus;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and request a rebind so the views pick up the new sources.
   */
  public abstract void setViewModel(@Nullable PriceStoreShopCategoryPricesViewModel viewModel);

  public abstract void setHandler(
      @Nullable PriceStoreShopCategoryPricesViewModel.Handler handler);

  @Nullable
  public PriceStoreShopCategoryPricesViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PriceStoreShopCategoryPricesViewModel.Handler getHandler() {
    return mHandler;
  }
}
