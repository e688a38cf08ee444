/*
 * Ties the two variables to the views. Each setter stores its value, sets a dirty bit and requests
 * a rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views they affect. The login button is enabled when hasInput is true and isLoading is not.
 * isLoading also enables or disables the text fields and shows or hides the progress bar. A full
 * invalidation sets bit 2, which both checks include, so every bound view is refreshed.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;

/**
 * isLoading shows the progress bar and locks the inputs; hasInput enables the button while not
 * loading.
 */
public class FragmentLoginBindingImpl extends FragmentLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar and the forgot-password text are located by id, at slots 5 and 6; slots
        // 1 to 4 hold the bound views whose tags the constructor clears.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tvForgotPassword, 6);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id'd views at 5
        // and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order; for example, btnLogin
        // comes from slot 2 and progressBar from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etPassword.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full rebind; both masks in executeBindings include it, so every
                // bound view is set again on the next pass.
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
        // Ids 5 and 3 are the same numbers the setters pass to notifyPropertyChanged for isLoading
        // and hasInput; any other id leaves variableSet false and changes nothing.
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

    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            // The bit is OR-ed in under the lock, so a concurrent executeBindings, which swaps the
            // flags to zero, cannot drop it.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change first, then the rebind that applies it to
        // the views is scheduled.
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setHasInput(@Nullable Boolean HasInput) {
        this.mHasInput = HasInput;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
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
            // Reading and zeroing in one synchronized block means a setter that runs afterwards
            // sets its bit again for the next pass instead of being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // safeUnbox turns a null Boolean into false, so an unset variable behaves as "not loading"
        // and "no input".
        boolean isLoading = androidx.databinding.ViewDataBinding.safeUnbox(mIsLoading);
        boolean hasInput = androidx.databinding.ViewDataBinding.safeUnbox(mHasInput);
        // read !isLoading ? hasInput : false
        boolean enable = !isLoading && hasInput;

        // Mask 0x7 covers both variables and the full-rebind bit, because enable depends on both.
        // For example, after setHasInput(true) alone dirtyFlags is 0x2, so this branch runs and
        // the button is enabled unless isLoading is true.
        if ((dirtyFlags & 0x7L) != 0) {

            this.btnLogin.setEnabled(enable);
        }
        // Mask 0x5 skips this block when only hasInput changed (0x2 & 0x5 is 0), because these
        // views depend on isLoading alone.
        if ((dirtyFlags & 0x5L) != 0) {

            this.etEmail.setEnabled(!isLoading);
            this.etPassword.setEnabled(!isLoading);
            // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
            this.progressBar.setVisibility(isLoading ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    // bit 0: isLoading, bit 1: hasInput, bit 2: full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
