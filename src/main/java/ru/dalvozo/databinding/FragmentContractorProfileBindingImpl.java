/*
 * Binds the partner profile screen. setHandler and setViewModel record a dirty bit and request a
 * rebind. executeBindings then wires the back, info and requisites clicks to the handler and sets
 * the name, category and requisites state from the view model's text sources. Nothing inside the
 * view model is observed, so later changes to those texts reach the screen only through another
 * setViewModel or invalidateAll. The bits are 0x1 for the handler, 0x2 for the view model and 0x4
 * for full invalidation.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentContractorProfileBindingImpl extends FragmentContractorProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the progress bar is found by ID, at slot 7. Slots 0 to 6 hold the bound views,
        // located through their layout tags.
        sViewsWithIds.put(R.id.progressBar, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentContractorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentContractorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed slots, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ivBack.setTag(null);
        this.tvName.setTag(null);
        this.tvCategory.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutRequisites.setTag(null);
        this.tvRequisitesState.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 appears only in the listener mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change notice can mark anything dirty here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during the pass
        // sets fresh bits for a later pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel.Handler handler = mHandler;
        ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel viewModel = mViewModel;
        // 0x5 is the handler bit plus full invalidation; a null handler removes all three
        // listeners.
        if ((dirtyFlags & 0x5L) != 0) {
            this.ivBack.setOnClickListener(handler == null ? null : v -> handler.onBackPressed());
            this.layoutInfo.setOnClickListener(handler == null ? null : v -> handler.onInfoClick());
            this.layoutRequisites.setOnClickListener(handler == null ? null : v -> handler.onRequisitesClick());
        }
        // 0x6 is the view-model bit plus full invalidation. With a null view model the block is
        // skipped, so the three texts keep whatever they showed before, unlike the listeners
        // above.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvName, viewModel.getContractorName());
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCategory, viewModel.getContractorCategory());
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvRequisitesState, viewModel.getRequisitesState());
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
