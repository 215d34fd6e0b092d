/*
 * Concrete binding for scores_fragment, with no variables and no expressions. It only locates the
 * three views and keeps the dirty-flag bookkeeping the base class expects. executeBindings has
 * nothing to write, so a rebind just clears mDirtyFlags, after which hasPendingBindings reports
 * false.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;

public class ScoresFragmentBindingImpl extends ScoresFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the tagged root, so the two id-only views take slots 1 and 2 of a three-entry
        // array.
        sViewsWithIds.put(R.id.scores_recycler_view, 1);
        sViewsWithIds.put(R.id.progressBarWidget, 2);
    }

    public ScoresFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScoresFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is bound. The casts follow the slots set above,
        // with the root at slot 0 becoming content.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (ProgressBar) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // The root's tag is cleared once mapBindings has used it to find the view.
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single full-refresh bit. It stays set, and hasPendingBindings stays
                // true, until the scheduled executeBindings clears it.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping

        flag 0 (0x1L): null
    flag mapping end*/
}
