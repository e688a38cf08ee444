/*
 * Holds typed references to the feedback screen's views, which a subclass passes in once the
 * layout is mapped. The app bar argument is accepted but not kept, leaving four public fields.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvWhatsApp;

  /**
   * Each reference is final and set only here; the binding never looks its views up again later.
   */
  public FragmentFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, ConstraintLayout layoutRoot, Toolbar toolbar, TextView tvTelegram,
      TextView tvWhatsApp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.toolbar = toolbar;
    this.tvTelegram = tvTelegram;
    this.tvWhatsApp = tvWhatsApp;
  }
}
