/*
 * Binds the loading and has-photos flags of the description step to its views. Loading shows the
 * progress bar and disables the save button, and has-photos shows the photo list. Each setter
 * stores its value, sets a dirty bit under the object's lock and asks for a rebind.
 * executeBindings later takes and clears all bits at once and updates only the views whose bits
 * are set. Bit 0x4 stands for everything, so the first pass after construction touches every bound
 * view.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class FragmentInputDescriptionBindingImpl extends FragmentInputDescriptionBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by resource id rather than through an expression, each mapped to its index
        // in the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvInputDescription, 4);
        sViewsWithIds.put(R.id.etDescription, 5);
        sViewsWithIds.put(R.id.layoutAddPhoto, 6);
    }

    // 0x1: isLoading, 0x2: hasPhotos, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public FragmentInputDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array, and the other constructor casts it back by index,
        // for example slot 3 into btnSave.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentInputDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the tags of the three views that expressions drive, now that they have been
        // located.
        this.progressBar.setTag(null);
        this.photoList.setTag(null);
        this.btnSave.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-pass bit so the first pass updates every bound
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the bits rather than adding to them. 0x4 is part of both masks in
        // executeBindings, so the next pass updates all three views.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5 and 4 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // leaves state untouched and returns false.
        if (5 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setHasPhotos((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setHasPhotos(@Nullable java.lang.Boolean HasPhotos) {
        this.mHasPhotos = HasPhotos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter that runs during the pass
        // marks a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean hasPhotos = mHasPhotos;
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox reads null as false, so with isLoading unset the bar is GONE. Mask 0x5
            // runs this on an isLoading change or a full pass.
            this.progressBar.setVisibility(safeUnbox(isLoading) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Mask 0x6 is the has-photos bit plus the full-pass bit. A null hasPhotos hides the
            // list.
            this.photoList.setVisibility(safeUnbox(hasPhotos) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The save button is disabled while loading and enabled when isLoading is false or
            // null. It shares mask 0x5 with the progress bar, so one isLoading change updates
            // both.
            this.btnSave.setEnabled(!safeUnbox(isLoading));
        }
    }
}
