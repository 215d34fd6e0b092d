/*
 * Binds the map fragment layout, which has no variables and exposes no child views. Static inflate
 * overloads create the layout and bind overloads attach to an existing tree. The forms without a
 * component pass DataBindingUtil's default component to the deprecated forms that take one.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

/**
 * Declares no fields or setters, so a binding of this type gives callers only the root view and
 * the base class's binding methods.
 */
public abstract class MapFragmentBinding extends ViewDataBinding {
    /**
     * Subclasses pass the local field count; the concrete class passes 0 because nothing is
     * observed.
     */
    protected MapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the default component, so this behaves the same as the four-argument form given
        // that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing the parent lets its layout params apply even when attachToRoot is false.
        return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, root, attachToRoot, component);
    }

    @NonNull
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MapFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and never attaches the result.
        return ViewDataBinding.<MapFragmentBinding>inflateInternal(inflater, R.layout.map_fragment, null, false, component);
    }

    public static MapFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MapFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from map_fragment.
        return (MapFragmentBinding)bind(component, view, R.layout.map_fragment);
    }
}
