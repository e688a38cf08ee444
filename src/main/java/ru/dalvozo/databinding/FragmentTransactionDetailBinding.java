/*
 * Holds the seventeen views of the transaction detail screen as final, non-null fields, so code
 * holding the binding reaches them without looking them up by id. A subclass resolves the views
 * from the inflated layout and hands them to the protected constructor, which stores each one
 * exactly once. Nothing here binds data: this class writes no text, visibility or click handling
 * to any of these views after construction.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A transaction's detail: parties, project, amount, description, tags, status and its actions.
 */
public abstract class FragmentTransactionDetailBinding extends ViewDataBinding {

    /**
     * The action buttons and the progress bar are plain widget references. This class never
     * changes their state; it only stores them.
     */
    @NonNull
    public final android.widget.Button btnConfirm;
    @NonNull
    public final android.widget.Button btnCreateInvoice;
    @NonNull
    public final android.widget.Button btnDecline;
    @NonNull
    public final android.widget.Button btnPay;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivEdit;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvDescription;
    @NonNull
    public final android.widget.TextView tvFrom;
    @NonNull
    public final android.widget.TextView tvProject;
    @NonNull
    public final android.widget.TextView tvStatus;
    @NonNull
    public final android.widget.TextView tvTags;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTo;

    /**
     * Parameters are positional and follow the alphabetical order of the field names, not the
     * on-screen order, so a caller must pass views in exactly this sequence. Swapping two views of
     * the same type, such as tvFrom and tvTo, still compiles but puts each value in the other's
     * place. _localFieldCount tells the base class how many observable fields the subclass may
     * register.
     */
    protected FragmentTransactionDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnConfirm
        , android.widget.Button btnCreateInvoice
        , android.widget.Button btnDecline
        , android.widget.Button btnPay
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivEdit
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvAmount
        , android.widget.TextView tvDate
        , android.widget.TextView tvDescription
        , android.widget.TextView tvFrom
        , android.widget.TextView tvProject
        , android.widget.TextView tvStatus
        , android.widget.TextView tvTags
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.btnCreateInvoice = btnCreateInvoice;
        this.btnDecline = btnDecline;
        this.btnPay = btnPay;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivEdit = ivEdit;
        this.progressBar = progressBar;
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvFrom = tvFrom;
        this.tvProject = tvProject;
        this.tvStatus = tvStatus;
        this.tvTags = tvTags;
        this.tvTitle = tvTitle;
        this.tvTo = tvTo;
    }
}
