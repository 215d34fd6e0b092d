/*
 * Fills the feedback list screen from a TaskerFeedbackUIModel. When the model reports not-found or
 * error, the list is hidden and the message shown with a matching string; otherwise the list is
 * shown and the message hidden. setUiModel sets dirty bit 0x1 and invalidateAll sets 0x2, and
 * executeBindings takes and clears the bits before rewriting visibility and text for either one.
 * The swipe-refresh view is located and handed to the superclass, but nothing in this file binds
 * it.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentTaskerUserFeedbackBindingImpl extends FragmentTaskerUserFeedbackBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only swipeRefresh is found by resource id, into slot 3; the other views are matched by
        // tag.
        sViewsWithIds.put(R.id.swipeRefresh, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentTaskerUserFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: root in 0, tvMessage in 1, recyclerView in 2 and swipeRefresh in
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTaskerUserFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full refresh rewrites the list visibility
                // and the message.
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
        // 40 is the generated id for uiModel; any other id returns false.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x1 also lies in mask 0x3, so a new model triggers the same full write.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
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
        com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel uiModel = mUiModel;
        java.lang.String uiModelViewGoneIsNotFoundTvMessageResourcesGetStringIsNotFoundR_stringNo_tasker_feedback_availableTvMessageResourcesGetStringR_stringError_tasker_feedback = null;
        boolean uiModelIsNotFound = false;
        boolean uiModelIsError = false;
        boolean uiModelViewVisibleIsNotFound = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both flags stay false. The list is shown, the message is hidden,
            // and the message text is still set to the error string.
            if (uiModel != null) {
                // read uiModel.isNotFound
                uiModelIsNotFound = uiModel.isNotFound();
            }
            // The branch sets local bits, 0x8/0x20 when the model is not found and 0x4/0x10
            // otherwise. Bit 0x10 gates the isError read below.
            if ((dirtyFlags & 0x3L) != 0) {
                if(uiModelIsNotFound) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read uiModel.isNotFound ? tvMessage.getResources().getString(R.string.no_tasker_feedback_available) : tvMessage.getResources().getString(R.string.error_tasker_feedback)
            uiModelViewGoneIsNotFoundTvMessageResourcesGetStringIsNotFoundR_stringNo_tasker_feedback_availableTvMessageResourcesGetStringR_stringError_tasker_feedback = ((uiModelIsNotFound) ? (tvMessage.getResources().getString(R.string.no_tasker_feedback_available)) : (tvMessage.getResources().getString(R.string.error_tasker_feedback)));
        }
        // isError is read only when isNotFound is false, because a true isNotFound already decides
        // the outcome.
        if ((dirtyFlags & 0x10L) != 0) {
            // read uiModel.isError
            uiModelIsError = ((uiModel != null) ? uiModel.isError() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // read uiModel.isNotFound ? true : uiModel.isError
            uiModelViewVisibleIsNotFound = (uiModelIsNotFound) ? (true) : (uiModelIsError);
        }

        if ((dirtyFlags & 0x3L) != 0) {

                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.recyclerView, uiModelViewVisibleIsNotFound);
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.tvMessage, uiModelViewVisibleIsNotFound);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, uiModelViewGoneIsNotFoundTvMessageResourcesGetStringIsNotFoundR_stringNo_tasker_feedback_availableTvMessageResourcesGetStringR_stringError_tasker_feedback);
        }
    }
}
