/*
 * Holds a bill row's checkbox as a final field, set once by the constructor. The class binds no
 * data and writes nothing to it.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A bill to check.
 */
public abstract class ItemBillCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbBill;

  public ItemBillCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBill = cbBill;
  }
}
