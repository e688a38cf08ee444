/*
 * Keeps typed references to the views of a project's transactions screen, fixed at construction,
 * together with the current ProjectTransactionsViewModel. The base class only stores these; the
 * subclass's setViewModel is what marks the binding dirty and schedules the views to be refreshed
 * from the view model.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.dalvozo.presentation.projects.transaction.ProjectTransactionsViewModel;

/**
 * A project's transactions: search, filter icon and add button bound to the view model.
 */
public abstract class FragmentObjectTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView transactionList;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvTransactionCount;

  /**
   * Public, so it can be assigned directly, but only setViewModel in
   * FragmentObjectTransactionsBindingImpl also sets a dirty bit and requests a rebind; a bare
   * assignment leaves the views showing the old state.
   */
  @Bindable
  public ProjectTransactionsViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots;
   * FragmentObjectTransactionsBindingImpl passes 2 for its two ObservableBoolean registrations.
   */
  public FragmentObjectTransactionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, FloatingActionButton fab, ImageView ivBack,
      ImageView ivFilter, ProgressBar progressBar, RecyclerView transactionList,
      TextView tvProjectName, TextView tvTransactionCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.fab = fab;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.progressBar = progressBar;
    this.transactionList = transactionList;
    this.tvProjectName = tvProjectName;
    this.tvTransactionCount = tvTransactionCount;
  }

  public abstract void setViewModel(@Nullable ProjectTransactionsViewModel viewModel);

  @Nullable
  public ProjectTransactionsViewModel getViewModel() {
    // Null until setViewModel runs, or after it is given null.
    return mViewModel;
  }
}
