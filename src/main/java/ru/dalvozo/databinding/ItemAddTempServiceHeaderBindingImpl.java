/*
 * Binds the header layout, whose single view tvAddTempService is also its root and has no data
 * expressions. Construction maps the view, tags the root and invalidates once. The binding pass
 * only clears the dirty flag, so hasPendingBindings returns false after the first pass.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemAddTempServiceHeaderBindingImpl extends ItemAddTempServiceHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: invalidate all
    public long mDirtyFlags = -1L;

    public ItemAddTempServiceHeaderBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull View root) {
        // Uses one slot: bindings[0] is the root text view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemAddTempServiceHeaderBindingImpl(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // mapBindings found this view by its layout tag, and this line clears that tag once
        // mapping is done.
        this.tvAddTempService.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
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
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so clearing the flag under the lock is all that
        // marks the pass as done.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
