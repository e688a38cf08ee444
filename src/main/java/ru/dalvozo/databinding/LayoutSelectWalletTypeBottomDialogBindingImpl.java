/*
 * Fills a wallet type dialog from a SelectWalletTypeViewModel: the contractor name, the own and
 * working balances with their colours, wallet labels that depend on the transfer direction, and a
 * check icon on the selected wallet. Three dirty bits drive executeBindings: 0x1 when the observed
 * selectedWalletType field changes, 0x2 when a new view model is set, and 0x4 for invalidate-all.
 * A change to the selected type alone refreshes only the two check icons, while a new model or
 * full invalidation re-reads every getter and rewrites all the texts. The selectedWalletType
 * observable is registered as local field 0, so its change notifications arrive through
 * onFieldChange.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class LayoutSelectWalletTypeBottomDialogBindingImpl extends LayoutSelectWalletTypeBottomDialogBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids cover slots 8 to 14. Slots 1 to 7 hold the seven views written in
        // executeBindings, which are found without an id entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivOwnWalletType, 8);
        sViewsWithIds.put(R.id.tvOwnCurrentBalance, 9);
        sViewsWithIds.put(R.id.ownWalletClickArea, 10);
        sViewsWithIds.put(R.id.viewDivider, 11);
        sViewsWithIds.put(R.id.ivWorkingWalletType, 12);
        sViewsWithIds.put(R.id.tvWorkingCurrentBalance, 13);
        sViewsWithIds.put(R.id.workingWalletClickArea, 14);
    }

    public LayoutSelectWalletTypeBottomDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root at 0 plus fourteen numbered views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutSelectWalletTypeBottomDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field for the selectedWalletType observable. The argument order must
        // match the parent constructor; for example, ivSelectOwnWallet comes from slot 3 and
        // tvOwnWalletName from slot 2.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.FrameLayout) bindings[14]
            );
        // Clears the tags on the root and on the seven bound views once they have been found.
        this.ivSelectOwnWallet.setTag(null);
        this.ivSelectWorkingWallet.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvContractor.setTag(null);
        this.tvOwnBalance.setTag(null);
        this.tvOwnWalletName.setTag(null);
        this.tvWorkingBalance.setTag(null);
        this.tvWorkingWalletName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so the first pass reads every
                // getter and sets every view.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the view model variable id; any other id returns false.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read all view model getters and re-register the
            // selected-type observable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the selectedWalletType observable, is ever registered; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedWalletType((androidx.databinding.ObservableField<ru.dalvozo.presentation.contractors.wallet.ContractorWalletType>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedWalletType(androidx.databinding.ObservableField<ru.dalvozo.presentation.contractors.wallet.ContractorWalletType> ViewModelSelectedWalletType, int fieldId) {
        // fieldId 0 means the whole field value changed, which is how ObservableField reports
        // set(). The method marks bit 0x1 and returns true so that a rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets new bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvOwnWalletNameAndroidStringLabelFromOwnWalletTvOwnWalletNameAndroidStringLabelToOwnWallet = null;
        java.lang.String tvWorkingWalletNameAndroidStringLabelFromWorkingWalletTvWorkingWalletNameAndroidStringLabelToWorkingWallet = null;
        ru.dalvozo.presentation.contractors.wallet.DirectionType viewModelWalletDirectionType = null;
        androidx.databinding.ObservableField<ru.dalvozo.presentation.contractors.wallet.ContractorWalletType> viewModelSelectedWalletType = null;
        ru.dalvozo.presentation.contractors.wallet.ContractorWalletType viewModelSelectedWalletTypeGet = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelContractorName = null;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelWorkingBalanceColor = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelWorkingBalance = null;
        boolean viewId1ContractorWalletTypeOWN = false;
        boolean viewId2ContractorWalletTypeWORKING = false;
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelOwnBalanceColor = null;
        ru.dalvozo.presentation.contractors.wallet.selecttype.SelectWalletTypeViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelOwnBalance = null;
        boolean viewModelWalletDirectionTypeFROM = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Getters and labels are read only for a new model or a full invalidation. A
            // selected-type change alone (0x1) skips them and leaves these locals null, which is
            // harmless because the views that use them are only written under the same 0x6 mask.
            if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model every value stays null, and the direction counts as not
                    // FROM.
                    if (viewModel != null) {
                        // read viewModel.workingBalanceColor
                        viewModelWorkingBalanceColor = viewModel.getWorkingBalanceColor();
                        // read viewModel.ownBalance
                        viewModelOwnBalance = viewModel.getOwnBalance();
                        // read viewModel.workingBalance
                        viewModelWorkingBalance = viewModel.getWorkingBalance();
                        // read viewModel.walletDirectionType
                        viewModelWalletDirectionType = viewModel.getWalletDirectionType();
                        // read viewModel.contractorName
                        viewModelContractorName = viewModel.getContractorName();
                        // read viewModel.ownBalanceColor
                        viewModelOwnBalanceColor = viewModel.getOwnBalanceColor();
                    }


                    // read viewModel.walletDirectionType == DirectionType.FROM
                    viewModelWalletDirectionTypeFROM = (viewModelWalletDirectionType) == (ru.dalvozo.presentation.contractors.wallet.DirectionType.FROM);
                // Sets 0x10 and 0x40 for FROM, or 0x8 and 0x20 otherwise. Only the local copy of
                // the flags changes; mDirtyFlags is left as it is.
                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelWalletDirectionTypeFROM) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                    // wallet labels depend on the transfer direction
                    tvOwnWalletNameAndroidStringLabelFromOwnWalletTvOwnWalletNameAndroidStringLabelToOwnWallet = tvOwnWalletName.getResources().getString(viewModelWalletDirectionTypeFROM ? R.string.label_from_own_wallet : R.string.label_to_own_wallet);
                    // The working wallet label follows the same rule: FROM picks
                    // label_from_working_wallet, and any other direction, including null, picks
                    // label_to_working_wallet.
                    tvWorkingWalletNameAndroidStringLabelFromWorkingWalletTvWorkingWalletNameAndroidStringLabelToWorkingWallet = tvWorkingWalletName.getResources().getString(viewModelWalletDirectionTypeFROM ? R.string.label_from_working_wallet : R.string.label_to_working_wallet);
            }

                    // The selected type is read whenever any of the three bits is set, so a field
                    // change alone still refreshes the check icons.
                    if (viewModel != null) {
                        // read viewModel.selectedWalletType
                        viewModelSelectedWalletType = viewModel.getSelectedWalletType();
                    }
                    // Points local field 0 at the current observable and drops the listener on a
                    // previous model's field. Without this, changes to a newly set model's
                    // selection would never reach onFieldChange.
                    updateRegistration(0, viewModelSelectedWalletType);


                    // A null observable or a null value leaves both booleans false.
                    if (viewModelSelectedWalletType != null) {
                        // read viewModel.selectedWalletType.get()
                        viewModelSelectedWalletTypeGet = viewModelSelectedWalletType.get();
                    }


                    // read (viewModel.selectedWalletType.get()) == (ContractorWalletType.OWN)
                    viewId1ContractorWalletTypeOWN = (viewModelSelectedWalletTypeGet) == (ru.dalvozo.presentation.contractors.wallet.ContractorWalletType.OWN);
                    // read (viewModel.selectedWalletType.get()) == (ContractorWalletType.WORKING)
                    viewId2ContractorWalletTypeWORKING = (viewModelSelectedWalletTypeGet) == (ru.dalvozo.presentation.contractors.wallet.ContractorWalletType.WORKING);
        }
        // For example, an OWN selection passes true for ivSelectOwnWallet and false for
        // ivSelectWorkingWallet, and a null selection passes false to both.
        if ((dirtyFlags & 0x7L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewVisible(this.ivSelectOwnWallet, viewId1ContractorWalletTypeOWN);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.isViewVisible(this.ivSelectWorkingWallet, viewId2ContractorWalletTypeWORKING);
        }
        // Text, colour and label writes happen only under 0x6. tvOwnBalance and tvWorkingBalance
        // each get two calls: one with a TextSource for the text and one with a TextColorSource,
        // and the argument type decides which overload runs.
        if ((dirtyFlags & 0x6L) != 0) {
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvContractor, viewModelContractorName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnBalance, viewModelOwnBalance);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvOwnBalance, viewModelOwnBalanceColor);
            // Uses the library's TextViewBindingAdapter to write the label string that was looked
            // up from the view's resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOwnWalletName, tvOwnWalletNameAndroidStringLabelFromOwnWalletTvOwnWalletNameAndroidStringLabelToOwnWallet);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvWorkingBalance, viewModelWorkingBalance);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvWorkingBalance, viewModelWorkingBalanceColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWorkingWalletName, tvWorkingWalletNameAndroidStringLabelFromWorkingWalletTvWorkingWalletNameAndroidStringLabelToWorkingWallet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
