/*
 * Holds the chosen-services views: the service list and two texts, one for the bill type and one
 * for the empty case. The constructor stores each one once, as passed by the subclass.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The chosen-services tab: the bill's note, the empty note and the chosen services.
 */
public abstract class FragmentChoosenServicesBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView servicesList;

  @NonNull
  public final android.widget.TextView tvBillType;

  @NonNull
  public final android.widget.TextView tvEmpty;

  /**
   * The subclass passes servicesList from slot 3, tvBillType from 1 and tvEmpty from 2.
   */
  public FragmentChoosenServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView servicesList,
      android.widget.TextView tvBillType,
      android.widget.TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.servicesList = servicesList;
    this.tvBillType = tvBillType;
    this.tvEmpty = tvEmpty;
  }
}
