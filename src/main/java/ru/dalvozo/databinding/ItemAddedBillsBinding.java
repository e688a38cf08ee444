package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.projects.creating.addedbills.AddedBillViewModel;

/**
 * A bill added to a project: its name on a white row whose corners the view model sets.
 */
public abstract class ItemAddedBillsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBillName;

  @Bindable
  public AddedBillViewModel mViewModel;

  public ItemAddedBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBillName = tvBillName;
  }

  public abstract void setViewModel(@Nullable AddedBillViewModel viewModel);

  @Nullable
  public AddedBillViewModel getViewModel() {
    return mViewModel;
  }
}
