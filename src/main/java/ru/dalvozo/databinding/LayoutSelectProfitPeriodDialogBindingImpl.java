/*
 * Supplies the views for that dialog layout and accepts a SelectContractorMoneyTypeViewModel, but
 * binds no view model value to any view: no observable is registered and executeBindings only
 * clears the flags. The views are located through sViewsWithIds, with the root in slot 0.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class LayoutSelectProfitPeriodDialogBindingImpl extends LayoutSelectProfitPeriodDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings slots: title 1, list 2 and progress bar 3; the root takes slot
        // 0, so mapBindings needs 4 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.profitPeriodList, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
    }

    public LayoutSelectProfitPeriodDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutSelectProfitPeriodDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is ever registered, so onFieldChange has no id to handle
        // and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root's tag is cleared, as the other views come from sViewsWithIds.
        this.layoutRoot.setTag(null);
        setRootTag(root);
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel ViewModel) {
        // Stores the view model only; no dirty bit is set and no rebind is requested, since no
        // view reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass only clears the pending flags, which makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The all-ones start value lasts only until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
