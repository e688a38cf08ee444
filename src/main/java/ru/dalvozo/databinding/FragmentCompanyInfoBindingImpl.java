/*
 * Drives the company settings screen from a handler and a CompanyInfoViewModel. The setters record
 * which input changed as a dirty bit and request a rebind, and executeBindings then redoes only
 * the blocks those bits feed. The partners flag is an ObservableBoolean held in observable slot 0,
 * so flipping it re-runs just the partners-list update and leaves the click listeners alone. The
 * bits are 0x1 for the partners flag, 0x2 for the handler, 0x4 for the view model and 0x8 for full
 * invalidation.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

/**
 * Binds the partners' flag of the CompanyInfoViewModel and the handler's clicks. The bills field
 * stays shown whatever the bills' flag says, as it is where bills are chosen.
 */
public class FragmentCompanyInfoBindingImpl extends FragmentCompanyInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only these four views are found by ID. Slots 0 to 5 hold the bound views, located
        // through their layout tags, which gives 10 slots in all.
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvChoosePartners, 7);
        sViewsWithIds.put(R.id.partnersList, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentCompanyInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCompanyInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick views by slot index: partnersLayout is slot 3, billsLayout slot 4 and
        // etBills slot 5. These indices must match the layout's numbering.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.billsLayout.setTag(null);
        this.etBills.setTag(null);
        this.partnersLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 routes to the handler and id 11 to the view model. Each setter notifies with the
        // same id it was dispatched on.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the partners flag, so a change notice on it sets bit 0x1 and returns
                // true. Every other slot or field id is ignored.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel.Handler handler = mHandler;
        ru.dalvozo.presentation.company.companyinfo.CompanyInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelHasPartners = null;

        // 0xd is 0x1, 0x4 and 0x8 together. The partners list is therefore updated when the flag
        // changes, a new view model arrives or everything is invalidated, but not when only the
        // handler changes.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelHasPartners = viewModel.hasPartners();
            }
            // The registration runs even when the flag is null, which drops any listener left on
            // the previous model's flag.
            updateRegistration(0, viewModelHasPartners);
            // The list gets true only when the flag exists and holds true; a missing view model
            // gives false.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.partnersList, viewModelHasPartners != null && viewModelHasPartners.get());
        }
        // 0xa is the handler bit 0x2 plus full invalidation 0x8. A null handler clears all five
        // listeners, and the partner layout and its label share the partner-choice action.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnClickListener(handler == null ? null : v -> handler.onBackPressed());
            this.mboundView2.setOnClickListener(handler == null ? null : v -> handler.onDoneClick());
            this.partnersLayout.setOnClickListener(handler == null ? null : v -> handler.onPartnerChooseClick());
            this.tvChoosePartners.setOnClickListener(handler == null ? null : v -> handler.onPartnerChooseClick());
            this.etBills.setOnClickListener(handler == null ? null : v -> handler.onBillsClick());
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
