/*
 * Concrete feedback row binding that copies the review text and the decorator's service text into
 * two text views. Each setter stores its variable, sets its own dirty bit, notifies listeners and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and updates
 * only the views whose inputs changed. invalidateAll marks a full bind, which the constructor
 * triggers once the views are mapped.
 */
package com.ixlalin.tasker.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.FeedbackDecorator;
import com.ixlalin.tasker.data.local.Feedback;
import com.ixlalin.tasker.ui.widget.TextView;

public class FeedbackListItemBindingImpl extends FeedbackListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the card view has an id; the root and both text views are found by their binding
        // tags at indexes 0 to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_card_view, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FeedbackListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FeedbackListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the library used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit that both masks in executeBindings include, so a full invalidate
                // refreshes both text views.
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
        // Id 9 routes to setFeedbackDecorator and 8 to setFeedback, matching the ids those setters
        // notify; any other id returns false so the caller knows the variable is not on this
        // layout.
        if (9 == variableId) {
            setFeedbackDecorator((FeedbackDecorator) variable);
        }
        else if (8 == variableId) {
            setFeedback((Feedback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackDecorator(@Nullable FeedbackDecorator FeedbackDecorator) {
        this.mFeedbackDecorator = FeedbackDecorator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setFeedback(@Nullable Feedback Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable local fields there is nothing here to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock means a setter running afterwards
            // sets a fresh bit, and its own rebind request is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String feedbackDecoratorService = null;
        FeedbackDecorator feedbackDecorator = mFeedbackDecorator;
        Feedback feedback = mFeedback;
        String feedbackReview = null;

        // 0x5 covers the decorator bit and the initial bit; e.g. after setFeedback alone the flags
        // are 0x2, 0x2 & 0x5 is 0, so the service text is left alone and only the review view is
        // updated.
        if ((dirtyFlags & 0x5L) != 0) {
                if (feedbackDecorator != null) {
                    feedbackDecoratorService = feedbackDecorator.service();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                if (feedback != null) {
                    feedbackReview = feedback.getReview();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, feedbackReview);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, feedbackDecoratorService);
        }
    }
    // Bits: 0x1 feedbackDecorator, 0x2 feedback, 0x4 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
