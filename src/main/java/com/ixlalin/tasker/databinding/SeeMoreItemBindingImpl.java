/*
 * Concrete binding for the see-more item: a button and the framework's ProgressBar inside a
 * FrameLayout. mapBindings fills a three-slot array, with the two ids in slots 1 and 2. The
 * private constructor passes the slots to the parent as progress bar, button, then container. No
 * variables are declared, so the rebind cycle only sets and clears mDirtyFlags under the instance
 * lock.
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
 * Binding for see_more_item, a layout with no variables. The root frame is the seeMoreContainer
 * field, so it is read from slot 0.
 */
public class SeeMoreItemBindingImpl extends SeeMoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to ui.widget.Button and slot 2 to android.widget.ProgressBar below, so
        // these ids must keep those view types in the layout.
        sViewsWithIds.put(R.id.see_more_button, 1);
        sViewsWithIds.put(R.id.progressBarWidget, 2);
    }

    public SeeMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeeMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's argument order is progress bar, button, container, so the slots go 2, 1, 0.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        // seeMoreContainer is the root view, so this clears the root's layout tag after mapping.
        this.seeMoreContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single flag, so hasPendingBindings
                // reports true until executeBindings runs.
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
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Once this is 0, hasPendingBindings returns false. No view is written because no flag
            // maps to an expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
