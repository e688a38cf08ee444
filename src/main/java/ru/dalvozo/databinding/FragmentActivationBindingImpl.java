/*
 * setIsLoading, or setVariable with id 5, stores the value, sets dirty bit 0, notifies observers
 * and requests a rebind. executeBindings takes and clears the flags under the lock, and when bit 0
 * or the full-rebind bit 1 is set it pushes the value to the three views.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

/**
 * isLoading shows the progress bar and locks the code field and the resend link.
 */
public class FragmentActivationBindingImpl extends FragmentActivationBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views found by id sit in slots 4 and 5, after the root at 0 and the three bound
        // views at 1 to 3; the count of 6 passed to mapBindings covers all six slots.
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tvActivationDescription, 5);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentActivationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentActivationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etCode.setTag(null);
        this.progressBar.setTag(null);
        this.tvResendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full rebind even if isLoading was never set.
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
        // 5 is the id of isLoading; any other id returns false and stores nothing.
        if (5 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's isLoading property are notified at once; the rebind itself
        // is queued, not run here.
        notifyPropertyChanged(5);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null unboxes to false, so an unset or null isLoading hides the bar and enables the
        // field and the link. For example, setIsLoading(null) sets dirty bit 0x1, the 0x3 mask
        // matches, and the views get the false state.
        boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(mIsLoading);

        if ((dirtyFlags & 0x3L) != 0) {

            this.etCode.setEnabled(!isLoading);
            this.progressBar.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
            this.tvResendCode.setEnabled(!isLoading);
        }
    }
    // bit 0: isLoading, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
