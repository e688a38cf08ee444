/*
 * Builds the temporary-service binding and keeps one expression live: the save button's enabled
 * state follows hasInput. setHasInput stores the value, sets the low bit and requests a rebind.
 * executeBindings later takes and clears the flags, then calls setEnabled on btnSave whenever
 * either of the two low bits was set.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class LayoutTempServiceBottomSheetBindingImpl extends LayoutTempServiceBottomSheetBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // btnSave is absent from this table, so mapBindings finds it at slot 1 through its layout
        // tag; slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.tvMeasureHint, 3);
        sViewsWithIds.put(R.id.tvMeasure, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }

    // 0x1: hasInput, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public LayoutTempServiceBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutTempServiceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. Slots are routed to the parent's parameters by position, for
        // example btnCancel from slot 5 and tvMeasureHint from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The tag that located btnSave during mapping is reset to null now that the view is held
        // in a field.
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This bit makes the 0x3 test in executeBindings pass, so btnSave is set on the first
            // pass even if hasInput was never given.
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
        // 3 is the only id this binding answers to, and setHasInput notifies with the same id. Any
        // other id returns false and leaves the state untouched.
        if (3 == variableId) {
            // A value that is not a Boolean throws ClassCastException here.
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
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3 before the rebind; requestRebind then schedules
        // executeBindings rather than applying the change on the spot.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasInput = mHasInput;
        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false, so the button stays disabled until hasInput is
            // true. For example, setHasInput(true) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so
            // setEnabled(true) runs.
            this.btnSave.setEnabled(safeUnbox(hasInput));
        }
    }
}
