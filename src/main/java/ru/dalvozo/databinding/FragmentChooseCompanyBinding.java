/*
 * Declares the company choice views: a create button, a progress bar, the company list, a toolbar
 * and an empty-state text. The subclass takes each from its mapped array and hands it to this
 * constructor, which fixes it in a public final field for callers.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The company choice: the user's companies, the no-companies text and the create button.
 */
public abstract class FragmentChooseCompanyBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button btnCreateCompany;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvCompanies;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvNoCompanies;

    /**
     * _localFieldCount is forwarded unchanged. The subclass passes 0, as it observes no fields.
     */
    public FragmentChooseCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnCreateCompany
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView rvCompanies
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView tvNoCompanies
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCreateCompany = btnCreateCompany;
        this.progressBar = progressBar;
        this.rvCompanies = rvCompanies;
        this.toolbar = toolbar;
        this.tvNoCompanies = tvNoCompanies;
    }
}
