/*
 * Applies the isLoading and hasInput inputs of step three to its views. While loading, the
 * progress bar is VISIBLE and both etVerification and btnDone are disabled; when not loading,
 * btnDone is enabled exactly when hasInput is true. Each setter records its bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings then takes and clears the bits
 * and rewrites only the views whose inputs changed. Construction maps nine view slots and ends
 * with a full rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentRecoveryStep3BindingImpl extends FragmentRecoveryStep3Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views in slots 4 to 8 are found by resource id and get no bound value. Slots 0 to 3
        // (root, progress bar, btnDone, etVerification) are the ones executeBindings writes.
        sViewsWithIds.put(R.id.svContent, 4);
        sViewsWithIds.put(R.id.tvVerificationDescription, 5);
        sViewsWithIds.put(R.id.etVerificationLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public FragmentRecoveryStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count, one more than the highest slot index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentRecoveryStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The four bound views have their tags cleared, setRootTag links this binding to the root
        // view, and invalidateAll queues the first full bind.
        this.btnDone.setTag(null);
        this.etVerification.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replacing the bits with bit 2 is enough: it passes both the 0x7 and 0x5 masks, so every
        // bound view is rewritten.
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
        // Id 5 goes to setIsLoading and id 3 to setHasInput; anything else returns false. A
        // non-Boolean value for either id fails the cast with ClassCastException.
        if (5 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (3 == variableId) {
            setHasInput((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set; then property 5 is notified and a rebind
     * requested, and executeBindings applies the value later.
     */
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Marks bit 1 only, so the next bind leaves etVerification and the progress bar alone and
     * rewrites btnDone.
     */
    public void setHasInput(@Nullable Boolean HasInput) {
        this.mHasInput = HasInput;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0), so there is never a field change to handle.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a setter racing with this pass sets a new bit and
        // causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean hasInput = mHasInput;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoading = false;
        int isLoadingViewGONEViewVISIBLE = 0;
        boolean visible = false;
        boolean enable = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasInput = false;

        if ((dirtyFlags & 0x7L) != 0) {

                    // Null leaves the unboxed value false, meaning not loading.
                    if (isLoading != null) {
                        // read isLoading
                        androidxDatabindingViewDataBindingSafeUnboxIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
                    }
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsLoading) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                }
            // read !isLoading
            visible = !androidxDatabindingViewDataBindingSafeUnboxIsLoading;
            // read isLoading ? View.VISIBLE : View.GONE
            isLoadingViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if((dirtyFlags & 0x7L) != 0) {
                if(visible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // enable requires not loading and hasInput true. Example: isLoading=null with
        // hasInput=true gives enable=true; isLoading=true with hasInput=true gives enable=false.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (hasInput != null) {
                        // read hasInput
                        androidxDatabindingViewDataBindingSafeUnboxHasInput = androidx.databinding.ViewDataBinding.safeUnbox(hasInput);
                    }
            // read !isLoading ? hasInput : false
            enable = ((visible) ? (androidxDatabindingViewDataBindingSafeUnboxHasInput) : (false));
                if((dirtyFlags & 0x7L) != 0) {
                    if(enable) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }
        // btnDone depends on both inputs, so any of bits 0 to 2 updates it.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnDone.setEnabled(enable);
        }
        // These views depend only on isLoading. Example: setHasInput alone leaves dirtyFlags at
        // 0x2, 0x2 & 0x5 is 0, so only btnDone is touched.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etVerification.setEnabled(visible);
            this.progressBar.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }
    // bit 0: isLoading, bit 1: hasInput, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
