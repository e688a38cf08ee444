/*
 * Declares a price row's name and status text views with its bindable view model. The subclass
 * passes in the mapped views and implements setViewModel, while getViewModel returns the last
 * stored model, or null if none was set.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.pricestore.pricelist.adapter.PriceStoreShopCategoryPriceItemViewModel;

/**
 * Row of a category's prices: the price's name and its purchase status, whose tap buys.
 */
public abstract class ItemPriceStoreShopCategoryPriceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  public PriceStoreShopCategoryPriceItemViewModel mViewModel;

  /**
   * Views arrive in field order, tvPriceName then tvStatus; _localFieldCount is the number of
   * observable slots to reserve.
   */
  public ItemPriceStoreShopCategoryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPriceName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPriceName = tvPriceName;
    this.tvStatus = tvStatus;
  }

  public abstract void setViewModel(@Nullable PriceStoreShopCategoryPriceItemViewModel viewModel);

  @Nullable
  public PriceStoreShopCategoryPriceItemViewModel getViewModel() {
    return mViewModel;
  }
}
