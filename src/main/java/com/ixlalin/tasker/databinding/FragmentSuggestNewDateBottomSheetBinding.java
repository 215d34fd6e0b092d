/*
 * Abstract base for the suggest-new-date bottom sheet binding: it keeps the fragment variable and
 * offers static factories that inflate or bind the layout. The overloads that take no component
 * fetch DataBindingUtil's default component and delegate to the deprecated overloads that take
 * one. Those overloads call inflateInternal or bind with this layout's resource and cast the
 * result to this type. setFragment is left to the subclass; getFragment returns whatever mFragment
 * currently holds.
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

/**
 * Base binding for the suggest-new-date bottom sheet layout. It has no views with ids; it holds
 * the fragment variable, which the subclass reads when the close image or the button is clicked.
 */
public abstract class FragmentSuggestNewDateBottomSheetBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment mFragment;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observed fields the concrete
     * binding tracks.
     */
    protected FragmentSuggestNewDateBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment fragment);
    @Nullable
    public com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentSuggestNewDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so the caller need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuggestNewDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the object returned for this layout resource is a subclass of
        // this type.
        return (FragmentSuggestNewDateBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_suggest_new_date_bottom_sheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSuggestNewDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuggestNewDateBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // itself.
        return (FragmentSuggestNewDateBottomSheetBinding)inflateInternal(inflater, R.layout.fragment_suggest_new_date_bottom_sheet, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentSuggestNewDateBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSuggestNewDateBottomSheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of this layout; bind checks it against the layout
        // resource.
        return (FragmentSuggestNewDateBottomSheetBinding)bind(bindingComponent, view, R.layout.fragment_suggest_new_date_bottom_sheet);
    }
}
