/*
 * Binds one multi-offer list row by copying text and visibility from an OfferDecorator into the
 * row's views. Setting the decorator or invalidating everything sets bits in mDirtyFlags and asks
 * for a rebind. executeBindings later takes those bits under the object lock, clears them, and
 * refreshes only the views that depend on them. The decorator is a plain variable, not an
 * observable, so its later internal changes are not picked up until it is set again.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.OfferDecorator;

public class MultiOfferListItemBindingImpl extends MultiOfferListItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three plain views, which have no binding tag, to slots 5, 6 and 7 of the bindings
     * array; slots 0 to 4 are filled from the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.offer_card_view, 5);
        sViewsWithIds.put(R.id.offer_textview_container, 6);
        sViewsWithIds.put(R.id.container_payout, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView1;

    /**
     * mapBindings fills an 8-slot array, one slot per indexed view, before the private constructor
     * picks the views out of it.
     */
    public MultiOfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The slot numbers must match the indices in sViewsWithIds and the layout's tags; passing 0
     * local fields means no observable fields are tracked.
     */
    private MultiOfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each bound view's tag once it has been looked up, so the view's tag is free after
        // binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixlalin.tasker.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.offerNeighborhood.setTag(null);
        this.offerPayout.setTag(null);
        this.offerTime.setTag(null);
        setRootTag(root);
        // Forces the first bind to write every view, including the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with only the full-refresh bit, dropping any pending
                // decorator bit, which 0x3 in executeBindings covers anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings has work left.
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
        // Only this variable id is accepted; any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (28 == variableId) {
            setOfferDecorator((OfferDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOfferDecorator(@Nullable OfferDecorator OfferDecorator) {
        this.mOfferDecorator = OfferDecorator;
        synchronized(this) {
            // Marks the decorator bit so the next executeBindings refreshes the text views without
            // reapplying the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during binding
        // sets fresh bits and triggers a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String jobsNumberAndJobsSize = null;
        java.lang.String offerRegions = null;
        java.lang.String offerPayout = null;
        java.lang.String offerStartEndDateWithDuration = null;
        boolean offerIsPack = false;
        com.ixlalin.tasker.data.decorator.OfferDecorator offerDecorator = mOfferDecorator;
        int offerIsPackViewGONE = 0;
        // 0x3 matches either a decorator change (0x1) or a full refresh (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null decorator every text stays null and offerIsPack stays false, so the
                // texts are cleared and the pack label is hidden.
                if (offerDecorator != null) {
                    // read offerDecorator.payout
                    offerPayout = offerDecorator.payout();
                    // read offerDecorator.regions
                    offerRegions = offerDecorator.regions();
                    // read offerDecorator.jobsNumber
                    jobsNumberAndJobsSize = offerDecorator.jobsNumber();
                    // read offerDecorator.startEndDateWithDuration
                    offerStartEndDateWithDuration = offerDecorator.startEndDateWithDuration();
                    // read offerDecorator.isPack
                    offerIsPack = offerDecorator.isPack();
                }
            // Records in the local flag copy which visibility branch was taken.
            if((dirtyFlags & 0x3L) != 0) {
                if(offerIsPack) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // The job count is formatted into the pack string resource even when it is null.
            jobsNumberAndJobsSize = mboundView1.getResources().getString(R.string.pack_with_n_jobs, jobsNumberAndJobsSize);
            // read offerDecorator.isPack ? View.VISIBLE : View.GONE
            offerIsPackViewGONE = ((offerIsPack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The background is set only on a full refresh: after setOfferDecorator the flags are 0x1,
        // 0x1 & 0x2 is 0, so it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.mboundView0, R.color.ixlalin_darker_blue);
        }
        // Pack label text and visibility, neighborhood, payout and time are all refreshed together
        // from the values read above.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jobsNumberAndJobsSize);
            this.mboundView1.setVisibility(offerIsPackViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerNeighborhood, offerRegions);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPayout, offerPayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTime, offerStartEndDateWithDuration);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): offerDecorator
        flag 1 (0x2L): null
        flag 2 (0x4L): offerIsPack ? View.VISIBLE : View.GONE
        flag 3 (0x8L): offerIsPack ? View.VISIBLE : View.GONE
    flag mapping end*/
}
