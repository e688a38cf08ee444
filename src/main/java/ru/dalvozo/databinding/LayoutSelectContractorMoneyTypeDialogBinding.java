/*
 * Exposes fourteen views of a money-type dialog: six image views, three ConstraintLayouts, a
 * FrameLayout, a progress bar and three text views. It also holds a bindable slot for a
 * SelectContractorMoneyTypeViewModel. The constructor fixes the views in final fields. The model
 * is read through getViewModel and set only through the abstract setViewModel, which a subclass
 * supplies.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.presentation.contractors.transactions.selectmoney.SelectContractorMoneyTypeViewModel;

/**
 * The money type picker: one row per money type, a check mark on the selected one.
 */
public abstract class LayoutSelectContractorMoneyTypeDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivAllMoneyType;
    @NonNull
    public final ImageView ivOwnMoneyType;
    @NonNull
    public final ImageView ivSelectAllMoney;
    @NonNull
    public final ImageView ivSelectOwnMoney;
    @NonNull
    public final ImageView ivSelectWorkingWallet;
    @NonNull
    public final ImageView ivWorkingWalletType;
    @NonNull
    public final ConstraintLayout layoutAllMoney;
    @NonNull
    public final ConstraintLayout layoutOwnMoney;
    @NonNull
    public final FrameLayout layoutRoot;
    @NonNull
    public final ConstraintLayout layoutWorkingMoney;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvAllMoneyName;
    @NonNull
    public final TextView tvOwnMoneyName;
    @NonNull
    public final TextView tvWorkingWalletName;

    @Bindable
    public SelectContractorMoneyTypeViewModel mViewModel;

    /**
     * The views arrive in alphabetical order of their field names, not layout order, so a subclass
     * must pass them in exactly this sequence. Swapping two ImageViews or two ConstraintLayouts
     * would compile but silently wire the wrong view to each field.
     */
    public LayoutSelectContractorMoneyTypeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivAllMoneyType, ImageView ivOwnMoneyType, ImageView ivSelectAllMoney, ImageView ivSelectOwnMoney,
            ImageView ivSelectWorkingWallet, ImageView ivWorkingWalletType, ConstraintLayout layoutAllMoney,
            ConstraintLayout layoutOwnMoney, FrameLayout layoutRoot, ConstraintLayout layoutWorkingMoney,
            ProgressBar progressBar, TextView tvAllMoneyName, TextView tvOwnMoneyName, TextView tvWorkingWalletName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAllMoneyType = ivAllMoneyType;
        this.ivOwnMoneyType = ivOwnMoneyType;
        this.ivSelectAllMoney = ivSelectAllMoney;
        this.ivSelectOwnMoney = ivSelectOwnMoney;
        this.ivSelectWorkingWallet = ivSelectWorkingWallet;
        this.ivWorkingWalletType = ivWorkingWalletType;
        this.layoutAllMoney = layoutAllMoney;
        this.layoutOwnMoney = layoutOwnMoney;
        this.layoutRoot = layoutRoot;
        this.layoutWorkingMoney = layoutWorkingMoney;
        this.progressBar = progressBar;
        this.tvAllMoneyName = tvAllMoneyName;
        this.tvOwnMoneyName = tvOwnMoneyName;
        this.tvWorkingWalletName = tvWorkingWalletName;
    }

    @Nullable
    public SelectContractorMoneyTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Left to a subclass to implement; the annotation allows a null model.
     */
    public abstract void setViewModel(@Nullable SelectContractorMoneyTypeViewModel viewModel);
}
