/*
 * Shows a feedback string inside the quoted string resource on one text view and caps that view's
 * line count. Each setter stores its value, ORs one bit into mDirtyFlags under the object lock,
 * notifies listeners and asks for a rebind. executeBindings later takes and clears those bits and
 * pushes only the matching properties onto the view. Bit 0x4 stands for a full refresh, so after
 * invalidateAll both properties are applied.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class ProcessedFeedbackListItemBindingImpl extends ProcessedFeedbackListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ProcessedFeedbackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root text view; there are no
        // included layouts and no views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ProcessedFeedbackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value with the full-refresh bit, so the first pass sets
        // both the line limit and the text.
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
        // 49 and 8 are the ids that setMaxLines and setFeedback pass to notifyPropertyChanged. An
        // unknown id changes nothing and returns false.
        if (49 == variableId) {
            // The unboxing cast needs an Integer, so a null value for this id throws
            // NullPointerException.
            setMaxLines((int) variable);
        }
        else if (8 == variableId) {
            setFeedback((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMaxLines(int MaxLines) {
        this.mMaxLines = MaxLines;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setFeedback(@Nullable String Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
            // A setter that runs during the pass sets a fresh bit after this point, and that bit
            // is left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int maxLines = mMaxLines;
        java.lang.String feedback = mFeedback;
        java.lang.String quotedFeedbackBoundViews0 = null;
        // Each property has its own mask, and 0x6 covers the feedback bit plus the full-refresh
        // bit. After only setFeedback the flags are 0x2: 0x2 & 0x6 is nonzero, so the text is
        // rebuilt, while 0x2 & 0x5 is zero, so setMaxLines is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            quotedFeedbackBoundViews0 = mboundView0.getResources().getString(R.string.quoted, feedback);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setMaxLines(maxLines);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, quotedFeedbackBoundViews0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxLines
        flag 1 (0x2L): feedback
        flag 2 (0x4L): null
    flag mapping end*/
}
