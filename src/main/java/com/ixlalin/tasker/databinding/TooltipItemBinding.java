/*
 * Declares the views and bound text of the tooltip_item layout and the static factories for it. It
 * exposes three views: the container, the close button image and the top icon. The text has an
 * abstract setter for a subclass to store and rebind, and getText returns the last stored value,
 * which is null until set. All factories reach ViewDataBinding with this layout id, and those
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public abstract class TooltipItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout containerTooltip;
    @NonNull
    public final ImageView tooltipCloseButton;
    @NonNull
    public final ImageView tooltipTopIcon;
    @Bindable
    protected String mText;

    /**
     * The view arguments are stored as public final fields as given, with no null check here.
     */
    protected TooltipItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout containerTooltip, ImageView tooltipCloseButton, ImageView tooltipTopIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTooltip = containerTooltip;
        this.tooltipCloseButton = tooltipCloseButton;
        this.tooltipTopIcon = tooltipTopIcon;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static TooltipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TooltipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding created for this layout id is a subclass of this
        // type.
        return (TooltipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_item, root, attachToRoot, component);
    }

    @NonNull
    public static TooltipItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TooltipItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the returned root is detached and has no layout params
        // from a parent.
        return (TooltipItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tooltip_item, null, false, component);
    }

    @NonNull
    public static TooltipItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static TooltipItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from tooltip_item instead of inflating a new one.
        return (TooltipItemBinding) bind(component, view, R.layout.tooltip_item);
    }
}
