/*
 * Fills a transaction estimate card from an EstimateTransactionInfoViewModel. The constructor
 * resolves nineteen view slots, hands them to the parent in its parameter order, clears their tags
 * and schedules a first bind through invalidateAll. setViewModel, or setVariable with id 11, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then takes mDirtyFlags under lock, reads
 * the model's getters into locals and passes them to the text, image and visibility adapters. The
 * dividend description is hidden only when the dividend amount is the TextSourceFabric.HIDE
 * instance.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.dalvozo.R;
import ru.dalvozo.presentation.transactions.transactions.transactionlist.EstimateTransactionInfoViewModel;
import ru.dalvozo.ui.binding.adapters.ImageBindingAdapters;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;
import ru.dalvozo.ui.binding.sources.image.ImageSource;
import ru.dalvozo.ui.binding.sources.text.TextSource;
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric;

public class ItemEstimateTransactionCardBindingImpl extends ItemEstimateTransactionCardBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 15 to 18 hold views found by id: the divider, the name text, the receiver icon and the
    // barrier. executeBindings writes none of them.
    sViewsWithIds.put(R.id.cardColorDivider, 15);
    sViewsWithIds.put(R.id.tvTransactionName, 16);
    sViewsWithIds.put(R.id.ivInvoiceReceiver, 17);
    sViewsWithIds.put(R.id.invoiceAmountBarrier, 18);
  }

  /**
   * The photo indicator in slot 9, kept here because the parent has no field for it. Its
   * visibility follows hasPhotos.
   */
  @NonNull
  public final ImageView mboundView9;

  public ItemEstimateTransactionCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots, one more than index 18, which the barrier uses.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public ItemEstimateTransactionCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The card is slot 0, so cvInvoice is also the root view. A local field count of 0 means no
    // model fields are observed.
    super(bindingComponent, root, 0
        , (View) bindings[15]
        , (CardView) bindings[0]
        , (Barrier) bindings[18]
        , (ImageView) bindings[17]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (TextView) bindings[12]
        , (TextView) bindings[6]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[4]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[16]
        );
    // Clears lookup tags only on the bound views. The four views listed in sViewsWithIds are left
    // untouched.
    this.cvInvoice.setTag(null);
    this.ivServiceItems.setTag(null);
    this.ivVerificationStatus.setTag(null);
    this.mboundView9 = (ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvBillInfo.setTag(null);
    this.tvDate.setTag(null);
    this.tvDescription.setTag(null);
    this.tvDividendAmount.setTag(null);
    this.tvDividendDescription.setTag(null);
    this.tvFrom.setTag(null);
    this.tvMainAmount.setTag(null);
    this.tvProfitability.setTag(null);
    this.tvProjectInfo.setTag(null);
    this.tvTax.setTag(null);
    this.tvTo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Overwrites any pending bits with 0x2, which executeBindings handles the same way as
          // 0x1.
          mDirtyFlags = 0x2L;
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
    // Only id 11, the same id setViewModel notifies, is accepted. Other ids return false and are
    // ignored.
    if (11 == variableId) {
      setViewModel((EstimateTransactionInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable EstimateTransactionInfoViewModel ViewModel) {
    // Stored before the dirty bit so the scheduled bind reads this model. Null is allowed and
    // makes executeBindings pass nulls and false to every adapter.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flags together under the lock means a model set during the bind
      // triggers another pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TextSource viewModelDividendAmount = null;
    TextSource viewModelContractorFrom = null;
    EstimateTransactionInfoViewModel viewModel = mViewModel;
    ImageSource viewModelVerificationStatusIcon = null;
    TextSource viewModelBillInfo = null;
    TextSource viewModelTaxAmount = null;
    String viewModelDate = null;
    TextSource viewModelObjectName = null;
    boolean viewModelHasServices = false;
    TextSource viewModelDescription = null;
    TextSource viewModelContractorTo = null;
    TextSource viewModelProfitabilityAmount = null;
    boolean viewModelHasPhotos = false;
    TextSource viewModelMainAmount = null;
    boolean viewModelDividendAmountIsDisplayedBoolean = false;

    if ((dirtyFlags & 0x3L) != 0) {

            // A null model leaves every TextSource and the icon source null, and both has-flags
            // false, so ivServiceItems and the photo indicator are hidden.
            if (viewModel != null) {
              // read viewModel.contractorFrom
              viewModelContractorFrom = viewModel.getContractorFrom();
              // read viewModel.verificationStatusIcon
              viewModelVerificationStatusIcon = viewModel.getVerificationStatusIcon();
              // read viewModel.dividendAmount
              viewModelDividendAmount = viewModel.getDividendAmount();
              // read viewModel.hasServices
              viewModelHasServices = viewModel.hasServices();
              // read viewModel.hasPhotos
              viewModelHasPhotos = viewModel.hasPhotos();
              // read viewModel.billInfo
              viewModelBillInfo = viewModel.getBillInfo();
              // read viewModel.taxAmount
              viewModelTaxAmount = viewModel.getTaxAmount();
              // read viewModel.objectName
              viewModelObjectName = viewModel.getObjectName();
              // read viewModel.contractorTo
              viewModelContractorTo = viewModel.getContractorTo();
              // read viewModel.date
              viewModelDate = viewModel.getDate();
              // read viewModel.description
              viewModelDescription = viewModel.getDescription();
              // read viewModel.profitabilityAmount
              viewModelProfitabilityAmount = viewModel.getProfitabilityAmount();
              // read viewModel.mainAmount
              viewModelMainAmount = viewModel.getMainAmount();
            }

            // read (viewModel.dividendAmount) != (TextSourceFabric.HIDE)
            viewModelDividendAmountIsDisplayedBoolean = (viewModelDividendAmount) != (TextSourceFabric.HIDE);
    }
    // The HIDE test compares references, so only the HIDE instance itself hides
    // tvDividendDescription. A distinct TextSource with the same content leaves it shown.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapters.isViewNotGone(this.ivServiceItems, viewModelHasServices);
      // The verification icon is handed to ImageBindingAdapters.loadImage as an ImageSource. How
      // it is resolved and shown is decided there.
      ImageBindingAdapters.loadImage(this.ivVerificationStatus, viewModelVerificationStatusIcon);
      TextViewBindingAdapters.isViewNotGone(this.mboundView9, viewModelHasPhotos);
      TextViewBindingAdapters.setTextFromTextSource(this.tvBillInfo, viewModelBillInfo);
      // The date is a plain String, so it uses the library's setText rather than the TextSource
      // adapter used by the other texts.
      TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
      TextViewBindingAdapters.setTextFromTextSource(this.tvDescription, viewModelDescription);
      TextViewBindingAdapters.setTextFromTextSource(this.tvDividendAmount, viewModelDividendAmount);
      // tvDividendAmount receives its TextSource either way. Only the description's visibility
      // follows the HIDE check.
      TextViewBindingAdapters.isViewNotGone(this.tvDividendDescription, viewModelDividendAmountIsDisplayedBoolean);
      TextViewBindingAdapters.setTextFromTextSource(this.tvFrom, viewModelContractorFrom);
      TextViewBindingAdapters.setTextFromTextSource(this.tvMainAmount, viewModelMainAmount);
      TextViewBindingAdapters.setTextFromTextSource(this.tvProfitability, viewModelProfitabilityAmount);
      TextViewBindingAdapters.setTextFromTextSource(this.tvProjectInfo, viewModelObjectName);
      TextViewBindingAdapters.setTextFromTextSource(this.tvTax, viewModelTaxAmount);
      TextViewBindingAdapters.setTextFromTextSource(this.tvTo, viewModelContractorTo);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
