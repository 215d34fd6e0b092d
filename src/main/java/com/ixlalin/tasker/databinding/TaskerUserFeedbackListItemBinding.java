/*
 * Declares the views and the single bound UI model of the tasker_user_feedback_list_item layout,
 * plus static factories that create or attach a binding for it. The subclass passes the eight
 * views into the constructor and implements setUiModel, which stores the model and schedules the
 * rebind that fills the views. getUiModel returns the stored model, which is null until one is
 * set. Every factory goes through ViewDataBinding with this layout id, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.TaskerFeedbackListUIModel;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class TaskerUserFeedbackListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView taskerFeedbackAddress;
    /**
     * The item binding hides this once the model has a score or has expired.
     */
    @NonNull
    public final Button taskerFeedbackButton;
    @NonNull
    public final CardView taskerFeedbackCard;
    /**
     * Receives the drawable id from the model's getEmojiFeedbackTasker for its score, and is shown
     * only for a scored feedback that has not expired.
     */
    @NonNull
    public final ImageView taskerFeedbackEmoji;
    /**
     * Its visibility follows the model's isExpired value directly.
     */
    @NonNull
    public final Button taskerFeedbackExpired;
    @NonNull
    public final TextView taskerFeedbackService;
    @NonNull
    public final TextView taskerFeedbackUser;
    /**
     * Referenced by id only, and no bound value is written to it.
     */
    @NonNull
    public final LinearLayout textviewContainer;
    @Bindable
    protected TaskerFeedbackListUIModel mUiModel;

    /**
     * The subclass pulls each argument out of its mapped views array in this order, and the card
     * is the layout root.
     */
    protected TaskerUserFeedbackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView taskerFeedbackAddress, Button taskerFeedbackButton, CardView taskerFeedbackCard, ImageView taskerFeedbackEmoji, Button taskerFeedbackExpired, TextView taskerFeedbackService, TextView taskerFeedbackUser, LinearLayout textviewContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.taskerFeedbackAddress = taskerFeedbackAddress;
        this.taskerFeedbackButton = taskerFeedbackButton;
        this.taskerFeedbackCard = taskerFeedbackCard;
        this.taskerFeedbackEmoji = taskerFeedbackEmoji;
        this.taskerFeedbackExpired = taskerFeedbackExpired;
        this.taskerFeedbackService = taskerFeedbackService;
        this.taskerFeedbackUser = taskerFeedbackUser;
        this.textviewContainer = textviewContainer;
    }

    public abstract void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerFeedbackListUIModel UiModel);

    @Nullable
    public TaskerFeedbackListUIModel getUiModel() {
        return mUiModel;
    }

    @NonNull
    public static TaskerUserFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TaskerUserFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is a subclass of this
        // type.
        return (TaskerUserFeedbackListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tasker_user_feedback_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static TaskerUserFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TaskerUserFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and attachToRoot false, so the root comes back detached.
        return (TaskerUserFeedbackListItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tasker_user_feedback_list_item, null, false, component);
    }

    @NonNull
    public static TaskerUserFeedbackListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TaskerUserFeedbackListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item view instead of inflating one.
        return (TaskerUserFeedbackListItemBinding) bind(component, view, R.layout.tasker_user_feedback_list_item);
    }
}
