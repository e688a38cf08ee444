/*
 * Holds typed references to eighteen views of the income form and two bindable variables. An
 * IncomeViewModel supplies the form's observable state, and a Handler receives its clicks. The
 * subclass passes the views through the constructor and implements both setters, which store the
 * value, mark it dirty and request a rebind. The getters return the stored fields, which stay null
 * until set.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The income form: amount, date, payer, project or project tag, tags, description and the save button.
 */
public abstract class FragmentIncomeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreate;
    @NonNull
    public final com.google.android.material.chip.Chip chipObject;
    @NonNull
    public final com.google.android.material.chip.ChipGroup cpTags;
    @NonNull
    public final android.widget.EditText etAmount;
    @NonNull
    public final android.widget.EditText etDescription;
    @NonNull
    public final android.widget.EditText etFrom;
    @NonNull
    public final android.widget.EditText etObject;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.ImageView ivInfo;
    @NonNull
    public final android.widget.LinearLayout layoutObject;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvAddTag;
    @NonNull
    public final android.widget.TextView tvChooseContractor;
    @NonNull
    public final android.widget.TextView tvChooseObject;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Read at click time by the subclass's click dispatcher, so replacing it changes which object
     * gets later clicks without any rebind.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler mHandler;

    /**
     * Supplies the date text and the flags that show or hide layoutObject, the tag group and the
     * progress bar.
     */
    @Bindable
    protected ru.dalvozo.presentation.transactions.income.IncomeViewModel mViewModel;

    /**
     * The subclass passes 4 as _localFieldCount, one slot for each observable it registers on the
     * model.
     */
    protected FragmentIncomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCreate
        , com.google.android.material.chip.Chip chipObject
        , com.google.android.material.chip.ChipGroup cpTags
        , android.widget.EditText etAmount
        , android.widget.EditText etDescription
        , android.widget.EditText etFrom
        , android.widget.EditText etObject
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivDelete
        , android.widget.ImageView ivInfo
        , android.widget.LinearLayout layoutObject
        , android.widget.ProgressBar progressBar
        , android.widget.ScrollView svContent
        , android.widget.TextView tvAddTag
        , android.widget.TextView tvChooseContractor
        , android.widget.TextView tvChooseObject
        , android.widget.TextView tvDate
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreate = btnCreate;
        this.chipObject = chipObject;
        this.cpTags = cpTags;
        this.etAmount = etAmount;
        this.etDescription = etDescription;
        this.etFrom = etFrom;
        this.etObject = etObject;
        this.ivBack = ivBack;
        this.ivDelete = ivDelete;
        this.ivInfo = ivInfo;
        this.layoutObject = layoutObject;
        this.progressBar = progressBar;
        this.svContent = svContent;
        this.tvAddTag = tvAddTag;
        this.tvChooseContractor = tvChooseContractor;
        this.tvChooseObject = tvChooseObject;
        this.tvDate = tvDate;
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations store the handler and raise property id 1. A null handler turns every click
     * on the form into a no-op.
     */
    public abstract void setHandler(@Nullable ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler handler);

    @Nullable
    public ru.dalvozo.presentation.transactions.income.IncomeViewModel.Handler getHandler() {
        return mHandler;
    }

    /**
     * Implementations store the model and raise property id 11. The next pass registers on this
     * model's observables in place of the old ones.
     */
    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.transactions.income.IncomeViewModel viewModel);

    @Nullable
    public ru.dalvozo.presentation.transactions.income.IncomeViewModel getViewModel() {
        return mViewModel;
    }
}
