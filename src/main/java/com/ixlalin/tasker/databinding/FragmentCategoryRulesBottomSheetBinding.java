/*
 * Declares the typed binding for the fragment_category_rules_bottom_sheet layout. It exposes the
 * included button binding, the close and thumbnail images, and a bindable fragment variable. The
 * static factories inflate the layout or bind to an existing view, and each returns the concrete
 * binding that implements setFragment.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment;

public abstract class FragmentCategoryRulesBottomSheetBinding extends ViewDataBinding {
  /**
   * A child binding for an included layout rather than a plain view; the concrete class registers
   * it so that it is rebound along with this one.
   */
  @NonNull
  public final ButtonBinding button;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Stays null until setFragment runs; the click handlers read it when a tap happens.
   */
  @Bindable
  protected CategoryRulesBottomSheetFragment mFragment;

  /**
   * All three view arguments are already resolved by the subclass before this constructor stores
   * them.
   */
  protected FragmentCategoryRulesBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding button, AppCompatImageView ivClose,
      AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.ivClose = ivClose;
    this.thumbnail = thumbnail;
  }

  public abstract void setFragment(@Nullable CategoryRulesBottomSheetFragment fragment);

  @Nullable
  public CategoryRulesBottomSheetFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCategoryRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the sheet's root is returned
    // detached.
    return ViewDataBinding.<FragmentCategoryRulesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_category_rules_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryRulesBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated root has no parent layout parameters.
    return ViewDataBinding.<FragmentCategoryRulesBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_category_rules_bottom_sheet, null, false, component);
  }

  public static FragmentCategoryRulesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryRulesBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated; the cast assumes the view came from
    // fragment_category_rules_bottom_sheet.
    return (FragmentCategoryRulesBottomSheetBinding)bind(component, view, R.layout.fragment_category_rules_bottom_sheet);
  }
}
