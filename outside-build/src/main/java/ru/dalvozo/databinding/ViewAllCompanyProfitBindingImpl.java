/*
 * Binds a profit card layout to a view model that exposes five observable fields, and to a handler
 * that receives clicks. The layout has a root ConstraintLayout, an icon ImageView and three
 * TextViews, one of which is clickable. Setters and field-change callbacks only set bits in
 * mDirtyFlags under the object lock and then ask for a rebind. executeBindings later takes and
 * clears those bits, rereads only the fields whose own bit or whose view-model bit is set,
 * re-registers to them, and pushes their values through the shared binding adapters. The click
 * listener is attached only when the full-invalidation bit is set, and it forwards to whatever
 * handler is held at click time.
 */
package ru.dalvozo.databinding;

import android.view.View;

import ru.dalvozo.R;

/**
 * Implements the callback listener interface so that the single OnClickListener built with source
 * id 1 routes clicks back into _internalCallbackOnClick.
 */
public class ViewAllCompanyProfitBindingImpl extends ViewAllCompanyProfitBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Puts the period hint view at slot 5 of the bindings array by its id, so mapBindings can
        // place it there; slots 0 to 4 are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvCompanyProfitabilityPeriodHint, 5);
    }

    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The period TextView at slot 4, which receives both the period text and the click listener.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView mboundView4;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback253;


    public ViewAllCompanyProfitBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Asks mapBindings for a six-element array, slots 0 to 5, built from root; the indices
        // cast in the three-argument constructor must match this layout.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ViewAllCompanyProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable registration slots, matching slots 0 to 4 used by
        // updateRegistration; slots 2, 1, 3 and 5 go to the superclass view fields in its
        // parameter order.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Resets the tags of the views that mapBindings has already resolved; the hint at slot 5
        // is left untouched because it was found by id.
        this.ivCompanyFundProfitabilityIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCompanyFundBalance.setTag(null);
        this.tvCompanyFundProfitability.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback253 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        // Must come after the views and the callback are assigned, because the pass it schedules
        // uses them; bit 0x80 is in every mask in executeBindings, so the first pass reads all
        // fields and attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, since 0x80 alone reaches every update; for example
                // 0x80 & 0xc4 = 0x80, which is non-zero, so the period text is reread.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit 0x20 that executeBindings
            // never tests, until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 11 are the same ids the setters pass to notifyPropertyChanged; any other id leaves
        // state unchanged and returns false, meaning this layout has no such variable.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.dashboard.allprofit.AllCompanyProfitViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.dashboard.allprofit.AllCompanyProfitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@androidx.annotation.Nullable ru.dalvozo.presentation.dashboard.allprofit.AllCompanyProfitViewModel.Handler Handler) {
        // Bit 0x20 is absent from every mask in executeBindings (0xdf is all low bits except
        // 0x20), so a new handler repaints nothing and takes effect at the next click.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable ru.dalvozo.presentation.dashboard.allprofit.AllCompanyProfitViewModel ViewModel) {
        // Bit 0x40 is in all five field masks (0xc1, 0xc2, 0xc4, 0xc8, 0xd0), so a new view model
        // causes every observable field to be reread and re-registered, while the listener bit
        // 0x80 stays clear.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; slots 0 to 4
        // must line up with bits 0x1 to 0x10. An unknown slot returns false and marks nothing.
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
     * Only a BR._all notification sets bit 0x1 and returns true, which asks for a rebind; any
     * other fieldId returns false and is ignored.
     */
    public final boolean onChangeViewModelCompanyProfit(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelCompanyProfit, int fieldId) {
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
     * Same rule for the color field, using bit 0x2.
     */
    public final boolean onChangeViewModelCompanyProfitColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelCompanyProfitColor, int fieldId) {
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
     * Same rule for the period field, using bit 0x4.
     */
    public final boolean onChangeViewModelCompanyProfitabilityPeriod(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelCompanyProfitabilityPeriod, int fieldId) {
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
     * Same rule for the icon field, using bit 0x8.
     */
    public final boolean onChangeViewModelCompanyProfitabilityIcon(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> ViewModelCompanyProfitabilityIcon, int fieldId) {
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
     * Same rule for the profitability field, using bit 0x10.
     */
    public final boolean onChangeViewModelCompanyProfitability(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelCompanyProfitability, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives while views update sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a whole pass works against a single view-model instance.
        ru.dalvozo.presentation.dashboard.allprofit.AllCompanyProfitViewModel viewModel = mViewModel;
        // These stay null when the view model or its field is null, and the adapters below then
        // receive null.
        ru.dalvozo.ui.binding.sources.text.TextSource ViewModelCompanyProfit = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource ViewModelCompanyProfitColor = null;
        ru.dalvozo.ui.binding.sources.text.TextSource ViewModelCompanyProfitabilityPeriod = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource ViewModelCompanyProfitabilityIcon = null;
        ru.dalvozo.ui.binding.sources.text.TextSource ViewModelCompanyProfitability = null;
        // 0xdf covers bits 0 to 4, 6 and 7; a pass with only the handler bit 0x20 set skips all
        // reads.
        if ((dirtyFlags & 0xdfL) != 0) {


            // 0xc1 = listener bit 0x80 | view-model bit 0x40 | profit bit 0x1; after setViewModel
            // alone, 0x40 & 0xc1 = 0x40, so the profit field is reread.
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelCompanyProfitField = null;
                if (viewModel != null) {
                    // read viewModel.companyProfit
                    viewModelCompanyProfitField = viewModel.getCompanyProfit();
                }
                // Points slot 0 at the field just read, or at nothing when it is null, so later
                // changes reach onFieldChange as slot 0; without this the slot would keep watching
                // a previous view model's field.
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
        // Each view write reuses the mask of the read that feeds it, so a view is touched only in
        // passes that reread its value; a null value still reaches the adapter.
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.loadImage(this.ivCompanyFundProfitabilityIcon, ViewModelCompanyProfitabilityIcon);
        }
        // Only bit 0x80, set by invalidateAll, attaches the listener; because the listener object
        // never changes, later passes leave it in place.
        if ((dirtyFlags & 0x80L) != 0) {

            this.mboundView4.setOnClickListener(mCallback253);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.mboundView4, ViewModelCompanyProfitabilityPeriod);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCompanyFundBalance, ViewModelCompanyProfit);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This and the call above both target tvCompanyFundBalance; when bits 0x1 and 0x2 are
            // set together, the profit text is applied first and the color source second.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCompanyFundBalance, ViewModelCompanyProfitColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCompanyFundProfitability, ViewModelCompanyProfitability);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // mHandler is read at click time, so the handler current at the moment of the click is
        // used; when no handler is set the click does nothing.
        ru.dalvozo.presentation.dashboard.allprofit.AllCompanyProfitViewModel.Handler Handler = mHandler;
        // Handler != null
        boolean HandlerJavaLangObjectNull = false;



        HandlerJavaLangObjectNull = (Handler) != (null);
        if (HandlerJavaLangObjectNull) {


            Handler.onCompanyAllProfitPeriodClick();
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
