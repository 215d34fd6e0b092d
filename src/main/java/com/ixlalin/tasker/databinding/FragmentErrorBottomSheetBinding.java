/*
 * Declares the binding for the error bottom sheet layout: one included button binding and a
 * bindable fragment, whose setter subclasses must implement. All static inflate and bind methods
 * go through ViewDataBinding with this layout's resource id. The overloads that take no component
 * use DataBindingUtil's default one.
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
import com.ixlalin.tasker.ui.ErrorBottomSheetFragment;

public abstract class FragmentErrorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBinding btEstimatedTime;

  /**
   * Returned as is by getFragment; storing it is up to the setFragment implementation.
   */
  @Bindable
  protected ErrorBottomSheetFragment mFragment;

  /**
   * _localFieldCount tells the base class how many observed fields to track.
   */
  protected FragmentErrorBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding btEstimatedTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEstimatedTime = btEstimatedTime;
  }

  public abstract void setFragment(@Nullable ErrorBottomSheetFragment fragment);

  @Nullable
  public ErrorBottomSheetFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout into root, attaching it only when attachToRoot is true,
    // and returns its binding.
    return ViewDataBinding.<FragmentErrorBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_error_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated layout is never attached.
    return ViewDataBinding.<FragmentErrorBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_error_bottom_sheet, null, false, component);
  }

  public static FragmentErrorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentErrorBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentErrorBottomSheetBinding)bind(component, view, R.layout.fragment_error_bottom_sheet);
  }
}
