/*
 * Declares the invoice form's views and the two variables that drive them. The handler receives
 * the form's click events. The view model's observable fields feed texts, images, a hint, an
 * enabled state and visibility. The views are fixed at construction, while the variables can be
 * replaced at any time through the abstract setters, which the subclass implements to store the
 * value and schedule a rebind. The getters only return the stored fields, so they show the last
 * set value even before any rebind has run.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The invoice form: payer and receiver, project, bill, price-list services, amounts, profitability and dividend receivers, payment, tags, photos, date and the QR receipt.
 */
public abstract class FragmentInvoiceBinding extends ViewDataBinding {

    /**
     * The subclass routes clicks on this button to the handler's onCreateClick.
     */
    @NonNull
    public final android.widget.Button btnCreate;
    /**
     * No expression touches the tag chips; the subclass only finds them by id.
     */
    @NonNull
    public final com.google.android.material.chip.ChipGroup cpTags;
    /**
     * Both receiver lists are found by id only and get no bound values from the view model.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView dividendReceiverList;
    /**
     * The amount fields are found by id only. The binding neither reads nor writes their text.
     */
    @NonNull
    public final android.widget.EditText etAmountFrom;
    @NonNull
    public final android.widget.EditText etAmountTo;
    /**
     * The hint comes from the view model's description hint; the text itself is not bound.
     */
    @NonNull
    public final android.widget.EditText etDescription;
    /**
     * Hidden while the view model reports the keyboard as visible. Its clicks go to the handler's
     * onQRClick.
     */
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabQRCode;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivContractorFrom;
    @NonNull
    public final android.widget.ImageView ivContractorTo;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivInfo;
    /**
     * Shown only when a payment is added. tvAddPayment is shown in exactly the opposite case.
     */
    @NonNull
    public final android.widget.LinearLayout layoutPayment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView photoList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView profitabilityReceiverList;
    /**
     * Visible only while the view model's loading flag is true.
     */
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvAddPayment;
    @NonNull
    public final android.widget.TextView tvAddPaymentAmount;
    @NonNull
    public final android.widget.TextView tvAddPaymentWho;
    @NonNull
    public final android.widget.TextView tvAddPhoto;
    @NonNull
    public final android.widget.TextView tvAddTag;
    /**
     * Visible only once a project is selected. Its text is the view model's bill, and a click
     * calls onSelectBillClick.
     */
    @NonNull
    public final android.widget.TextView tvBill;
    @NonNull
    public final android.widget.TextView tvBillProfitability;
    @NonNull
    public final android.widget.TextView tvBillProfitabilityAmount;
    @NonNull
    public final android.widget.TextView tvContractorFrom;
    @NonNull
    public final android.widget.TextView tvContractorTo;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDividendAmount;
    /**
     * Enabled state follows the view model's can-edit-payment flag.
     */
    @NonNull
    public final android.widget.TextView tvPaymentCancel;
    /**
     * Visible only when the price-list mode is chosen. Its text is the price-list items text.
     */
    @NonNull
    public final android.widget.TextView tvPriceList;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvProjectClient;
    /**
     * Visible only when the view model has QR items. A click calls onQRReceiptItemsClick.
     */
    @NonNull
    public final android.widget.TextView tvReceiptItems;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Receives every click. The subclass reads it at click time, so a null value makes clicks do
     * nothing and a new handler takes effect without a rebind.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler mHandler;

    /**
     * Source of every bound value. When it is null, texts, images and the hint are bound as null
     * and every flag as false.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel mViewModel;

    /**
     * Stores the thirty-five views the subclass casts from its lookup array. The order of
     * parameters here must match the order of the casts there.
     */
    protected FragmentInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCreate
        , com.google.android.material.chip.ChipGroup cpTags
        , androidx.recyclerview.widget.RecyclerView dividendReceiverList
        , android.widget.EditText etAmountFrom
        , android.widget.EditText etAmountTo
        , android.widget.EditText etDescription
        , com.google.android.material.floatingactionbutton.FloatingActionButton fabQRCode
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivContractorFrom
        , android.widget.ImageView ivContractorTo
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivInfo
        , android.widget.LinearLayout layoutPayment
        , androidx.recyclerview.widget.RecyclerView photoList
        , androidx.recyclerview.widget.RecyclerView profitabilityReceiverList
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView svContent
        , android.widget.TextView tvAddPayment
        , android.widget.TextView tvAddPaymentAmount
        , android.widget.TextView tvAddPaymentWho
        , android.widget.TextView tvAddPhoto
        , android.widget.TextView tvAddTag
        , android.widget.TextView tvBill
        , android.widget.TextView tvBillProfitability
        , android.widget.TextView tvBillProfitabilityAmount
        , android.widget.TextView tvContractorFrom
        , android.widget.TextView tvContractorTo
        , android.widget.TextView tvDate
        , android.widget.TextView tvDividendAmount
        , android.widget.TextView tvPaymentCancel
        , android.widget.TextView tvPriceList
        , android.widget.TextView tvProject
        , android.widget.TextView tvProjectClient
        , android.widget.TextView tvReceiptItems
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.cpTags = cpTags;
        this.dividendReceiverList = dividendReceiverList;
        this.etAmountFrom = etAmountFrom;
        this.etAmountTo = etAmountTo;
        this.etDescription = etDescription;
        this.fabQRCode = fabQRCode;
        this.ivBack = ivBack;
        this.ivContractorFrom = ivContractorFrom;
        this.ivContractorTo = ivContractorTo;
        this.ivDelete = ivDelete;
        this.ivInfo = ivInfo;
        this.layoutPayment = layoutPayment;
        this.photoList = photoList;
        this.profitabilityReceiverList = profitabilityReceiverList;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.tvAddPayment = tvAddPayment;
        this.tvAddPaymentAmount = tvAddPaymentAmount;
        this.tvAddPaymentWho = tvAddPaymentWho;
        this.tvAddPhoto = tvAddPhoto;
        this.tvAddTag = tvAddTag;
        this.tvBill = tvBill;
        this.tvBillProfitability = tvBillProfitability;
        this.tvBillProfitabilityAmount = tvBillProfitabilityAmount;
        this.tvContractorFrom = tvContractorFrom;
        this.tvContractorTo = tvContractorTo;
        this.tvDate = tvDate;
        this.tvDividendAmount = tvDividendAmount;
        this.tvPaymentCancel = tvPaymentCancel;
        this.tvPriceList = tvPriceList;
        this.tvProject = tvProject;
        this.tvProjectClient = tvProjectClient;
        this.tvReceiptItems = tvReceiptItems;
        this.tvTitle = tvTitle;
    }

    /**
     * The subclass stores the handler, marks its dirty bit and requests a rebind.
     */
    public abstract void setHandler(@Nullable ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler handler);

    @Nullable
    public ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel.Handler getHandler() {
        return mHandler;
    }

    /**
     * The subclass stores the view model and marks the bit that every value binding tests, so the
     * next pass re-reads all its fields.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.invoice.invoice.InvoiceViewModel getViewModel() {
        return mViewModel;
    }
}
