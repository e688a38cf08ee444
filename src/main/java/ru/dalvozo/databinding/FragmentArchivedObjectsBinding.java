/*
 * Holds typed references to the archived-objects screen's views, which a subclass constructor
 * passes in once the layout has been mapped. Only six of the views become public fields. The app
 * bar, collapsing toolbar, toolbar, toolbar layout and title text are accepted as arguments but
 * are not stored, so callers cannot reach those views through this type.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentArchivedObjectsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvArchivedObjects;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields the binding
   * tracks; the concrete subclass passes zero. The view arguments must arrive in exactly this
   * order.
   */
  public FragmentArchivedObjectsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar, EditText etSearch,
      ImageView ivBack, ImageView ivInfo, CoordinatorLayout layoutRoot, ProgressBar progressBar,
      RecyclerView rvArchivedObjects, Toolbar toolbar, ConstraintLayout toolbarLayout,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.layoutRoot = layoutRoot;
    this.progressBar = progressBar;
    this.rvArchivedObjects = rvArchivedObjects;
  }
}
