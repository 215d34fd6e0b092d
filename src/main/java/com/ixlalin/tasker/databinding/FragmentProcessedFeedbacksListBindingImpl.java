/*
 * Binds the processed-feedbacks list layout to two variables, the fragment and a feedback count,
 * and wires a click on the info image. Each setter stores its value, sets its own dirty bit,
 * notifies observers and requests a rebind; executeBindings later handles all bits in one pass.
 * Bit 0x2 (count) or bit 0x4 (full invalidation) reformats tvResults. Only 0x4 attaches mCallback1
 * to ivInfo, so the listener is set after construction or invalidateAll and not on each count
 * change. A click reaches _internalCallbackOnClick, which reads mFragment at click time, so a
 * fragment set after the listener was attached still receives it.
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
 * Binding for fragment_processed_feedbacks_list: the results count in tvResults, and ivInfo opens
 * the fragment's explanation sheet.
 */
public class FragmentProcessedFeedbacksListBindingImpl extends FragmentProcessedFeedbacksListBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 must match the casts in the private constructor, where bindings[4] is cast
        // to RecyclerView and bindings[3] to AppCompatTextView.
        sViewsWithIds.put(R.id.tvClientSuggestions, 3);
        sViewsWithIds.put(R.id.rvFeedbacks, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentProcessedFeedbacksListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root in slot 0 plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentProcessedFeedbacksListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // ivInfo, the root and tvResults have their layout tags cleared because this binding
        // writes to them; setRootTag then records the binding on the root.
        this.ivInfo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResults.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // mCallback1 is created before this call, so the pass that invalidateAll queues attaches a
        // non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for everything; both masks in executeBindings include it, so the
                // fragment and count bits need not be set here.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.ixlalin.tasker.BR.fragment == variableId) {
            setFragment((com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksListFragment) variable);
        }
        else if (com.ixlalin.tasker.BR.feedbacksCount == variableId) {
            // Casting Object to int unboxes an Integer; a null value throws NullPointerException
            // and a non-Integer value throws ClassCastException.
            setFeedbacksCount((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksListFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // No view expression reads bit 0x1; the click handler reads mFragment directly when it
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ixlalin.tasker.BR.fragment);
        super.requestRebind();
    }
    @Override
    public void setFeedbacksCount(int FeedbacksCount) {
        this.mFeedbacksCount = FeedbacksCount;
        synchronized(this) {
            // Bit 0x2 alone later triggers only the tvResults text, not the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ixlalin.tasker.BR.feedbacksCount);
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
            mDirtyFlags = 0;
        }
        // The field is read after the lock is released; a count set after this read marks bit 0x2
        // again and is applied in the next pass.
        int feedbacksCount = mFeedbacksCount;
        // flag 1 (0x2L): feedbacksCount
        if ((dirtyFlags & 0x6L) != 0) {
            // For example, after setFeedbacksCount(3) the flags are 0x2; 0x2 & 0x6 is nonzero, so
            // the string resource is formatted with 3, while 0x2 & 0x4 is zero and the listener
            // step is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResults, getRoot().getResources().getString(R.string.processed_feedbacks_results, feedbacksCount));
        }
        // flag 2 (0x4L): null
        if ((dirtyFlags & 0x4L) != 0) {
            // This runs only on a full invalidation.
            this.ivInfo.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment
        com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksListFragment fragment = mFragment;
        // fragment != null
        if ((fragment) != (null)) {
            // fragment.openBottomSheet()
            fragment.openBottomSheet();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): feedbacksCount
        flag 2 (0x4L): null
    flag mapping end*/
}
