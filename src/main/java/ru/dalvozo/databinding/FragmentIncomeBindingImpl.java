/*
 * Binds the income form to an IncomeViewModel and routes its clicks to a Handler. Each pass
 * fetches four observables from the model (date text, object visibility, tag visibility and
 * loading state), registers on them as local fields 0 to 3, and pushes their values into tvDate
 * and three visibility settings. A later change in any of them comes back through onFieldChange,
 * sets its dirty bit and schedules another pass. Nine views share one listener class, each tagged
 * with a source id, and _internalCallbackOnClick maps that id to a Handler method, reading
 * mHandler at click time.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;
import ru.dalvozo.generated.callback.OnClickListener;

public class FragmentIncomeBindingImpl extends FragmentIncomeBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the six views found by id are listed, in slots 13 to 18. Slots 1 to 12 are the
        // bound views found by their layout tags, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.tvTitle, 14);
        sViewsWithIds.put(R.id.ivDelete, 15);
        sViewsWithIds.put(R.id.svContent, 16);
        sViewsWithIds.put(R.id.etAmount, 17);
        sViewsWithIds.put(R.id.etDescription, 18);
    }
    /**
     * Each callback carries its source id, 1 to 9, and forwards clicks to
     * _internalCallbackOnClick. Being final, the same objects are attached again on every
     * invalidate-all pass.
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
    @NonNull
    public final android.view.View.OnClickListener mCallback8;
    @NonNull
    public final android.view.View.OnClickListener mCallback9;

    // 0x1: viewModel.getDateText, 0x2: viewModel.needToShowObject, 0x4: viewModel.hasTags, 0x8: viewModel.isLoading, 0x10: handler, 0x20: viewModel, 0x40: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 covers slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public FragmentIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 4 local fields matches the four updateRegistration slots and the four cases
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the twelve tag-located views after mapping, so the markers no longer
        // sit on them.
        this.ivInfo.setTag(null);
        this.tvDate.setTag(null);
        this.etFrom.setTag(null);
        this.tvChooseContractor.setTag(null);
        this.etObject.setTag(null);
        this.tvChooseObject.setTag(null);
        this.chipObject.setTag(null);
        this.tvAddTag.setTag(null);
        this.btnCreate.setTag(null);
        this.layoutObject.setTag(null);
        this.cpTags.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // The callbacks are built after super() because they need this as their listener. They are
        // attached only in executeBindings, on the pass started by invalidateAll below.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 alone is the invalidate-all bit. Every mask in executeBindings includes it, so
            // the first pass sets all values and attaches the nine listeners.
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
        // 1 goes to setHandler and 11 to setViewModel. The cast throws ClassCastException if a
        // caller passes the wrong type for the id.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.income.IncomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x10 is in no mask in executeBindings, so a new handler rewrites no view. The
            // listeners look up mHandler only when clicked.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.income.IncomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in each value mask, so the next pass rebinds all four values from the
            // new model. The listeners, masked by 0x40 only, stay as they are.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 date text, 1 object visibility,
        // 2 tags, 3 loading. Each case sets its own bit and returns true, which makes the base
        // class schedule a rebind. Any other slot returns false and changes nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
        ru.dalvozo.presentation.transactions.income.IncomeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> value0Observable = null;
        java.lang.String value0 = null;
        // The observables are fetched on every pass, whatever the flags, so a new model or a
        // replaced observable is always picked up. A null model leaves each value at its null or
        // false default.
        if (viewModel != null) {
            value0Observable = viewModel.getDateText();
        }
        // Registers this binding on the observable as local field 0 and drops any earlier
        // registration in that slot. Passing null only unregisters.
        updateRegistration(0, value0Observable);
        if (value0Observable != null) {
            value0 = value0Observable.get();
        }
        androidx.databinding.ObservableBoolean value1Observable = null;
        boolean value1 = false;
        if (viewModel != null) {
            value1Observable = viewModel.needToShowObject();
        }
        updateRegistration(1, value1Observable);
        if (value1Observable != null) {
            value1 = value1Observable.get();
        }
        androidx.databinding.ObservableBoolean value2Observable = null;
        boolean value2 = false;
        if (viewModel != null) {
            value2Observable = viewModel.hasTags();
        }
        updateRegistration(2, value2Observable);
        if (value2Observable != null) {
            value2 = value2Observable.get();
        }
        androidx.databinding.ObservableBoolean value3Observable = null;
        boolean value3 = false;
        if (viewModel != null) {
            value3Observable = viewModel.isLoading();
        }
        updateRegistration(3, value3Observable);
        if (value3Observable != null) {
            value3 = value3Observable.get();
        }
        // 0x61 combines the invalidate-all, viewModel and date-text bits. For example, when the
        // date text changes, onFieldChange(0) sets 0x1, so the next pass finds 0x1 & 0x61 non-zero
        // and rewrites tvDate while skipping the three visibilities.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, value0);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.layoutObject.setVisibility(value1 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.cpTags.setVisibility(value2 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // After isLoading turns true the flags are 0x8, and 0x8 & 0x68 is non-zero, so the bar
        // becomes VISIBLE. False gives GONE, so the bar then takes no layout space.
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressBar.setVisibility(value3 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Listeners are attached only on an invalidate-all pass. Because they look up mHandler
        // when clicked, they need no rebinding after setHandler.
        if ((dirtyFlags & 0x40L) != 0) {
            this.ivInfo.setOnClickListener(mCallback1);
            this.tvDate.setOnClickListener(mCallback2);
            this.etFrom.setOnClickListener(mCallback3);
            this.tvChooseContractor.setOnClickListener(mCallback4);
            this.etObject.setOnClickListener(mCallback5);
            this.tvChooseObject.setOnClickListener(mCallback6);
            this.chipObject.setOnClickListener(mCallback7);
            this.tvAddTag.setOnClickListener(mCallback8);
            this.btnCreate.setOnClickListener(mCallback9);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor. Each case reads
        // mHandler once and does nothing if it is null.
        switch(sourceId) {
            case 1: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onInfoClick();
                }
                break;
            }
            case 2: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onDateClick();
                }
                break;
            }
            // Ids 3 and 4 (etFrom and tvChooseContractor) both call onChooseContractorClick, just
            // as ids 5 and 6 (etObject and tvChooseObject) both call onChooseObjectClick.
            case 3: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseContractorClick();
                }
                break;
            }
            case 4: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseContractorClick();
                }
                break;
            }
            case 5: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseObjectClick();
                }
                break;
            }
            case 6: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseObjectClick();
                }
                break;
            }
            case 7: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onObjectChipClick();
                }
                break;
            }
            case 8: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onChooseTagsClick();
                }
                break;
            }
            // Id 9 comes from btnCreate.
            case 9: {
                ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler = mHandler;
                if (handler != null) {
                    handler.onCreateClick();
                }
                break;
            }
        }
    }
}
