/*
 * Keeps a dashboard list item in step with a DashboardItemViewModel by copying the model's values
 * into the views. The constructor resolves seventeen view slots, passes them to the parent in its
 * parameter order, clears their tags and calls invalidateAll so a first bind is scheduled.
 * setViewModel, or setVariable with id 11, stores the model, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears mDirtyFlags under the object's lock, reads every
 * model getter in one pass and pushes the results to the views. Bits 0x1 and 0x2 both lead to the
 * same full refresh.
 */
package ru.dalvozo.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.dalvozo.R;
import ru.dalvozo.presentation.dashboard.adapter.DashboardItemViewModel;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;
import ru.dalvozo.ui.binding.sources.color.TextColorSource;
import ru.dalvozo.ui.binding.sources.text.TextSource;

public class ItemDashboardBindingImpl extends ItemDashboardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 16 is the arrow icon. The constructor passes it first to the parent, and
    // executeBindings never writes to it.
    sViewsWithIds.put(R.id.ivArrowIcon, 16);
  }

  @NonNull
  public final CardView mboundView0;
  @NonNull
  public final View mboundView15;

  public ItemDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the slot count. It has to exceed the highest index used, 16, or the arrow icon would
    // have no slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  public ItemDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields of the model are tracked. Each array
    // index must line up with the parent's parameter order; for example, slot 13 becomes
    // tvCardName and slot 14 becomes tvNumberInfo.
    super(bindingComponent, root, 0
        , (ImageView) bindings[16]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[13]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[14]
        );
    // Clears the tags that mapBindings used to locate each bound view, once the references are
    // held in fields.
    this.ivCardIcon.setTag(null);
    this.layoutExtraInfo1.setTag(null);
    this.layoutExtraInfo2.setTag(null);
    this.layoutExtraInfo3.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView15 = (View) bindings[15];
    this.mboundView15.setTag(null);
    this.tvCardName.setTag(null);
    this.tvClientObjectExtraInfo.setTag(null);
    this.tvExtraInfo.setTag(null);
    this.tvExtraInfo1Number.setTag(null);
    this.tvExtraInfo1Text.setTag(null);
    this.tvExtraInfo2Number.setTag(null);
    this.tvExtraInfo2Text.setTag(null);
    this.tvExtraInfo3Number.setTag(null);
    this.tvExtraInfo3Text.setTag(null);
    this.tvNumberInfo.setTag(null);
    // Attaches this binding to the root view so the binding can be fetched back from that view.
    setRootTag(root);
    // Schedules the first bind even before any model is set. With a null model, every extra-info
    // layout gets GONE, and mboundView15 is shown because !false is true.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Replaces any pending bits with 0x2 alone. Because executeBindings tests the mask 0x3,
          // this forces a full rebind, the same as a model change.
          mDirtyFlags = 0x2L;
    }
    // Called outside the lock; the base class handles scheduling of executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
          // Any set bit counts, including the all-ones start value that the constructor's
          // invalidateAll then narrows to 0x2.
          if (mDirtyFlags != 0) {
            return true;
          }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 is handled, the same id that setViewModel passes to notifyPropertyChanged. Any
    // other id returns false and the value is ignored.
    if (11 == variableId) {
      // The cast throws ClassCastException for a value of another type. A null value passes the
      // cast and clears the model.
      setViewModel((DashboardItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable DashboardItemViewModel ViewModel) {
    // The field is written before the dirty bit is set, so the bind this call requests reads the
    // new model.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs property-change listeners of this binding that property 11 changed, then asks the
    // parent to rebind.
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always returns false, since no model fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step means a setViewModel arriving during the
    // bind sets a fresh bit and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int viewModelIconRes = 0;
    String viewModelClientInfoText = null;
    boolean viewModelClientInfoVisible = false;
    TextColorSource viewModelClientInfoColor = null;
    int viewModelClientIconRes = 0;
    boolean viewModelIsExtraInfo2Visible = false;
    TextSource viewModelExtraInfoText = null;
    TextColorSource viewModelExtraInfo2NumberColor = null;
    // The model is read once into a local, so a concurrent setViewModel cannot switch models
    // partway through this pass.
    DashboardItemViewModel viewModel = mViewModel;
    String viewModelExtraInfo3Number = null;
    String viewModelNumber = null;
    String viewModelExtraInfo1Text = null;
    boolean viewModelIsActiveItem = false;
    TextColorSource viewModelExtraInfo1NumberColor = null;
    String viewModelExtraInfo2Text = null;
    String viewModelExtraInfo2Number = null;
    Drawable viewModelClientIconDrawable = null;
    String viewModelExtraInfo3Text = null;
    boolean viewModelIsExtraInfo1Visible = false;
    String viewModelName = null;
    boolean viewModelIsExtraInfo3Visible = false;
    int viewModelIsExtraInfo1VisibleViewVISIBLEViewGONE = 0;
    TextColorSource viewModelExtraInfo3NumberColor = null;
    String viewModelExtraInfo1Number = null;
    int viewModelIsExtraInfo2VisibleViewVISIBLEViewGONE = 0;
    int viewModelIsExtraInfo3VisibleViewVISIBLEViewGONE = 0;
    boolean viewModelIsNotActiveItem = false;

    // Bit 0x1 (model set) and bit 0x2 (invalidateAll) both select this branch. With neither bit
    // set, nothing is read and no view is written.
    if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, every local keeps its default: null strings and color sources, 0
            // resource ids and false flags.
            if (viewModel != null) {
              // read viewModel.iconRes
              viewModelIconRes = viewModel.getIconRes();
              // read viewModel.clientInfoText
              viewModelClientInfoText = viewModel.getClientInfoText();
              // read viewModel.isClientInfoVisible
              viewModelClientInfoVisible = viewModel.isClientInfoVisible();
              // read viewModel.clientInfoColor
              viewModelClientInfoColor = viewModel.getClientInfoColor();
              // read viewModel.clientIconRes
              viewModelClientIconRes = viewModel.getClientIconRes();
              // read viewModel.isExtraInfo2Visible
              viewModelIsExtraInfo2Visible = viewModel.isExtraInfo2Visible();
              // read viewModel.extraInfoText
              viewModelExtraInfoText = viewModel.getExtraInfoText();
              // read viewModel.extraInfo2NumberColor
              viewModelExtraInfo2NumberColor = viewModel.getExtraInfo2NumberColor();
              // read viewModel.extraInfo3Number
              viewModelExtraInfo3Number = viewModel.getExtraInfo3Number();
              // read viewModel.number
              viewModelNumber = viewModel.getNumber();
              // read viewModel.extraInfo1Text
              viewModelExtraInfo1Text = viewModel.getExtraInfo1Text();
              // read viewModel.isActiveItem
              viewModelIsActiveItem = viewModel.isActiveItem();
              // read viewModel.extraInfo1NumberColor
              viewModelExtraInfo1NumberColor = viewModel.getExtraInfo1NumberColor();
              // read viewModel.extraInfo2Text
              viewModelExtraInfo2Text = viewModel.getExtraInfo2Text();
              // read viewModel.extraInfo2Number
              viewModelExtraInfo2Number = viewModel.getExtraInfo2Number();
              // read viewModel.extraInfo3Text
              viewModelExtraInfo3Text = viewModel.getExtraInfo3Text();
              // read viewModel.isExtraInfo1Visible
              viewModelIsExtraInfo1Visible = viewModel.isExtraInfo1Visible();
              // read viewModel.name
              viewModelName = viewModel.getName();
              // read viewModel.isExtraInfo3Visible
              viewModelIsExtraInfo3Visible = viewModel.isExtraInfo3Visible();
              // read viewModel.extraInfo3NumberColor
              viewModelExtraInfo3NumberColor = viewModel.getExtraInfo3NumberColor();
              // read viewModel.extraInfo1Number
              viewModelExtraInfo1Number = viewModel.getExtraInfo1Number();
            }

            if ((dirtyFlags & 0x3L) != 0) {
              dirtyFlags |= viewModelIsExtraInfo1Visible ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
              dirtyFlags |= viewModelIsExtraInfo3Visible ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
              dirtyFlags |= viewModelIsExtraInfo2Visible ? 0x8L : 0x4L;
            }

            // read viewModel.isExtraInfo1Visible ? View.VISIBLE : View.GONE
            viewModelIsExtraInfo1VisibleViewVISIBLEViewGONE = ((viewModelIsExtraInfo1Visible) ? (View.VISIBLE) : (View.GONE));
            // read ContextCompat.getDrawable(root.context, viewModel.clientIconRes)
            viewModelClientIconDrawable = ContextCompat.getDrawable(getRoot().getContext(), viewModelClientIconRes);
            // read viewModel.isExtraInfo3Visible ? View.VISIBLE : View.GONE
            viewModelIsExtraInfo3VisibleViewVISIBLEViewGONE = ((viewModelIsExtraInfo3Visible) ? (View.VISIBLE) : (View.GONE));
            // read viewModel.isExtraInfo2Visible ? View.VISIBLE : View.GONE
            viewModelIsExtraInfo2VisibleViewVISIBLEViewGONE = ((viewModelIsExtraInfo2Visible) ? (View.VISIBLE) : (View.GONE));
            // read !viewModel.isActiveItem
            viewModelIsNotActiveItem = !viewModelIsActiveItem;
    }
    // Writes all views together. For example, with isExtraInfo2Visible false, layoutExtraInfo2
    // gets View.GONE while tvExtraInfo2Number and tvExtraInfo2Text still receive their strings.
    if ((dirtyFlags & 0x3L) != 0) {

      // The card icon comes from the model's icon resource id; with a null model that id is 0.
      this.ivCardIcon.setImageResource(viewModelIconRes);
      this.layoutExtraInfo1.setVisibility(viewModelIsExtraInfo1VisibleViewVISIBLEViewGONE);
      this.layoutExtraInfo2.setVisibility(viewModelIsExtraInfo2VisibleViewVISIBLEViewGONE);
      this.layoutExtraInfo3.setVisibility(viewModelIsExtraInfo3VisibleViewVISIBLEViewGONE);
      // isActiveItem is inverted before this call, so this view is shown for items that are not
      // active and hidden for active ones.
      TextViewBindingAdapters.isViewNotGone(this.mboundView15, viewModelIsNotActiveItem);
      TextViewBindingAdapter.setText(this.tvCardName, viewModelName);
      // The drawable is loaded through the root view's context from clientIconRes. This view then
      // gets its text, color source and visibility from the three calls that follow.
      TextViewBindingAdapters.setDrawableStart(this.tvClientObjectExtraInfo, viewModelClientIconDrawable);
      TextViewBindingAdapter.setText(this.tvClientObjectExtraInfo, viewModelClientInfoText);
      // A TextColorSource goes to setTextFromTextSource, the same adapter name used for the
      // TextSource on tvExtraInfo. Java picks the overload from the static type of the argument.
      TextViewBindingAdapters.setTextFromTextSource(this.tvClientObjectExtraInfo, viewModelClientInfoColor);
      TextViewBindingAdapters.isViewNotGone(this.tvClientObjectExtraInfo, viewModelClientInfoVisible);
      TextViewBindingAdapters.setTextFromTextSource(this.tvExtraInfo, viewModelExtraInfoText);
      TextViewBindingAdapter.setText(this.tvExtraInfo1Number, viewModelExtraInfo1Number);
      TextViewBindingAdapters.setTextFromTextSource(this.tvExtraInfo1Number, viewModelExtraInfo1NumberColor);
      TextViewBindingAdapter.setText(this.tvExtraInfo1Text, viewModelExtraInfo1Text);
      TextViewBindingAdapter.setText(this.tvExtraInfo2Number, viewModelExtraInfo2Number);
      TextViewBindingAdapters.setTextFromTextSource(this.tvExtraInfo2Number, viewModelExtraInfo2NumberColor);
      TextViewBindingAdapter.setText(this.tvExtraInfo2Text, viewModelExtraInfo2Text);
      TextViewBindingAdapter.setText(this.tvExtraInfo3Number, viewModelExtraInfo3Number);
      TextViewBindingAdapters.setTextFromTextSource(this.tvExtraInfo3Number, viewModelExtraInfo3NumberColor);
      TextViewBindingAdapter.setText(this.tvExtraInfo3Text, viewModelExtraInfo3Text);
      TextViewBindingAdapter.setText(this.tvNumberInfo, viewModelNumber);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
