/*
 * Holds the multi-choice contractor sheet's views as final fields that callers use directly,
 * including the root LinearLayout as layoutRoot. No variables are declared, so the caller drives
 * the search field, list, progress bar and Done label entirely.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The sheet for choosing several contractors: the search field, the list and Done.
 */
public abstract class LayoutMultiChooseContractorBottomSheetBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contractorList;
    @NonNull
    public final android.widget.EditText etSearch;
    @NonNull
    public final android.widget.LinearLayout layoutRoot;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView tvDone;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the views in argument order. tvDone and tvTitle are both TextViews, so passing them
     * in swapped order would compile and quietly exchange them.
     */
    public LayoutMultiChooseContractorBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView contractorList
        , android.widget.EditText etSearch
        , android.widget.LinearLayout layoutRoot
        , android.widget.ProgressBar progressBar
        , android.widget.TextView tvDone
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contractorList = contractorList;
        this.etSearch = etSearch;
        this.layoutRoot = layoutRoot;
        this.progressBar = progressBar;
        this.tvDone = tvDone;
        this.tvTitle = tvTitle;
    }
}
