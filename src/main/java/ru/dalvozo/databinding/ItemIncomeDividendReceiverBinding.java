/*
 * Abstract binding that holds the percent EditText and the contractor-name TextView; it declares
 * no variable, so their content is set and read from outside.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A partner and the percent of the project income it gets.
 */
public abstract class ItemIncomeDividendReceiverBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText etPercent;

  @NonNull
  public final android.widget.TextView tvContractorName;

  /**
   * Views are stored in the order given.
   */
  public ItemIncomeDividendReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etPercent,
      android.widget.TextView tvContractorName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPercent = etPercent;
    this.tvContractorName = tvContractorName;
  }
}
