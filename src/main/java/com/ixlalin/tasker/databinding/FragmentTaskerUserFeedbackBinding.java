/*
 * Declares the typed binding for the feedback list layout, exposing the list, its pull-to-refresh
 * container, a message text and a bindable UI model. Every inflate and bind factory resolves to
 * fragment_tasker_user_feedback. The overloads without a component pass DataBindingUtil's default
 * component to the Object-typed overloads, which delegate to ViewDataBinding. Storing the model
 * and scheduling the rebind are left to the concrete subclass's setUiModel.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentTaskerUserFeedbackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.ixlalin.tasker.ui.widget.TextView tvMessage;
    /**
     * Written only by the subclass's setUiModel; it stays null until a model is set.
     */
    @Bindable
    protected com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel mUiModel;

    /**
     * The subclass locates the views and passes them in, and each one is assigned once to a final
     * field. _localFieldCount is the number of observable fields being tracked.
     */
    protected FragmentTaskerUserFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , com.ixlalin.tasker.ui.widget.TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvMessage = tvMessage;
    }
    public abstract void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel UiModel);

    @Nullable
    public com.ixlalin.tasker.ui.model.TaskerFeedbackUIModel getUiModel() {
        return mUiModel;
    }

    @NonNull
    public static FragmentTaskerUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when it is true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTaskerUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTaskerUserFeedbackBinding>inflateInternal(inflater, com.ixlalin.tasker.R.layout.fragment_tasker_user_feedback, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentTaskerUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static FragmentTaskerUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent here and nothing is attached, so the caller must place the root view
        // itself.
        return ViewDataBinding.<FragmentTaskerUserFeedbackBinding>inflateInternal(inflater, com.ixlalin.tasker.R.layout.fragment_tasker_user_feedback, null, false, component);
    }
    @NonNull
    public static FragmentTaskerUserFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static FragmentTaskerUserFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that has already been inflated from this same layout instead of inflating a
        // new one.
        return (FragmentTaskerUserFeedbackBinding)bind(component, view, com.ixlalin.tasker.R.layout.fragment_tasker_user_feedback);
    }
}
