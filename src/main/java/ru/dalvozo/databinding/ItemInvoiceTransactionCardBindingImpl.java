/*
 * Binds an InvoiceTransactionInfoViewModel to the invoice card views located by mapBindings.
 * setViewModel, invalidateAll and whole-value changes of the model's isPaymentOpen
 * ObservableBoolean each set a bit in mDirtyFlags and request a rebind. executeBindings then takes
 * and clears those bits and uses them to choose which views to refresh. Bit 0x2 (new model) or 0x4
 * (invalidate all) re-reads every model getter, while bit 0x1 alone refreshes only the payment
 * open/closed state: two backgrounds, the payment tags and the payment detail views. Each shown
 * method that touches mDirtyFlags does so inside synchronized(this), so a setter on one thread and
 * a binding pass on another see whole bit sets.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class ItemInvoiceTransactionCardBindingImpl extends ItemInvoiceTransactionCardBinding  {

  /**
   * No included layouts, so no part of this card is bound through a nested binding.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to fixed slots in the bindings array for views found by id rather than by
   * binding tag. Here cvInvoice goes to slot 36, invoiceAmountBarrier to 37 and
   * tvPaymentTransactionName to 38, matching the casts in the three-argument constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvInvoice, 36);
    sViewsWithIds.put(R.id.invoiceAmountBarrier, 37);
    sViewsWithIds.put(R.id.tvPaymentTransactionName, 38);
  }
  /**
   * Starts with all bits set, so the binding counts as pending until the constructor's
   * invalidateAll narrows it to 0x4.
   */
  public long mDirtyFlags = -1L;
  /**
   * The root layout and the views in slots 2, 3, 5 and 33 have no field in the base class, so they
   * are kept here for executeBindings, which passes them to isViewNotGone.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView2;
  @NonNull
  public final android.widget.ImageView mboundView3;
  @NonNull
  public final android.widget.Space mboundView33;
  @NonNull
  public final android.widget.ImageView mboundView5;

  /**
   * Inflation path: mapBindings walks root and fills a 39-slot array (indices 0 to 38) with the
   * views, which the next constructor unpacks.
   */
  public ItemInvoiceTransactionCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }
  /**
   * Passes 1 as the local field count because one observable, the model's isPaymentOpen, is
   * tracked in registration slot 0. The bindings indices handed to super must follow the base
   * constructor's parameter order, so swapping two casts binds values to the wrong views or throws
   * ClassCastException.
   */
  public ItemInvoiceTransactionCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (com.google.android.material.chip.ChipGroup) bindings[28]
        , (com.google.android.material.chip.ChipGroup) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[36]
        , (androidx.constraintlayout.widget.Barrier) bindings[37]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.Space) bindings[21]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[34]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[35]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[8]
        );
    // Clears the lookup tag each tagged view carried, so it is not left on the views after
    // mapping. The three id-mapped views in slots 36 to 38 are not touched here.
    this.cardColorDivider.setTag(null);
    this.cardColorDividerPayment.setTag(null);
    this.clPayment.setTag(null);
    this.cpPaymentTags.setTag(null);
    this.cpTags.setTag(null);
    this.ivPaymentReceiver.setTag(null);
    this.ivPaymentVerificationStatus.setTag(null);
    this.ivReceiver.setTag(null);
    this.ivServiceItems.setTag(null);
    this.ivShowPayment.setTag(null);
    this.ivVerificationStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView33 = (android.widget.Space) bindings[33];
    this.mboundView33.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.paymentSpace.setTag(null);
    this.tvBillInfo.setTag(null);
    this.tvDate.setTag(null);
    this.tvDescription.setTag(null);
    this.tvDividendAmount.setTag(null);
    this.tvDividendDescription.setTag(null);
    this.tvFrom.setTag(null);
    this.tvHidePayment.setTag(null);
    this.tvMainAmount.setTag(null);
    this.tvPaymentDate.setTag(null);
    this.tvPaymentDescription.setTag(null);
    this.tvPaymentFrom.setTag(null);
    this.tvPaymentProjectInfo.setTag(null);
    this.tvPaymentTo.setTag(null);
    this.tvPaymentTransactionMain.setTag(null);
    this.tvProfitability.setTag(null);
    this.tvProjectInfo.setTag(null);
    this.tvTax.setTag(null);
    this.tvTo.setTag(null);
    this.tvTransactionName.setTag(null);
    // Attaches this binding to the root view, and invalidateAll then schedules the first full
    // bind.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns rather than ORs the flags. 0x4 alone passes both the 0x6 and 0x7 masks in
   * executeBindings, so it forces a full re-read of the model and a refresh of both view groups.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any of the 0x1, 0x2 or 0x4 bits remain. executeBindings zeroes them
   * at its start, so this returns false once a pass has begun, unless a new change arrives.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets a variable by its binding id. Any id other than the view model's returns false, so
   * callers can tell the variable is not part of this layout. A non-null object of another type
   * passed with id 11 fails the cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 11 is the binding id of the viewModel variable
    if (11 == variableId) {
      setViewModel((ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  /**
   * Called when a registered observable fires. Local field 0 is the isPaymentOpen
   * ObservableBoolean registered in executeBindings. Other ids return false, meaning no rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelIsPaymentOpen(((androidx.databinding.ObservableBoolean) object), fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 only for a whole-value change (fieldId 0). Returning true lets the framework
   * schedule a rebind, and that pass refreshes only the payment-state views because 0x1 misses the
   * 0x6 mask.
   */
  public final boolean onChangeViewModelIsPaymentOpen(androidx.databinding.ObservableBoolean ViewModelIsPaymentOpen, int fieldId) {
    // 0 is the id for a change of the whole observable
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Example: after setViewModel the snapshot is 0x2, so the 0x6 path reads all getters and the 0x7
   * path reads isPaymentOpen. If only isPaymentOpen later toggles, the snapshot is 0x1 and only
   * the 0x7 paths run, leaving texts, icons and alpha as last set.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the flags under the lock. A change that arrives while the views are being
    // updated then sets fresh bits and gets its own later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Every local starts as null or false. A null model therefore leaves all sources null and all
    // model-read flags false when they are pushed to the views.
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelBillInfo = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelMainAmount = null;
    ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelMainColor = null;
    ru.dalvozo.ui.binding.sources.image.ImageSource viewModelTransactionColor = null;
    boolean viewModelHasServices = false;
    ru.dalvozo.ui.binding.sources.image.ImageSource viewModelReceiverIcon = null;
    boolean viewModelHasQrPending = false;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelDate = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelDividendAmount = null;
    ru.dalvozo.ui.binding.sources.image.ImageSource viewModelVerificationStatusIcon = null;
    ru.dalvozo.ui.binding.sources.image.ImageSource viewModelPaymentVerificationStatusIcon = null;
    boolean viewModelShowPaymentIconViewGONEViewVISIBLE = false;
    android.graphics.drawable.Drawable clPaymentAndroidDrawableRoundedWhiteButtonBgClPaymentAndroidDrawableRoundedWhiteBottomButtonBg = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelPaymentDate = null;
    android.graphics.drawable.Drawable cardColorDividerPaymentAndroidDrawableBgStartOpenPaymentCardColorDividerPaymentAndroidDrawableBgStartClosedPayment = null;
    float viewModelPaymentAlphaFloat062F10F = 0;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelTransactionName = null;
    ru.dalvozo.ui.binding.sources.image.ImageSource viewModelPaymentReceiverIcon = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelTo = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelTax = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelProfitabilityAmount = null;
    boolean viewModelHasPayment = false;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelPaymentMainAmount = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelPaymentTo = null;
    boolean viewModelShowPaymentTags = false;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelPaymentDescription = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelPaymentProjectName = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelFrom = null;
    boolean viewModelHasQrReady = false;
    boolean viewModelIsPaymentAlpha = false;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelDescription = null;
    boolean viewModelHasDividendDescription = false;
    boolean viewModelHasTags = false;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelPaymentFrom = null;
    ru.dalvozo.ui.binding.sources.text.TextSource viewModelProjectName = null;
    boolean viewModelPaymentOpen = false;
    boolean viewModelHasPaymentTags = false;
    boolean viewModelHasPhotos = false;
    androidx.databinding.ObservableBoolean viewModelIsPaymentOpen1 = null;
    // Reads the field once, so the whole pass works on one model even if setViewModel replaces it
    // meanwhile.
    ru.dalvozo.presentation.transactions.transactions.transactionlist.InvoiceTransactionInfoViewModel viewModel = mViewModel;

        // 0x7 covers all three change bits. When the snapshot is zero, no view is updated in this
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // Model-wide values are read only for a new model (0x2) or a full invalidate (0x4).
            // This step also derives two values. The flag for tvDividendDescription is true unless
            // getDividendAmount returned the very TextSourceFabric.HIDE object (a reference test,
            // not equals). The clPayment alpha is 0.62 when hasPaymentAlpha is true and 1.0
            // otherwise.
            if ((dirtyFlags & 0x6L) != 0) {

                // With a null model none of these getters run, and the defaults above stay in
                // place.
                if (viewModel != null) {
                    // read viewModel.contractorFrom
                    viewModelFrom = viewModel.getContractorFrom();
                    // read viewModel.hasServices
                    viewModelHasServices = viewModel.hasServices();
                    // read viewModel.hasQrPending
                    viewModelHasQrPending = viewModel.hasQrPending();
                    // read viewModel.taxAmount
                    viewModelTax = viewModel.getTaxAmount();
                    // read viewModel.transactionName
                    viewModelTransactionName = viewModel.getTransactionName();
                    // read viewModel.paymentMainAmount
                    viewModelPaymentMainAmount = viewModel.getPaymentMainAmount();
                    // read viewModel.contractorTo
                    viewModelTo = viewModel.getContractorTo();
                    // read viewModel.paymentContractorTo
                    viewModelPaymentTo = viewModel.getPaymentContractorTo();
                    // read viewModel.transactionColor
                    viewModelTransactionColor = viewModel.getTransactionColor();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read viewModel.profitabilityAmount
                    viewModelProfitabilityAmount = viewModel.getProfitabilityAmount();
                    // read viewModel.mainAmount
                    viewModelMainAmount = viewModel.getMainAmount();
                    // read viewModel.paymentDescription
                    viewModelPaymentDescription = viewModel.getPaymentDescription();
                    // read viewModel.projectName
                    viewModelProjectName = viewModel.getProjectName();
                    // read viewModel.paymentReceiverIcon
                    viewModelPaymentReceiverIcon = viewModel.getPaymentReceiverIcon();
                    // read viewModel.verificationStatusIcon
                    viewModelVerificationStatusIcon = viewModel.getVerificationStatusIcon();
                    // read viewModel.dividendAmount
                    viewModelDividendAmount = viewModel.getDividendAmount();
                    // read viewModel.paymentDate
                    viewModelPaymentDate = viewModel.getPaymentDate();
                    // read viewModel.hasPhotos
                    viewModelHasPhotos = viewModel.hasPhotos();
                    // read viewModel.billInfo
                    viewModelBillInfo = viewModel.getBillInfo();
                    // read viewModel.paymentProjectName
                    viewModelPaymentProjectName = viewModel.getPaymentProjectName();
                    // read viewModel.hasQrReady
                    viewModelHasQrReady = viewModel.hasQrReady();
                    // read viewModel.hasPayment
                    viewModelHasPayment = viewModel.hasPayment();
                    // read viewModel.paymentVerificationStatusIcon
                    viewModelPaymentVerificationStatusIcon = viewModel.getPaymentVerificationStatusIcon();
                    // read viewModel.mainColor
                    viewModelMainColor = viewModel.getMainColor();
                    // read viewModel.hasPaymentAlpha
                    viewModelIsPaymentAlpha = viewModel.hasPaymentAlpha();
                    // read viewModel.paymentContractorFrom
                    viewModelPaymentFrom = viewModel.getPaymentContractorFrom();
                    // read viewModel.hasTags
                    viewModelHasTags = viewModel.hasTags();
                    // read viewModel.receiverIcon
                    viewModelReceiverIcon = viewModel.getReceiverIcon();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    if (viewModelIsPaymentAlpha) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read TextSourceFabric.HIDE
                viewModelHasDividendDescription = (viewModelDividendAmount) != (ru.dalvozo.ui.binding.sources.text.TextSourceFabric.HIDE);
                // read viewModelIsPaymentAlpha ? 0.62f : 1.0f
                viewModelPaymentAlphaFloat062F10F = ((viewModelIsPaymentAlpha) ? (0.62f) : (1.0f));
            }

            // hasPaymentTags and isPaymentOpen are read on any change bit, including 0x1, because
            // they decide the payment-state views refreshed below.
            if (viewModel != null) {
                // read viewModel.hasPaymentTags
                viewModelHasPaymentTags = viewModel.hasPaymentTags();
                // read viewModel.isPaymentOpen
                viewModelIsPaymentOpen1 = viewModel.isPaymentOpen();
            }
            // Moves the slot 0 listener to the current model's observable and drops the one from a
            // previous model. With a null model or null observable nothing stays registered, so
            // toggles on an old model do not trigger this binding.
            updateRegistration(0, viewModelIsPaymentOpen1);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelHasPaymentTags) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // With no observable the payment counts as closed. The open state then picks the
            // backgrounds: bg_start_open_payment and rounded_white_button_bg when open,
            // bg_start_closed_payment and rounded_white_bottom_button_bg when closed. The
            // show-payment flag is set to its negation.
            if (viewModelIsPaymentOpen1 != null) {
                // read viewModel.isPaymentOpen.get()
                viewModelPaymentOpen = viewModelIsPaymentOpen1.get();
            }

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPaymentOpen) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }

            // read viewModel.isPaymentOpen ? @drawable/bg_start_open_payment : @drawable/bg_start_closed_payment
            cardColorDividerPaymentAndroidDrawableBgStartOpenPaymentCardColorDividerPaymentAndroidDrawableBgStartClosedPayment = viewModelPaymentOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(cardColorDividerPayment.getContext(), R.drawable.bg_start_open_payment) : androidx.appcompat.content.res.AppCompatResources.getDrawable(cardColorDividerPayment.getContext(), R.drawable.bg_start_closed_payment);
            // read !viewModel.isPaymentOpen
            viewModelShowPaymentIconViewGONEViewVISIBLE = !viewModelPaymentOpen;
            // read viewModel.isPaymentOpen ? @drawable/rounded_white_button_bg : @drawable/rounded_white_bottom_button_bg
            clPaymentAndroidDrawableRoundedWhiteButtonBgClPaymentAndroidDrawableRoundedWhiteBottomButtonBg = viewModelPaymentOpen ? androidx.appcompat.content.res.AppCompatResources.getDrawable(clPayment.getContext(), R.drawable.rounded_white_button_bg) : androidx.appcompat.content.res.AppCompatResources.getDrawable(clPayment.getContext(), R.drawable.rounded_white_bottom_button_bg);
        }

        // payment tags are shown only while the payment is open
        viewModelShowPaymentTags = ((dirtyFlags & 0x7L) != 0) ? (viewModelHasPaymentTags ? viewModelPaymentOpen : false) : false;

        // Pushes the model-wide values. This is skipped when only 0x1 is set, since none of these
        // values depend on isPaymentOpen.
        if ((dirtyFlags & 0x6L) != 0) {

            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.cardColorDivider, viewModelTransactionColor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.clPayment, viewModelHasPayment);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.cpTags, viewModelHasTags);
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivPaymentReceiver, viewModelPaymentReceiverIcon);
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivPaymentVerificationStatus, viewModelPaymentVerificationStatusIcon);
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivReceiver, viewModelReceiverIcon);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivServiceItems, viewModelHasServices);
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivVerificationStatus, viewModelVerificationStatusIcon);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView2, viewModelHasQrReady);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView3, viewModelHasQrPending);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView5, viewModelHasPhotos);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvBillInfo, viewModelBillInfo);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDate, viewModelDate);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDescription, viewModelDescription);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvDividendAmount, viewModelDividendAmount);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvDividendDescription, viewModelHasDividendDescription);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvFrom, viewModelFrom);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvMainAmount, viewModelMainAmount);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvMainAmount, viewModelMainColor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPaymentDate, viewModelPaymentDate);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPaymentDescription, viewModelPaymentDescription);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPaymentFrom, viewModelPaymentFrom);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPaymentProjectInfo, viewModelPaymentProjectName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPaymentTo, viewModelPaymentTo);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPaymentTransactionMain, viewModelPaymentMainAmount);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvProfitability, viewModelProfitabilityAmount);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvProjectInfo, viewModelProjectName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvTax, viewModelTax);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvTo, viewModelTo);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvTransactionName, viewModelTransactionName);
            // setAlpha exists from API level 11, so the dimming of clPayment applies only on such
            // builds. It sits under the 0x6 mask, so a bare isPaymentOpen toggle leaves alpha
            // unchanged.
            if (getBuildSdkInt() >= 11) {
                this.clPayment.setAlpha(viewModelPaymentAlphaFloat062F10F);
            }
        }
        // Applies the open/closed state. When open, the payment receiver icon, paymentSpace,
        // tvHidePayment and the payment date, description, from, project and to fields get true,
        // while ivShowPayment and the Space in slot 33 get false. When closed, both groups are
        // reversed. cpPaymentTags gets true only when the payment is open and has tags.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.cardColorDividerPayment, cardColorDividerPaymentAndroidDrawableBgStartOpenPaymentCardColorDividerPaymentAndroidDrawableBgStartClosedPayment);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clPayment, clPaymentAndroidDrawableRoundedWhiteButtonBgClPaymentAndroidDrawableRoundedWhiteBottomButtonBg);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.cpPaymentTags, viewModelShowPaymentTags);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivPaymentReceiver, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivShowPayment, viewModelShowPaymentIconViewGONEViewVISIBLE);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView33, viewModelShowPaymentIconViewGONEViewVISIBLE);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.paymentSpace, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvHidePayment, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPaymentDate, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPaymentDescription, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPaymentFrom, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPaymentProjectInfo, viewModelPaymentOpen);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvPaymentTo, viewModelPaymentOpen);
        }
    }
}
