/*
 * Binds a ServiceItemViewModel to the service row and watches three observables of the model: the
 * cost sum, the price sum and the chosen flag. setViewModel raises bit 0x8 and schedules a rebind.
 * A change in a watched observable reaches onFieldChange, which raises that observable's own bit.
 * executeBindings snapshots and clears the flags, reads every value from the model and
 * re-registers the three observables against the current model. It then rewrites only the views
 * whose mask overlaps the snapshot, so an observable change updates just its own view.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class ItemServiceBindingImpl extends ItemServiceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the quantity field is looked up by id, into slot 10. executeBindings never writes
        // to it, and mapBindings fills the other slots without this map.
        sViewsWithIds.put(R.id.etQuantity, 10);
    }

    // 0x1: viewModel.getCostSum, 0x2: viewModel.getPriceSum, 0x4: viewModel.isChoosen, 0x8: viewModel, 0x10: invalidate all
    public long mDirtyFlags = -1L;

    public ItemServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots used below are 0 for the cost sum, 1 for the price sum and 2 for
        // the chosen flag; these numbers must match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the tags of the nine views the bindings write to; etQuantity is not among them.
        this.etDescription.setTag(null);
        this.tvMeasure.setTag(null);
        this.etCost.setTag(null);
        this.etPrice.setTag(null);
        this.tvCostSum.setTag(null);
        this.tvPriceSum.setTag(null);
        this.viewPriceClickArea.setTag(null);
        this.viewCostClickArea.setTag(null);
        this.ivAddService.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the invalidate-all bit, and every mask in executeBindings includes it, so
            // the next pass rewrites all the bound views.
            mDirtyFlags = 0x10L;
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
        // Id 11 goes to setViewModel; a value of another type makes the cast throw
        // ClassCastException.
        if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.service.adapter.ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.dalvozo.presentation.service.adapter.ServiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Only the model bit is raised; the masks below that contain 0x8 make every bound view
            // refresh from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each observable slot to its dirty bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. Returning
        // true makes the base class schedule a rebind, while an unknown slot returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            case 1 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            case 2 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so bits raised while the views are
        // being written wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.service.adapter.ServiceItemViewModel viewModel = mViewModel;
        java.lang.CharSequence value0 = null;
        if (viewModel != null) {
            value0 = viewModel.getDescription();
        }
        java.lang.CharSequence value1 = null;
        if (viewModel != null) {
            value1 = viewModel.getMeasure();
        }
        java.lang.CharSequence value2 = null;
        if (viewModel != null) {
            value2 = viewModel.getCost();
        }
        java.lang.CharSequence value3 = null;
        if (viewModel != null) {
            value3 = viewModel.getPrice();
        }
        androidx.databinding.ObservableField<java.lang.String> value4Observable = null;
        java.lang.String value4 = null;
        if (viewModel != null) {
            value4Observable = viewModel.getCostSum();
        }
        // Points slot 0 at the current model's cost sum, or drops the watch when there is none, so
        // a replaced model stops triggering this row.
        updateRegistration(0, value4Observable);
        if (value4Observable != null) {
            value4 = value4Observable.get();
        }
        androidx.databinding.ObservableField<java.lang.String> value5Observable = null;
        java.lang.String value5 = null;
        if (viewModel != null) {
            value5Observable = viewModel.getPriceSum();
        }
        // Slot 1 follows the price sum in the same way.
        updateRegistration(1, value5Observable);
        if (value5Observable != null) {
            value5 = value5Observable.get();
        }
        boolean value6 = false;
        if (viewModel != null) {
            // showOnlyCost is read twice, once for the visibility of the price field and once for
            // the visibility of the price sum.
            value6 = viewModel.showOnlyCost();
        }
        boolean value7 = false;
        if (viewModel != null) {
            value7 = viewModel.showOnlyCost();
        }
        boolean value8 = false;
        if (viewModel != null) {
            value8 = viewModel.canEditDescription();
        }
        boolean value9 = false;
        if (viewModel != null) {
            // canEditPrice is read three times: once to enable the price field and once for each
            // click area's visibility.
            value9 = viewModel.canEditPrice();
        }
        boolean value10 = false;
        if (viewModel != null) {
            value10 = viewModel.canEditPrice();
        }
        boolean value11 = false;
        if (viewModel != null) {
            value11 = viewModel.canEditPrice();
        }
        androidx.databinding.ObservableBoolean value12Observable = null;
        boolean value12 = false;
        if (viewModel != null) {
            value12Observable = viewModel.isChoosen();
        }
        // Slot 2 watches the chosen flag. A null model or null field leaves the value false.
        updateRegistration(2, value12Observable);
        if (value12Observable != null) {
            value12 = value12Observable.get();
        }
        // Mask 0x18 means a new model (0x8) or invalidate all (0x10); values not backed by an
        // observable are rewritten only in these cases.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDescription, value0);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMeasure, value1);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCost, value2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, value3);
        }
        // Mask 0x19 adds bit 0x1. If only the cost sum changed, dirtyFlags is 0x1, so this test
        // passes and every 0x18 test fails, and tvCostSum is the only view rewritten.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCostSum, value4);
        }
        // Mask 0x1a adds the price-sum bit 0x2 and works the same way for tvPriceSum.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceSum, value5);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When showOnlyCost is true, the price field and the price sum below are GONE; a null
            // model gives false and leaves both visible.
            this.etPrice.setVisibility(!value6 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvPriceSum.setVisibility(!value7 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.etDescription.setEnabled(value8);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.etPrice.setEnabled(value9);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The click areas are visible only while price editing is off, so true from
            // canEditPrice hides both of them, including the cost area.
            this.viewPriceClickArea.setVisibility(!value10 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.viewCostClickArea.setVisibility(!value11 ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Mask 0x1c adds the chosen bit 0x4, so toggling isChoosen updates only the icon's
        // selected state.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.ivAddService.setSelected(value12);
        }
    }
}
