/*
 * Declares the typed binding for the fragment_categories_benefits layout. It exposes the
 * rvBenefits list and a bindable fragment variable. Its static factories either inflate the layout
 * or attach to a view that is already inflated. The concrete subclass implements setFragment, so
 * the view tree and the fragment meet only through an instance these factories return.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.profile.category.CategoriesBenefitsFragment;

public abstract class FragmentCategoriesBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvBenefits;

  /**
   * Stays null until setFragment runs; getFragment returns it as stored.
   */
  @Bindable
  protected CategoriesBenefitsFragment mFragment;

  /**
   * The view arguments arrive already located by the subclass, and _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentCategoriesBenefitsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBenefits = rvBenefits;
  }

  public abstract void setFragment(@Nullable CategoriesBenefitsFragment fragment);

  @Nullable
  public CategoriesBenefitsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCategoriesBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers that never set one still get a binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned root stays
    // detached.
    return ViewDataBinding.<FragmentCategoriesBenefitsBinding>inflateInternal(inflater, R.layout.fragment_categories_benefits, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoriesBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoriesBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentCategoriesBenefitsBinding>inflateInternal(inflater, R.layout.fragment_categories_benefits, null, false, component);
  }

  public static FragmentCategoriesBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoriesBenefitsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view already inflated from this layout; the cast relies on the view coming
    // from fragment_categories_benefits.
    return (FragmentCategoriesBenefitsBinding)bind(component, view, R.layout.fragment_categories_benefits);
  }
}
