/*
 * Binds a screen with a back icon, a progress bar and a list to a view model: a back click is
 * forwarded to the view model, and the progress bar's visibility follows the view model's
 * isLoading LiveData. Changes arrive through setViewModel, invalidateAll or the observed LiveData;
 * each sets bits in mDirtyFlags under a lock and requests a rebind. executeBindings later swaps
 * the flags for zero and redoes only the work whose bits were set. Clicks reach
 * _internalCallbackOnClick through a single callback object created in the constructor, which also
 * overwrites the all-ones starting value of mDirtyFlags with 0x4.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

/**
 * Implementing the Listener interface is how the shared click callback routes clicks back into
 * _internalCallbackOnClick.
 */
public class FragmentProblematicTransactionsBindingImpl extends FragmentProblematicTransactionsBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots of the bindings array; slots 0 to 2 are absent because the root,
     * back icon and progress bar are found by tag, and the constructor then clears those tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar, 3);
        sViewsWithIds.put(R.id.collapsingToolbar, 4);
        sViewsWithIds.put(R.id.tvProblematicTransactionsDescription, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.rvProblematicTransactions, 9);
    }
    // listeners
    @Nullable
    public final View.OnClickListener mCallback258;

    public FragmentProblematicTransactionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, cover the three tagged views plus the seven ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentProblematicTransactionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves room for exactly one observed object, the isLoading LiveData
        // at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.ivBack.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        // Storing this binding on the root view lets it be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback258 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the only bit that attaches the click listener,
                // and since it lies inside the 0x7 mask, the loading state is read as well.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id this class uses for the view model, matching notifyPropertyChanged below;
        // any other id returns false, so a caller knows this layout has no such variable.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.problematictransactions.ProblematicTransactionsViewModelBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.problematictransactions.ProblematicTransactionsViewModelBinding ViewModel) {
        // Field first, then bit 0x2, so the next executeBindings reads the new model and
        // re-registers its isLoading LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        // A LiveData change reports field id 0; setting bit 0x1 and returning true lets the
        // superclass schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives while binding runs sets
            // fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.base.mvvm.BaseViewModelBinding viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Passing null, when there is no view model, drops the observer left from an
                // earlier model, so a replaced model stops driving the progress bar.
                updateLiveDataRegistration(0, viewModelIsLoading);


                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }
        }
        // The listener reads mViewModel only at click time, so it is attached just on full
        // invalidation and not each time the model changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback258);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ru.dalvozo.ui.binding.adapters.CommonBindingsAdapter.isViewNotGone(this.progressBar, viewModelIsLoadingGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ru.dalvozo.presentation.base.mvvm.BaseViewModelBinding viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel was copied into a local above, so the null check and the call use one object
        // even if setViewModel runs meanwhile; with no model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onBackPressed();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
