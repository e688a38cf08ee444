/*
 * Keeps final references to nine views of one layout, among them a tab strip and a paging view,
 * handed in by a subclass after lookup. The fields expose the views directly; no data, listeners
 * or other state live here.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The invoice's service picker: the two tabs, the chosen count and sums, and done.
 */
public abstract class FragmentServiceContainerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnDone;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabs;

  @NonNull
  public final android.widget.TextView tvChoosenCount;

  @NonNull
  public final android.widget.TextView tvSumCost;

  @NonNull
  public final android.widget.TextView tvSumPrice;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * The views arrive in alphabetical order by name, not layout order. A subclass's slot indices
   * therefore look shuffled against this list, and _localFieldCount goes straight to the parent.
   */
  public FragmentServiceContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnDone,
      android.widget.ImageView ivBack,
      android.widget.ProgressBar progressBar,
      com.google.android.material.tabs.TabLayout tabs,
      android.widget.TextView tvChoosenCount,
      android.widget.TextView tvSumCost,
      android.widget.TextView tvSumPrice,
      android.widget.TextView tvTitle,
      androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.tabs = tabs;
    this.tvChoosenCount = tvChoosenCount;
    this.tvSumCost = tvSumCost;
    this.tvSumPrice = tvSumPrice;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
