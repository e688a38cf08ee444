/*
 * Holds the fifteen views of a transaction-history filter sheet (an ImageView, a ConstraintLayout,
 * a RelativeLayout root and twelve text views) plus one bindable
 * TransactionHistoryFilterViewModel. The constructor stores each view once in a final field. The
 * model is read through getViewModel, and storing it is left to the abstract setViewModel that a
 * subclass implements, so the subclass decides how a new model reaches the views.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The filter sheet of a transaction list: a row with a counter for each kind of choice, and Done and Clear.
 */
public abstract class LayoutTransactionHistoryFilterBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivPeriodArrow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPeriod;
    @NonNull
    public final android.widget.RelativeLayout layoutRoot;
    @NonNull
    public final android.widget.TextView tvClear;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvEventsStatus;
    @NonNull
    public final android.widget.TextView tvEventsStatusCounter;
    @NonNull
    public final android.widget.TextView tvEventsType;
    @NonNull
    public final android.widget.TextView tvEventsTypeCounter;
    @NonNull
    public final android.widget.TextView tvPeriod;
    @NonNull
    public final android.widget.TextView tvProjects;
    @NonNull
    public final android.widget.TextView tvProjectsCounter;
    @NonNull
    public final android.widget.TextView tvTags;
    @NonNull
    public final android.widget.TextView tvTagsCounter;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModel mViewModel;

    /**
     * Fifteen views follow the three base arguments in field-name order, not screen order. Since
     * twelve of them are TextViews, swapping two would compile and silently put the wrong view in
     * a field such as tvProjectsCounter.
     */
    public LayoutTransactionHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivPeriodArrow
        , androidx.constraintlayout.widget.ConstraintLayout layoutPeriod
        , android.widget.RelativeLayout layoutRoot
        , android.widget.TextView tvClear
        , android.widget.TextView tvDone
        , android.widget.TextView tvEventsStatus
        , android.widget.TextView tvEventsStatusCounter
        , android.widget.TextView tvEventsType
        , android.widget.TextView tvEventsTypeCounter
        , android.widget.TextView tvPeriod
        , android.widget.TextView tvProjects
        , android.widget.TextView tvProjectsCounter
        , android.widget.TextView tvTags
        , android.widget.TextView tvTagsCounter
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPeriodArrow = ivPeriodArrow;
        this.layoutPeriod = layoutPeriod;
        this.layoutRoot = layoutRoot;
        this.tvClear = tvClear;
        this.tvDone = tvDone;
        this.tvEventsStatus = tvEventsStatus;
        this.tvEventsStatusCounter = tvEventsStatusCounter;
        this.tvEventsType = tvEventsType;
        this.tvEventsTypeCounter = tvEventsTypeCounter;
        this.tvPeriod = tvPeriod;
        this.tvProjects = tvProjects;
        this.tvProjectsCounter = tvProjectsCounter;
        this.tvTags = tvTags;
        this.tvTagsCounter = tvTagsCounter;
        this.tvTitle = tvTitle;
    }

    /**
     * The parameter is nullable, so a subclass must cope with a null model, and getViewModel may
     * then return null.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModel ViewModel);

    @Nullable
    public ru.dalvozo.presentation.filter.transactions.history.TransactionHistoryFilterViewModel getViewModel() {
        return mViewModel;
    }
}
