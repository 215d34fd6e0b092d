/*
 * Binds the future-earnings screen to a FutureEarningsUIModel and a loading flag. Each setter
 * stores its value, ORs in its dirty bit, notifies the property id and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views those
 * bits cover. Bit 0x1 tracks the model, 0x2 the loading flag and 0x4 a full refresh, so masks 0x5
 * and 0x6 run a branch either for its own variable or for a full refresh. The constructor ends
 * with invalidateAll, so the first pass writes every bound view.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class ActivityFutureEarningsBindingImpl extends ActivityFutureEarningsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.container_info, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.total_card, 8);
        sViewsWithIds.put(R.id.card_available_title, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.ixlalin.tasker.databinding.PaymentPlaceholderBinding mboundView1;

    public ActivityFutureEarningsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size, covering slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFutureEarningsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            );
        // Clearing the tags on bound views after mapping removes the markers the layout used to
        // locate them.
        this.containerFutureEarnings.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included placeholder is bound only when slot 4 was found in the inflated layout;
        // otherwise the field stays null.
        this.mboundView1 = (bindings[4] != null) ? com.ixlalin.tasker.databinding.PaymentPlaceholderBinding.bind((View) bindings[4]) : null;
        this.shimmerContainer.setTag(null);
        this.textViewAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 already falls inside both masks 0x5 and
                // 0x6, so every branch in executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 20 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.FutureEarningsUIModel) variable);
        }
        else if (20 == variableId) {
            setIsLoading((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.FutureEarningsUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // ORing keeps bits from earlier setter calls that have not been bound yet.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsLoading(@Nullable java.lang.Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.model.FutureEarningsUIModel uiModel = mUiModel;
        java.lang.Boolean isLoading = mIsLoading;
        // With a null uiModel the amount is formatted from this 0.0 default.
        double uiModelTotalPayout = 0.0;
        boolean ifElseViewsAnyVisibility = false;
        boolean nullableIsLoadingBoolean = false;
        int ifElseViewsVisibilityIsLoadingViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {



                if (uiModel != null) {
                    // read uiModel.totalPayout
                    uiModelTotalPayout = uiModel.getTotalPayout();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isLoading)
                nullableIsLoadingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLoading);
            if((dirtyFlags & 0x6L) != 0) {
                if(nullableIsLoadingBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !safeUnbox(isLoading)
                ifElseViewsAnyVisibility = !nullableIsLoadingBoolean;
            // shimmer is shown only while loading
            ifElseViewsVisibilityIsLoadingViewGONEViewVISIBLE = ((!nullableIsLoadingBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Container and shimmer get opposite visibility: isLoading TRUE hides the container
            // and shows the shimmer, while FALSE or null shows the container and sets the shimmer
            // to GONE.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.containerFutureEarnings, ifElseViewsAnyVisibility);
            this.shimmerContainer.setVisibility(ifElseViewsVisibilityIsLoadingViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs on a model change or full refresh and hands the payout to the
            // currency-formatting adapter for the amount text.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.doubleToDoubleCurrency(this.textViewAmount, uiModelTotalPayout);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
