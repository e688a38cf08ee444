/*
 * Keeps final references to five views of one layout, handed in by a subclass once it has found
 * them. Callers then reach each view through a field instead of searching the tree; no other state
 * is held.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The partners of a project.
 */
public abstract class FragmentProjectPartnersBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvNoPartners;

  @NonNull
  public final android.widget.TextView tvPartners;

  @NonNull
  public final android.widget.TextView tvProjectName;

  /**
   * The views are positional and must come in this order. The parent is built first, and then each
   * field is set once.
   */
  public FragmentProjectPartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      android.widget.TextView tvNoPartners,
      android.widget.TextView tvPartners,
      android.widget.TextView tvProjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tvNoPartners = tvNoPartners;
    this.tvPartners = tvPartners;
    this.tvProjectName = tvProjectName;
  }
}
