/*
 * Binds a contractor's transactions screen to its handler and view model. It keeps eight of the
 * view model's observable fields registered, so a change to any one of them reruns only the views
 * it feeds. Dirty bits 0x1 to 0x80 stand for those eight observables, 0x100 for the handler, 0x200
 * for the view model and 0x400 for a full pass. executeBindings takes and clears the bits under
 * the lock, then runs each block whose mask hits a set bit. A new view model sets 0x200, which is
 * in every mask, so every block reruns and re-registers the new observables.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.presentation.contractors.transactions.ContractorTransactionsViewModel;
import ru.dalvozo.ui.binding.adapters.ImageBindingAdapters;
import ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters;
import ru.dalvozo.ui.binding.sources.color.TextColorSource;
import ru.dalvozo.ui.binding.sources.image.ImageSource;
import ru.dalvozo.ui.binding.sources.text.TextSource;
import ru.dalvozo.ui.binding.sources.text.TextSourceFabric;

/**
 * Binds a contractor's transactions screen: the money type, its balance, paid and not paid sums,
 * the filter mark and the FAB, each following its observable field. The money type can be changed
 * only where the view model allows it.
 */
public class FragmentContractorTransactionsBindingImpl extends FragmentContractorTransactionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids cover views that no binding writes to; mapping them still gives the base class
        // typed references from slots 15 to 23.
        sViewsWithIds.put(R.id.appbar, 15);
        sViewsWithIds.put(R.id.collapsingToolbar, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.toolbarLayout, 18);
        sViewsWithIds.put(R.id.tvTitle, 19);
        sViewsWithIds.put(R.id.etSearch, 20);
        sViewsWithIds.put(R.id.tvTransactionCount, 21);
        sViewsWithIds.put(R.id.transactionList, 22);
        sViewsWithIds.put(R.id.progressBar, 23);
    }

    public FragmentContractorTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // sViewsWithIds fills slots 15 to 23 by id; the constructor takes the tagged views it
        // binds from the lower slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public FragmentContractorTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, 0 to 7, that updateRegistration uses and that
        // onFieldChange accepts.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[16]
            , (android.widget.EditText) bindings[20]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Clears each bound view's binding tag after mapping; the root then gets this binding
        // through setRootTag.
        this.fab.setTag(null);
        this.ivArrow.setTag(null);
        this.ivBack.setTag(null);
        this.ivFilter.setTag(null);
        this.ivMoneyType.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvBalance.setTag(null);
        this.tvContractorName.setTag(null);
        this.tvMoneyType.setTag(null);
        this.tvNotPaid.setTag(null);
        this.tvNotPaidAmount.setTag(null);
        this.tvPaid.setTag(null);
        this.tvPaidAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 is in every block's mask, so the first pass writes every view even before any
            // variable is set. The null handler and view model then pass through as null listeners
            // and null sources.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((ContractorTransactionsViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ContractorTransactionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ContractorTransactionsViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // 0x100 falls only in the 0x700 mask, so a new handler rewires the click listeners and
            // leaves every text and image alone.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable ContractorTransactionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // notifyPropertyChanged(11) reports the new view model to property listeners, and
            // requestRebind then schedules the pass that reruns all blocks.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) on one of the eight registered slots mark work. Any
        // other field id or slot returns false, so no rebind is requested.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized(this) {
            // Slot to bit: a change to moneyTypeImage, registered as slot 3, sets 1L << 3 = 0x8,
            // and only the 0x608 block reruns.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractorTransactionsViewModel.Handler handler = mHandler;
        ContractorTransactionsViewModel viewModel = mViewModel;

        // The listeners depend on the handler, and the balance click also depends on
        // canChangeMoneyType, so this block reruns for 0x100, 0x200 or 0x400.
        if ((dirtyFlags & 0x700L) != 0) {
            this.ivBack.setOnClickListener(handler == null ? null : v -> handler.onBackPressed());
            this.ivFilter.setOnClickListener(handler == null ? null : v -> handler.onFilterClick());
            this.fab.setOnClickListener(handler == null ? null : v -> handler.onFabClick());
            // canChangeMoneyType is a plain call, not an observable, so it is read again only when
            // the handler, view model or full bit is set. With no view model it is false, and then
            // all four balance views get a null listener.
            boolean canChangeMoneyType = viewModel != null && viewModel.canChangeMoneyType();
            View.OnClickListener onBalanceClick = handler == null || !canChangeMoneyType ? null : v -> handler.onBalanceClick();
            this.ivMoneyType.setOnClickListener(onBalanceClick);
            this.tvMoneyType.setOnClickListener(onBalanceClick);
            this.ivArrow.setOnClickListener(onBalanceClick);
            this.tvBalance.setOnClickListener(onBalanceClick);
            TextViewBindingAdapters.isViewNotGone(this.ivArrow, canChangeMoneyType);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The contractor name is read without registration, so later changes to it show only
            // after a new view model or a full pass.
            TextViewBindingAdapters.setTextFromTextSource(this.tvContractorName, viewModel == null ? null : viewModel.getContractorName());
        }
        if ((dirtyFlags & 0x601L) != 0) {
            ObservableField<TextSource> balance = viewModel == null ? null : viewModel.getBalance();
            // Registering slot 0 here moves the listener to the current view model's balance
            // field; with a null view model it passes null, which drops the earlier registration.
            updateRegistration(0, balance);
            TextViewBindingAdapters.setTextFromTextSource(this.tvBalance, balance == null ? null : balance.get());
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ObservableField<TextColorSource> balanceColor = viewModel == null ? null : viewModel.getBalanceColor();
            updateRegistration(1, balanceColor);
            TextViewBindingAdapters.setTextFromTextSource(this.tvBalance, balanceColor == null ? null : balanceColor.get());
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ObservableField<TextSource> moneyTypeText = viewModel == null ? null : viewModel.getMoneyTypeText();
            updateRegistration(2, moneyTypeText);
            TextViewBindingAdapters.setTextFromTextSource(this.tvMoneyType, moneyTypeText == null ? null : moneyTypeText.get());
        }
        if ((dirtyFlags & 0x608L) != 0) {
            ObservableField<ImageSource> moneyTypeImage = viewModel == null ? null : viewModel.getMoneyTypeImage();
            updateRegistration(3, moneyTypeImage);
            ImageBindingAdapters.loadImage(this.ivMoneyType, moneyTypeImage == null ? null : moneyTypeImage.get());
        }
        if ((dirtyFlags & 0x610L) != 0) {
            ObservableField<TextSource> paid = viewModel == null ? null : viewModel.getPaid();
            updateRegistration(4, paid);
            TextSource paidText = paid == null ? null : paid.get();
            TextViewBindingAdapters.setTextFromTextSource(this.tvPaidAmount, paidText);
            // The label is compared by reference with TextSourceFabric.HIDE: if paid holds HIDE
            // the label gets false, while any other value, or null when there is no view model,
            // gives true.
            TextViewBindingAdapters.isViewNotGone(this.tvPaid, paidText != TextSourceFabric.HIDE);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ObservableField<TextSource> notPaid = viewModel == null ? null : viewModel.getNotPaid();
            updateRegistration(5, notPaid);
            TextSource notPaidText = notPaid == null ? null : notPaid.get();
            TextViewBindingAdapters.setTextFromTextSource(this.tvNotPaidAmount, notPaidText);
            TextViewBindingAdapters.isViewNotGone(this.tvNotPaid, notPaidText != TextSourceFabric.HIDE);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ObservableBoolean canCreateTransactions = viewModel == null ? null : viewModel.canCreateTransactions();
            updateRegistration(6, canCreateTransactions);
            // A null observable and a false value both give false for the FAB.
            TextViewBindingAdapters.isViewNotGone(this.fab, canCreateTransactions != null && canCreateTransactions.get());
        }
        if ((dirtyFlags & 0x680L) != 0) {
            ObservableBoolean filterEnabled = viewModel == null ? null : viewModel.filterEnabled();
            updateRegistration(7, filterEnabled);
            // filterEnabled picks the icon: true shows ic_filter_enabled, while false or a null
            // observable shows ic_filter.
            this.ivFilter.setImageResource(filterEnabled != null && filterEnabled.get() ? R.drawable.ic_filter_enabled : R.drawable.ic_filter);
        }
    }

    /**
     * Starts as all ones, but invalidateAll in the constructor replaces it with 0x400. After that,
     * setters and onFieldChange OR bits in, and executeBindings clears them.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
