/*
 * Binds a company profit card layout to a view model that exposes five observable fields, and to a
 * handler that is called when the period text is tapped. Setters and the per-field change
 * callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the bits, rereads and re-registers just the fields they
 * cover, and then writes the values to the views through the shared binding adapters. Handler
 * changes touch no views, because the click path reads the handler at click time.
 */
package ru.dalvozo.databinding;

import android.view.View;

import ru.dalvozo.R;

/**
 * Acts as the listener behind the single OnClickListener built with source id 1, so clicks arrive
 * in _internalCallbackOnClick.
 */
public class ViewCompanyProfitBindingImpl extends ViewCompanyProfitBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Places the period hint view at slot 5 by its id; mapBindings fills slots 0 to 4 from the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCompanyProfitabilityPeriodHint, 5);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The TextView at slot 4, showing the period text and carrying the click listener.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback215;


    public ViewCompanyProfitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings returns six slots, 0 to 5; the casts in the next constructor depend on this
        // slot order.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewCompanyProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable registration slots, matching the ids 0 to 4 passed to
        // updateRegistration; slots 2, 1, 3 and 5 fill the superclass view fields.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags on views already located by mapBindings; the hint at slot 5 keeps its
        // tag since it was located by id.
        this.ivCompanyFundProfitabilityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCompanyFundBalance.setTag(null);
        this.tvCompanyFundProfitability.setTag(null);
        // Ties the root view to this binding so the binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback215 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        // Runs after all fields are assigned; bit 0x80 appears in every mask in executeBindings,
        // so the first pass reads everything and sets the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone triggers every update, because each field mask includes it; for
                // instance 0x80 & 0xd0 is non-zero, so the profitability text is refreshed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero flags count as pending even when only the handler bit 0x20 is set, which no
            // binding step uses.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 11 are accepted, the same ids the setters notify; anything else returns
        // false without changing state.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.company.profit.CompanyProfitViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.company.profit.CompanyProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ru.dalvozo.presentation.company.profit.CompanyProfitViewModel.Handler Handler) {
        // Bit 0x20 is left out of every mask in executeBindings (0xdf = all low bits but 0x20), so
        // the new handler matters only at the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable ru.dalvozo.presentation.company.profit.CompanyProfitViewModel ViewModel) {
        // 0x40 sits in every field mask, so all five fields are reread and re-registered for the
        // new view model; the listener bit 0x80 is not set, so the listener is not reattached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 4 here correspond to the updateRegistration ids and to bits 0x1 to 0x10; any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCompanyProfit((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 1 :
                return onChangeViewModelCompanyProfitColor((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource>) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyProfitabilityPeriod((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 3 :
                return onChangeViewModelCompanyProfitabilityIcon((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource>) object, fieldId);
            case 4 :
                return onChangeViewModelCompanyProfitability((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true and sets bit 0x1 only for a BR._all notification; other field ids are ignored.
     */
    private boolean onChangeViewModelCompanyProfit(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelCompanyProfit, int fieldId) {
        switch (fieldId) {
            case ru.dalvozo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the color field, bit 0x2.
     */
    private boolean onChangeViewModelCompanyProfitColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelCompanyProfitColor, int fieldId) {
        switch (fieldId) {
            case ru.dalvozo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the period field, bit 0x4.
     */
    private boolean onChangeViewModelCompanyProfitabilityPeriod(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelCompanyProfitabilityPeriod, int fieldId) {
        switch (fieldId) {
            case ru.dalvozo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the icon field, bit 0x8.
     */
    private boolean onChangeViewModelCompanyProfitabilityIcon(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> ViewModelCompanyProfitabilityIcon, int fieldId) {
        switch (fieldId) {
            case ru.dalvozo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same handling for the profitability field, bit 0x10.
     */
    private boolean onChangeViewModelCompanyProfitability(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelCompanyProfitability, int fieldId) {
        switch (fieldId) {
            case ru.dalvozo.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags together under the lock lets a change made during the view
        // updates set new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one view-model instance for the whole pass.
        ru.dalvozo.presentation.company.profit.CompanyProfitViewModel viewModel = mViewModel;
        // Each value stays null if the view model or its field is null, and the adapters are then
        // called with null.
        ru.dalvozo.ui.binding.sources.text.TextSource ViewModelCompanyProfit = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource ViewModelCompanyProfitColor = null;
        ru.dalvozo.ui.binding.sources.text.TextSource ViewModelCompanyProfitabilityPeriod = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource ViewModelCompanyProfitabilityIcon = null;
        ru.dalvozo.ui.binding.sources.text.TextSource ViewModelCompanyProfitability = null;
        // 0xdf is every low bit except handler bit 0x20, so a handler-only change skips the whole
        // read block.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 = 0x80 | 0x40 | profit bit 0x1; a lone profit change gives 0x1 & 0xc1 = 0x1, so
            // only this field among the five is reread.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelCompanyProfitField = null;
                if (viewModel != null) {
                    // read viewModel.companyProfit
                    viewModelCompanyProfitField = viewModel.getCompanyProfit();
                }
                // Re-targets slot 0 at the current field, or at nothing if it is null, so that
                // change notifications come from the right object; leaving it out would keep a
                // stale subscription.
                updateRegistration(0, viewModelCompanyProfitField);


                if (viewModelCompanyProfitField != null) {
                    // read viewModel.companyProfit.get()
                    ViewModelCompanyProfit = viewModelCompanyProfitField.get();
                }
            }
            // 0xc2 = 0x80 | 0x40 | color bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> viewModelCompanyProfitColorField = null;
                if (viewModel != null) {
                    // read viewModel.companyProfitColor
                    viewModelCompanyProfitColorField = viewModel.getCompanyProfitColor();
                }
                updateRegistration(1, viewModelCompanyProfitColorField);


                if (viewModelCompanyProfitColorField != null) {
                    // read viewModel.companyProfitColor.get()
                    ViewModelCompanyProfitColor = viewModelCompanyProfitColorField.get();
                }
            }
            // 0xc4 = 0x80 | 0x40 | period bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelCompanyProfitabilityPeriodField = null;
                if (viewModel != null) {
                    // read viewModel.companyProfitabilityPeriod
                    viewModelCompanyProfitabilityPeriodField = viewModel.getCompanyProfitabilityPeriod();
                }
                updateRegistration(2, viewModelCompanyProfitabilityPeriodField);


                if (viewModelCompanyProfitabilityPeriodField != null) {
                    // read viewModel.companyProfitabilityPeriod.get()
                    ViewModelCompanyProfitabilityPeriod = viewModelCompanyProfitabilityPeriodField.get();
                }
            }
            // 0xc8 = 0x80 | 0x40 | icon bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> viewModelCompanyProfitabilityIconField = null;
                if (viewModel != null) {
                    // read viewModel.companyProfitabilityIcon
                    viewModelCompanyProfitabilityIconField = viewModel.getCompanyProfitabilityIcon();
                }
                updateRegistration(3, viewModelCompanyProfitabilityIconField);


                if (viewModelCompanyProfitabilityIconField != null) {
                    // read viewModel.companyProfitabilityIcon.get()
                    ViewModelCompanyProfitabilityIcon = viewModelCompanyProfitabilityIconField.get();
                }
            }
            // 0xd0 = 0x80 | 0x40 | profitability bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {
                    androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelCompanyProfitabilityField = null;
                if (viewModel != null) {
                    // read viewModel.companyProfitability
                    viewModelCompanyProfitabilityField = viewModel.getCompanyProfitability();
                }
                updateRegistration(4, viewModelCompanyProfitabilityField);


                if (viewModelCompanyProfitabilityField != null) {
                    // read viewModel.companyProfitability.get()
                    ViewModelCompanyProfitability = viewModelCompanyProfitabilityField.get();
                }
            }
        }
        // The view writes use the same masks as their reads, so a view is updated only in passes
        // where its value was reread, even when that value is null.
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.loadImage(this.ivCompanyFundProfitabilityIcon, ViewModelCompanyProfitabilityIcon);
        }
        // The listener goes on only when bit 0x80 is set, which happens on invalidateAll.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback215);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.mboundView4, ViewModelCompanyProfitabilityPeriod);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCompanyFundBalance, ViewModelCompanyProfit);
        }
        // Both calls write to tvCompanyFundBalance; the profit text is applied before the color
        // source when both bits are set.
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCompanyFundBalance, ViewModelCompanyProfitColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCompanyFundProfitability, ViewModelCompanyProfitability);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // The handler is fetched at click time, and a null handler makes the click a no-op;
        // sourceId and the clicked view are unused.
        ru.dalvozo.presentation.company.profit.CompanyProfitViewModel.Handler Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            Handler.onCompanyProfitClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.companyProfit
        flag 1 (0x2L): viewModel.companyProfitColor
        flag 2 (0x4L): viewModel.companyProfitabilityPeriod
        flag 3 (0x8L): viewModel.companyProfitabilityIcon
        flag 4 (0x10L): viewModel.companyProfitability
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
