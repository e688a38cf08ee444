/*
 * Declares typed references to the payment form's views, two nested bindings for the wallet
 * pickers, and two bindable variables: a PaymentViewModel that supplies state and a Handler that
 * receives taps. The setters are abstract; FragmentPaymentBindingImpl implements them by storing
 * the value, setting a dirty bit and requesting a rebind, and reads both fields when it writes
 * views or dispatches clicks.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The payment form: amount, date, sender's and receiver's wallets, project, tags, photos, description and the save button.
 */
public abstract class FragmentPaymentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreate;
    /**
     * A child binding rather than a view; FragmentPaymentBindingImpl gives it the view model from
     * getContractorFromViewModel on each pass that includes the view-model or invalidate bit.
     */
    @NonNull
    public final ru.dalvozo.databinding.LayoutSelectContractorWalletBinding contractorFrom;
    /**
     * Same as contractorFrom but fed from getContractorToViewModel.
     */
    @NonNull
    public final ru.dalvozo.databinding.LayoutSelectContractorWalletBinding contractorTo;
    @NonNull
    public final com.google.android.material.chip.ChipGroup cpTags;
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final android.widget.EditText etProject;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivInfo;
    /**
     * A TextView used as the add-photo tap target; its click reaches Handler.onAddImageClick.
     */
    @NonNull
    public final android.widget.TextView layoutAddPhoto;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoList;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvAddTag;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Read when a tap arrives, not when listeners are attached, so a handler set after binding
     * still receives clicks; while null, taps are ignored.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler mHandler;

    @Bindable
    protected ru.dalvozo.presentation.transactions.payment.PaymentViewModel mViewModel;

    /**
     * Protected so only subclasses build it; FragmentPaymentBindingImpl passes 4 for
     * _localFieldCount, one slot per observable it watches.
     */
    protected FragmentPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCreate
        , ru.dalvozo.databinding.LayoutSelectContractorWalletBinding contractorFrom
        , ru.dalvozo.databinding.LayoutSelectContractorWalletBinding contractorTo
        , com.google.android.material.chip.ChipGroup cpTags
        , android.widget.EditText etAmount
        , android.widget.EditText etDescription
        , android.widget.EditText etProject
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivInfo
        , android.widget.TextView layoutAddPhoto
        , androidx.recyclerview.widget.RecyclerView photoList
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView svContent
        , android.widget.TextView tvAddTag
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.contractorFrom = contractorFrom;
        this.contractorTo = contractorTo;
        this.cpTags = cpTags;
        this.etAmount = etAmount;
        this.etDescription = etDescription;
        this.etProject = etProject;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivInfo = ivInfo;
        this.layoutAddPhoto = layoutAddPhoto;
        this.photoList = photoList;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.tvAddTag = tvAddTag;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    public abstract void setHandler(@Nullable ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler handler);

    @Nullable
    public ru.dalvozo.presentation.transactions.payment.PaymentViewModel.Handler getHandler() {
        // Null until setHandler runs.
        return mHandler;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.payment.PaymentViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.payment.PaymentViewModel getViewModel() {
        return mViewModel;
    }
}
