/*
 * Declares the binding type for fragment_late_success: public fields for the views the layout
 * gives ids (the included next button, the close image, the scroll view and the conditions
 * container) plus a bindable fragment variable. A concrete subclass fills these from the view tree
 * and applies the bindings. Each inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.fragment_late_success, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment;

public abstract class FragmentLateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ButtonBinding btNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ScrollView svContent;

  @NonNull
  public final LinearLayoutCompat tvLateConditions;

  @Bindable
  protected LateSuccessFragment mFragment;

  protected FragmentLateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBinding btNext, ImageView ivClose, ScrollView svContent,
      LinearLayoutCompat tvLateConditions) {
    // _localFieldCount is how many observed slots the subclass uses; the subclass passes 1, for
    // the included button.
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.ivClose = ivClose;
    this.svContent = svContent;
    this.tvLateConditions = tvLateConditions;
  }

  /**
   * The subclass both stores the fragment and marks it dirty, so setting mFragment alone would
   * skip the change notification.
   */
  public abstract void setFragment(@Nullable LateSuccessFragment fragment);

  @Nullable
  public LateSuccessFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null when none was
    // configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_late_success, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding the framework creates for it.
    return ViewDataBinding.<FragmentLateSuccessBinding>inflateInternal(inflater, R.layout.fragment_late_success, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_late_success, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentLateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<FragmentLateSuccessBinding>inflateInternal(inflater, R.layout.fragment_late_success, null, false, component);
  }

  @NonNull
  public static FragmentLateSuccessBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentLateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's binding for this layout id; the cast fits only when view is the root
    // of fragment_late_success.
    return (FragmentLateSuccessBinding)bind(component, view, R.layout.fragment_late_success);
  }
}
