/*
 * Binds a tooltip layout and pushes one nullable String into the text view in slot 1. mapBindings
 * fills four view slots. The private constructor hands slots 0, 3 and 2 to the parent and keeps
 * slot 1 itself. setText or setVariable stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later reads and clears the flags under the same lock, and writes the
 * text when bit 0x1 or 0x2 is set.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class TooltipItemBindingImpl extends TooltipItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the icon and close-button ids to slots 2 and 3, the slots the private constructor
        // casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tooltip_top_icon, 2);
        sViewsWithIds.put(R.id.tooltip_close_button, 3);
    }
    // views
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView1;

    public TooltipItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of view slots, indexed 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TooltipItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.containerTooltip.setTag(null);
        this.mboundView1 = (com.ixlalin.tasker.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the text view is written even if setText is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough because executeBindings tests
                // the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 38, the id setText notifies with, is accepted; any other id returns false. A
        // non-String value throws ClassCastException at the cast.
        if (38 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // Set under the lock executeBindings uses, so a change made during a bind survives for
            // the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared before the views are written, so a setText arriving afterwards
            // sets 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is
        // written, possibly null; after a lone setText they are 0x1, also non-zero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
