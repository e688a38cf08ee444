/*
 * Implements the category-prices binding. It maps the layout's views into an array, tracks changed
 * inputs in a three-bit dirty mask, and on each executeBindings pass copies text sources from the
 * view model into the title, subtitle and status views. Setting the handler or the view model sets
 * that variable's bit and requests a rebind. The listener bit is set only by invalidateAll, which
 * the constructor calls, so click listeners are attached on the first pass. Taps on the back image
 * and on the status text go through two callback listeners into _internalCallbackOnClick, which
 * reads the handler at tap time.
 */
package ru.dalvozo.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.dalvozo.R;

public class FragmentPriceStoreShopCategoryPricesBindingImpl extends FragmentPriceStoreShopCategoryPricesBinding implements ru.dalvozo.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to array slots 5 to 10. Slots 0 to
        // 4 hold the root, back, title, subtitle and status views, whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.shopPricesList, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    public final android.view.View.OnClickListener mCallback76;
    public final android.view.View.OnClickListener mCallback77;

    public FragmentPriceStoreShopCategoryPricesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, which covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPriceStoreShopCategoryPricesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // These views were located through their tags during mapping; resetting the tags to null
        // leaves them free for other code.
        this.ivBack.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvStatus.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new ru.dalvozo.generated.callback.OnClickListener(this, 1);
        mCallback77 = new ru.dalvozo.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it resets the mask. Bit 0x4 alone passes both
                // the 0x6 and the 0x4 tests in executeBindings, so the pass rebinds text and
                // listeners.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock that the setters and executeBindings use.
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
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is tested by no branch in executeBindings. Clicks read mHandler directly, so a new
     * handler takes effect without a rebind.
     */
    public void setHandler(@Nullable ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Bit 0x2 makes the next pass re-read all four sources from the new view model.
     */
    public void setViewModel(@Nullable ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock. A setter that runs during the pass sets
        // fresh bits and requests another rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.ui.binding.sources.color.TextColorSource viewModelStatusTextColor = null;
        ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel viewModel = mViewModel;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelStatusText = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelShopName = null;
        ru.dalvozo.ui.binding.sources.text.TextSource viewModelCategoryName = null;

        // 0x6 covers the view-model and listener bits. setViewModel gives 0x2, and 0x2 & 0x6 = 2,
        // so the sources are read. setHandler alone gives 0x1, and 0x1 & 0x6 = 0, so nothing is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {



                    // With a null view model all four sources stay null and are still passed to
                    // the adapters below.
                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                        // read viewModel.shopName
                        viewModelShopName = viewModel.getShopName();
                        // read viewModel.categoryName
                        viewModelCategoryName = viewModel.getCategoryName();
                        // read viewModel.statusTextColor
                        viewModelStatusTextColor = viewModel.getStatusTextColor();
                    }
        }
        // True only after invalidateAll, so listeners are set on the first pass and on any full
        // invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback76);
            this.tvStatus.setOnClickListener(mCallback77);
        }
        // The same test as above, so the adapters run exactly when the sources were read.
        if ((dirtyFlags & 0x6L) != 0) {

            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvStatus, viewModelStatusText);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvStatus, viewModelStatusTextColor);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvSubTitle, viewModelShopName);
            ru.dalvozo.ui.binding.adapters.TextViewBindingAdapters.setTextFromTextSource(this.tvTitle, viewModelCategoryName);
        }
    }
    /**
     * sourceId is the id given to each listener in the constructor.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel.Handler handler = mHandler;



                // Taps that arrive before a handler is set, or after it is cleared, do nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                ru.dalvozo.presentation.pricestore.pricelist.PriceStoreShopCategoryPricesViewModel.Handler handler = mHandler;



                // The status tap follows the same null rule as the back tap.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onStatusClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): click listeners
    flag mapping end*/
}
