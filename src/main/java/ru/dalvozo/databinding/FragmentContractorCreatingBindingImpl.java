/*
 * Keeps the contractor creation form in step with a ContractorCreatingViewModel and its handler.
 * Setters and observable change notices only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and runs each block whose mask
 * they hit. Bits 0x1 to 0x40 are the seven observed slots, 0x80 the handler, 0x100 the view model
 * and 0x200 full invalidation, so each view-model block's mask is its slot bit plus 0x300.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.presentation.contractors.creating.ContractorCreatingViewModel;
import ru.dalvozo.ui.binding.adapters.ImageBindingAdapters;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;
import ru.dalvozo.ui.binding.sources.image.ImageSource;

/**
 * Binds the contractor form: the handler's clicks, progress, the invite switch, the avatar and
 * the phone's country code. Each observable has a slot and a dirty bit, so only the views fed by
 * a changed value are updated; the phone's text is set only when its own value changes, and each
 * edit of the phone goes back into the view model (a two-way binding).
 */
public class FragmentContractorCreatingBindingImpl extends FragmentContractorCreatingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by ID take slots 13 to 24 of the 26-slot array. The rest, slots 0 to 12 and
        // 25, are located through their layout tags, and the constructor's casts index both
        // ranges.
        sViewsWithIds.put(R.id.toolbarLayout, 13);
        sViewsWithIds.put(R.id.svContent, 14);
        sViewsWithIds.put(R.id.nameLayout, 15);
        sViewsWithIds.put(R.id.etName, 16);
        sViewsWithIds.put(R.id.etPhoneLayout, 17);
        sViewsWithIds.put(R.id.etEmail, 18);
        sViewsWithIds.put(R.id.etCategoryLayout, 19);
        sViewsWithIds.put(R.id.tvChooseContractor, 20);
        sViewsWithIds.put(R.id.descriptionLayout, 21);
        sViewsWithIds.put(R.id.etDescription, 22);
        sViewsWithIds.put(R.id.tvDescription, 23);
        sViewsWithIds.put(R.id.tvInviteDescription, 24);
    }

    @NonNull
    public final android.widget.ImageView mboundView12;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // The view model is read at the moment of each edit, so the listener follows later
            // setViewModel calls. With no view model or no phone field, the edit is not stored
            // anywhere.
            ContractorCreatingViewModel viewModel = mViewModel;
            ObservableField<String> phone = viewModel == null ? null : viewModel.getPhone();
            if (phone != null) {
                phone.set(callbackArg_0);
            }
        }
    };

    public FragmentContractorCreatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    public FragmentContractorCreatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed slots, matching the slot ids 0 to 6 passed to
        // updateRegistration below.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (ru.dalvozo.ui.widget.PrefixSuffixEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
        );
        this.btnSave.setTag(null);
        this.cvAvatar.setTag(null);
        this.etCategory.setTag(null);
        this.etEmailLayout.setTag(null);
        this.etPhone.setTag(null);
        this.ivBack.setTag(null);
        this.ivContacts.setTag(null);
        this.ivDelete.setTag(null);
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        this.switchInviteToCompany.setTag(null);
        this.tvChangeAvatar.setTag(null);
        this.tvInviteDescription2.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replacing all bits with 0x200 still runs every block, since each mask, the listener
            // mask included, contains 0x200.
            mDirtyFlags = 0x200L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 selects the handler and id 11 the view model. Anything else returns false and
        // changes nothing.
        if (1 == variableId) {
            setHandler((ContractorCreatingViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ContractorCreatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ContractorCreatingViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x80 appears only in the listener mask 0x280, so swapping the handler leaves the
            // views driven by the view model untouched.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContractorCreatingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in every view-model mask but not in the listener mask. A new view model
            // therefore re-reads all seven observables and moves every registration onto it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is the whole-value notice an observable sends. For slots 0 to 6 the matching
        // bit is 1 shifted by the slot number; for example, a change on canEditAvatar (slot 3)
        // sets 0x8, so only the 0x308 block runs.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 6) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractorCreatingViewModel.Handler handler = mHandler;
        ContractorCreatingViewModel viewModel = mViewModel;

        // A null handler removes all six listeners rather than leaving the old handler's actions
        // attached.
        if ((dirtyFlags & 0x280L) != 0) {
            this.btnSave.setOnClickListener(handler == null ? null : v -> handler.onSaveClick());
            this.cvAvatar.setOnClickListener(handler == null ? null : v -> handler.onAvatarClick());
            this.etCategory.setOnClickListener(handler == null ? null : v -> handler.onSelectCategoryClick());
            this.ivContacts.setOnClickListener(handler == null ? null : v -> handler.onSelectFromContactsClick());
            this.ivDelete.setOnClickListener(handler == null ? null : v -> handler.onRemoveClick());
            this.ivBack.setOnClickListener(handler == null ? null : v -> handler.onBackPressed());
        }
        // Only full invalidation attaches the watcher. Because etPhoneandroidTextAttrChanged reads
        // mViewModel at each edit, the watcher never needs reattaching when the view model
        // changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // Each edit of etPhone goes back into viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, null, null, null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ObservableBoolean isLoading = viewModel == null ? null : viewModel.isLoading();
            // Each registration replaces whatever its slot held, so listeners follow the current
            // view model, and a null observable leaves the slot empty.
            updateRegistration(0, isLoading);
            // When isLoading holds true, the progress bar adapter gets true and Save is disabled;
            // a missing observable counts as false, which leaves Save enabled.
            boolean loading = isLoading != null && isLoading.get();
            TextViewBindingAdapters.isViewVisible(this.progressBar, loading);
            this.btnSave.setEnabled(!loading);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableBoolean isInvited = viewModel == null ? null : viewModel.isInvited();
            updateRegistration(1, isInvited);
            // The invite description gets true only when isInvited exists and holds true.
            TextViewBindingAdapters.isViewNotGone(this.tvInviteDescription2, isInvited != null && isInvited.get());
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ObservableBoolean canInvite = viewModel == null ? null : viewModel.canInvite();
            updateRegistration(2, canInvite);
            TextViewBindingAdapters.isViewNotGone(this.switchInviteToCompany, canInvite != null && canInvite.get());
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ObservableBoolean canEditAvatar = viewModel == null ? null : viewModel.canEditAvatar();
            updateRegistration(3, canEditAvatar);
            // One flag feeds both the avatar card and its change-avatar label, so within this
            // block they always receive the same value.
            boolean editable = canEditAvatar != null && canEditAvatar.get();
            TextViewBindingAdapters.isViewNotGone(this.cvAvatar, editable);
            TextViewBindingAdapters.isViewNotGone(this.tvChangeAvatar, editable);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableField<ImageSource> avatar = viewModel == null ? null : viewModel.getAvatar();
            updateRegistration(4, avatar);
            // A null observable or a null value passes null to loadImage.
            ImageBindingAdapters.loadImage(this.mboundView12, avatar == null ? null : avatar.get());
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ObservableField<String> countryCode = viewModel == null ? null : viewModel.getCountryCode();
            updateRegistration(5, countryCode);
            // The country code becomes the phone field's prefix, or null when there is no view
            // model or no code.
            this.etPhone.setPrefix(countryCode == null ? null : countryCode.get());
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ObservableField<String> phone = viewModel == null ? null : viewModel.getPhone();
            updateRegistration(6, phone);
            String phoneText = phone == null ? null : phone.get();
            // Equal text is skipped, since setText would fire the watcher and write the same value
            // back into phone. A null value leaves the field's current text in place.
            if (phoneText != null && !phoneText.contentEquals(this.etPhone.getText())) {
                this.etPhone.setText(phoneText);
            }
        }
    }

    /**
     * The constructor's invalidateAll replaces this all-ones initial value, leaving only 0x200.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
