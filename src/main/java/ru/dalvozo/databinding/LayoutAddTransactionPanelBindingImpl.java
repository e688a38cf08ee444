/*
 * Looks up the panel's views once through mapBindings and stores them. The root LinearLayout takes
 * slot 0 and each text view takes the slot given in sViewsWithIds. With no variables to bind, the
 * dirty flag only records that a pass is pending, and executeBindings just clears it.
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
 * Holds the panel's rows; the sheet sets their clicks.
 */
public class LayoutAddTransactionPanelBindingImpl extends LayoutAddTransactionPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings returns, and the constructor
        // reads the slots by these numbers; for example tvTitle sits at 1 and is passed as the
        // last constructor argument.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvIncome, 2);
        sViewsWithIds.put(R.id.tvInvoice, 3);
        sViewsWithIds.put(R.id.tvPayment, 4);
        sViewsWithIds.put(R.id.tvPendingFunds, 5);
        sViewsWithIds.put(R.id.tvEstimate, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutAddTransactionPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the root LinearLayout and 1 to 6 for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutAddTransactionPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag now that it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag so hasPendingBindings reports true until the first pass runs.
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
        boolean variableSet = true;
            // Reports success for any id even though nothing is stored, because the panel declares
            // no variables.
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
            // Takes and clears the flags under the lock, which makes hasPendingBindings false
            // after the pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. Field initialisers run before the constructor body, so the
     * constructor's invalidateAll then narrows the value to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
