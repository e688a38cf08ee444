/*
 * Holds typed references to the four views of the PDF report screen, assigned once in the
 * constructor; it declares no bindable variable, so nothing on it drives the views.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A PDF report: its kind, its file and the share button.
 */
public abstract class FragmentPdfReportBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button btnShare;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views are stored as given and,
   * being final, never reassigned.
   */
  public FragmentPdfReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button btnShare,
      android.widget.ImageView ivBack,
      android.widget.TextView tvFileName,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShare = btnShare;
    this.ivBack = ivBack;
    this.tvFileName = tvFileName;
    this.tvTitle = tvTitle;
  }
}
