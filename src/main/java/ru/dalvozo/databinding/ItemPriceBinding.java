package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.pricelist.prices.adapter.PriceItemViewModel;

/**
 * Row of the price list: the service's name, amount and measure, a mark when it has a page, and
 * the drag mark shown in sort mode.
 */
public abstract class ItemPriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHasPage;

  @NonNull
  public final ImageView ivSort;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMeasure;

  @Bindable
  public PriceItemViewModel mViewModel;

  public ItemPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHasPage, ImageView ivSort, TextView tvCost, TextView tvDescription,
      TextView tvMeasure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHasPage = ivHasPage;
    this.ivSort = ivSort;
    this.tvCost = tvCost;
    this.tvDescription = tvDescription;
    this.tvMeasure = tvMeasure;
  }

  public abstract void setViewModel(@Nullable PriceItemViewModel viewModel);

  @Nullable
  public PriceItemViewModel getViewModel() {
    return mViewModel;
  }
}
