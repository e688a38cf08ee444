/*
 * Defines the binding type for the contractor creation screen, which holds a final reference to
 * each view of the inflated layout plus two bindable variables: a ContractorCreatingViewModel and
 * its Handler. A concrete subclass maps the views, passes them to the constructor and implements
 * both setters. The getters here only return what those setters stored. The views are fixed at
 * construction, while the handler and view model can be replaced at any time and are null until
 * set.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dalvozo.presentation.contractors.creating.ContractorCreatingViewModel;
import ru.dalvozo.ui.widget.PrefixSuffixEditText;

public abstract class FragmentContractorCreatingBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSave;
    @NonNull
    public final androidx.cardview.widget.CardView cvAvatar;
    @NonNull
    public final TextInputLayout descriptionLayout;
    @NonNull
    public final TextInputEditText etCategory;
    @NonNull
    public final TextInputLayout etCategoryLayout;
    @NonNull
    public final TextInputEditText etDescription;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputLayout etEmailLayout;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final PrefixSuffixEditText etPhone;
    @NonNull
    public final TextInputLayout etPhoneLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivContacts;
    @NonNull
    public final ImageView ivDelete;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final TextInputLayout nameLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat switchInviteToCompany;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView tvChangeAvatar;
    @NonNull
    public final TextView tvChooseContractor;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvInviteDescription;
    @NonNull
    public final TextView tvInviteDescription2;
    @Bindable
    public ContractorCreatingViewModel.Handler mHandler;
    @Bindable
    public ContractorCreatingViewModel mViewModel;

    /**
     * Views are taken positionally in the same order as the fields, so swapping two arguments of
     * the same type, such as two TextInputLayouts or two TextViews, would compile but bind the
     * wrong views.
     */
    public FragmentContractorCreatingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSave
        , androidx.cardview.widget.CardView cvAvatar
        , TextInputLayout descriptionLayout
        , TextInputEditText etCategory
        , TextInputLayout etCategoryLayout
        , TextInputEditText etDescription
        , TextInputEditText etEmail
        , TextInputLayout etEmailLayout
        , TextInputEditText etName
        , PrefixSuffixEditText etPhone
        , TextInputLayout etPhoneLayout
        , ImageView ivBack
        , ImageView ivContacts
        , ImageView ivDelete
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , TextInputLayout nameLayout
        , ProgressBar progressBar
        , ScrollView svContent
        , androidx.appcompat.widget.SwitchCompat switchInviteToCompany
        , androidx.constraintlayout.widget.ConstraintLayout toolbarLayout
        , TextView tvChangeAvatar
        , TextView tvChooseContractor
        , TextView tvDescription
        , TextView tvInviteDescription
        , TextView tvInviteDescription2
    ) {
        // _localFieldCount sizes the observable slots that the subclass registers through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cvAvatar = cvAvatar;
        this.descriptionLayout = descriptionLayout;
        this.etCategory = etCategory;
        this.etCategoryLayout = etCategoryLayout;
        this.etDescription = etDescription;
        this.etEmail = etEmail;
        this.etEmailLayout = etEmailLayout;
        this.etName = etName;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.ivBack = ivBack;
        this.ivContacts = ivContacts;
        this.ivDelete = ivDelete;
        this.layoutRoot = layoutRoot;
        this.nameLayout = nameLayout;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.switchInviteToCompany = switchInviteToCompany;
        this.toolbarLayout = toolbarLayout;
        this.tvChangeAvatar = tvChangeAvatar;
        this.tvChooseContractor = tvChooseContractor;
        this.tvDescription = tvDescription;
        this.tvInviteDescription = tvInviteDescription;
        this.tvInviteDescription2 = tvInviteDescription2;
    }

    /**
     * Returns null until setHandler has stored a handler.
     */
    @Nullable
    public ContractorCreatingViewModel.Handler getHandler() {
        return mHandler;
    }

    @Nullable
    public ContractorCreatingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left abstract so the concrete binding decides how storing a variable marks its dirty state
     * and triggers a rebind.
     */
    public abstract void setHandler(@Nullable ContractorCreatingViewModel.Handler handler);

    public abstract void setViewModel(@Nullable ContractorCreatingViewModel viewModel);
}
