/*
 * Holds typed references to the views of a dashboard list item and the DashboardItemViewModel
 * bound to them, for a subclass to fill in. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view it was given in a final
 * field. setViewModel is abstract, so a subclass decides how a new model is stored and how the
 * rebind is started. getViewModel only returns the field that the subclass writes.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.dashboard.adapter.DashboardItemViewModel;

public abstract class ItemDashboardBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivArrowIcon;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final LinearLayout layoutExtraInfo1;

  @NonNull
  public final LinearLayout layoutExtraInfo2;

  @NonNull
  public final LinearLayout layoutExtraInfo3;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvClientObjectExtraInfo;

  @NonNull
  public final TextView tvExtraInfo;

  @NonNull
  public final TextView tvExtraInfo1Number;

  @NonNull
  public final TextView tvExtraInfo1Text;

  @NonNull
  public final TextView tvExtraInfo2Number;

  @NonNull
  public final TextView tvExtraInfo2Text;

  @NonNull
  public final TextView tvExtraInfo3Number;

  @NonNull
  public final TextView tvExtraInfo3Text;

  @NonNull
  public final TextView tvNumberInfo;

  @Bindable
  public DashboardItemViewModel mViewModel;

  /**
   * Views must arrive in exactly this parameter order. Each one goes into a final field, so a view
   * passed in the wrong position would stay under the wrong name for the life of the binding.
   */
  public ItemDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrowIcon, ImageView ivCardIcon, LinearLayout layoutExtraInfo1,
      LinearLayout layoutExtraInfo2, LinearLayout layoutExtraInfo3, TextView tvCardName,
      TextView tvClientObjectExtraInfo, TextView tvExtraInfo, TextView tvExtraInfo1Number,
      TextView tvExtraInfo1Text, TextView tvExtraInfo2Number, TextView tvExtraInfo2Text,
      TextView tvExtraInfo3Number, TextView tvExtraInfo3Text, TextView tvNumberInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrowIcon = ivArrowIcon;
    this.ivCardIcon = ivCardIcon;
    this.layoutExtraInfo1 = layoutExtraInfo1;
    this.layoutExtraInfo2 = layoutExtraInfo2;
    this.layoutExtraInfo3 = layoutExtraInfo3;
    this.tvCardName = tvCardName;
    this.tvClientObjectExtraInfo = tvClientObjectExtraInfo;
    this.tvExtraInfo = tvExtraInfo;
    this.tvExtraInfo1Number = tvExtraInfo1Number;
    this.tvExtraInfo1Text = tvExtraInfo1Text;
    this.tvExtraInfo2Number = tvExtraInfo2Number;
    this.tvExtraInfo2Text = tvExtraInfo2Text;
    this.tvExtraInfo3Number = tvExtraInfo3Number;
    this.tvExtraInfo3Text = tvExtraInfo3Text;
    this.tvNumberInfo = tvNumberInfo;
  }

  public abstract void setViewModel(@Nullable DashboardItemViewModel viewModel);

  @Nullable
  public DashboardItemViewModel getViewModel() {
    return mViewModel;
  }
}
