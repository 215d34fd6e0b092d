/*
 * Binding base for the fragment_late_explanation layout. It exposes a scroll container and the
 * binding of an included button layout, and carries one bindable LateExplanationFragment variable.
 * The concrete subclass implements setFragment, while getFragment only reads the stored field. The
 * static inflate and bind overloads default the component through DataBindingUtil before handing
 * the layout id to the library.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment;

public abstract class FragmentLateExplanationBinding extends ViewDataBinding {
  /**
   * This is a nested binding of an included layout, not a view, so the button's own views are
   * reached through it.
   */
  @NonNull
  public final ButtonBinding btContinue;

  @NonNull
  public final ScrollView svContent;

  @Bindable
  protected LateExplanationFragment mFragment;

  protected FragmentLateExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding btContinue, ScrollView svContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.svContent = svContent;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mFragment; until it is called,
   * getFragment returns null.
   */
  public abstract void setFragment(@Nullable LateExplanationFragment fragment);

  @Nullable
  public LateExplanationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentLateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLateExplanationBinding>inflateInternal(inflater, R.layout.fragment_late_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLateExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLateExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the inflated view is returned without being attached
    // anywhere.
    return ViewDataBinding.<FragmentLateExplanationBinding>inflateInternal(inflater, R.layout.fragment_late_explanation, null, false, component);
  }

  public static FragmentLateExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLateExplanationBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id selects the concrete class, and the cast narrows the library's result to
    // this type.
    return (FragmentLateExplanationBinding)bind(component, view, R.layout.fragment_late_explanation);
  }
}
