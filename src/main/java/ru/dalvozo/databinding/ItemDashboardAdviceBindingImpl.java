/*
 * Builds the advice card's binding. The static table maps the three child ids to slots 1 to 3,
 * mapBindings fills the slots by id with the CardView root at 0, and the constructor hands the
 * views to the base class. No variable or observable is bound, so executeBindings only clears the
 * flags.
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
 * Holds the advice card's views; the item sets their texts itself.
 */
public class ItemDashboardAdviceBindingImpl extends ItemDashboardAdviceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views here are found by id rather than by binding tag, and each number is the view's
        // slot in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 1);
        sViewsWithIds.put(R.id.tvAdviceTitle, 2);
        sViewsWithIds.put(R.id.tvAdviceText, 3);
    }
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;

    public ItemDashboardAdviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDashboardAdviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is close, text, title, so slot 3 (text) is passed before slot 2 (title);
        // swapping them would put the title view into tvAdviceText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Only the root carried a binding tag; the children were found by id, so their tags are
        // left alone.
        this.mboundView0.setTag(null);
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
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
