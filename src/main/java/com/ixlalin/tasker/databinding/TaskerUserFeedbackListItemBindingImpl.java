/*
 * Fills one feedback list item from a TaskerFeedbackListUIModel. It sets the user,
 * service-with-price and neighborhood texts and an emoji image, and controls whether the action
 * button, emoji and expired marker are visible. setUiModel stores the model, sets bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. Whenever either bit is set, executeBindings
 * reads every value from the model in one pass, derives the two visibility flags from hasScore and
 * isExpired, and writes all views together.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt;
import com.ixlalin.tasker.ui.model.TaskerFeedbackListUIModel;

public class TaskerUserFeedbackListItemBindingImpl extends TaskerUserFeedbackListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // textview_container has no bound expression, so it is located by its id and put in slot
        // 7, after the seven bound views in slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_container, 7);
    }

    public TaskerUserFeedbackListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private TaskerUserFeedbackListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 card, 1 user, 2 service, 3 address, 4 emoji, 5 button, 6 expired and 7
        // container. The container is the only view whose tag is not cleared below.
        super(bindingComponent, root, 0, (com.ixlalin.tasker.ui.widget.TextView) bindings[3], (com.ixlalin.tasker.ui.widget.Button) bindings[5], (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[4], (com.ixlalin.tasker.ui.widget.Button) bindings[6], (com.ixlalin.tasker.ui.widget.TextView) bindings[2], (com.ixlalin.tasker.ui.widget.TextView) bindings[1], (android.widget.LinearLayout) bindings[7]);
        this.taskerFeedbackAddress.setTag(null);
        this.taskerFeedbackButton.setTag(null);
        this.taskerFeedbackCard.setTag(null);
        this.taskerFeedbackEmoji.setTag(null);
        this.taskerFeedbackExpired.setTag(null);
        this.taskerFeedbackService.setTag(null);
        this.taskerFeedbackUser.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 40 is the id that setUiModel passes to notifyPropertyChanged. Other ids are ignored and
        // return false.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.TaskerFeedbackListUIModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerFeedbackListUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the base class, so this binding never reacts to
        // changes inside the model. The views refresh only after a new setUiModel, invalidateAll
        // or another rebind request.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskerFeedbackListUIModel uiModel = mUiModel;
        java.lang.String neighborhoodUiModel = null;
        boolean uiModelFromModelIsGoneTaskerFeedbackButton = false;
        java.lang.String serviceWithPrice = null;
        java.lang.String userUiModel = null;
        int emoji = 0;
        int score = 0;
        boolean uiModelIsVisibleTaskerFeedbackEmoji = false;
        boolean isExpired = false;

        long dirtyFlags2 = dirtyFlags & 0x3L;
        if (dirtyFlags2 != 0) {

            // With a null model every value keeps its default: null texts, score 0, emoji 0, and
            // false for hasScore and isExpired, so both derived visibility flags also come out
            // false.
            if (uiModel != null) {
                // read uiModel.neighborhood
                neighborhoodUiModel = uiModel.getNeighborhood();
                // read uiModel.serviceShortWithPrice
                serviceWithPrice = uiModel.getServiceShortWithPrice();
                // read uiModel.hasScore
                uiModelFromModelIsGoneTaskerFeedbackButton = uiModel.getHasScore();
                // read uiModel.user
                userUiModel = uiModel.getUser();
                // read uiModel.isExpired
                isExpired = uiModel.isExpired();
                // read uiModel.score
                score = uiModel.getScore();
            }
            // These bits record which way hasScore went, but only in the local copy, so none of
            // them reach mDirtyFlags. 0x20 means hasScore was true, and it is the only one read
            // below.
            if (dirtyFlags2 != 0) {
                if (uiModelFromModelIsGoneTaskerFeedbackButton) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


            // read uiModel.emojiFeedbackTasker(score)
            emoji = uiModel != null ? uiModel.getEmojiFeedbackTasker(score) : 0;
        }
        // the button is hidden once the feedback has a score or has expired
        boolean uiModelHasScoreOrIsExpired = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, hasScore false and isExpired true give true here, so the button is gone
            // while the expired marker is visible.
            uiModelHasScoreOrIsExpired = uiModelFromModelIsGoneTaskerFeedbackButton ? true : isExpired;
            // the emoji is shown only for a scored feedback that hasn't expired
            uiModelIsVisibleTaskerFeedbackEmoji = uiModelFromModelIsGoneTaskerFeedbackButton ? ((dirtyFlags & 0x20L) != 0 ? !isExpired : false) : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapterKt.setIsGone(this.taskerFeedbackButton, uiModelHasScoreOrIsExpired);
            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.taskerFeedbackEmoji, emoji);
            DataBindingAdapterKt.setIsVisible(this.taskerFeedbackEmoji, uiModelIsVisibleTaskerFeedbackEmoji);
            DataBindingAdapterKt.setIsVisible(this.taskerFeedbackExpired, isExpired);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskerFeedbackService, serviceWithPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskerFeedbackUser, userUiModel);
        }
        // Uses the same condition as the block above, so the address is written in the same pass
        // as the other texts.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskerFeedbackAddress, neighborhoodUiModel);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): null
        flag 2 (0x4L): uiModel.hasScore ? true : uiModel.isExpired == false
        flag 3 (0x8L): uiModel.hasScore ? true : uiModel.isExpired == true
        flag 4 (0x10L): uiModel.hasScore ? !uiModel.isExpired : false == false
        flag 5 (0x20L): uiModel.hasScore ? !uiModel.isExpired : false == true
    flag mapping end*/
}
