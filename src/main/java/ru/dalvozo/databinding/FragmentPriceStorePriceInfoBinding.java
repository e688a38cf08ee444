/*
 * Declares the view references and the two bindable variables, a PriceStorePriceInfoViewModel and
 * its Handler, for the price info screen, and leaves it to a subclass to get them onto the views.
 * The constructor receives each view already found in the inflated layout and keeps it in a final
 * field, so callers can reach any view directly. setViewModel and setHandler are abstract: the
 * subclass stores the value in mViewModel or mHandler and schedules a rebind. The getters only
 * read those fields back, so they return null until a setter has run.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.pricestore.priceinfo.PriceStorePriceInfoViewModel;

public abstract class FragmentPriceStorePriceInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBlockPage;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvCostSum;

  @NonNull
  public final TextView tvMeasure;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCategory;

  @NonNull
  public final TextView tvPriceName;

  @NonNull
  public final TextView tvPriceSum;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitSum;

  @NonNull
  public final TextView tvPurchasePrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final WebView wvContent;

  /**
   * Set this through setViewModel rather than writing the public field. A direct write marks
   * nothing dirty, so the views would not refresh.
   */
  @Bindable
  public PriceStorePriceInfoViewModel mViewModel;

  /**
   * Read when a click arrives rather than during binding, so a new handler takes effect on the
   * next click. While it is null, clicks have no effect.
   */
  @Bindable
  public PriceStorePriceInfoViewModel.Handler mHandler;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The subclass passes 0 because it watches
   * no observable fields.
   */
  public FragmentPriceStorePriceInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivBlockPage, ConstraintLayout layoutHeader,
      ConstraintLayout layoutRoot, ConstraintLayout layoutToolbar, ProgressBar progressBar,
      TextView tvCost, TextView tvCostSum, TextView tvMeasure, TextView tvPrice,
      TextView tvPriceCategory, TextView tvPriceName, TextView tvPriceSum, TextView tvProfit,
      TextView tvProfitSum, TextView tvPurchasePrice, TextView tvStatus, WebView wvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBlockPage = ivBlockPage;
    this.layoutHeader = layoutHeader;
    this.layoutRoot = layoutRoot;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tvCost = tvCost;
    this.tvCostSum = tvCostSum;
    this.tvMeasure = tvMeasure;
    this.tvPrice = tvPrice;
    this.tvPriceCategory = tvPriceCategory;
    this.tvPriceName = tvPriceName;
    this.tvPriceSum = tvPriceSum;
    this.tvProfit = tvProfit;
    this.tvProfitSum = tvProfitSum;
    this.tvPurchasePrice = tvPurchasePrice;
    this.tvStatus = tvStatus;
    this.wvContent = wvContent;
  }

  public abstract void setViewModel(@Nullable PriceStorePriceInfoViewModel viewModel);

  public abstract void setHandler(@Nullable PriceStorePriceInfoViewModel.Handler handler);

  @Nullable
  public PriceStorePriceInfoViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public PriceStorePriceInfoViewModel.Handler getHandler() {
    return mHandler;
  }
}
