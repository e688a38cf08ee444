/*
 * Holds typed references to the views of a contractor info screen, together with two bindable
 * variables: a ContractorInfoViewModel and its Handler. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view reference
 * it was given. The two setters are abstract, so a concrete subclass decides how new values reach
 * the views. getViewModel only reads the field back.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel;

public abstract class FragmentContactorInfoBinding extends ViewDataBinding {

  @NonNull
  public final CardView cvAvatar;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ImageView ivAllMoneyType;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivOwnMoneyType;

  @NonNull
  public final ImageView ivRightArrow;

  @NonNull
  public final ImageView ivTransaction;

  @NonNull
  public final ImageView ivWorkingType;

  @NonNull
  public final ConstraintLayout layoutAllMoney;

  @NonNull
  public final ConstraintLayout layoutOwnMoney;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutTransaction;

  @NonNull
  public final ConstraintLayout layoutWorkingMoney;

  @NonNull
  public final LinearLayout ownProfitLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllMoneyBalance;

  @NonNull
  public final TextView tvAllMoneyName;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContractorName;

  @NonNull
  public final TextView tvOwnMoneyBalance;

  @NonNull
  public final TextView tvOwnMoneyName;

  @NonNull
  public final TextView tvOwnMoneyProfitPeriod;

  @NonNull
  public final TextView tvOwnMoneyProfitText;

  @NonNull
  public final TextView tvOwnProfitAmount;

  @NonNull
  public final TextView tvOwnProfitPercent;

  @NonNull
  public final TextView tvTransactionCount;

  @NonNull
  public final TextView tvTransactions;

  @NonNull
  public final TextView tvWorkingMoneyBalance;

  @NonNull
  public final TextView tvWorkingName;

  /**
   * This field is public and has no getter in this class. Writing it directly skips setHandler, so
   * whatever a subclass does in that setter does not run.
   */
  @Bindable
  public ContractorInfoViewModel.Handler mHandler;

  /**
   * getViewModel returns this field. It stays null until setViewModel or a direct write assigns
   * it, and a direct write bypasses setViewModel in the same way as mHandler.
   */
  @Bindable
  public ContractorInfoViewModel mViewModel;

  /**
   * Each view argument maps one-to-one, by name, onto the field of the same name. Swapping two
   * arguments of the same type, such as two TextViews, still compiles but binds the wrong view.
   */
  public FragmentContactorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvAvatar, FloatingActionButton fab, ImageView ivAllMoneyType, ImageView ivBack,
      ImageView ivInfo, ImageView ivOwnMoneyType, ImageView ivRightArrow, ImageView ivTransaction,
      ImageView ivWorkingType, ConstraintLayout layoutAllMoney, ConstraintLayout layoutOwnMoney,
      ConstraintLayout layoutRoot, ConstraintLayout layoutTransaction,
      ConstraintLayout layoutWorkingMoney, LinearLayout ownProfitLayout, ProgressBar progressBar,
      Toolbar toolbar, TextView tvAllMoneyBalance, TextView tvAllMoneyName, TextView tvCategory,
      TextView tvContractorName, TextView tvOwnMoneyBalance, TextView tvOwnMoneyName,
      TextView tvOwnMoneyProfitPeriod, TextView tvOwnMoneyProfitText, TextView tvOwnProfitAmount,
      TextView tvOwnProfitPercent, TextView tvTransactionCount, TextView tvTransactions,
      TextView tvWorkingMoneyBalance, TextView tvWorkingName) {
    // The super call must run before any field assignment. ViewDataBinding keeps _root and uses
    // _localFieldCount to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAvatar = cvAvatar;
    this.fab = fab;
    this.ivAllMoneyType = ivAllMoneyType;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.ivOwnMoneyType = ivOwnMoneyType;
    this.ivRightArrow = ivRightArrow;
    this.ivTransaction = ivTransaction;
    this.ivWorkingType = ivWorkingType;
    this.layoutAllMoney = layoutAllMoney;
    this.layoutOwnMoney = layoutOwnMoney;
    this.layoutRoot = layoutRoot;
    this.layoutTransaction = layoutTransaction;
    this.layoutWorkingMoney = layoutWorkingMoney;
    this.ownProfitLayout = ownProfitLayout;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvAllMoneyBalance = tvAllMoneyBalance;
    this.tvAllMoneyName = tvAllMoneyName;
    this.tvCategory = tvCategory;
    this.tvContractorName = tvContractorName;
    this.tvOwnMoneyBalance = tvOwnMoneyBalance;
    this.tvOwnMoneyName = tvOwnMoneyName;
    this.tvOwnMoneyProfitPeriod = tvOwnMoneyProfitPeriod;
    this.tvOwnMoneyProfitText = tvOwnMoneyProfitText;
    this.tvOwnProfitAmount = tvOwnProfitAmount;
    this.tvOwnProfitPercent = tvOwnProfitPercent;
    this.tvTransactionCount = tvTransactionCount;
    this.tvTransactions = tvTransactions;
    this.tvWorkingMoneyBalance = tvWorkingMoneyBalance;
    this.tvWorkingName = tvWorkingName;
  }

  /**
   * Accepts null, for example to clear the handler. How the handler is applied to the views is
   * left to the subclass.
   */
  public abstract void setHandler(@Nullable ContractorInfoViewModel.Handler handler);

  /**
   * Can return null, since the field starts unset and setViewModel accepts null.
   */
  @Nullable
  public ContractorInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null. The concrete subclass is responsible for storing the value in mViewModel and
   * refreshing the views.
   */
  public abstract void setViewModel(@Nullable ContractorInfoViewModel viewModel);
}
