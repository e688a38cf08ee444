/*
 * Binds the transaction-type filter layout. mapBindings fills nine slots from the id table, and
 * the second constructor routes each slot to the parent's matching field. The dirty-flag methods
 * then cycle with no expressions to apply, since the layout carries no variables.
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
 * Holds the type filter's check boxes; the sheet reads and sets them.
 */
public class LayoutTransactionTypeFilterBottomSheetBindingImpl extends LayoutTransactionTypeFilterBottomSheetBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this table, 1 to 8, with slot 0 left for the root LinearLayout.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.cbIncome, 2);
        sViewsWithIds.put(R.id.cbInvoice, 3);
        sViewsWithIds.put(R.id.cbPayment, 4);
        sViewsWithIds.put(R.id.cbDividend, 5);
        sViewsWithIds.put(R.id.cbEstimate, 6);
        sViewsWithIds.put(R.id.cbPendingFunds, 7);
        sViewsWithIds.put(R.id.tvDone, 8);
    }

    public LayoutTransactionTypeFilterBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LayoutTransactionTypeFilterBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are alphabetical but slots are not, which is why the indices look scrambled.
        // cbDividend maps to 5, so bindings[5] comes first; layoutRoot is bindings[0], and tvTitle
        // is bindings[1], last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.layoutRoot.setTag(null);
        // Attaches this binding to the root so the library can return it from the view later.
        setRootTag(root);
        // The flags go from all ones to 0x1, and a first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings clears the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id while storing nothing, since no variable exists to receive it.
            return variableSet;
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
            // Clearing under the lock means a later invalidateAll registers anew; no view is
            // touched in this pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialized to all ones before the constructor body runs; invalidateAll then narrows it to
     * 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
