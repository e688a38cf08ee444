/*
 * Binds a transaction-history filter layout to a TransactionHistoryFilterViewModel. It shows five
 * observable text values: the period text and counters for tags, projects, event types and event
 * statuses. Setting the view model, or a change in any observed ObservableField, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings then copies and clears the flags under the
 * lock, re-reads only the fields whose bits are set, re-registers listeners for them and pushes
 * the values through the text adapters. Bit 0x20 (the view model) refreshes all five fields, and
 * bit 0x40, set only by invalidateAll, also applies the fixed rounded-background modes.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class LayoutTransactionHistoryFilterBindingImpl extends LayoutTransactionHistoryFilterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots in the bindings array filled by mapBindings; slots 11 to 15 are
        // views with ids that no expression uses, while slots 0 to 10 hold views that receive
        // bound values or backgrounds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDone, 11);
        sViewsWithIds.put(R.id.tvClear, 12);
        sViewsWithIds.put(R.id.tvTitle, 13);
        sViewsWithIds.put(R.id.tvPeriod, 14);
        sViewsWithIds.put(R.id.ivPeriodArrow, 15);
    }
    // views
    @NonNull
    public final TextView mboundView6;

    public LayoutTransactionHistoryFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the bindings array size, one more than the highest slot, 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public LayoutTransactionHistoryFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching localFieldId 0 to 4 in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (ImageView) bindings[15]
            , (ConstraintLayout) bindings[5]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[14]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        // Tags on the bound views are reset to null after lookup, and setRootTag then ties the
        // root view to this binding.
        this.layoutPeriod.setTag(null);
        this.layoutRoot.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvEventsStatus.setTag(null);
        this.tvEventsStatusCounter.setTag(null);
        this.tvEventsType.setTag(null);
        this.tvEventsTypeCounter.setTag(null);
        this.tvProjects.setTag(null);
        this.tvProjectsCounter.setTag(null);
        this.tvTags.setTag(null);
        this.tvTagsCounter.setTag(null);
        setRootTag(root);
        // Schedules the first pass; 0x40 lies inside every per-field mask, so all five fields are
        // read and every view is set once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone is enough because each field mask (0x61,
                // 0x62, 0x64, 0x68, 0x70) contains it, so every field and the backgrounds are
                // refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last change; the flags
            // are read under the same lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 11 is handled; any other id returns false so the caller knows it was
        // ignored, and a value of the wrong type for id 11 throws ClassCastException.
        boolean variableSet = true;
        // 11: viewModel variable id
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModel ViewModel) {
        // 0x20 is in every field mask, so a new model causes all five fields to be re-read; with a
        // null model each registration and each text adapter receives null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that variable 11 (the view model) changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets bit 1 << id;
        // for example, slot 2 (periodText) sets 0x4. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTagsCount((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 1 :
                return onChangeViewModelProjectsCount((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 2 :
                return onChangeViewModelPeriodText((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 3 :
                return onChangeViewModelEventTypesCount((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 4 :
                return onChangeViewModelEventStatusCount((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means every property of the observable changed
    public final boolean onChangeViewModelTagsCount(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelTagsCount, int fieldId) {
        // Returning true asks for a rebind; any other fieldId leaves the flags unchanged and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1: bit 0x2 refreshes only tvProjectsCounter.
     */
    public final boolean onChangeViewModelProjectsCount(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelProjectsCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the period text in mboundView6.
     */
    public final boolean onChangeViewModelPeriodText(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelPeriodText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only tvEventsTypeCounter.
     */
    public final boolean onChangeViewModelEventTypesCount(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelEventTypesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only tvEventsStatusCounter.
     */
    public final boolean onChangeViewModelEventStatusCount(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelEventStatusCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.ui.binding.sources.text.TextSource tagsCountGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelProjectsCount = null;
        // The model is read once into a local, so the whole pass uses one instance even if
        // setViewModel runs meanwhile.
        ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelTagsCount = null;
        ru.dalvozo.ui.binding.sources.text.TextSource projectsCountGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource periodTextGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource eventStatusCountGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource eventTypesCountGet = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelEventTypesCount = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelPeriodText = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelEventStatusCountCounter = null;


        // Example: if only periodText changed, the flags are 0x4; 0x4 & 0x64 is nonzero, while
        // masks 0x61, 0x62, 0x68 and 0x70 give zero, so only periodText is read and only
        // mboundView6 is updated.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.tagsCount
                            viewModelTagsCount = viewModel.getTagsCount();
                        }
                        // Called even with null, so registration slot 0 follows whatever field the
                        // current model returns, and a later set() on that field reaches
                        // onFieldChange with localFieldId 0.
                        updateRegistration(0, viewModelTagsCount);


                        if(viewModelTagsCount != null) {
                            // read viewModel.tagsCount.get()
                            tagsCountGet = viewModelTagsCount.get();
                        }
                }
                // Entered on a projectsCount change, a new model or invalidateAll.
                if ((dirtyFlags & 0x62L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.projectsCount
                            viewModelProjectsCount = viewModel.getProjectsCount();
                        }
                        updateRegistration(1, viewModelProjectsCount);


                        if(viewModelProjectsCount != null) {
                            // read viewModel.projectsCount.get()
                            projectsCountGet = viewModelProjectsCount.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.periodText
                            viewModelPeriodText = viewModel.getPeriodText();
                        }
                        updateRegistration(2, viewModelPeriodText);


                        if(viewModelPeriodText != null) {
                            // read viewModel.periodText.get()
                            periodTextGet = viewModelPeriodText.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.eventTypesCount
                            viewModelEventTypesCount = viewModel.getEventTypesCount();
                        }
                        updateRegistration(3, viewModelEventTypesCount);


                        if(viewModelEventTypesCount != null) {
                            // read viewModel.eventTypesCount.get()
                            eventTypesCountGet = viewModelEventTypesCount.get();
                        }
                }
                // Entered on an eventStatusCount change, a new model or invalidateAll.
                if ((dirtyFlags & 0x70L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.eventStatusCount
                            viewModelEventStatusCountCounter = viewModel.getEventStatusCount();
                        }
                        updateRegistration(4, viewModelEventStatusCountCounter);


                        if(viewModelEventStatusCountCounter != null) {
                            // read viewModel.eventStatusCount.get()
                            eventStatusCountGet = viewModelEventStatusCountCounter.get();
                        }
                }
        }
        // The background modes are constant and applied only when 0x40 is set, meaning after
        // invalidateAll and not on model or field changes; event types get a rounded top, event
        // statuses a rounded bottom, and the rest the default.
        if ((dirtyFlags & 0x40L) != 0) {
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.layoutPeriod, ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode.DEFAULT);
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.tvEventsStatus, ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode.ROUNDED_BOTTOM);
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.tvEventsType, ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode.ROUNDED_TOP);
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.tvProjects, ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode.DEFAULT);
            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.setRoundedWhiteBackgroundMode(this.tvTags, ru.dalvozo.ui.binding.RoundedWhiteBackgroundMode.DEFAULT);
        }
        // The period text goes to mboundView6 (slot 6), not to tvPeriod (slot 14), which receives
        // no value here.
        if ((dirtyFlags & 0x64L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.mboundView6, periodTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvEventsStatusCounter, eventStatusCountGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvEventsTypeCounter, eventTypesCountGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvProjectsCounter, projectsCountGet);
        }
        // A null TextSource still reaches the adapter, for example when no model is set.
        if ((dirtyFlags & 0x61L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvTagsCounter, tagsCountGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tagsCount
        flag 1 (0x2L): viewModel.projectsCount
        flag 2 (0x4L): viewModel.periodText
        flag 3 (0x8L): viewModel.eventTypesCount
        flag 4 (0x10L): viewModel.eventStatusCount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
