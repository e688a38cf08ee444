/*
 * Maps the bill sheet's views and keeps Save enabled only while hasInput is true. setHasInput, or
 * setVariable with id 3, stores the value, sets bit 0x1 and requests a rebind, and executeBindings
 * then applies the value to btnSave. The other views are found by id and left to the caller.
 * btnSave has no id entry and is found by its binding tag instead.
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
 * Binds hasInput to the Save button: a bill needs a name.
 */
public class LayoutCreateCompanyBillBottomSheetBindingImpl extends LayoutCreateCompanyBillBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Covers slots 2 to 6; slot 1 is btnSave, which is located by its binding tag instead and
        // so is absent here.
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivRemove, 3);
        sViewsWithIds.put(R.id.etBill, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutCreateCompanyBillBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, btnSave at 1 and the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCreateCompanyBillBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that btnSave was located by.
        this.btnSave.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit 0x2 so the first pass applies hasInput even if it was never
        // set; while the value is null, Save starts disabled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the same id this binding passes to notifyPropertyChanged for hasInput; any other id
        // returns false.
        if (3 == variableId) {
            // A value that is not a Boolean throws a ClassCastException here.
            setHasInput((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHasInput(@Nullable java.lang.Boolean HasInput) {
        this.mHasInput = HasInput;
        synchronized(this) {
            // ORs in the hasInput bit so that a pending invalidate-all bit is kept, for example
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Copies and clears the flags under the lock, so a setHasInput call during the pass
            // marks a new change.
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasInput = mHasInput;

        // Either bit triggers the update; for example, after setHasInput(true) alone the flags are
        // 0x1 and Save is enabled.
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so Save stays disabled until hasInput is set to
            // true.
            this.btnSave.setEnabled(safeUnbox(hasInput));
        }
    }
    /**
     * Initialised before the constructor body runs, then replaced with 0x2 by invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
