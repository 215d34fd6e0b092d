/*
 * Implements the job preferential list item binding by tracking pending changes in a dirty-flag
 * word and applying them in executeBindings. The constructor maps the layout's views into a
 * three-slot array, hands them to the base class and marks everything invalid so that the first
 * pass fills the message text. setJobDecorator or setVariable set a flag and request a rebind. The
 * later pass reads the decorator's preferential message and writes it to the text view.
 */
package com.ixlalin.tasker.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;

public class JobPrefentialListItemBindingImpl extends JobPrefentialListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The close button has an ID but no binding expression, so it is mapped to slot 2 by ID;
        // slots 0 and 1 are the card and message views, which are located through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_close_button, 2);
    }

    public JobPrefentialListItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots match the card, message and close button that are passed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private JobPrefentialListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is also why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            );
        // Clears the tags that were used to locate these views during mapping, so the tags are
        // free for other use.
        this.jobCardView.setTag(null);
        this.jobPreferentialMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit 0x2 and replaces the all-ones start value, so
                // later checks against mask 0x3 still fire.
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
        // Only variable ID 23 is accepted, the same ID that setJobDecorator notifies; any other ID
        // returns false and the value is ignored.
        if (23 == variableId) {
            setJobDecorator((JobDecorator) variable);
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
            // The flag is set under the lock before requestRebind, so the pending pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically, so a setter call during this pass queues
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spanned jobDecoratorJobPreferentialMessage = null;
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;

        // Fires on a decorator change (0x1) or a full invalidate (0x2). Right after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no decorator, the message stays null, and setText then clears the view's
                // text.
                if (jobDecorator != null) {
                    // read jobDecorator.jobPreferentialMessage()
                    jobDecoratorJobPreferentialMessage = jobDecorator.jobPreferentialMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobPreferentialMessage, jobDecoratorJobPreferentialMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobDecorator
        flag 1 (0x2L): null
    flag mapping end*/
}
