/*
 * Binds the job preferential list item layout: three of its views are exposed as final fields, and
 * one JobDecorator variable drives what they show. The static inflate overloads build a new view
 * tree from R.layout.job_prefential_list_item, and the bind overloads attach to a tree that
 * already exists. The overloads without a component pass the default binding component to the
 * deprecated forms that take one. The concrete subclass implements setJobDecorator and decides
 * when the decorator's data reaches the views.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Abstract so that callers depend on this type while the concrete binding class handles dirty
 * tracking and the view updates.
 */
public abstract class JobPrefentialListItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView jobCardView;

    @NonNull
    public final ImageView jobCloseButton;

    @NonNull
    public final TextView jobPreferentialMessage;

    /**
     * Written by the subclass's setter and read back by getJobDecorator, so it stays null until a
     * decorator is set.
     */
    @Bindable
    protected JobDecorator mJobDecorator;

    /**
     * The three views arrive already found and cast, which is why every field can be final and
     * non-null.
     */
    protected JobPrefentialListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView jobCardView, ImageView jobCloseButton, TextView jobPreferentialMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jobCardView = jobCardView;
        this.jobCloseButton = jobCloseButton;
        this.jobPreferentialMessage = jobPreferentialMessage;
    }

    /**
     * Implementations store the decorator and schedule a rebind rather than touching the views at
     * once.
     */
    public abstract void setJobDecorator(@Nullable JobDecorator jobDecorator);

    @Nullable
    public JobDecorator getJobDecorator() {
        return mJobDecorator;
    }

    @NonNull
    public static JobPrefentialListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, so these calls behave the same as
        // the component-taking form with that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JobPrefentialListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent is passed through, so its layout params apply even when attachToRoot is
        // false.
        return ViewDataBinding.<JobPrefentialListItemBinding>inflateInternal(inflater, R.layout.job_prefential_list_item, root, attachToRoot, component);
    }

    @NonNull
    public static JobPrefentialListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static JobPrefentialListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root's layout params are not resolved against any container and
        // nothing is attached.
        return ViewDataBinding.<JobPrefentialListItemBinding>inflateInternal(inflater, R.layout.job_prefential_list_item, null, false, component);
    }

    public static JobPrefentialListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static JobPrefentialListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from job_prefential_list_item.
        return (JobPrefentialListItemBinding)bind(component, view, R.layout.job_prefential_list_item);
    }
}
