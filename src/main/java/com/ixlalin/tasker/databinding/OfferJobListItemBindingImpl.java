/*
 * Concrete binding for a job row: it fills a position label and three job fields from the
 * JobDecorator. Each setter sets its own bit in mDirtyFlags and asks for a rebind. executeBindings
 * then snapshots and clears the flags under the object lock, reads the decorator only if its bit
 * or the full-refresh bit is set, and updates only the views whose inputs changed.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.data.decorator.JobDecorator;

public class OfferJobListItemBindingImpl extends OfferJobListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view carries a binding tag, so none is found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView1;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView2;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView3;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView4;

    /**
     * Five slots, one for the card and one for each of its four text views.
     */
    public OfferJobListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 local fields: neither variable is observed for internal changes.
     */
    private OfferJobListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixlalin.tasker.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixlalin.tasker.ui.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixlalin.tasker.ui.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixlalin.tasker.ui.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes all five views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids that match neither variable return false, which lets a caller try the variable on
        // another binding.
        if (23 == variableId) {
            setJobDecorator((JobDecorator) variable);
        }
        else if (31 == variableId) {
            setPosition((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobDecorator(@Nullable JobDecorator JobDecorator) {
        this.mJobDecorator = JobDecorator;
        synchronized(this) {
            // Bit 0x1 refreshes only the decorator-driven views, not the position label.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable String position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 refreshes only the position label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // A setter called during binding sets new bits after this reset and so triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;
        int jobDecoratorBackgroundDrawable = 0;
        java.lang.String jobDecoratorJobTime = null;
        java.lang.String position = mPosition;
        java.lang.String jobDecoratorAddressNeighborhood = null;
        java.lang.String jobDecoratorServiceShort = null;

        // 0x5 covers a decorator change (0x1) or a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null decorator leaves the texts null and the background resource 0, which
                // clears the three views on the next write.
                if (jobDecorator != null) {
                    // read jobDecorator.backgroundDrawable
                    jobDecoratorBackgroundDrawable = jobDecorator.backgroundDrawable();
                    // read jobDecorator.jobTime
                    jobDecoratorJobTime = jobDecorator.jobTime();
                    // read jobDecorator.addressNeighborhood
                    jobDecoratorAddressNeighborhood = jobDecorator.addressNeighborhood();
                    // read jobDecorator.serviceShort
                    jobDecoratorServiceShort = jobDecorator.serviceShort();
                }
        }
        // 0x6 covers a position change (0x2) or a full refresh (0x4): setPosition alone gives
        // flags 0x2, so only this text is written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, position);
        }
        // After setJobDecorator alone the flags are 0x1; 0x1 & 0x6 is 0, so the position label
        // keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jobDecoratorAddressNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jobDecoratorJobTime);
            // The service text view gets both its background and its text from the decorator.
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.mboundView4, jobDecoratorBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobDecoratorServiceShort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobDecorator
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
