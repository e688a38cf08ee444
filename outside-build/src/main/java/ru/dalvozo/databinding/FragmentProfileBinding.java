/*
 * Holds typed references to the views of a form made of text fields with their input layouts, a
 * requisites row, an avatar card, a save button and a progress bar inside a scroll view, plus the
 * view model variable. A concrete subclass resolves the views and passes them to the constructor.
 * The constructor hands the binding component, root view and observed-field count to
 * ViewDataBinding and then stores each view in a final field. The view model arrives later through
 * the abstract setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dalvozo.presentation.profile.myprofile.MyProfileViewModelBinding;
import ru.dalvozo.ui.widget.circularcardview.CircularMaterialCardView;

/**
 * Abstract: the mapping from view-model state to these views is written in a subclass, so this
 * class fixes only what callers may reference.
 */
public abstract class FragmentProfileBinding extends ViewDataBinding {
    /**
     * All view fields are final and assigned once in the constructor, so each keeps pointing at
     * the same view for the binding's lifetime.
     */
    @NonNull
    public final Button btnSave;

    /**
     * Typed as CircularMaterialCardView, so callers can use that class's own methods on it without
     * a cast.
     */
    @NonNull
    public final CircularMaterialCardView cvAvatar;

    /**
     * Each TextInputEditText here has a TextInputLayout field with the same suffix further down;
     * the material library shows hint and error text on the wrapper layout, not on the edit field.
     */
    @NonNull
    public final TextInputEditText etCompanyName;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etNickname;

    @NonNull
    public final TextInputEditText etPatronymic;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final TextInputEditText etSurname;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivRequisites;

    @NonNull
    public final ImageView ivUsernameEndIcon;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ConstraintLayout requisitesLayout;

    @NonNull
    public final ScrollView svContent;

    @NonNull
    public final TextInputLayout tiCompanyName;

    @NonNull
    public final TextInputLayout tiEmail;

    @NonNull
    public final TextInputLayout tiName;

    @NonNull
    public final TextInputLayout tiNickname;

    @NonNull
    public final TextInputLayout tiPatronymic;

    @NonNull
    public final TextInputLayout tiPhone;

    @NonNull
    public final TextInputLayout tiSurname;

    @NonNull
    public final ConstraintLayout toolbarLayout;

    @NonNull
    public final TextView tvCompanyNameDescription;

    @NonNull
    public final TextView tvNicknameDescription;

    @NonNull
    public final TextView tvRequisites;

    @NonNull
    public final TextView tvRequisitesDescription;

    @NonNull
    public final TextView tvTitle;

    @Bindable
    public MyProfileViewModelBinding mViewModel;

    /**
     * Following the first three parameters, the views come one per field in the same alphabetical
     * order as the declarations; same-typed slots, such as the seven edit fields, are told apart
     * only by position.
     */
    public FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button btnSave, CircularMaterialCardView cvAvatar,
                                     TextInputEditText etCompanyName, TextInputEditText etEmail,
                                     TextInputEditText etName, TextInputEditText etNickname,
                                     TextInputEditText etPatronymic, TextInputEditText etPhone,
                                     TextInputEditText etSurname, ImageView ivArrowRight, ImageView ivBack,
                                     ImageView ivRequisites, ImageView ivUsernameEndIcon,
                                     ConstraintLayout layoutRoot, ProgressBar progressBar,
                                     ConstraintLayout requisitesLayout, ScrollView svContent,
                                     TextInputLayout tiCompanyName, TextInputLayout tiEmail,
                                     TextInputLayout tiName, TextInputLayout tiNickname,
                                     TextInputLayout tiPatronymic, TextInputLayout tiPhone,
                                     TextInputLayout tiSurname, ConstraintLayout toolbarLayout,
                                     TextView tvCompanyNameDescription, TextView tvNicknameDescription,
                                     TextView tvRequisites, TextView tvRequisitesDescription,
                                     TextView tvTitle) {
        // _localFieldCount sizes the superclass's table of observed objects, which a subclass
        // registers by index from 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.cvAvatar = cvAvatar;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etNickname = etNickname;
        this.etPatronymic = etPatronymic;
        this.etPhone = etPhone;
        this.etSurname = etSurname;
        this.ivArrowRight = ivArrowRight;
        this.ivBack = ivBack;
        this.ivRequisites = ivRequisites;
        this.ivUsernameEndIcon = ivUsernameEndIcon;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.requisitesLayout = requisitesLayout;
        this.svContent = svContent;
        this.tiCompanyName = tiCompanyName;
        this.tiEmail = tiEmail;
        this.tiName = tiName;
        this.tiNickname = tiNickname;
        this.tiPatronymic = tiPatronymic;
        this.tiPhone = tiPhone;
        this.tiSurname = tiSurname;
        this.toolbarLayout = toolbarLayout;
        this.tvCompanyNameDescription = tvCompanyNameDescription;
        this.tvNicknameDescription = tvNicknameDescription;
        this.tvRequisites = tvRequisites;
        this.tvRequisitesDescription = tvRequisitesDescription;
        this.tvTitle = tvTitle;
    }

    /**
     * Accepts null, so an implementation must handle a missing view model wherever it reads from
     * it.
     */
    public abstract void setViewModel(@Nullable MyProfileViewModelBinding viewModel);
}
