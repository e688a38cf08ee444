/*
 * Builds the transaction detail binding from an inflated view tree. A static table maps each view
 * id to an index, the library fills an eighteen-slot array from the tree, and the second
 * constructor casts those slots into the parent's typed fields. The binding declares no variables
 * and registers no observable fields. Its dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings therefore only sets and clears one bit, and never writes to a view.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class FragmentTransactionDetailBindingImpl extends FragmentTransactionDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array index its view lands in; indices 1 to 17 are used. Changing a
        // number here means changing the matching cast in the second constructor, or a view of the
        // wrong type ends up in a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivEdit, 3);
        sViewsWithIds.put(R.id.ivDelete, 4);
        sViewsWithIds.put(R.id.tvAmount, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvStatus, 7);
        sViewsWithIds.put(R.id.tvFrom, 8);
        sViewsWithIds.put(R.id.tvTo, 9);
        sViewsWithIds.put(R.id.tvProject, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvTags, 12);
        sViewsWithIds.put(R.id.btnConfirm, 13);
        sViewsWithIds.put(R.id.btnDecline, 14);
        sViewsWithIds.put(R.id.btnCreateInvoice, 15);
        sViewsWithIds.put(R.id.btnPay, 16);
        sViewsWithIds.put(R.id.progressBar, 17);
    }

    // 0x1: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentTransactionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: one slot for each index 1 to 17 in sViewsWithIds, plus slot 0,
        // which the second constructor does not read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public FragmentTransactionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in index order. For example, btnPay
        // is registered at 16, so bindings[16] is passed as the fourth argument. The 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        setRootTag(root);
        // Sets the pending flag and schedules a first pass, which overwrites the field's initial
        // -1 with 0x1. hasPendingBindings therefore stays true until that pass runs.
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
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable to hold, so every id is reported as set and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the same lock as invalidateAll. A concurrent
        // invalidateAll is therefore either consumed by this pass or leaves its bit for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
