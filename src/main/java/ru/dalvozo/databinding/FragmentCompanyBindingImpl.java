/*
 * Keeps the company header in step with a CompanyContractorInfoViewModelImpl. setViewModel and
 * invalidateAll set dirty bits and request a rebind, and executeBindings later reads the company
 * name, phone and filter flag and pushes them into the views. The view model itself is registered
 * in observable slot 0, so a whole-object change notice (field id 0) reaches onFieldChange and
 * leads to another pass. The bits are 0x1 for an observed change, 0x2 for a new view model and 0x4
 * for full invalidation, all guarded by this object's lock.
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
 * Binds the header to the company's CompanyContractorInfoViewModelImpl, and follows its filter flag.
 */
public class FragmentCompanyBindingImpl extends FragmentCompanyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with IDs but no binding expression get fixed slots 4 to 10 in the array that
        // mapBindings returns. The constructor's casts must use the same indices; for example
        // R.id.fab sits at 10 and is cast to FloatingActionButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivInfo, 5);
        sViewsWithIds.put(R.id.ivEdit, 6);
        sViewsWithIds.put(R.id.etSearch, 7);
        sViewsWithIds.put(R.id.transactionList, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.fab, 10);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public FragmentCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the view array. Slots 0 to 3 hold the root, company name, filter icon
        // and phone, and slots 4 to 10 hold the views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.ivFilter.setTag(null);
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit 0x4, replacing the all-ones initial value; the first
        // pass still runs, because the one mask used, 0x7, includes 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 11 is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.company.CompanyContractorInfoViewModelImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.company.CompanyContractorInfoViewModelImpl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field id 0, the notice that the whole object changed, marks the view model
                // dirty. Any other field id returns false, so no rebind follows from it.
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
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.company.CompanyContractorInfoViewModelImpl viewModel = mViewModel;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelFilterEnabled = false;

        // 0x7 covers every bit, so any change re-reads all three values together.
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering inside the block moves the listener onto the current view model, or
            // drops it when the view model is null.
            updateRegistration(0, viewModel);
            if (viewModel != null) {
                viewModelCompanyName = viewModel.getCompanyName();
                viewModelPhone = viewModel.getPhone();
                viewModelFilterEnabled = viewModel.getFilterEnabled();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCompanyName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, viewModelPhone);
            this.ivFilter.setActivated(viewModelFilterEnabled);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
