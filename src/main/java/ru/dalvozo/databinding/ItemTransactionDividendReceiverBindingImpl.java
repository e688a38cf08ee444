/*
 * Fills a dividend receiver row from its view model. setViewModel, or setVariable with id 11,
 * stores the model, marks it dirty and requests a rebind. executeBindings then reads the receiver
 * name, percent and amount sources and passes each one to the TextSource adapter for its text
 * view. A single dirty-flag word, guarded by the instance lock, records what changed between a
 * setter call and the binding pass. No observable fields are tracked, so a change inside the view
 * model reaches the views only after setViewModel is called again or all bindings are invalidated.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class ItemTransactionDividendReceiverBindingImpl extends ItemTransactionDividendReceiverBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Empty, because none of the row's views is found by id; mapBindings fills slots 1 to 3 from
     * the views' binding tags instead.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
    }

    // 0x1: viewModel, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ItemTransactionDividendReceiverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for four slots, indices 0 to 3, of which the other constructor reads 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemTransactionDividendReceiverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags the three views were located by during mapping.
        this.tvReceiverName.setTag(null);
        this.tvPercent.setTag(null);
        this.tvAmount.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes all three views even before a view model
        // is set; each then gets a null source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing because the invalidate-all bit already covers every
            // binding; 0x2 still passes the 0x3 test in executeBindings.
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
        // 11 is the same id this binding passes to notifyPropertyChanged for the view model; any
        // other id returns false to say the variable does not belong to this layout.
        if (11 == variableId) {
            // A value of another type fails this cast with a ClassCastException.
            setViewModel((ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in the view model bit so that a pending invalidate-all bit survives, for example
            // 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // lead to a single pass.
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
            // Copies and clears the flags under the lock, so a setter that runs during this pass
            // marks a fresh change and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.transactions.dividendreceiver.TransactionDividendReceiverItemViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource value0 = null;
        // A null view model leaves all three sources null, and the adapter receives them as they
        // are.
        if (viewModel != null) {
            value0 = viewModel.getReceiverName();
        }
        ru.dalvozo.ui.binding.sources.text.TextSource value1 = null;
        if (viewModel != null) {
            value1 = viewModel.getPercent();
        }
        ru.dalvozo.ui.binding.sources.text.TextSource value2 = null;
        if (viewModel != null) {
            value2 = viewModel.getAmount();
        }
        // Either bit, 0x1 for a new view model or 0x2 for invalidate-all, rewrites the view; all
        // three views share this test because they all read from the same model.
        if ((dirtyFlags & 0x3L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvReceiverName, value0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvPercent, value1);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvAmount, value2);
        }
    }
}
