/*
 * Holds the views and bound variables for the pending-funds form layout: final references to its
 * views plus two bindable variables, a PendingFundsViewModel and its click Handler. The concrete
 * subclass passes every view in through the constructor and implements the two setters, which
 * store the variable, mark it dirty and ask for a rebind. The getters here only return those
 * stored fields. Views are fixed once construction ends, while the view model and handler may be
 * replaced or cleared to null at any time.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dalvozo.presentation.transactions.pendingfunds.PendingFundsViewModel;

/**
 * Abstract so that subclasses decide how variable changes reach the views; code that holds this
 * type only reads the view fields and calls the setters and getters.
 */
public abstract class FragmentPendingFundsBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout amountLayout;

  @NonNull
  public final Button btnCreate;

  @NonNull
  public final ChipGroup cpTags;

  @NonNull
  public final TextInputLayout descriptionLayout;

  @NonNull
  public final TextInputEditText etAmount;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etProject;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivSelectContractorToArrow;

  @NonNull
  public final ImageView ivSelectProject;

  @NonNull
  public final FrameLayout layoutAddPhoto;

  @NonNull
  public final FrameLayout layoutAddTag;

  @NonNull
  public final LinearLayout layoutContractorFrom;

  @NonNull
  public final ConstraintLayout layoutContractorTo;

  /**
   * Outermost view of the layout; the subclass fills it from slot 0 of the bindings array and also
   * passes it as the root to ViewDataBinding.
   */
  @NonNull
  public final CoordinatorLayout layoutRoot;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextInputLayout projectLayout;

  @NonNull
  public final Space spacePhotos;

  @NonNull
  public final Space spaceTags;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvAddTag;

  @NonNull
  public final TextView tvContractorFromDescription;

  @NonNull
  public final TextView tvContractorFromName;

  @NonNull
  public final TextView tvContractorToDescription;

  @NonNull
  public final TextView tvContractorToName;

  @NonNull
  public final TextView tvFromHint;

  @NonNull
  public final TextView tvProjectHint;

  @NonNull
  public final TextView tvReceiverHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Public and writable, but assigning it directly skips what setViewModel does in the subclass
   * (setting dirty bit 0x20, notifying property 11, requesting a rebind), so views would keep
   * showing the old model's flags.
   */
  @Bindable
  public PendingFundsViewModel mViewModel;

  /**
   * Read by the subclass at click time, not at bind time, so a handler set after the views are
   * bound still receives clicks; null means clicks are ignored.
   */
  @Bindable
  public PendingFundsViewModel.Handler mHandler;

  /**
   * _localFieldCount is how many observable slots the subclass may register for change tracking, 4
   * in the subclass here; the view arguments must come in exactly this order because each is
   * stored in the field with the matching name.
   */
  public FragmentPendingFundsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout amountLayout, Button btnCreate, ChipGroup cpTags,
      TextInputLayout descriptionLayout, TextInputEditText etAmount,
      TextInputEditText etDescription, TextInputEditText etProject, ImageView ivBack,
      ImageView ivDelete, ImageView ivSelectContractorToArrow, ImageView ivSelectProject,
      FrameLayout layoutAddPhoto, FrameLayout layoutAddTag, LinearLayout layoutContractorFrom,
      ConstraintLayout layoutContractorTo, CoordinatorLayout layoutRoot, FrameLayout photoLayout,
      RecyclerView photoList, ProgressBar progressBar, TextInputLayout projectLayout,
      Space spacePhotos, Space spaceTags, ScrollView svContent, ConstraintLayout toolbarLayout,
      TextView tvAddPhoto, TextView tvAddTag, TextView tvContractorFromDescription,
      TextView tvContractorFromName, TextView tvContractorToDescription, TextView tvContractorToName,
      TextView tvFromHint, TextView tvProjectHint, TextView tvReceiverHint, TextView tvTitle) {
    // Must run first so the root and observable slots exist before any view field is assigned or a
    // rebind is requested.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountLayout = amountLayout;
    this.btnCreate = btnCreate;
    this.cpTags = cpTags;
    this.descriptionLayout = descriptionLayout;
    this.etAmount = etAmount;
    this.etDescription = etDescription;
    this.etProject = etProject;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivSelectContractorToArrow = ivSelectContractorToArrow;
    this.ivSelectProject = ivSelectProject;
    this.layoutAddPhoto = layoutAddPhoto;
    this.layoutAddTag = layoutAddTag;
    this.layoutContractorFrom = layoutContractorFrom;
    this.layoutContractorTo = layoutContractorTo;
    this.layoutRoot = layoutRoot;
    this.photoLayout = photoLayout;
    this.photoList = photoList;
    this.progressBar = progressBar;
    this.projectLayout = projectLayout;
    this.spacePhotos = spacePhotos;
    this.spaceTags = spaceTags;
    this.svContent = svContent;
    this.toolbarLayout = toolbarLayout;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddTag = tvAddTag;
    this.tvContractorFromDescription = tvContractorFromDescription;
    this.tvContractorFromName = tvContractorFromName;
    this.tvContractorToDescription = tvContractorToDescription;
    this.tvContractorToName = tvContractorToName;
    this.tvFromHint = tvFromHint;
    this.tvProjectHint = tvProjectHint;
    this.tvReceiverHint = tvReceiverHint;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind; null is allowed and makes
   * every flag read as false on the next pass.
   */
  public abstract void setViewModel(@Nullable PendingFundsViewModel viewModel);

  /**
   * Implementations store the handler in mHandler; passing null leaves the click listeners
   * attached but makes them do nothing.
   */
  public abstract void setHandler(@Nullable PendingFundsViewModel.Handler handler);

  @Nullable
  public PendingFundsViewModel getViewModel() {
    // Returns whatever was last stored, including a value written straight into mViewModel without
    // going through the setter.
    return mViewModel;
  }

  @Nullable
  public PendingFundsViewModel.Handler getHandler() {
    // Same as getViewModel: a plain read of the field, with no rebind or notification.
    return mHandler;
  }
}
