/*
 * Holds the typed views of the partner profile layout and two bindable slots, a click handler and
 * a ContractorProfileViewModel. FragmentContractorProfileBindingImpl reads both slots in its
 * binding pass and implements the two setters.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The partner's own profile: name, category, the info and requisites rows.
 */
public abstract class FragmentContractorProfileBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvCategory;

    @NonNull
    public final android.widget.TextView layoutInfo;

    @NonNull
    public final android.widget.TextView layoutRequisites;

    @NonNull
    public final android.widget.TextView tvRequisitesState;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * This field is public and is returned by getHandler. Assigning it directly skips the dirty
     * bit and the rebind that setHandler in the subclass performs.
     */
    @Bindable
    public ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel.Handler mHandler;

    /**
     * The name, category and requisites texts are read from it once per pass. A direct assignment
     * takes effect only when some other change triggers the next pass.
     */
    @Bindable
    public ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel mViewModel;

    /**
     * _localFieldCount is 0 in the subclass, as no observable of the view model is registered.
     */
    public FragmentContractorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack
        , android.widget.TextView tvName
        , android.widget.TextView tvCategory
        , android.widget.TextView layoutInfo
        , android.widget.TextView layoutRequisites
        , android.widget.TextView tvRequisitesState
        , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvName = tvName;
        this.tvCategory = tvCategory;
        this.layoutInfo = layoutInfo;
        this.layoutRequisites = layoutRequisites;
        this.tvRequisitesState = tvRequisitesState;
        this.progressBar = progressBar;
    }

    @Nullable
    public ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel.Handler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(@Nullable ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel.Handler handler);

    @Nullable
    public ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ru.dalvozo.presentation.contractors.profile.ContractorProfileViewModel viewModel);
}
