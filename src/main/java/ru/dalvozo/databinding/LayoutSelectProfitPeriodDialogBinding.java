/*
 * Declares the views and the bindable view model slot of a dialog layout made of a root
 * RelativeLayout, a title, a list and a progress bar; a subclass supplies the views from the
 * layout and handles binding.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel;

public abstract class LayoutSelectProfitPeriodDialogBinding extends ViewDataBinding {
  
  @Bindable
  public SelectContractorMoneyTypeViewModel mViewModel;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final RecyclerView profitPeriodList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvTitle;

  public LayoutSelectProfitPeriodDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutRoot, RecyclerView profitPeriodList,
      ProgressBar progressBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.profitPeriodList = profitPeriodList;
    this.progressBar = progressBar;
    this.tvTitle = tvTitle;
  }
}
