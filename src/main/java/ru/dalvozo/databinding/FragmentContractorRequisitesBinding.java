/*
 * Holds typed references to every view of a contractor requisites form, plus two bindable
 * variables, a view model and its Handler, that the layout's expressions can read. A concrete
 * subclass passes each view into the constructor, which keeps it in a final field so fragment code
 * can reach a view without a lookup. The handler and view model are read through plain getters but
 * written only through abstract setters, so the subclass decides how a new value is stored and
 * pushed to the views. This class never assigns either variable, so both stay null until a setter
 * runs.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesViewModel;

/**
 * Abstract because the two setters have no body here, so only a subclass that supplies them can be
 * created.
 */
public abstract class FragmentContractorRequisitesBinding extends ViewDataBinding {

    /**
     * Public and mutable, unlike the view fields; getHandler returns it as is, so it may be null
     * until setHandler stores one.
     */
    @Bindable
    public ContractorProfileRequisitesViewModel.Handler mHandler;
    /**
     * Holds the ContractorProfileRequisitesViewModel that the layout reads; it stays null until
     * setViewModel stores one.
     */
    @Bindable
    public ContractorProfileRequisitesViewModel mViewModel;
    @NonNull
    public final TextInputLayout actualAddressLayout;
    @NonNull
    public final TextInputLayout bankBikLayout;
    @NonNull
    public final TextInputLayout bankCorrespondentAccountLayout;
    @NonNull
    public final TextInputLayout bankNameLayout;
    @NonNull
    public final TextInputLayout bankPaymentAccountLayout;
    @NonNull
    public final TextInputLayout birthDateLayout;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final TextInputEditText etActualAddress;
    @NonNull
    public final TextInputEditText etBankBik;
    @NonNull
    public final TextInputEditText etBankCorrespondentAccount;
    @NonNull
    public final TextInputEditText etBankName;
    @NonNull
    public final TextInputEditText etBankPaymentAccount;
    @NonNull
    public final TextInputEditText etBirthDate;
    @NonNull
    public final TextInputEditText etCategory;
    /**
     * Declared as a TextInputLayout while most et-prefixed fields are TextInputEditText, so code
     * using it must call the layout type's methods.
     */
    @NonNull
    public final TextInputLayout etContractorType;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final TextInputLayout etEmailLayout;
    @NonNull
    public final TextInputEditText etInn;
    @NonNull
    public final TextInputEditText etName;
    @NonNull
    public final TextInputEditText etOgrn;
    @NonNull
    public final TextInputEditText etPassportAuthority;
    @NonNull
    public final TextInputEditText etPassportCode;
    @NonNull
    public final TextInputEditText etPassportDate;
    @NonNull
    public final TextInputEditText etPassportSeriesAndNumber;
    @NonNull
    public final TextInputEditText etPhone;
    @NonNull
    public final TextInputLayout etPhoneLayout;
    @NonNull
    public final TextInputEditText etRegistrationAddress;
    @NonNull
    public final TextInputLayout innLayout;
    /**
     * Grouped with etInn, innLayout and innSuggestionsProgressBar; this class sets no adapter or
     * layout manager on the list, so fragment code has to attach them.
     */
    @NonNull
    public final RecyclerView innSuggestions;
    @NonNull
    public final ProgressBar innSuggestionsProgressBar;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final TextInputLayout nameLayout;
    /**
     * Same grouping as innSuggestions, but for etName with nameLayout and
     * nameSuggestionsProgressBar.
     */
    @NonNull
    public final RecyclerView nameSuggestions;
    @NonNull
    public final ProgressBar nameSuggestionsProgressBar;
    @NonNull
    public final TextInputLayout ogrnLayout;
    @NonNull
    public final TextInputLayout passportAuthorityLayout;
    @NonNull
    public final TextInputLayout passportCodeLayout;
    @NonNull
    public final TextInputLayout passportDateLayout;
    @NonNull
    public final TextInputLayout passportSeriesAndNumberLayout;
    /**
     * Kept apart from the two suggestion progress bars; this class never changes the visibility of
     * any of them, so that is left to callers or binding expressions.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextInputLayout registrationAddressLayout;
    @NonNull
    public final ScrollView svContent;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView tvBankRequisitesDescription;

    /**
     * Takes the three binding arguments first, then one argument per view in alphabetical field
     * order. Many arguments share a type, so swapping two TextInputLayout or TextInputEditText
     * arguments still compiles but binds the wrong view.
     */
    public FragmentContractorRequisitesBinding(Object component, View root, int ignored,
            TextInputLayout actualAddressLayout, TextInputLayout bankBikLayout, TextInputLayout bankCorrespondentAccountLayout, TextInputLayout bankNameLayout, TextInputLayout bankPaymentAccountLayout, TextInputLayout birthDateLayout, Button btnSave, TextInputEditText etActualAddress, TextInputEditText etBankBik, TextInputEditText etBankCorrespondentAccount, TextInputEditText etBankName, TextInputEditText etBankPaymentAccount, TextInputEditText etBirthDate, TextInputEditText etCategory, TextInputLayout etContractorType, TextInputEditText etEmail, TextInputLayout etEmailLayout, TextInputEditText etInn, TextInputEditText etName, TextInputEditText etOgrn, TextInputEditText etPassportAuthority, TextInputEditText etPassportCode, TextInputEditText etPassportDate, TextInputEditText etPassportSeriesAndNumber, TextInputEditText etPhone, TextInputLayout etPhoneLayout, TextInputEditText etRegistrationAddress, TextInputLayout innLayout, RecyclerView innSuggestions, ProgressBar innSuggestionsProgressBar, ImageView ivBack, TextInputLayout nameLayout, RecyclerView nameSuggestions, ProgressBar nameSuggestionsProgressBar, TextInputLayout ogrnLayout, TextInputLayout passportAuthorityLayout, TextInputLayout passportCodeLayout, TextInputLayout passportDateLayout, TextInputLayout passportSeriesAndNumberLayout, ProgressBar progressBar, TextInputLayout registrationAddressLayout, ScrollView svContent, ConstraintLayout toolbarLayout, TextView tvBankRequisitesDescription) {
        // Hands component, root and the int on to ViewDataBinding unchanged; this class does not
        // use the int itself.
        super(component, root, ignored);
        // Copies run in parameter order, and the final fields cannot be reassigned later, so a
        // different set of views needs a new binding instance.
        this.actualAddressLayout = actualAddressLayout;
        this.bankBikLayout = bankBikLayout;
        this.bankCorrespondentAccountLayout = bankCorrespondentAccountLayout;
        this.bankNameLayout = bankNameLayout;
        this.bankPaymentAccountLayout = bankPaymentAccountLayout;
        this.birthDateLayout = birthDateLayout;
        this.btnSave = btnSave;
        this.etActualAddress = etActualAddress;
        this.etBankBik = etBankBik;
        this.etBankCorrespondentAccount = etBankCorrespondentAccount;
        this.etBankName = etBankName;
        this.etBankPaymentAccount = etBankPaymentAccount;
        this.etBirthDate = etBirthDate;
        this.etCategory = etCategory;
        this.etContractorType = etContractorType;
        this.etEmail = etEmail;
        this.etEmailLayout = etEmailLayout;
        this.etInn = etInn;
        this.etName = etName;
        this.etOgrn = etOgrn;
        this.etPassportAuthority = etPassportAuthority;
        this.etPassportCode = etPassportCode;
        this.etPassportDate = etPassportDate;
        this.etPassportSeriesAndNumber = etPassportSeriesAndNumber;
        this.etPhone = etPhone;
        this.etPhoneLayout = etPhoneLayout;
        this.etRegistrationAddress = etRegistrationAddress;
        this.innLayout = innLayout;
        this.innSuggestions = innSuggestions;
        this.innSuggestionsProgressBar = innSuggestionsProgressBar;
        this.ivBack = ivBack;
        this.nameLayout = nameLayout;
        this.nameSuggestions = nameSuggestions;
        this.nameSuggestionsProgressBar = nameSuggestionsProgressBar;
        this.ogrnLayout = ogrnLayout;
        this.passportAuthorityLayout = passportAuthorityLayout;
        this.passportCodeLayout = passportCodeLayout;
        this.passportDateLayout = passportDateLayout;
        this.passportSeriesAndNumberLayout = passportSeriesAndNumberLayout;
        this.progressBar = progressBar;
        this.registrationAddressLayout = registrationAddressLayout;
        this.svContent = svContent;
        this.toolbarLayout = toolbarLayout;
        this.tvBankRequisitesDescription = tvBankRequisitesDescription;
    }

    /**
     * Returns the stored field directly with no fallback, so callers must handle null.
     */
    @Nullable
    public ContractorProfileRequisitesViewModel.Handler getHandler() {
        return mHandler;
    }

    /**
     * The subclass decides whether to write mHandler and refresh the bound views; the annotation
     * permits null.
     */
    public abstract void setHandler(@Nullable ContractorProfileRequisitesViewModel.Handler handler);

    @Nullable
    public ContractorProfileRequisitesViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the subclass, which controls how the new view model reaches the layout; the
     * annotation permits null.
     */
    public abstract void setViewModel(@Nullable ContractorProfileRequisitesViewModel viewModel);
}
