/*
 * Abstract binding holding a TextView and a ChoosePriceCategoryViewModel; a subclass implements
 * setViewModel, and getViewModel reads back the stored field.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.pricelist.creating.categorychoosing.adapter.ChoosePriceCategoryViewModel;

/**
 * Row of a price-list category: its name on a white background rounded by the row's place.
 */
public abstract class ItemChoosePriceCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCategory;

  @Bindable
  public ChoosePriceCategoryViewModel mViewModel;

  public ItemChoosePriceCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  public abstract void setViewModel(@Nullable ChoosePriceCategoryViewModel viewModel);

  @Nullable
  public ChoosePriceCategoryViewModel getViewModel() {
    return mViewModel;
  }
}
