/*
 * Abstract binding base for the favourite-exclusivity explanation sheet layout. It holds four
 * views as public final fields, two bindable variables (a timer model and the sheet fragment) with
 * getters, and static factories that inflate or bind that one layout. Setters are abstract, so a
 * concrete subclass decides how a new value marks views for rebinding. Each factory without a
 * component argument forwards to its deprecated twin with DataBindingUtil's default component.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The view fields are assigned once, in the constructor, from views a subclass has already
 * located.
 */
public abstract class FavoriteExclusivityExplanationBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout containerTimer;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView icon;
    @NonNull
    public final com.ixlalin.tasker.ui.widget.TextView tvExclusivityTimer;
    @NonNull
    public final com.ixlalin.tasker.ui.widget.TextView tvExclusivityTitle;
    /**
     * Both bindable fields are written by the subclass setters and read back through the getters
     * below.
     */
    @Bindable
    protected com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel mUiModel;
    @Bindable
    protected com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet mFragment;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the four views must already have been
     * found by the caller.
     */
    protected FavoriteExclusivityExplanationBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout containerTimer
        , androidx.appcompat.widget.AppCompatImageView icon
        , com.ixlalin.tasker.ui.widget.TextView tvExclusivityTimer
        , com.ixlalin.tasker.ui.widget.TextView tvExclusivityTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerTimer = containerTimer;
        this.icon = icon;
        this.tvExclusivityTimer = tvExclusivityTimer;
        this.tvExclusivityTitle = tvExclusivityTitle;
    }
    public abstract void setUiModel(@Nullable com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel UiModel);
    @Nullable
    public com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel getUiModel() {
        return mUiModel;
    }
    public abstract void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet Fragment);
    @Nullable
    public com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet getFragment() {
        return mFragment;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the new view is not added
     * to it.
     */
    @NonNull
    public static FavoriteExclusivityExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteExclusivityExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FavoriteExclusivityExplanationBottomSheetBinding>inflateInternal(inflater, com.ixlalin.tasker.R.layout.favorite_exclusivity_explanation_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static FavoriteExclusivityExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteExclusivityExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FavoriteExclusivityExplanationBottomSheetBinding>inflateInternal(inflater, com.ixlalin.tasker.R.layout.favorite_exclusivity_explanation_bottom_sheet, null, false, component);
    }
    @NonNull
    public static FavoriteExclusivityExplanationBottomSheetBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FavoriteExclusivityExplanationBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this sheet's layout.
        return (FavoriteExclusivityExplanationBottomSheetBinding)bind(component, view, com.ixlalin.tasker.R.layout.favorite_exclusivity_explanation_bottom_sheet);
    }
}
