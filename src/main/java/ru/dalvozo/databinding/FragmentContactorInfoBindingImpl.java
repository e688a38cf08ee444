/*
 * Binds a ContractorInfoViewModel and its Handler to the contractor info screen: it resolves the
 * views of the inflated layout, pushes view-model values into them and routes their clicks back to
 * the handler. Setters and observable-field changes only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock and refreshes only the
 * views whose bits are set. Bits 0 to 4 track the five ObservableFields the view model exposes,
 * bit 5 the handler, bit 6 the view model and bit 7 a full refresh, which is also the only case
 * that attaches click listeners. Clicks go through nine listener objects that each carry a source
 * id, and _internalCallbackOnClick reads the current handler when the click happens.
 */
package ru.dalvozo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class FragmentContactorInfoBindingImpl extends FragmentContactorInfoBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id rather than by a tag, each mapped to its slot in the bindings
     * array; slots 25 to 36 follow the 0 to 24 filled by tagged views, which is why mapBindings is
     * given 37 slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 25);
        sViewsWithIds.put(R.id.cvAvatar, 26);
        sViewsWithIds.put(R.id.ivRightArrow, 27);
        sViewsWithIds.put(R.id.ivTransaction, 28);
        sViewsWithIds.put(R.id.tvTransactions, 29);
        sViewsWithIds.put(R.id.ivAllMoneyType, 30);
        sViewsWithIds.put(R.id.tvAllMoneyName, 31);
        sViewsWithIds.put(R.id.ivOwnMoneyType, 32);
        sViewsWithIds.put(R.id.tvOwnMoneyName, 33);
        sViewsWithIds.put(R.id.ivWorkingType, 34);
        sViewsWithIds.put(R.id.tvWorkingName, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
    }
    // views
    @NonNull
    public final View mboundView9;
    /**
     * Each of the nine click listeners is built in the constructor with a source id from 1 to 9
     * and attached only on a full refresh.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback60;
    @NonNull
    public final View mboundView12;
    @Nullable
    public final android.view.View.OnClickListener mCallback61;
    @NonNull
    public final ImageView mboundView18;
    @NonNull
    public final View mboundView21;
    @Nullable
    public final android.view.View.OnClickListener mCallback63;
    @Nullable
    public final android.view.View.OnClickListener mCallback59;
    @Nullable
    public final android.view.View.OnClickListener mCallback57;
    @Nullable
    public final android.view.View.OnClickListener mCallback58;
    @Nullable
    public final android.view.View.OnClickListener mCallback64;
    @Nullable
    public final android.view.View.OnClickListener mCallback62;
    @Nullable
    public final android.view.View.OnClickListener mCallback56;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    /**
     * Starts at -1 with every bit set, then the constructor's invalidateAll narrows it to 0x80; it
     * is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    /**
     * Inflation-time constructor: mapBindings walks root and fills a 37-slot array, and the other
     * constructor casts each slot to its view type.
     */
    public FragmentContactorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public FragmentContactorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch, matching the local ids
        // 0 to 4 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.cardview.widget.CardView) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ProgressBar) bindings[36]
            , (androidx.appcompat.widget.Toolbar) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[35]
            );
        // The tags carried the markers mapBindings used to find these views; once the views are
        // found, the tags are cleared.
        this.fab.setTag(null);
        this.ivBack.setTag(null);
        this.ivInfo.setTag(null);
        this.layoutAllMoney.setTag(null);
        this.layoutOwnMoney.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutTransaction.setTag(null);
        this.layoutWorkingMoney.setTag(null);
        // These six views are held by this class itself; executeBindings toggles or fills them,
        // and mboundView3 receives the profile click listener.
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.view.View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.ownProfitLayout.setTag(null);
        this.tvAllMoneyBalance.setTag(null);
        this.tvCategory.setTag(null);
        this.tvContractorName.setTag(null);
        this.tvOwnMoneyBalance.setTag(null);
        this.tvOwnMoneyProfitPeriod.setTag(null);
        this.tvOwnMoneyProfitText.setTag(null);
        this.tvOwnProfitAmount.setTag(null);
        this.tvOwnProfitPercent.setTag(null);
        this.tvTransactionCount.setTag(null);
        this.tvWorkingMoneyBalance.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback59 = new ru.dalvozo.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 back, 2 info, 3 profile area mboundView3, 4 transaction layout, 5
        // all-money layout, 6 own-money layout, 7 profit period text, 8 working-money layout, 9
        // fab; _internalCallbackOnClick switches on these same ids.
        mCallback62 = new ru.dalvozo.generated.callback.OnClickListener(this, 7);
        mCallback56 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        mCallback63 = new ru.dalvozo.generated.callback.OnClickListener(this, 8);
        mCallback57 = new ru.dalvozo.generated.callback.OnClickListener(this, 2);
        mCallback64 = new ru.dalvozo.generated.callback.OnClickListener(this, 9);
        mCallback60 = new ru.dalvozo.generated.callback.OnClickListener(this, 5);
        mCallback58 = new ru.dalvozo.generated.callback.OnClickListener(this, 3);
        mCallback61 = new ru.dalvozo.generated.callback.OnClickListener(this, 6);
        // Schedules the first bind; without it no value or listener would reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x80 alone is enough because every block in
                // executeBindings tests a mask that includes 0x80, so all views and all listeners
                // are refreshed.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; nothing is written to the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the handler bit that executeBindings never
            // tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 11 are the same ones setHandler and setViewModel pass to
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which no mask in executeBindings includes; clicks read mHandler at the moment
     * they happen, so a new handler takes effect on the next click without any view being
     * rewritten.
     */
    public void setHandler(@Nullable ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x40 is part of every mask in the read section, so a new view model rereads all getters
     * and re-registers all five observable fields; e.g. after a handler is also set the flags are
     * 0x60, 0x60 & 0xdf gives 0x40, and every 0xcX block runs.
     */
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Called when a watched ObservableField changes; localFieldId is the slot given to
     * updateRegistration (0 ownProfitPercent, 1 ownProfit, 2 ownProfitPeriod, 3
     * ownProfitPercentIcon, 4 ownProfitColor). Returning true makes the base class request a
     * rebind; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOwnProfitPercent((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 1 :
                return onChangeViewModelOwnProfit((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 2 :
                return onChangeViewModelOwnProfitPeriod((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource>) object, fieldId);
            case 3 :
                return onChangeViewModelOwnProfitPercentIcon((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource>) object, fieldId);
            case 4 :
                return onChangeViewModelOwnProfitColor((androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitPercent(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfitPercent, int fieldId) {
        // fieldId 0 means the whole observable changed, which is what ObservableField.set reports;
        // any other property id is ignored and no bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfit(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitPeriod(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> ViewModelOwnProfitPeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitPercentIcon(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> ViewModelOwnProfitPercentIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelOwnProfitColor(androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> ViewModelOwnProfitColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, reads only the values whose bits are
     * set, then writes them to the views; a change that arrives mid-pass sets fresh bits and
     * triggers another pass instead of being lost. Example: only ownProfit changes, giving 0x2;
     * 0x2 & 0xdf is nonzero, 0xc0 misses, only the 0xc2 read block runs, and afterwards only
     * tvOwnProfitAmount gets new text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever viewModel is null or a block is skipped: sources stay
        // null and booleans stay false.
        java.lang.String viewModelContractorName = null;
        boolean viewModelIsPartner = false;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnProfitPercentGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelWorkingBalance = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnProfitGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnBalance = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelBalance = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelBalanceColor = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelTransactionCount = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelOwnProfitColorGet = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource viewModelAvatar = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnProfitPeriodGet = null;
        ru.dalvozo.ui.binding.sources.image.ImageSource viewModelOwnProfitPercentIconGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelContractorCategory = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelWorkingBalanceColor = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelOwnBalanceColor = null;
        boolean viewModelIsOwnBalanceVisible = false;
        boolean viewModelIsPartnerInverted = false;
        boolean viewModelIsWorkingBalanceVisible = false;
        boolean viewModelIsAllBalanceVisible = false;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnProfitPercent = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.color.TextColorSource> viewModelOwnProfitColor = null;
        // mViewModel is read once so the whole pass works on one object even if setViewModel runs
        // meanwhile.
        ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.image.ImageSource> viewModelOwnProfitPercentIcon = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnProfitPeriod = null;
        androidx.databinding.ObservableField<ru.dalvozo.ui.binding.sources.text.TextSource> viewModelOwnProfit = null;

        // 0xdf is every bit except the handler bit 0x20.
        if ((dirtyFlags & 0xdfL) != 0) {

            // Plain getters are not observed, so they are reread only when the view model is new
            // or everything is invalidated. The visibility flags compare by reference with
            // TextSourceFabric.HIDE, so only that exact instance marks a balance as hidden.
            if ((dirtyFlags & 0xc0L) != 0) {

                // With a null view model isPartner stays false, so ivInfo receives true while
                // ownProfitLayout, tvOwnMoneyProfitPeriod and tvOwnMoneyProfitText receive false.
                if (viewModel != null) {
                    // read viewModel.contractorCategory
                    viewModelContractorCategory = viewModel.getContractorCategory();
                    // read viewModel.balanceColor
                    viewModelBalanceColor = viewModel.getBalanceColor();
                    // read viewModel.ownBalance
                    viewModelOwnBalance = viewModel.getOwnBalance();
                    // read viewModel.workingBalance
                    viewModelWorkingBalance = viewModel.getWorkingBalance();
                    // read viewModel.workingBalanceColor
                    viewModelWorkingBalanceColor = viewModel.getWorkingBalanceColor();
                    // read viewModel.isPartner
                    viewModelIsPartner = viewModel.isPartner();
                    // read viewModel.balance
                    viewModelBalance = viewModel.getBalance();
                    // read viewModel.transactionCount
                    viewModelTransactionCount = viewModel.getTransactionCount();
                    // read viewModel.contractorName
                    viewModelContractorName = viewModel.getContractorName();
                    // read viewModel.ownBalanceColor
                    viewModelOwnBalanceColor = viewModel.getOwnBalanceColor();
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.getAvatar();
                }

                // read viewModel.ownBalance != TextSourceFabric.HIDE
                viewModelIsOwnBalanceVisible = viewModelOwnBalance != ru.dalvozo.ui.binding.sources.text.TextSourceFabric.HIDE;
                // read viewModel.workingBalance != TextSourceFabric.HIDE
                viewModelIsWorkingBalanceVisible = viewModelWorkingBalance != ru.dalvozo.ui.binding.sources.text.TextSourceFabric.HIDE;
                // read !viewModel.isPartner
                viewModelIsPartnerInverted = !viewModelIsPartner;
                // read viewModel.balance != TextSourceFabric.HIDE
                viewModelIsAllBalanceVisible = viewModelBalance != ru.dalvozo.ui.binding.sources.text.TextSourceFabric.HIDE;
            }
            // Each observed field has its own block keyed by its bit plus 0xc0, so a new view
            // model or a full refresh also reaches it.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownProfitPercent
                    viewModelOwnProfitPercent = viewModel.getOwnProfitPercent();
                }
                // Moves the change listener in slot 0 to the current observable and drops it from
                // any previous view model's field; a null observable leaves the slot unwatched.
                updateRegistration(0, viewModelOwnProfitPercent);

                // A null observable leaves the value null, and that null is still handed to the
                // adapter below.
                if (viewModelOwnProfitPercent != null) {
                    // read viewModel.ownProfitPercent.get()
                    viewModelOwnProfitPercentGet = viewModelOwnProfitPercent.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownProfit
                    viewModelOwnProfit = viewModel.getOwnProfit();
                }
                updateRegistration(1, viewModelOwnProfit);

                if (viewModelOwnProfit != null) {
                    // read viewModel.ownProfit.get()
                    viewModelOwnProfitGet = viewModelOwnProfit.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownProfitPeriod
                    viewModelOwnProfitPeriod = viewModel.getOwnProfitPeriod();
                }
                updateRegistration(2, viewModelOwnProfitPeriod);

                if (viewModelOwnProfitPeriod != null) {
                    // read viewModel.ownProfitPeriod.get()
                    viewModelOwnProfitPeriodGet = viewModelOwnProfitPeriod.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownProfitPercentIcon
                    viewModelOwnProfitPercentIcon = viewModel.getOwnProfitPercentIcon();
                }
                updateRegistration(3, viewModelOwnProfitPercentIcon);

                if (viewModelOwnProfitPercentIcon != null) {
                    // read viewModel.ownProfitPercentIcon.get()
                    viewModelOwnProfitPercentIconGet = viewModelOwnProfitPercentIcon.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.ownProfitColor
                    viewModelOwnProfitColor = viewModel.getOwnProfitColor();
                }
                updateRegistration(4, viewModelOwnProfitColor);

                if (viewModelOwnProfitColor != null) {
                    // read viewModel.ownProfitColor.get()
                    viewModelOwnProfitColorGet = viewModelOwnProfitColor.get();
                }
            }
        }
        // Listeners are attached only on the 0x80 full refresh, which the constructor's
        // invalidateAll guarantees; they never need replacing because each one reads mHandler at
        // click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.fab.setOnClickListener(mCallback64);
            this.ivBack.setOnClickListener(mCallback56);
            this.ivInfo.setOnClickListener(mCallback57);
            this.layoutAllMoney.setOnClickListener(mCallback60);
            this.layoutOwnMoney.setOnClickListener(mCallback61);
            this.layoutTransaction.setOnClickListener(mCallback59);
            this.layoutWorkingMoney.setOnClickListener(mCallback63);
            this.mboundView3.setOnClickListener(mCallback58);
            this.tvOwnMoneyProfitPeriod.setOnClickListener(mCallback62);
        }
        // Each balance layout and its companion view get the same flag: layoutAllMoney with
        // mboundView9, layoutOwnMoney with mboundView12, layoutWorkingMoney with mboundView21.
        if ((dirtyFlags & 0xc0L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ivInfo, viewModelIsPartnerInverted);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.layoutAllMoney, viewModelIsAllBalanceVisible);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.layoutOwnMoney, viewModelIsOwnBalanceVisible);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.layoutWorkingMoney, viewModelIsWorkingBalanceVisible);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView12, viewModelIsOwnBalanceVisible);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView21, viewModelIsWorkingBalanceVisible);
            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.mboundView4, viewModelAvatar);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.mboundView9, viewModelIsAllBalanceVisible);
            // ownProfitLayout, tvOwnMoneyProfitPeriod and tvOwnMoneyProfitText follow isPartner
            // directly, while ivInfo takes its inverse.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.ownProfitLayout, viewModelIsPartner);
            // The same adapter name is called twice per balance view, first with a TextSource and
            // then with a TextColorSource; Java picks the overload by argument type.
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvAllMoneyBalance, viewModelBalance);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvAllMoneyBalance, viewModelBalanceColor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvCategory, viewModelContractorCategory);
            // The contractor name is a plain String, so the standard TextViewBindingAdapter sets
            // it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContractorName, viewModelContractorName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnMoneyBalance, viewModelOwnBalance);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnMoneyBalance, viewModelOwnBalanceColor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvOwnMoneyProfitPeriod, viewModelIsPartner);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewNotGone(this.tvOwnMoneyProfitText, viewModelIsPartner);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvTransactionCount, viewModelTransactionCount);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvWorkingMoneyBalance, viewModelWorkingBalance);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvWorkingMoneyBalance, viewModelWorkingBalanceColor);
        }
        // The five observable-backed writes each test only their own bit plus 0xc0, so a change to
        // one field touches only its view.
        if ((dirtyFlags & 0xc8L) != 0) {

            ru.dalvozo.ui.binding.adapters.ImageBindingAdapters.loadImage(this.mboundView18, viewModelOwnProfitPercentIconGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnMoneyProfitPeriod, viewModelOwnProfitPeriodGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnProfitAmount, viewModelOwnProfitGet);
        }
        // tvOwnProfitAmount gets its text under 0xc2 and its color under 0xd0, so either one can
        // update without the other.
        if ((dirtyFlags & 0xd0L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnProfitAmount, viewModelOwnProfitColorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnProfitPercent, viewModelOwnProfitPercentGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Each case reads mHandler once, so the null check and the call see the same object;
            // when no handler is set, the click does nothing.
            case 4: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onAllMoneyClick();
                }
                break;
            }
            // Back arrow ivBack.
            case 1: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler1 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler1) != (null);
                if (handlerJavaLangObjectNull1) {


                    handler1.onBackPressed();
                }
                break;
            }
            // Info icon ivInfo.
            case 2: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler2 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull2 = (handler2) != (null);
                if (handlerJavaLangObjectNull2) {


                    handler2.onInfoClick();
                }
                break;
            }
            // Floating action button.
            case 9: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler2_1 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull2_1 = (handler2_1) != (null);
                if (handlerJavaLangObjectNull2_1) {


                    handler2_1.onFabClick();
                }
                break;
            }
            // All-money layout layoutAllMoney.
            case 5: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler3 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull3 = (handler3) != (null);
                if (handlerJavaLangObjectNull3) {


                    handler3.onAllMoneyClick();
                }
                break;
            }
            // Avatar area mboundView3.
            case 3: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler4 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull4 = (handler4) != (null);
                if (handlerJavaLangObjectNull4) {


                    handler4.onProfileClick();
                }
                break;
            }
            case 6: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler5 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull5 = (handler5) != (null);
                if (handlerJavaLangObjectNull5) {


                    handler5.onOwnMoneyClick();
                }
                break;
            }
            // Profit period text tvOwnMoneyProfitPeriod.
            case 7: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler6 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull6 = (handler6) != (null);
                if (handlerJavaLangObjectNull6) {


                    handler6.onProfitClick();
                }
                break;
            }
            case 8: {
                ru.dalvozo.presentation.contractors.info.ContractorInfoViewModel.Handler handler7 = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull7 = (handler7) != (null);
                if (handlerJavaLangObjectNull7) {


                    handler7.onWorkingMoneyClick();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.ownProfitPercent
        flag 1 (0x2L): viewModel.ownProfit
        flag 2 (0x4L): viewModel.ownProfitPeriod
        flag 3 (0x8L): viewModel.ownProfitPercentIcon
        flag 4 (0x10L): viewModel.ownProfitColor
        flag 5 (0x20L): handler
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
