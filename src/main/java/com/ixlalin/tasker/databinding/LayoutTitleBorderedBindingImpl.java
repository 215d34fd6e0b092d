/*
 * Concrete binding for the bordered title layout: an icon resource feeds the ImageView, text feeds
 * one text view and title feeds another. Setters record a dirty bit and request a rebind.
 * executeBindings reads the snapshot of bits and updates only the views whose inputs changed, and
 * the constructor starts with every view marked dirty.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutTitleBorderedBindingImpl extends LayoutTitleBorderedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView2;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView3;

    public LayoutTitleBorderedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 mapped views are the root at index 0, the icon at 1 and the two text views at 2
        // and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTitleBorderedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is handed to the base class, which exposes it as the public icon field, while
        // the other views stay private here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixlalin.tasker.ui.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixlalin.tasker.ui.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit; each of the masks 0x9, 0xc and 0xa includes
                // it, so every view is written on the next pass.
                mDirtyFlags = 0x8L;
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
        if (17 == variableId) {
            // Casting the Object to int unboxes an Integer, so a null value throws
            // NullPointerException and any other type throws ClassCastException.
            setIconRes((int) variable);
        }
        else if (40 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIconRes(int iconRes) {
        this.mIconRes = iconRes;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and the clear share one lock, so a setter that runs during binding is
            // kept for the next pass.
            mDirtyFlags = 0;
        }
        int iconRes = mIconRes;
        java.lang.String title = mTitle;
        java.lang.String text = mText;


        // Example: after only setTitle, dirtyFlags is 0x2; 0x2 & 0x9 and 0x2 & 0xc are both 0, and
        // only 0x2 & 0xa is non-zero, so just mboundView3 gets the new title.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.icon, iconRes);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Text goes to the view at index 2 and the title to the one at index 3, not in the
            // order the fields are declared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, text);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconRes
        flag 1 (0x2L): title
        flag 2 (0x4L): text
        flag 3 (0x8L): null
        flag mapping end*/
}
