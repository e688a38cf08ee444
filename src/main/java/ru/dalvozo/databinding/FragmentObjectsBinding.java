/*
 * Keeps typed references to the project list screen's views, assigned once in the constructor. It
 * declares no bindable variable, so nothing on it drives the views; the fragment works with them
 * directly.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The project list: search, archive card, cards, create button.
 */
public abstract class FragmentObjectsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cvArchive;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivInfo;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvObjects;

  @NonNull
  public final android.widget.TextView tvArchiveAmount;

  /**
   * FragmentObjectsBindingImpl passes 0 for _localFieldCount, since this layout registers no
   * observables, and takes each view from a fixed slot of its bindings array.
   */
  public FragmentObjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cvArchive,
      android.widget.EditText etSearch,
      com.google.android.material.floatingactionbutton.FloatingActionButton fab,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivInfo,
      android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView rvObjects,
      android.widget.TextView tvArchiveAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvArchive = cvArchive;
    this.etSearch = etSearch;
    this.fab = fab;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.progressBar = progressBar;
    this.rvObjects = rvObjects;
    this.tvArchiveAmount = tvArchiveAmount;
  }
}
