/*
 * Drives the bill screen from a ProjectBillViewModel: text sources for the bill name, the tax and
 * profit percents and the two receiver counts, plus visibility of the old-bill label and the edit,
 * delete and share icons. setViewModel, and changes in the view model's two ObservableBoolean
 * fields, set bits in mDirtyFlags. executeBindings then takes and clears those bits and refreshes
 * only the views whose bits are set. All reads happen first and all view writes afterwards, so
 * each write uses values read in the same pass.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.presentation.bill.billinfo.ProjectBillViewModel;
import ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;
import ru.dalvozo.ui.binding.sources.text.TextSource;

public class FragmentProjectBillBindingImpl extends FragmentProjectBillBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final android.widget.FrameLayout mboundView0;

  // 0x1: viewModel.isOwnerOrManager, 0x2: viewModel.isPartner, 0x4: viewModel,
  // 0x8: invalidate all
  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the four views with no bound expression are found by id. Slots 1 to 9 hold the views
    // this binding writes to, and the constructor clears their tags once they are mapped.
    sViewsWithIds.put(R.id.ivBack, 10);
    sViewsWithIds.put(R.id.etSearch, 11);
    sViewsWithIds.put(R.id.transactionList, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
  }

  public FragmentProjectBillBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  public FragmentProjectBillBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The count 2 reserves local field ids 0 and 1, which executeBindings registers for
    // isOwnerOrManager and isPartner and which onFieldChange turns into flags 0x1 and 0x2.
    super(bindingComponent, root, 2
        , (android.widget.EditText) bindings[11]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ProgressBar) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvBillName.setTag(null);
    this.tvOldBill.setTag(null);
    this.tvTaxPercent.setTag(null);
    this.tvProfitPercent.setTag(null);
    this.tvDividendReceivers.setTag(null);
    this.tvProfitabilityReceivers.setTag(null);
    this.ivEdit.setTag(null);
    this.ivDelete.setTag(null);
    this.ivShare.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 lies inside all three masks 0xc, 0xd and 0xe, so the next pass re-reads and rewrites
        // every bound view.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 11 is accepted, the same id setViewModel announces through notifyPropertyChanged;
    // any other id returns false and changes nothing.
    if (11 == variableId) {
      setViewModel((ProjectBillViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ProjectBillViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 also lies in every mask, so swapping the view model reruns all three blocks and
      // re-registers both ObservableBooleans.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeField(0x1L, fieldId);
      case 1 :
        // Example: a change in isPartner arrives as local field 1 and sets 0x2, so the next pass
        // runs only the blocks masked with 0xe and only ivShare is updated.
        return onChangeField(0x2L, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, the whole-value change an ObservableBoolean reports, sets the bit; returning
   * true asks ViewDataBinding for a rebind.
   */
  private boolean onChangeField(long flag, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= flag;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
      // for another pass instead of being wiped out.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so every read in this pass uses the same view model; when it is null, the
    // defaults below stand: null text sources and false flags.
    ProjectBillViewModel viewModel = mViewModel;
    TextSource viewModelBillName = null;
    TextSource viewModelTaxPercent = null;
    TextSource viewModelProfitPercent = null;
    TextSource viewModelDividendReceiversNumber = null;
    TextSource viewModelProfitabilityReceiversNumber = null;
    boolean viewModelIsOldBill = false;
    ObservableBoolean viewModelIsOwnerOrManager = null;
    boolean viewModelIsOwnerOrManagerGet = false;
    ObservableBoolean viewModelIsPartner = null;
    boolean viewModelIsPartnerGet = false;

    if ((dirtyFlags & 0xcL) != 0) {
      if (viewModel != null) {
        viewModelBillName = viewModel.getBillName();
        viewModelTaxPercent = viewModel.getTaxPercent();
        viewModelProfitPercent = viewModel.getProfitPercent();
        viewModelDividendReceiversNumber = viewModel.getDividendReceiversNumber();
        viewModelProfitabilityReceiversNumber = viewModel.getProfitabilityReceiversNumber();
        viewModelIsOldBill = viewModel.isOldBill();
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
      if (viewModel != null) {
        // read viewModel.isOwnerOrManager
        viewModelIsOwnerOrManager = viewModel.isOwnerOrManager();
      }
      // Registering under id 0 even with a null value replaces the ObservableBoolean watched
      // before, so one left over from a previous view model stops reaching onFieldChange.
      updateRegistration(0, viewModelIsOwnerOrManager);
      if (viewModelIsOwnerOrManager != null) {
        viewModelIsOwnerOrManagerGet = viewModelIsOwnerOrManager.get();
      }
    }
    if ((dirtyFlags & 0xeL) != 0) {
      if (viewModel != null) {
        // read viewModel.isPartner
        viewModelIsPartner = viewModel.isPartner();
      }
      updateRegistration(1, viewModelIsPartner);
      if (viewModelIsPartner != null) {
        viewModelIsPartnerGet = viewModelIsPartner.get();
      }
    }
    // batch finished
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapters.setTextFromTextSource(this.tvBillName, viewModelBillName);
      TextViewBindingAdapters.setTextFromTextSource(this.tvTaxPercent, viewModelTaxPercent);
      TextViewBindingAdapters.setTextFromTextSource(this.tvProfitPercent, viewModelProfitPercent);
      TextViewBindingAdapters.setTextFromTextSource(this.tvDividendReceivers, viewModelDividendReceiversNumber);
      TextViewBindingAdapters.setTextFromTextSource(this.tvProfitabilityReceivers, viewModelProfitabilityReceiversNumber);
      CommonBindingsAdapter.isViewNotGone(this.tvOldBill, viewModelIsOldBill);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      // Edit and delete get the same value in the same block, so they are shown or hidden
      // together.
      CommonBindingsAdapter.isViewNotGone(this.ivEdit, viewModelIsOwnerOrManagerGet);
      CommonBindingsAdapter.isViewNotGone(this.ivDelete, viewModelIsOwnerOrManagerGet);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      CommonBindingsAdapter.isViewNotGone(this.ivShare, viewModelIsPartnerGet);
    }
  }
}
