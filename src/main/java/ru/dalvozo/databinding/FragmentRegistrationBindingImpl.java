/*
 * Binds a registration form layout to a view model and a click handler through Android data
 * binding. Setting the handler or the view model, or a change in any of the view model's three
 * observable fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the views tied to them. The
 * loading flag enables or disables the inputs and the button and drives the progress bar, the
 * country code becomes the phone field's prefix, and phone text flows both ways through a text
 * watcher that writes edits back into the view model. Two click listeners route button and policy
 * taps through _internalCallbackOnClick to the handler.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expressions to slots in the bindings array that
     * mapBindings fills. For example, R.id.toolbar goes to slot 15, which the three-argument
     * constructor casts to Toolbar.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svContent, 8);
        sViewsWithIds.put(R.id.ivAppIcon, 9);
        sViewsWithIds.put(R.id.etNameLayout, 10);
        sViewsWithIds.put(R.id.etPhoneLayout, 11);
        sViewsWithIds.put(R.id.etEmailLayout, 12);
        sViewsWithIds.put(R.id.etPasswordLayout, 13);
        sViewsWithIds.put(R.id.appbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
    }
    /**
     * mCallback148 and mCallback149 carry source ids 1 and 2 into _internalCallbackOnClick. They
     * are built in the constructor and attached to btnLogin and tvPolicy only when executeBindings
     * sees flag 0x20.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback148;
    @Nullable
    public final android.view.View.OnClickListener mCallback149;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each phone text change reported by the watcher that executeBindings installs. It
        // stores the current text in viewModel.phone and does nothing when the view model or its
        // phone field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ru.dalvozo.presentation.registration.registration.RegistrationViewModel viewModel = mViewModel;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelJavaLangObjectNull_1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.getPhone();

                viewModelJavaLangObjectNull_1 = (viewModelPhone) != (null);
                if (viewModelJavaLangObjectNull_1) {




                    // Setting the field notifies its observers, so onChangeViewModelPhone sets 0x4
                    // and the next pass writes the same text back. The androidx setText adapter
                    // skips text that has not changed, which keeps this from looping.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Inflation-path constructor. mapBindings fills 16 slots, 0 to 15. Slots 0 to 7 come from
     * views tagged in the layout and slots 8 to 15 come from sViewsWithIds.
     */
    public FragmentRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable-field slots (0, 1 and 2) that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (ru.dalvozo.ui.widget.PrefixSuffixEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to find the bound views. setRootTag then ties this
        // binding to root.
        this.btnLogin.setTag(null);
        this.etEmail.setTag(null);
        this.etName.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        this.tvPolicy.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        mCallback149 = new ru.dalvozo.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, because the first binding pass attaches mCallback148 and
        // mCallback149 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs flag 5 (0x20). Every mask tested in executeBindings
                // (0x37, 0x31, 0x32, 0x34, 0x20) includes 0x20, so the next pass runs every block,
                // including the one-time listener setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Ids 1 and 11 match the ids the two setters pass to notifyPropertyChanged. Any other
            // id returns false and changes nothing.
            if (1 == variableId) {
                setHandler((ru.dalvozo.presentation.registration.registration.RegistrationViewModel.Handler) variable);
            }
            else if (11 == variableId) {
                setViewModel((ru.dalvozo.presentation.registration.registration.RegistrationViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ru.dalvozo.presentation.registration.registration.RegistrationViewModel.Handler Handler) {
        // Flag 0x8 appears in no mask in executeBindings, so a new handler updates no view. The
        // click callbacks read mHandler only when a tap happens.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.registration.registration.RegistrationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x32 and 0x34. A new view model therefore makes the next
            // pass re-read all three fields and move the field listeners to its observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for isLoading, 1 for countryCode
        // and 2 for phone. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCountryCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the binding dirty. Any other fieldId
        // returns false without touching the flags.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
    }
    public final boolean onChangeViewModelCountryCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCountryCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
    }
    public final boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives during this pass
        // then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCountryCodeGet = null;
        ru.dalvozo.presentation.registration.registration.RegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountryCode = null;
        boolean viewModelIsLoadingInverseGet1 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;

        // 0x37 covers every flag except the handler's 0x8. If dirtyFlags is exactly 0x8, no
        // view-model reads happen at all.
        if ((dirtyFlags & 0x37L) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    // Moves the slot-0 listener onto the current isLoading observable, or drops it
                    // when that observable is null, so later changes reach onFieldChange.
                    updateRegistration(0, viewModelIsLoading);


                    // When the view model or isLoading is null, the value stays false. In that
                    // case the controls end up enabled.
                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                    // read !viewModel.isLoading.get()
                    viewModelIsLoadingInverseGet1 = !viewModelIsLoadingGet;
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.countryCode
                        viewModelCountryCode = viewModel.getCountryCode();
                    }
                    updateRegistration(1, viewModelCountryCode);


                    if (viewModelCountryCode != null) {
                        // read viewModel.countryCode.get()
                        viewModelCountryCodeGet = viewModelCountryCode.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
                    updateRegistration(2, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
        }
        // Enabled is the inverse of loading. For example, isLoading true disables the button and
        // all four inputs, and isViewNotGone receives true for the progress bar.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnLogin.setEnabled(viewModelIsLoadingInverseGet1);
            this.etEmail.setEnabled(viewModelIsLoadingInverseGet1);
            this.etName.setEnabled(viewModelIsLoadingInverseGet1);
            this.etPassword.setEnabled(viewModelIsLoadingInverseGet1);
            this.etPhone.setEnabled(viewModelIsLoadingInverseGet1);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.progressBar, viewModelIsLoadingGet);
        }
        // Only invalidateAll sets 0x20, so the listeners and the text watcher are installed once
        // per full invalidation. The watcher's last argument is the inverse listener that writes
        // phone text back.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnLogin.setOnClickListener(mCallback148);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvPolicy.setOnClickListener(mCallback149);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The text is null when the view model or its phone field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The prefix is null when the view model or its countryCode field is null.
            this.etPhone.setPrefix(viewModelCountryCodeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given when the callback was created. 1 (btnLogin) calls
        // onDonePressed and 2 (tvPolicy) calls onPrivacyPolicyClick. A tap before any handler is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                boolean handlerJavaLangObjectNull = false;
                ru.dalvozo.presentation.registration.registration.RegistrationViewModel.Handler handler = mHandler;




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onDonePressed();
                }
                break;
            }
            case 2: {
                boolean handlerJavaLangObjectNull = false;
                ru.dalvozo.presentation.registration.registration.RegistrationViewModel.Handler handler = mHandler;




                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onPrivacyPolicyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading
        flag 1 (0x2L): viewModel.countryCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
