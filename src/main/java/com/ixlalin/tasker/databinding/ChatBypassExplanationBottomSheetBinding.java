/*
 * Declares the binding type for the chat bypass explanation bottom sheet layout. It exposes five
 * views, holds a step and a fragment variable whose setters the generated implementation supplies,
 * and offers static inflate and bind factories that all resolve to the
 * chat_bypass_explanation_bottom_sheet layout.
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

import com.ixlalin.tasker.R;

public abstract class ChatBypassExplanationBottomSheetBinding extends ViewDataBinding {

    // views
    public final com.ixlalin.tasker.ui.widget.Button btClose;
    public final com.ixlalin.tasker.ui.widget.Button btNext;
    public final android.widget.ImageView imgBypassStep;
    public final android.widget.TextView tvBypassDescription;
    public final com.ixlalin.tasker.ui.widget.TextView tvBypassTitle;
    // variables
    @Bindable
    protected java.lang.Integer mStep;
    @Bindable
    protected com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet mFragment;

    /**
     * _localFieldCount is passed straight to the base class; the implementation passes 0 because
     * it observes no fields.
     */
    protected ChatBypassExplanationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, com.ixlalin.tasker.ui.widget.Button btClose, com.ixlalin.tasker.ui.widget.Button btNext, android.widget.ImageView imgBypassStep, android.widget.TextView tvBypassDescription, com.ixlalin.tasker.ui.widget.TextView tvBypassTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.btNext = btNext;
        this.imgBypassStep = imgBypassStep;
        this.tvBypassDescription = tvBypassDescription;
        this.tvBypassTitle = tvBypassTitle;
    }
    /**
     * The implementation stores the step, marks it dirty and requests a rebind; getStep returns
     * the stored value at once, even before views update.
     */
    public abstract void setStep(@Nullable java.lang.Integer step);
    @Nullable
    public java.lang.Integer getStep() {
        return mStep;
    }
    public abstract void setFragment(@Nullable com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet fragment);
    @Nullable
    public com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet getFragment() {
        return mFragment;
    }

    /**
     * The overloads without a component delegate with DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ChatBypassExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatBypassExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the bottom sheet layout under root; the cast holds because this
        // layout maps to this binding type.
        return (ChatBypassExplanationBottomSheetBinding)inflateInternal(inflater, R.layout.chat_bypass_explanation_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChatBypassExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatBypassExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return (ChatBypassExplanationBottomSheetBinding)inflateInternal(inflater, R.layout.chat_bypass_explanation_bottom_sheet, null, false, bindingComponent);
    }
    @NonNull
    public static ChatBypassExplanationBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ChatBypassExplanationBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps a view that is already inflated; the cast holds only if the view came from this
        // layout.
        return (ChatBypassExplanationBottomSheetBinding)bind(bindingComponent, view, R.layout.chat_bypass_explanation_bottom_sheet);
    }
}
