/*
 * Turns the two Boolean inputs of the step-one binding into view state. While loading, the
 * progress bar shows and both the input field and btnNext are disabled; otherwise btnNext is
 * enabled only when hasInput is true. The setters record a dirty bit in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose inputs changed. Construction maps the layout's views into a
 * nine-slot array and starts with a full rebind.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

public class FragmentRecoveryStep1BindingImpl extends FragmentRecoveryStep1Binding  {

    /**
     * Null means the layout has no included layouts to map.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 8 hold views found by resource id that receive no bound value. Slots 0 to 3
        // are absent from this table and are the ones executeBindings writes.
        sViewsWithIds.put(R.id.svContent, 4);
        sViewsWithIds.put(R.id.tvVerificationDescription, 5);
        sViewsWithIds.put(R.id.etVerificationLayout, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    /**
     * Locates the views with mapBindings into an array of 9 slots, one more than the highest index
     * used (8), then hands the array to the other constructor.
     */
    public FragmentRecoveryStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the slot mapBindings filled: 0 root layout, 1 progress bar, 2 btnNext,
     * 3 etVerification, 4 to 8 from sViewsWithIds. A local field count of 0 means no observable
     * fields are tracked.
     */
    public FragmentRecoveryStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Only the four views written by executeBindings have their tags cleared. setRootTag then
        // ties this binding to the root view, and invalidateAll queues the first full bind.
        this.btnNext.setTag(null);
        this.etVerification.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning bit 2 instead of OR-ing it is enough, because that bit alone passes both the 0x7
     * and 0x5 masks in executeBindings and so rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the read uses the same lock as the setters and
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by numeric id: 5 goes to setIsLoading and 3 to setHasInput, and any other id returns
     * false and changes nothing. A non-Boolean value for either id fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
     * Stores the value first, then sets bit 0 under the lock, notifies observers of property 5 and
     * requests a rebind. The views change only when executeBindings runs.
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
     * Follows the same pattern with bit 1 and property 3, so a hasInput-only change later updates
     * btnNext alone.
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
     * With no observable fields registered there is no field change to act on, so this always
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter running during this pass
        // marks a fresh bit and triggers another pass instead of being lost.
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

                    // A null isLoading leaves the unboxed value false, which means not loading:
                    // progress bar GONE and input enabled.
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

        // enable is true only when not loading and hasInput is true; a null hasInput stays false.
        // Example: isLoading=false with hasInput=true gives enable=true, while isLoading=true
        // gives enable=false whatever hasInput is.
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
        // btnNext depends on both inputs, so it is updated for any of bits 0 to 2.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnNext.setEnabled(enable);
        }
        // The input field and progress bar depend only on isLoading, so mask 0x5 (bits 0 and 2)
        // skips them when only hasInput changed. Example: after setHasInput alone dirtyFlags is
        // 0x2, 0x2 & 0x5 is 0, and only btnNext.setEnabled runs. With isLoading=true, the progress
        // bar gets VISIBLE and etVerification is disabled.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etVerification.setEnabled(visible);
            this.progressBar.setVisibility(isLoadingViewGONEViewVISIBLE);
        }
    }
    // bit 0: isLoading, bit 1: hasInput, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
