/*
 * Concrete binding for an offer list item. The static table maps eight view ids to slots 1–8, and
 * mapBindings fills a nine-slot array with the root in slot 0. The private constructor then casts
 * each slot to the type the parent's constructor expects. The root LinearLayout is kept privately
 * as mboundView0, since the parent has no field for it. The only state is mDirtyFlags, set by
 * invalidateAll and cleared by executeBindings under the instance lock.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

/**
 * Binding for offer_preferential_list_item, a layout with no variables; PreferentialOfferViewHolder
 * fills the views.
 */
public class OfferPreferentialListItemBindingImpl extends OfferPreferentialListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array, one slot per id. For example,
        // R.id.bullet takes slot 6, which becomes the first argument to the parent constructor
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.offer_card_view, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.offer_image, 3);
        sViewsWithIds.put(R.id.offer_user, 4);
        sViewsWithIds.put(R.id.offer_frequency_text, 5);
        sViewsWithIds.put(R.id.bullet, 6);
        sViewsWithIds.put(R.id.offer_neighborhood, 7);
        sViewsWithIds.put(R.id.offer_business_cleaning, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OfferPreferentialListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root in slot 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OfferPreferentialListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order: slots 6, 2, 8, 1, 5, 3,
        // 7, 4. Renumbering a slot above means updating its cast here.
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[7]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists, so all pending work collapses to this one bit.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Swapping to 0 under the lock drops the pending flag. No view is written afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
