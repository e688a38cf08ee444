/*
 * Binds a PriceStoreShopCategoryViewModel and its Handler to the shop categories screen. The
 * constructor collects 11 views through mapBindings, creates two click callbacks and calls
 * invalidateAll, which sets flag 0x4 and requests a rebind. executeBindings takes and clears the
 * flags under the lock. When 0x2 or 0x4 is set it writes shopName to tvTitle and categoryName to
 * tvSubTitle, and only when 0x4 is set does it attach the back and restore-purchases listeners.
 * Clicks reach _internalCallbackOnClick, which reads mHandler at that moment, so setting the
 * handler (flag 0x1) changes no view.
 */
package ru.dalvozo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.dalvozo.R;
import ru.dalvozo.generated.callback.OnClickListener;

public class FragmentPriceStoreShopCategoriesBindingImpl extends FragmentPriceStoreShopCategoriesBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression are found by id and sit at indices 5 to 10. Indices 0
        // to 4 hold the bound views, with 0 being the root, which is why mapBindings is given a
        // size of 11.
        sViewsWithIds.put(R.id.appbar, 5);
        sViewsWithIds.put(R.id.collapsingToolbar, 6);
        sViewsWithIds.put(R.id.toolbarLayout, 7);
        sViewsWithIds.put(R.id.etSearch, 8);
        sViewsWithIds.put(R.id.shopCategoriesList, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback146;
    /**
     * mCallback146 carries source id 1 for ivBack, and mCallback147 carries source id 2 for
     * tvRestorePurchases.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback147;

    public FragmentPriceStoreShopCategoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentPriceStoreShopCategoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears tags only on the bound views at indices 0 to 4. The id-only views keep theirs.
        this.ivBack.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvRestorePurchases.setTag(null);
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback146 = new OnClickListener(this, 1);
        mCallback147 = new OnClickListener(this, 2);
        // Replaces the all-ones initial mDirtyFlags with 0x4, so the first pass both attaches the
        // listeners and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone satisfies both the 0x4 and the 0x6
                // tests in executeBindings.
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
        // Ids 1 and 11 match the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, and a value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setHandler((ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel.Handler) variable);
        }
        else if (11 == variableId) {
            setViewModel((ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No block of executeBindings tests 0x1, because the handler matters only when a click
            // is dispatched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 satisfies the 0x6 mask, so the next pass rereads both names.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass leaves its flag for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel viewModel = mViewModel;
        java.lang.String viewModelCategoryName = null;
        java.lang.String viewModelShopName = null;

        // With a null view model both names stay null, and the title and subtitle are set to null
        // text.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.categoryName
                    viewModelCategoryName = viewModel.getCategoryName();
                    // read viewModel.shopName
                    viewModelShopName = viewModel.getShopName();
                }
        }
        // Only invalidateAll sets 0x4, so this block runs on the first pass. The final listener
        // objects stay attached afterwards.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback146);
            this.tvRestorePurchases.setOnClickListener(mCallback147);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubTitle, viewModelCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelShopName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        ru.dalvozo.presentation.pricestore.shopcategory.PriceStoreShopCategoryViewModel.Handler handler = mHandler;



        // Source 1 (ivBack) calls onBackPressed and source 2 (tvRestorePurchases) calls
        // onRestorePurchasesClick. A null mHandler turns either click into a no-op.
        switch(sourceId) {
            case 1: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onBackPressed();
                }
                break;
            }
            case 2: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onRestorePurchasesClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
