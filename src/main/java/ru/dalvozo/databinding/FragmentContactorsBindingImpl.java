/*
 * Binds a ContractorsViewModel to the contractors list screen, where four ObservableBoolean
 * properties of the view model drive the floating action button, the filter icon and the info
 * icon. A property change, a new view model or a full invalidation sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and refreshes only the
 * views whose bits are set. The bits are 0x1 filterEnabled, 0x2 canUseFilter, 0x4
 * canCreateContractors, 0x8 isPartner, 0x10 the view model and 0x20 everything, and observables
 * sit in slots 0 to 3 in that same order.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import ru.dalvozo.R;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;

public class FragmentContactorsBindingImpl extends FragmentContactorsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;

        // Maps each view id to its slot in the 13-entry bindings array; slots 4 to 12 are views
        // referenced only as fields, while slots 0 to 3 are the root, ivFilter, ivInfo and fab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.collapsingToolbar, 5);
        sViewsWithIds.put(R.id.etSearch, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.toolbarLayout, 8);
        sViewsWithIds.put(R.id.ivBack, 9);
        sViewsWithIds.put(R.id.tvTitle, 10);
        sViewsWithIds.put(R.id.contractorList, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20, so
     * the first executeBindings refreshes every bound view.
     */
    public long mDirtyFlags = -1L;

    public FragmentContactorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot (12) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FragmentContactorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, one per view model property registered in
        // executeBindings; each cast relies on the slot index assigned to that view.
        super(bindingComponent, root, 4
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.EditText) bindings[6]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.TextView) bindings[10]
        );
        // Clears the tags that marked these views for mapBindings now that they are held in
        // fields; setRootTag then tags the root with this binding.
        this.fab.setTag(null);
        this.ivFilter.setTag(null);
        this.ivInfo.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 is in every mask tested in executeBindings and
            // so covers any bits already pending.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the generated id of the "viewModel" variable
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.list.ContractorsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.list.ContractorsViewModel ViewModel) {
        // Stored before the bit is set so the rebind reads the new view model; 0x10 is in all four
        // masks, so every property is re-read and re-registered against it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; an unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFilterEnabled((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelCanUseFilter((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelCanCreateContractors((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelIsPartner((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelFilterEnabled(ObservableBoolean ViewModelFilterEnabled, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports when set; returning
        // true makes the base class schedule a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCanUseFilter(ObservableBoolean ViewModelCanUseFilter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCanCreateContractors(ObservableBoolean ViewModelCanCreateContractors, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelIsPartner(ObservableBoolean ViewModelIsPartner, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable viewModelFilterEnabledIvFilterAndroidDrawableIcFilterViewModelFilterEnabledIvFilterContextIcFilterEnabled = null;
        ru.dalvozo.presentation.contractors.list.ContractorsViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanUseFilter = false;
        boolean viewModelCanCreateContractors = false;
        boolean notViewModelIsPartner = false;

        // 0x3f covers bits 0x1 through 0x20; if none is set, no property is read and no view is
        // touched.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean viewModelFilterEnabledObservable = null;
                // read viewModel.filterEnabled
                if (viewModel != null) {
                    viewModelFilterEnabledObservable = viewModel.filterEnabled();
                }
                // Moves the slot 0 listener to the current observable, dropping any listener on an
                // earlier view model's observable; a null observable only unregisters the slot.
                updateRegistration(0, viewModelFilterEnabledObservable);
                boolean viewModelFilterEnabled = false;
                if (viewModelFilterEnabledObservable != null) {
                    viewModelFilterEnabled = viewModelFilterEnabledObservable.get();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // 0x80 and 0x40 record which branch of the icon choice was taken; nothing
                    // below reads them.
                    if (viewModelFilterEnabled) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // For example, filterEnabled true loads ic_filter_enabled, while false or a null
                // view model loads ic_filter.
                viewModelFilterEnabledIvFilterAndroidDrawableIcFilterViewModelFilterEnabledIvFilterContextIcFilterEnabled = AppCompatResources.getDrawable(ivFilter.getContext(), viewModelFilterEnabled ? R.drawable.ic_filter_enabled : R.drawable.ic_filter);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableBoolean viewModelCanUseFilterObservable = null;
                // read viewModel.canUseFilter
                if (viewModel != null) {
                    viewModelCanUseFilterObservable = viewModel.canUseFilter();
                }
                updateRegistration(1, viewModelCanUseFilterObservable);
                if (viewModelCanUseFilterObservable != null) {
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCanUseFilter = viewModelCanUseFilterObservable.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableBoolean viewModelCanCreateContractorsObservable = null;
                // read viewModel.canCreateContractors
                if (viewModel != null) {
                    viewModelCanCreateContractorsObservable = viewModel.canCreateContractors();
                }
                updateRegistration(2, viewModelCanCreateContractorsObservable);
                if (viewModelCanCreateContractorsObservable != null) {
                    viewModelCanCreateContractors = viewModelCanCreateContractorsObservable.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                ObservableBoolean viewModelIsPartnerObservable = null;
                // read viewModel.isPartner
                if (viewModel != null) {
                    viewModelIsPartnerObservable = viewModel.isPartner();
                }
                updateRegistration(3, viewModelIsPartnerObservable);
                // read !viewModel.isPartner
                notViewModelIsPartner = !(viewModelIsPartnerObservable != null ? viewModelIsPartnerObservable.get() : false);
            }
        }
        // Views are written only after all reads, each when its own bit, 0x10 or 0x20 is set; for
        // example, a lone canUseFilter change (0x2) passes ivFilter's new flag but leaves its
        // drawable, fab and ivInfo untouched.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapters.isViewNotGone(this.fab, viewModelCanCreateContractors);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivFilter, viewModelFilterEnabledIvFilterAndroidDrawableIcFilterViewModelFilterEnabledIvFilterContextIcFilterEnabled);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapters.isViewNotGone(this.ivFilter, androidxDatabindingViewDataBindingSafeUnboxViewModelCanUseFilter);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapters.isViewNotGone(this.ivInfo, notViewModelIsPartner);
        }
    }
}
