/*
 * Declares the view references and the two bindable variables, a PriceStoreShopCategoryViewModel
 * and its Handler, for the shop categories screen with its search field, collapsing toolbar and
 * category list. The constructor keeps each view it is given in a final field. setViewModel and
 * setHandler are abstract: the subclass stores the values in mViewModel and mHandler and requests
 * a rebind. The getters read those fields back and return null until a setter has run.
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

import ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel;

public abstract class FragmentPriceStoreShopCategoriesBinding extends ViewDataBinding {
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
  public final RecyclerView shopCategoriesList;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvRestorePurchases;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Supplies the shop and category names shown in the title and subtitle. A direct write to this
   * public field sets no dirty flag, so use setViewModel instead.
   */
  @Bindable
  public PriceStoreShopCategoryViewModel mViewModel;

  /**
   * Consulted on each click of the back and restore-purchases views. While it is null, those
   * clicks do nothing.
   */
  @Bindable
  public PriceStoreShopCategoryViewModel.Handler mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0 because it watches
   * no observable fields.
   */
  public FragmentPriceStoreShopCategoriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      EditText etSearch, ImageView ivBack, CoordinatorLayout layoutRoot, ProgressBar progressBar,
      RecyclerView shopCategoriesList, ConstraintLayout toolbarLayout, TextView tvRestorePurchases,
      TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.shopCategoriesList = shopCategoriesList;
    this.toolbarLayout = toolbarLayout;
    this.tvRestorePurchases = tvRestorePurchases;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable PriceStoreShopCategoryViewModel viewModel);

  public abstract void setHandler(@Nullable PriceStoreShopCategoryViewModel.Handler handler);

  @Nullable
  public PriceStoreShopCategoryViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PriceStoreShopCategoryViewModel.Handler getHandler() {
    return mHandler;
  }
}
