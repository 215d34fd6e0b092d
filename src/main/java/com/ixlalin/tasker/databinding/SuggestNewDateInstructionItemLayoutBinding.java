/*
 * Declares the bound values of the suggest_new_date_instruction_item_layout layout, an icon
 * drawable and a text, and the static ways to obtain a binding for it. The setters are abstract,
 * so the subclass marks its own dirty bits and schedules a rebind. The getters return the last
 * value set, which is null until then. Every inflate and bind overload ends in a ViewDataBinding
 * call keyed by this layout id, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlalin.tasker.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public abstract class SuggestNewDateInstructionItemLayoutBinding extends ViewDataBinding {
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mText;

    protected SuggestNewDateInstructionItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIcon(@Nullable Drawable Icon);

    @Nullable
    public Drawable getIcon() {
        return mIcon;
    }

    public abstract void setText(@Nullable String Text);

    @Nullable
    public String getText() {
        return mText;
    }

    @NonNull
    public static SuggestNewDateInstructionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SuggestNewDateInstructionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when the binding the library creates for this layout id is a
        // subclass of this type.
        return (SuggestNewDateInstructionItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.suggest_new_date_instruction_item_layout, root, attachToRoot, component);
    }

    @NonNull
    public static SuggestNewDateInstructionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SuggestNewDateInstructionItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument inflate with no parent and attachToRoot false, so the returned
        // root is detached.
        return (SuggestNewDateInstructionItemLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.suggest_new_date_instruction_item_layout, null, false, component);
    }

    @NonNull
    public static SuggestNewDateInstructionItemLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static SuggestNewDateInstructionItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view rather than inflating a new one.
        return (SuggestNewDateInstructionItemLayoutBinding) bind(component, view, R.layout.suggest_new_date_instruction_item_layout);
    }
}
