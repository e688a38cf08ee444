/*
 * Binds an added-attachment item to an AddedAttachmentItemViewModel by loading the view model's
 * image into the image view mboundView1 through ImageBindingAdapters.loadImage. The card and
 * remove-button views come from sViewsWithIds and are exposed to callers, but nothing here writes
 * to them. setVariable and setViewModel set bit 0x1 and ask for a rebind. executeBindings then
 * swaps the flags out under the lock and reloads the image whenever the view model changed or
 * everything was invalidated.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import ru.dalvozo.R;

public class ItemAddedAttachmentBindingImpl extends ItemAddedAttachmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cvAttachment, 2);
        sViewsWithIds.put(R.id.ivRemoveAttachment, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    // 0x1: viewModel, 0x2: invalidate all
    public long mDirtyFlags = -1L;

    public ItemAddedAttachmentBindingImpl(@Nullable  DataBindingComponent bindingComponent,@NonNull View root) {
        // Uses four slots: 0 is the root layout, 1 the bound image view, 2 the card and 3 the
        // remove button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemAddedAttachmentBindingImpl(DataBindingComponent bindingComponent,View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is stored; other ids return false, and a value of the wrong type fails the
        // cast.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.transactions.attachments.AddedAttachmentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.transactions.attachments.AddedAttachmentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property id 11, the same id setVariable accepts, to listeners on this binding.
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
            // Taking and clearing the flags in one locked step keeps any change made during the
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        ru.dalvozo.ui.binding.sources.image.ImageSource viewModelImage = null;
        ru.dalvozo.presentation.transactions.attachments.AddedAttachmentItemViewModel viewModel = mViewModel;

        // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is nonzero, so
        // loadImage still runs, with a null image, when no view model is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.mboundView1, viewModelImage);
        }
    }
}
