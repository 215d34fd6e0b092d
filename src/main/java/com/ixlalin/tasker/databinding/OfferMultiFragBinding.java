/*
 * Abstract binding holder for the multi-offer fragment layout, exposing eight views as final
 * fields and seven bindable variables (handler, decorator, error, loaded and working flags, error
 * title and message). Getters read the stored fields directly while the setters are abstract, so a
 * subclass decides how a new value reaches the views. Every static inflate and bind helper ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.offer_multi_frag, and the overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.OfferDecorator;
import com.ixlalin.tasker.ui.job_offer.offer.OfferActionBinder;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class OfferMultiFragBinding extends ViewDataBinding {
    @NonNull
    public final Button activityOfferAcceptButton;

    @NonNull
    public final Button activityOfferRejectButton;

    @NonNull
    public final TextView errorMessageView;

    @NonNull
    public final TextView errorTitleView;

    @NonNull
    public final LinearLayout offerErrorGroup;

    @NonNull
    public final RecyclerView offerMultiRecyclerView;

    @NonNull
    public final ProgressBar progressBarWidget;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Bindable variables are only read here; subclasses assign them through the abstract setters.
     */
    @Bindable
    protected OfferActionBinder mOfferHandler;

    @Bindable
    protected OfferDecorator mOfferDecorator;

    /**
     * The three boolean flags start as false until their setters run.
     */
    @Bindable
    protected boolean mIsError;

    @Bindable
    protected boolean mIsLoaded;

    @Bindable
    protected String mErrorTitle;

    @Bindable
    protected String mErrorMessage;

    @Bindable
    protected boolean mIsWorking;

    /**
     * _localFieldCount goes to the superclass unchanged, and each view argument is stored in the
     * field of the same name.
     */
    protected OfferMultiFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button activityOfferAcceptButton, Button activityOfferRejectButton,
            TextView errorMessageView, TextView errorTitleView, LinearLayout offerErrorGroup,
            RecyclerView offerMultiRecyclerView, ProgressBar progressBarWidget,
            NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityOfferAcceptButton = activityOfferAcceptButton;
        this.activityOfferRejectButton = activityOfferRejectButton;
        this.errorMessageView = errorMessageView;
        this.errorTitleView = errorTitleView;
        this.offerErrorGroup = offerErrorGroup;
        this.offerMultiRecyclerView = offerMultiRecyclerView;
        this.progressBarWidget = progressBarWidget;
        this.scrollView = scrollView;
    }

    /**
     * Abstract so the subclass both stores the handler and triggers its rebind.
     */
    public abstract void setOfferHandler(@Nullable OfferActionBinder offerHandler);

    @Nullable
    public OfferActionBinder getOfferHandler() {
        return mOfferHandler;
    }

    public abstract void setOfferDecorator(@Nullable OfferDecorator offerDecorator);

    @Nullable
    public OfferDecorator getOfferDecorator() {
        return mOfferDecorator;
    }

    public abstract void setIsError(boolean isError);

    public boolean getIsError() {
        return mIsError;
    }

    public abstract void setIsLoaded(boolean isLoaded);

    public boolean getIsLoaded() {
        return mIsLoaded;
    }

    public abstract void setErrorTitle(@Nullable String errorTitle);

    @Nullable
    public String getErrorTitle() {
        return mErrorTitle;
    }

    public abstract void setErrorMessage(@Nullable String errorMessage);

    @Nullable
    public String getErrorMessage() {
        return mErrorMessage;
    }

    public abstract void setIsWorking(boolean isWorking);

    public boolean getIsWorking() {
        return mIsWorking;
    }

    @NonNull
    public static OfferMultiFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which the deprecated overload accepts explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferMultiFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, cast to this type.
        return (OfferMultiFragBinding)ViewDataBinding.inflateInternal(inflater, R.layout.offer_multi_frag, root, attachToRoot, component);
    }

    @NonNull
    public static OfferMultiFragBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OfferMultiFragBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching.
        return (OfferMultiFragBinding)ViewDataBinding.<OfferMultiFragBinding>inflateInternal(inflater, R.layout.offer_multi_frag, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static OfferMultiFragBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfferMultiFragBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for R.layout.offer_multi_frag on the given view, so the view must
        // have come from that layout.
        return (OfferMultiFragBinding)bind(component, view, R.layout.offer_multi_frag);
    }
}
