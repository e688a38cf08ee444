/*
 * Declares the category row's name, price-count and status text views plus its bindable view
 * model. The subclass constructor supplies the mapped views and implements setViewModel, and
 * getViewModel returns the last stored model, or null.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.pricestore.shopcategory.adapter.PriceStoreShopCategoryItemViewModel;

/**
 * Row of a shop's categories: name, number of prices and the purchase status, whose tap buys.
 */
public abstract class ItemPriceStoreShopCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvPricesNumber;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  public PriceStoreShopCategoryItemViewModel mViewModel;

  /**
   * Views arrive in field order: tvCategoryName, tvPricesNumber, tvStatus. _localFieldCount sets
   * how many observables the base class can track.
   */
  public ItemPriceStoreShopCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoryName, TextView tvPricesNumber, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoryName = tvCategoryName;
    this.tvPricesNumber = tvPricesNumber;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable PriceStoreShopCategoryItemViewModel viewModel);

  @Nullable
  public PriceStoreShopCategoryItemViewModel getViewModel() {
    return mViewModel;
  }
}
