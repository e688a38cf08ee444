/*
 * Declares the shop row's three text views and its bindable view model. A subclass passes the
 * mapped views into the constructor and implements setViewModel, while getViewModel returns
 * whatever was last stored in mViewModel, which is null before any set.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.pricestore.shops.adapter.PriceStoreShopItemViewModel;

/**
 * Row of the price store shops list: the shop's name, description and number of categories.
 */
public abstract class ItemPriceStoreShopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategoriesNumber;

  @NonNull
  public final TextView tvShopDescription;

  @NonNull
  public final TextView tvShopName;

  @Bindable
  public PriceStoreShopItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class reserves; the subclass shown
   * passes 0.
   */
  public ItemPriceStoreShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategoriesNumber, TextView tvShopDescription, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategoriesNumber = tvCategoriesNumber;
    this.tvShopDescription = tvShopDescription;
    this.tvShopName = tvShopName;
  }

  public abstract void setViewModel(@Nullable PriceStoreShopItemViewModel viewModel);

  @Nullable
  public PriceStoreShopItemViewModel getViewModel() {
    return mViewModel;
  }
}
