/*
 * Applies the single isLoading input to three views. While loading, the progress bar is shown and
 * both etVerification and tvResendCode are disabled; otherwise the bar is GONE and both are
 * enabled. setIsLoading marks bit 0 of mDirtyFlags under the object's lock and requests a rebind,
 * and executeBindings later clears the bits and writes all three views together.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentRecoveryStep2BindingImpl extends FragmentRecoveryStep2Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 are views found by id that receive no bound value. Slots 0 to 3 hold the
        // root, progress bar, tvResendCode and etVerification.
        sViewsWithIds.put(R.id.svContent, 4);
        sViewsWithIds.put(R.id.tvVerificationDescription, 5);
        sViewsWithIds.put(R.id.etVerificationLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public FragmentRecoveryStep2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is cast to TextView for tvResendCode. Each cast must match the slot mapBindings
     * filled, and a local field count of 0 means no observable fields are tracked.
     */
    public FragmentRecoveryStep2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.etVerification.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        this.tvResendCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 alone passes the 0x3 mask, so assigning it forces every bound view to be rewritten.
     */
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
        // Only id 5 is accepted; other ids return false and leave state unchanged.
        if (5 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0 under the lock, notifies property 5 and requests a rebind;
     * views change only when executeBindings runs.
     */
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes and clears the dirty bits under the lock, so a setIsLoading call during this pass
        // schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;

        int visible = 0;
        boolean visible1 = false;
        boolean visible2 = false;


        // safeUnbox turns null into false, so visible1 is true for both null and false. Example:
        // isLoading=true gives visible1=false, visible2=true and visible=View.VISIBLE, while
        // isLoading=null gives visible1=true and visible=View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                        // read isLoading
                        // read !isLoading
                        visible1 = !androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                if((dirtyFlags & 0x3L) != 0) {
                    if(visible1) {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
            // read !visible1
            visible2 = !visible1;
            // read visible2 ? View.VISIBLE : View.GONE
            visible = ((visible2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // All three views depend on the one input, so they are written together whenever bit 0 or
        // bit 1 is set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etVerification.setEnabled(visible1);
            this.progressBar.setVisibility(visible);
            this.tvResendCode.setEnabled(visible1);
        }
    }
    // bit 0: isLoading, bit 1: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
