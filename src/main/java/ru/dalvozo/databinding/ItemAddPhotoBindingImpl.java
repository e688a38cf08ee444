/*
 * Binds one photo item layout to an AddPhotoItemViewModel by pushing the view model's image into
 * ivPhoto through ImageBindingAdapters.loadImage. A view model arrives through setVariable or
 * setViewModel, which set a dirty bit and ask for a rebind. executeBindings later takes the bits
 * under the lock, clears them and reloads the image when the view model changed or everything was
 * invalidated. mDirtyFlags is the only state that the setters and the binding pass share.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.dalvozo.R;

public class ItemAddPhotoBindingImpl extends ItemAddPhotoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivRemoveAttachment, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1: viewModel, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ItemAddPhotoBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 holds the root layout, slot 1 the other
        // image view and slot 2 the view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemAddPhotoBindingImpl(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even before a view model is set; with no view model that
        // pass calls the adapter with a null image.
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
            // Any nonzero bit counts as pending, including the 0x2 set at construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted and cast to the view model type, so a value of another
        // type throws ClassCastException; any other id returns false and stores nothing.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.common.adapters.addphoto.AddPhotoItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.common.adapters.addphoto.AddPhotoItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the same id 11 that setVariable accepts to this binding's property listeners.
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
            // The flags are copied and cleared in one locked step, so a bit that another thread
            // sets after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.ui.binding.sources.image.ImageSource viewModelImage = null;
        ru.dalvozo.common.adapters.addphoto.AddPhotoItemViewModel viewModel = mViewModel;

        // 0x3 covers the view model bit and the invalidate-all bit. For example, after
        // setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the image is read and loaded. A
        // null view model leaves viewModelImage null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.ivPhoto, viewModelImage);
        }
    }
}
