/*
 * Connects the dashboard layout to a DashboardViewModel. setViewModel, or setVariable with id 11,
 * stores the model, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings then reads the company name, last update time and transaction permission from
 * the model and pushes them into tvCompanyName, tvLastUpdate and the fab. Model properties are
 * read as plain values and are not observed. A later change inside the model shows only after
 * setViewModel or invalidateAll is called again.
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
 * Binds the header to the DashboardViewModel: the company name, the last refresh and whether the add button shows.
 */
public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the four views that have ids are listed here. Slots 0 to 3 (the root frame, company
        // name, last update and fab) are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSettings, 4);
        sViewsWithIds.put(R.id.swipeRefresh, 5);
        sViewsWithIds.put(R.id.rvDashboard, 6);
        sViewsWithIds.put(R.id.webView, 7);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 covers slots 0 to 7, which the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        // Slot 0 is the root FrameLayout, kept here because the parent binding has no field for
        // it. Its tag and the tags of the three bound views are cleared after mapping, so they no
        // longer carry binding markers.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.fab.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvLastUpdate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and lies inside the 0x3 mask in executeBindings.
                // The first pass therefore binds even before a model is set, with null text and
                // false for the fab.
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
        // 11 is the id routed to setViewModel. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.dashboard.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.dashboard.DashboardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. notifyPropertyChanged(11) then informs listeners
            // on this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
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
        ru.dalvozo.presentation.dashboard.DashboardViewModel viewModel = mViewModel;
        // These defaults are what gets bound when the model is null.
        java.lang.String viewModelCompanyName = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelLastUpdateTime = null;
        boolean viewModelCanCreateTransactions = false;

        // Both bit 0x1 and bit 0x2 lead here. For example, right after construction the flags are
        // 0x2; 0x2 & 0x3 is non-zero, and with a null model the three locals keep their defaults.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelCompanyName = viewModel.getCompanyName();
                viewModelLastUpdateTime = viewModel.getLastUpdateTime();
                viewModelCanCreateTransactions = viewModel.canCreateTransactions();
            }
        }

        // Uses the same mask, so views are written only in a pass where the values were just read
        // from the model.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, viewModelCompanyName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvLastUpdate, viewModelLastUpdateTime);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.fab, viewModelCanCreateTransactions);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll at the end of the constructor, because
     * field initializers run right after super() and before the rest of the constructor body.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
