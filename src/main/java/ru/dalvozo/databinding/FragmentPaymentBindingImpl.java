/*
 * Connects the payment form to a PaymentViewModel and a Handler. The constructor maps the root
 * into an 18-slot array, binds the two wallet sub-layouts, clears view tags, builds seven click
 * listeners and calls invalidateAll. setViewModel, setHandler and the four watched observables
 * each set a bit in mDirtyFlags. executeBindings takes and clears those bits, re-reads every value
 * from the view model, re-registers the observables and writes only the views whose mask matches.
 * Taps go through _internalCallbackOnClick to whichever handler is current.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;
import ru.dalvozo.generated.callback.OnClickListener;

public class FragmentPaymentBindingImpl extends FragmentPaymentBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only views with no bound expression are listed, in slots 12 to 17; slots 1 to 11 are not
     * here, and the constructor reads those views from their slots and clears their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.svContent, 14);
        sViewsWithIds.put(R.id.contractorFrom, 15);
        sViewsWithIds.put(R.id.contractorTo, 16);
        sViewsWithIds.put(R.id.etDescription, 17);
    }
    /**
     * Seven listeners, each built with this binding and a number from 1 to 7 that selects a case
     * in _internalCallbackOnClick.
     */
    @NonNull
    public final android.view.View.OnClickListener mCallback1;
    @NonNull
    public final android.view.View.OnClickListener mCallback2;
    @NonNull
    public final android.view.View.OnClickListener mCallback3;
    @NonNull
    public final android.view.View.OnClickListener mCallback4;
    @NonNull
    public final android.view.View.OnClickListener mCallback5;
    @NonNull
    public final android.view.View.OnClickListener mCallback6;
    @NonNull
    public final android.view.View.OnClickListener mCallback7;

    // 0x1: viewModel.getDateText, 0x2: viewModel.areTagsChoosen, 0x4: viewModel.hasPhotos, 0x8: viewModel.isLoading, 0x10: handler, 0x20: viewModel, 0x40: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array, covering slots 0 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 dateText, 1 areTagsChoosen, 2 hasPhotos, 3 isLoading, matching
        // updateRegistration and onFieldChange. Slots 15 and 16 go through DataBindingUtil.bind so
        // contractorFrom and contractorTo are bindings of their own layouts.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[7]
            , (ru.dalvozo.databinding.LayoutSelectContractorWalletBinding) androidx.databinding.DataBindingUtil.bind((android.view.View) bindings[15])
            , (ru.dalvozo.databinding.LayoutSelectContractorWalletBinding) androidx.databinding.DataBindingUtil.bind((android.view.View) bindings[16])
            , (com.google.android.material.chip.ChipGroup) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        this.ivInfo.setTag(null);
        this.ivDelete.setTag(null);
        this.tvDate.setTag(null);
        this.etProject.setTag(null);
        this.tvAddTag.setTag(null);
        this.layoutAddPhoto.setTag(null);
        this.btnCreate.setTag(null);
        this.etAmount.setTag(null);
        this.cpTags.setTag(null);
        this.photoList.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The listeners are created before invalidateAll, because the pass it schedules is what
        // attaches them.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is part of every mask in executeBindings, so a full invalidation rewrites every
            // view and reattaches the click listeners.
            mDirtyFlags = 0x40L;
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
        // Id 1 sets the handler and id 11 the view model; any other id returns false.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings tests 0x10, so the rebind this requests writes no view;
            // the handler takes effect because the click callbacks read mHandler when tapped.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.payment.PaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every state mask (0x60, 0x61, 0x62, 0x64, 0x68) but not in the 0x40 test,
            // so a new view model refreshes text, enabled states, nested bindings and visibilities
            // without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 map in order to bits 0x1, 0x2, 0x4 and 0x8. fieldId is not checked, so any
        // notification from a watched observable marks it dirty; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            case 3 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared together under the lock, so a change during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
        ru.dalvozo.presentation.transactions.payment.PaymentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> value0Observable = null;
        java.lang.String value0 = null;
        // All eight values are read on each pass, whatever bits are set; the flag tests further
        // down decide only which views are written. A null view model leaves each value at null or
        // false.
        if (viewModel != null) {
            value0Observable = viewModel.getDateText();
        }
        // Registered even when null, so slot 0 follows the dateText observable of the current view
        // model.
        updateRegistration(0, value0Observable);
        if (value0Observable != null) {
            value0 = value0Observable.get();
        }
        boolean value1 = false;
        if (viewModel != null) {
            // canSelectDate, canChangeAmount and canSelectProject return plain booleans, not
            // observables, so a change in them reaches the views only when the view model is set
            // again or everything is invalidated (mask 0x60).
            value1 = viewModel.canSelectDate();
        }
        boolean value2 = false;
        if (viewModel != null) {
            value2 = viewModel.canChangeAmount();
        }
        boolean value3 = false;
        if (viewModel != null) {
            value3 = viewModel.canSelectProject();
        }
        ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel value4 = null;
        if (viewModel != null) {
            value4 = viewModel.getContractorFromViewModel();
        }
        ru.dalvozo.presentation.contractors.wallet.SelectContractorWalletViewModel value5 = null;
        if (viewModel != null) {
            value5 = viewModel.getContractorToViewModel();
        }
        androidx.databinding.ObservableBoolean value6Observable = null;
        boolean value6 = false;
        if (viewModel != null) {
            value6Observable = viewModel.areTagsChoosen();
        }
        updateRegistration(1, value6Observable);
        if (value6Observable != null) {
            value6 = value6Observable.get();
        }
        androidx.databinding.ObservableBoolean value7Observable = null;
        boolean value7 = false;
        if (viewModel != null) {
            value7Observable = viewModel.hasPhotos();
        }
        updateRegistration(2, value7Observable);
        if (value7Observable != null) {
            value7 = value7Observable.get();
        }
        androidx.databinding.ObservableBoolean value8Observable = null;
        boolean value8 = false;
        if (viewModel != null) {
            value8Observable = viewModel.isLoading();
        }
        updateRegistration(3, value8Observable);
        if (value8Observable != null) {
            value8 = value8Observable.get();
        }
        // 0x61 is 0x40|0x20|0x1. If only dateText changes, dirtyFlags is 0x1: 0x1 & 0x61 is
        // nonzero so tvDate's text is rewritten, while 0x1 & 0x60 is 0 and the enabled states and
        // nested bindings are skipped.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, value0);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.tvDate.setEnabled(value1);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.etAmount.setEnabled(value2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.etProject.setEnabled(value3);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Hands each child binding its own view model; with no PaymentViewModel both children
            // receive null.
            this.contractorFrom.setViewModel(value4);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.contractorTo.setViewModel(value5);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The chip group shows only when tags are chosen; false, including a missing view
            // model, gives GONE, which also frees its space.
            this.cpTags.setVisibility(value6 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.photoList.setVisibility(value7 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // 0x68 adds the isLoading bit; the progress bar is VISIBLE while loading and GONE
            // otherwise.
            this.progressBar.setVisibility(value8 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners are attached only on a full invalidation, which the constructor triggers;
            // they need no reattaching because each looks up mHandler at tap time.
            this.ivInfo.setOnClickListener(mCallback1);
            this.ivDelete.setOnClickListener(mCallback2);
            this.tvDate.setOnClickListener(mCallback3);
            this.etProject.setOnClickListener(mCallback4);
            this.tvAddTag.setOnClickListener(mCallback5);
            this.layoutAddPhoto.setOnClickListener(mCallback6);
            this.btnCreate.setOnClickListener(mCallback7);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each sourceId is the number its listener was built with: 1 ivInfo, 2 ivDelete, 3 tvDate,
        // 4 etProject, 5 tvAddTag, 6 layoutAddPhoto, 7 btnCreate. The handler is read fresh for
        // each tap; with none set, or an unknown id, the tap does nothing.
        switch(sourceId) {
            case 1: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onInfoClick();
                }
                break;
            }
            case 2: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onRemoveClick();
                }
                break;
            }
            case 3: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onDateClick();
                }
                break;
            }
            case 4: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onSelectProjectClick();
                }
                break;
            }
            case 5: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseTagsClick();
                }
                break;
            }
            case 6: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onAddImageClick();
                }
                break;
            }
            case 7: {
                ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onCreateClick();
                }
                break;
            }
        }
    }
}
