/*
 * Keeps a contractor-profit layout in step with a ContractorProfitViewModel and a click Handler.
 * Setters and observable-field callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * view-model fields whose bits are set, re-subscribes to them, and pushes their values into the
 * image and text views. The period text view gets its click listener on the first pass, and each
 * click is routed to whatever handler is current. The constructor has to call invalidateAll last
 * so that the first pass binds everything.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class ViewContractorProfitBindingImpl extends ViewContractorProfitBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that have an id but no bound expression a fixed slot in the bindings array (5
     * and 6), so mapBindings can place them next to the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvOwnMoneyProfitText, 5);
        sViewsWithIds.put(R.id.ownProfitLayout, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image view from slot 2, fed the percent icon through loadImage.
     */
    @NonNull
    public final android.widget.ImageView mboundView2;
    // click callback for the profit period view
    @Nullable
    public final android.view.View.OnClickListener mCallback108;

    /**
     * This is the inflation entry point: mapBindings walks root and fills a 7-slot array (indexes
     * 0 to 6) from view tags and sViewsWithIds, then the array constructor runs.
     */
    public ViewContractorProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix the slot layout: slot 0 is the root ConstraintLayout, slot 2 is the image,
     * slots 1 and 3 to 5 are text views, and slot 6 is the LinearLayout. The parent receives slots
     * 6, 1, 5, 4 and 3 in that order.
     */
    public ViewContractorProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching localFieldId 0
        // to 4 in updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has the lookup tag cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvOwnMoneyProfitPeriod.setTag(null);
        this.tvOwnProfitAmount.setTag(null);
        this.tvOwnProfitPercent.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback108 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        // This call must stay last. It sets bit 0x80, which every mask in executeBindings
        // contains, so the first pass reads all five fields and attaches the click listener.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them. 0x80 on its own is enough, because every read and
     * write mask includes it, so it covers any pending bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row fold into one pass.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, between a setter or field change and the
     * next executeBindings.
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
     * This is the untyped setter used when the layout is inflated. Ids 1 and 11 are the same ids
     * the setters pass to notifyPropertyChanged. Any other id returns false so the caller knows
     * the layout has no such variable. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x20, which no step in executeBindings tests (0xdf leaves it out), so a new
     * handler changes no view. The click callback reads mHandler at click time instead.
     */
    public void setHandler(@Nullable ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is in every per-field mask, so the next pass re-reads all five fields from the new
     * model and moves each observer registration onto them. With null, every value becomes null
     * and the registrations are dropped.
     */
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Runs when a registered ObservableField fires. localFieldId is the slot given to
     * updateRegistration: 0 icon, 1 percent, 2 profit, 3 color, 4 period. An unknown slot returns
     * false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnProfitPercentIcon((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnProfitPercent((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 2 :
                return onChangeViewModelOwnProfit((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 3 :
                return onChangeViewModelOwnProfitColor((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource>) object, fieldId);
            case 4 :
                return onChangeViewModelOwnProfitPeriod((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole field changed, which is what ObservableField.set reports. Only
     * then is bit 0x1 marked and true returned, so a rebind follows. The four handlers below keep
     * the same rule with bits 0x2, 0x4, 0x8 and 0x10.
     */
    public final boolean onChangeViewModelOwnProfitPercentIcon(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> ViewModelOwnProfitPercentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitPercent(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfitPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfit(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelOwnProfitColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitPeriod(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfitPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The snapshot and reset of mDirtyFlags happen together under the lock. A change that arrives
     * while views are being updated therefore sets fresh bits and causes another pass instead of
     * being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.ui.binding.sources.image.ImageSource viewModelOwnProfitPercentIconGet = null;
        ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnProfitPercentGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnProfitGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnProfitPeriod = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelOwnProfitColorGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> viewModelOwnProfitColor = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> viewModelOwnProfitPercentIcon = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnProfitPercent = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnProfit = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnProfitPeriodGet = null;

        // 0xdf is every bit except the handler's 0x20, so a pass caused only by setHandler skips
        // all reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // Each read block uses the same mask as its matching view update below, so a value is
            // written only after it has been read. Example: the ownProfit field fires and the
            // flags become 0x4. Only the 0xc4 block runs, and only tvOwnProfitAmount is updated at
            // the 0xc4 step.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.ownProfitPercentIcon
                    viewModelOwnProfitPercentIcon = null;
                if (viewModel != null) {
                    // read viewModel.ownProfitPercentIcon
                    viewModelOwnProfitPercentIcon = viewModel.getOwnProfitPercentIcon();
                }
                // Moves the slot-0 listener to the current field, or drops it when the field is
                // null, so changes in a replaced view model no longer mark this binding dirty.
                updateRegistration(0, viewModelOwnProfitPercentIcon);
                if (viewModelOwnProfitPercentIcon != null) {
                    // read viewModel.ownProfitPercentIcon.get()
                    viewModelOwnProfitPercentIconGet = viewModelOwnProfitPercentIcon.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.ownProfitPercent
                    viewModelOwnProfitPercent = null;
                if (viewModel != null) {
                    // read viewModel.ownProfitPercent
                    viewModelOwnProfitPercent = viewModel.getOwnProfitPercent();
                }
                updateRegistration(1, viewModelOwnProfitPercent);
                if (viewModelOwnProfitPercent != null) {
                    // read viewModel.ownProfitPercent.get()
                    viewModelOwnProfitPercentGet = viewModelOwnProfitPercent.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.ownProfit
                    viewModelOwnProfit = null;
                if (viewModel != null) {
                    // read viewModel.ownProfit
                    viewModelOwnProfit = viewModel.getOwnProfit();
                }
                updateRegistration(2, viewModelOwnProfit);
                if (viewModelOwnProfit != null) {
                    // read viewModel.ownProfit.get()
                    viewModelOwnProfitGet = viewModelOwnProfit.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.ownProfitColor
                    viewModelOwnProfitColor = null;
                if (viewModel != null) {
                    // read viewModel.ownProfitColor
                    viewModelOwnProfitColor = viewModel.getOwnProfitColor();
                }
                updateRegistration(3, viewModelOwnProfitColor);
                if (viewModelOwnProfitColor != null) {
                    // read viewModel.ownProfitColor.get()
                    viewModelOwnProfitColorGet = viewModelOwnProfitColor.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.ownProfitPeriod
                    viewModelOwnProfitPeriod = null;
                if (viewModel != null) {
                    // read viewModel.ownProfitPeriod
                    viewModelOwnProfitPeriod = viewModel.getOwnProfitPeriod();
                }
                updateRegistration(4, viewModelOwnProfitPeriod);
                if (viewModelOwnProfitPeriod != null) {
                    // read viewModel.ownProfitPeriod.get()
                    viewModelOwnProfitPeriodGet = viewModelOwnProfitPeriod.get();
                }
            }
        }
        // A null icon, coming from a null view model or a null field value, is still passed to
        // loadImage.
        if ((dirtyFlags & 0xc1L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.loadImage(this.mboundView2, viewModelOwnProfitPercentIconGet);
        }
        // Only the first pass, or a pass after invalidateAll, carries 0x80, so the listener is set
        // once and not on every data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvOwnMoneyProfitPeriod.setOnClickListener(mCallback108);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnMoneyProfitPeriod, viewModelOwnProfitPeriodGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnProfitAmount, viewModelOwnProfitGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnProfitAmount, viewModelOwnProfitColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnProfitPercent, viewModelOwnProfitPercentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;
        // mHandler
        ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel.Handler mHandler = this.mHandler;
        // mHandler.onContractorProfitPeriodClick()



        mHandlerJavaLangObjectNull = (mHandler) != (null);
        // sourceId is not checked, because the only listener made here uses id 1. With no handler
        // set, a click does nothing, and the local copy keeps a concurrent setHandler(null) from
        // causing a NullPointerException between the check and the call.
        if (mHandlerJavaLangObjectNull) {


            mHandler.onContractorProfitPeriodClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ownProfitPercentIcon
        flag 1 (0x2L): viewModel.ownProfitPercent
        flag 2 (0x4L): viewModel.ownProfit
        flag 3 (0x8L): viewModel.ownProfitColor
        flag 4 (0x10L): viewModel.ownProfitPeriod
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
