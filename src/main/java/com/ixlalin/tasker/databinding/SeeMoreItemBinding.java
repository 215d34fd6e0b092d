/*
 * Declares the binding type for the see_more_item layout, holding three views: a progress bar, a
 * see-more button and a FrameLayout container. It declares no bindable variables, so callers work
 * with the view fields directly. The static inflate and bind factories resolve
 * R.layout.see_more_item, using DataBindingUtil's default component when none is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;

public abstract class SeeMoreItemBinding extends ViewDataBinding {
  /**
   * This is the platform android.widget.ProgressBar, unlike the ui.widget.ProgressBar used in the
   * fragment bindings.
   */
  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final Button seeMoreButton;

  @NonNull
  public final FrameLayout seeMoreContainer;

  protected SeeMoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarWidget, Button seeMoreButton, FrameLayout seeMoreContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarWidget = progressBarWidget;
    this.seeMoreButton = seeMoreButton;
    this.seeMoreContainer = seeMoreContainer;
  }

  @NonNull
  public static SeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root. The component may be null, as annotated.
    return ViewDataBinding.<SeeMoreItemBinding>inflateInternal(inflater, R.layout.see_more_item, root, attachToRoot, component);
  }

  @NonNull
  public static SeeMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeeMoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeeMoreItemBinding>inflateInternal(inflater, R.layout.see_more_item, null, false, component);
  }

  public static SeeMoreItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeeMoreItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated see_more_item layout, so the layout id
    // picks a SeeMoreItemBinding subclass.
    return (SeeMoreItemBinding)bind(component, view, R.layout.see_more_item);
  }
}
