/*
 * Exposes the measure sheet's ListView as a final field that is set once through the constructor.
 * No variables are bound, so callers fill the list themselves.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Sheet listing the units of measure to pick from.
 */
public abstract class LayoutChooseMeasureBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ListView measuresList;

  public LayoutChooseMeasureBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ListView measuresList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.measuresList = measuresList;
  }
}
