/*
 * Binds a dashboard variant of the contractor-profit layout to a ContractorProfitViewModel and its
 * Handler. Every input change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then swaps the flags for zero under the lock, fetches just the flagged
 * observable fields, re-registers listeners on them, and writes the results into one image view
 * and the text views. The period text view is wired once to a click listener that forwards to the
 * handler held at click time. invalidateAll at the end of the constructor is what makes the first
 * pass complete.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class ViewContractorProfitOnDashboardBindingImpl extends ViewContractorProfitOnDashboardBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings gets null here.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound value are placed at slots 5 and 6 of the bindings array
     * through this table during mapBindings.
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
     * Image view taken from slot 3, filled with the percent icon by loadImage.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    // click callback for the profit period view
    @Nullable
    public final android.view.View.OnClickListener mCallback179;

    /**
     * Used at inflation: mapBindings scans root and builds a 7-element array (indexes 0 to 6) from
     * view tags plus sViewsWithIds, which the array constructor then unpacks.
     */
    public ViewContractorProfitOnDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root ConstraintLayout, slot 3 the image, slots 1, 2, 4 and 5 are text views,
     * and slot 6 the LinearLayout. The parent gets slots 6, 1, 5, 2 and 4 in that order.
     */
    public ViewContractorProfitOnDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 5 tells the parent how many observable fields can be registered, matching
        // localFieldId 0 to 4 below.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once a view is mapped, its lookup tag is cleared, and the same is done for each bound
        // view.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvOwnMoneyProfitPeriod.setTag(null);
        this.tvOwnProfitAmount.setTag(null);
        this.tvOwnProfitPercent.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback179 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        // Keep this call last: the 0x80 bit it sets is part of every mask in executeBindings, so
        // the first pass reads all fields and installs the click listener.
        invalidateAll();
    }

    /**
     * Overwrites mDirtyFlags with 0x80 rather than adding to it. Because every mask includes 0x80,
     * that single bit already forces a full pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // requestRebind defers executeBindings, so a burst of changes leads to one pass.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit in mDirtyFlags is non-zero.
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
     * Entry for setting variables by id during inflation. Id 1 is the handler and id 11 the view
     * model, the same ids the setters notify. Other ids return false. A mismatched value type
     * fails with ClassCastException.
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
     * Marks bit 0x20. No check in executeBindings looks at it, and 0xdf excludes it, so no view
     * changes. The new handler takes effect at the next click because the callback reads mHandler
     * then.
     */
    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Because 0x40 sits in all five per-field masks, the next pass refetches every field from the
     * new model and moves every registration. A null model leaves every value null and removes the
     * registrations.
     */
    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Dispatches a change from a registered ObservableField by the slot it was registered under: 0
     * icon, 1 percent, 2 profit, 3 color, 4 period. Any other slot is ignored with false.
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
     * Reacts only to fieldId 0, the whole-value change that ObservableField.set sends. It then
     * marks 0x1 and returns true so a rebind is requested. The next four methods do the same with
     * 0x2, 0x4, 0x8 and 0x10.
     */
    private boolean onChangeViewModelOwnProfitPercentIcon(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> ViewModelOwnProfitPercentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnProfitPercent(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfitPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnProfit(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnProfitColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelOwnProfitColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOwnProfitPeriod(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfitPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reading and zeroing mDirtyFlags inside one lock means a change made during this pass sets
     * new bits and leads to another pass instead of being cleared unseen.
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

        // 0xdf covers every bit but the handler bit 0x20, so a handler-only change reads nothing.
        if ((dirtyFlags & 0xdfL) != 0) {


            // The mask on each read block equals the mask on its view update further down, so no
            // view is written from an unread value. Example: with flags 0x8 from a color change,
            // only the 0xc8 block reads and only the 0xc8 update runs.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.ownProfitPercentIcon
                    viewModelOwnProfitPercentIcon = null;
                if (viewModel != null) {
                    // read viewModel.ownProfitPercentIcon
                    viewModelOwnProfitPercentIcon = viewModel.getOwnProfitPercentIcon();
                }
                // Registers slot 0 on the current field, or unregisters it when the field is null,
                // so a field from an old view model stops marking this binding dirty.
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
        // A null icon, from a missing view model or a missing field value, still reaches
        // loadImage.
        if ((dirtyFlags & 0xc1L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.loadImage(this.mboundView3, viewModelOwnProfitPercentIconGet);
        }
        // 0x80 is present only on the first pass or after invalidateAll, so the listener is
        // attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvOwnMoneyProfitPeriod.setOnClickListener(mCallback179);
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
        // mHandler
        ru.dalvozo.presentation.contractors.info.contractorprofit.ContractorProfitViewModel.Handler mHandler = this.mHandler;
        // mHandler != null
        boolean mHandlerJavaLangObjectNull = false;



        mHandlerJavaLangObjectNull = (mHandler) != (null);
        // sourceId is ignored because the single listener is built with id 1. With no handler, the
        // click is dropped, and the local copy means the null check and the call see the same
        // handler.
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
