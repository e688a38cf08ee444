/*
 * Wires the contractor requisites form to a handler and a view model, which callers supply through
 * setHandler and setViewModel or through setVariable with ids 1 and 11. Each setter stores its
 * value, sets one dirty bit (0x1 for the handler, 0x2 for the view model) and requests a rebind,
 * while invalidateAll sets 0x4 for a full pass. executeBindings runs the listener block when 0x1
 * or 0x4 is set, and the text and visibility block when 0x2 or 0x4 is set. No observable is
 * registered, so changes inside the view model are picked up only when a later pass runs that
 * block.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.presentation.contractors.profilerequisites.ContractorProfileRequisitesViewModel;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;

/**
 * Binds the requisites form: back and save go to the handler, the type field shows the chosen
 * type and opens its picker, and the person's or the registered business's fields show by type.
 */
public class FragmentContractorRequisitesBindingImpl extends FragmentContractorRequisitesBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids map views that no binding writes to into slots 11 to 44; the constructor takes
        // slots 0 to 10 from the views the layout tags for binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actualAddressLayout, 11);
        sViewsWithIds.put(R.id.bankBikLayout, 12);
        sViewsWithIds.put(R.id.bankCorrespondentAccountLayout, 13);
        sViewsWithIds.put(R.id.bankNameLayout, 14);
        sViewsWithIds.put(R.id.bankPaymentAccountLayout, 15);
        sViewsWithIds.put(R.id.etActualAddress, 16);
        sViewsWithIds.put(R.id.etBankBik, 17);
        sViewsWithIds.put(R.id.etBankCorrespondentAccount, 18);
        sViewsWithIds.put(R.id.etBankName, 19);
        sViewsWithIds.put(R.id.etBankPaymentAccount, 20);
        sViewsWithIds.put(R.id.etBirthDate, 21);
        sViewsWithIds.put(R.id.etCategory, 22);
        sViewsWithIds.put(R.id.etEmail, 23);
        sViewsWithIds.put(R.id.etEmailLayout, 24);
        sViewsWithIds.put(R.id.etInn, 25);
        sViewsWithIds.put(R.id.etName, 26);
        sViewsWithIds.put(R.id.etOgrn, 27);
        sViewsWithIds.put(R.id.etPassportAuthority, 28);
        sViewsWithIds.put(R.id.etPassportCode, 29);
        sViewsWithIds.put(R.id.etPassportDate, 30);
        sViewsWithIds.put(R.id.etPassportSeriesAndNumber, 31);
        sViewsWithIds.put(R.id.etPhone, 32);
        sViewsWithIds.put(R.id.etPhoneLayout, 33);
        sViewsWithIds.put(R.id.etRegistrationAddress, 34);
        sViewsWithIds.put(R.id.innLayout, 35);
        sViewsWithIds.put(R.id.innSuggestions, 36);
        sViewsWithIds.put(R.id.innSuggestionsProgressBar, 37);
        sViewsWithIds.put(R.id.nameLayout, 38);
        sViewsWithIds.put(R.id.nameSuggestions, 39);
        sViewsWithIds.put(R.id.nameSuggestionsProgressBar, 40);
        sViewsWithIds.put(R.id.progressBar, 41);
        sViewsWithIds.put(R.id.svContent, 42);
        sViewsWithIds.put(R.id.toolbarLayout, 43);
        sViewsWithIds.put(R.id.tvBankRequisitesDescription, 44);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public FragmentContractorRequisitesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 45 slots: the root in 0, the ten bound views in 1 to 10, and the 34 id-mapped views in
        // 11 to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }

    public FragmentContractorRequisitesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable is ever registered. The casts follow the base
        // constructor's parameter order, not slot order, so each slot's view type must match the
        // parameter it feeds, or the cast throws while the binding is built.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[18]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[22]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[25]
            , (com.google.android.material.textfield.TextInputEditText) bindings[26]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (com.google.android.material.textfield.TextInputEditText) bindings[29]
            , (com.google.android.material.textfield.TextInputEditText) bindings[30]
            , (com.google.android.material.textfield.TextInputEditText) bindings[31]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (com.google.android.material.textfield.TextInputLayout) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (android.widget.ProgressBar) bindings[37]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (android.widget.ProgressBar) bindings[40]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ScrollView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[44]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the ten bound views once they have been mapped.
        this.ivBack.setTag(null);
        this.btnSave.setTag(null);
        this.etContractorType.setTag(null);
        this.birthDateLayout.setTag(null);
        this.passportSeriesAndNumberLayout.setTag(null);
        this.passportDateLayout.setTag(null);
        this.passportAuthorityLayout.setTag(null);
        this.passportCodeLayout.setTag(null);
        this.registrationAddressLayout.setTag(null);
        this.ogrnLayout.setTag(null);
        setRootTag(root);
        // Sets the full-pass bit, so the first pass writes the listeners and, if a view model is
        // present by then, the type text and field visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both masks, 0x5 and 0x6, so a full pass runs both blocks.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 1 and 11 select the handler and view model variables; a non-null object of another
        // type under either id makes the cast throw.
        if (1 == variableId) {
            setHandler((ContractorProfileRequisitesViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ContractorProfileRequisitesViewModel) variable);
        }
        else {
            // Any other id reports false, so a caller that sets a variable this layout does not
            // declare can tell it was ignored.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ContractorProfileRequisitesViewModel.Handler Handler) {
        // Example: after construction the flags hold 0x4. setHandler makes them 0x5, and the next
        // pass runs both blocks because 0x4 is still set. A later setHandler on its own gives 0x1
        // and reruns only the listener block.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContractorProfileRequisitesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 falls only in the 0x6 mask, so a new view model leaves the click listeners as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a setter that runs
            // during this pass sets its bit afresh for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractorProfileRequisitesViewModel.Handler handler = mHandler;
        ContractorProfileRequisitesViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x5L) != 0) {
            // Each lambda captures the handler read at the start of this pass, so a later
            // setHandler takes effect only after the next pass rebuilds them. A null handler sets
            // null listeners, which removes earlier click handling from these views.
            this.ivBack.setOnClickListener(handler == null ? null : v -> handler.onBackPressed());
            this.btnSave.setOnClickListener(handler == null ? null : v -> handler.onSaveClick());
            if (this.etContractorType.getEditText() != null) {
                // The type picker's click goes on the TextInputLayout's inner edit text; if the
                // layout holds no edit text, no listener is set.
                this.etContractorType.getEditText().setOnClickListener(handler == null ? null : v -> handler.onRequisitesTypeClick());
            }
        }
        // A null view model skips this whole block, so the type text and field visibilities keep
        // whatever the last pass wrote.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            if (this.etContractorType.getEditText() != null) {
                TextViewBindingAdapters.setTextFromTextSource(this.etContractorType.getEditText(), viewModel.getRequisitesTypeName());
            }
            // The six person-field layouts are each passed isPersonFieldsVisible, which is called
            // again for every layout.
            TextViewBindingAdapters.isViewNotGone(this.birthDateLayout, viewModel.isPersonFieldsVisible());
            TextViewBindingAdapters.isViewNotGone(this.passportSeriesAndNumberLayout, viewModel.isPersonFieldsVisible());
            TextViewBindingAdapters.isViewNotGone(this.passportDateLayout, viewModel.isPersonFieldsVisible());
            TextViewBindingAdapters.isViewNotGone(this.passportAuthorityLayout, viewModel.isPersonFieldsVisible());
            TextViewBindingAdapters.isViewNotGone(this.passportCodeLayout, viewModel.isPersonFieldsVisible());
            TextViewBindingAdapters.isViewNotGone(this.registrationAddressLayout, viewModel.isPersonFieldsVisible());
            // ogrnLayout follows isOgrnVisible by itself, apart from the person fields.
            TextViewBindingAdapters.isViewNotGone(this.ogrnLayout, viewModel.isOgrnVisible());
        }
    }

    /**
     * The all-ones start is replaced by 0x4 in the constructor's invalidateAll; from then on
     * hasPendingBindings is true whenever any bit is set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
