/*
 * Abstract data-binding holder for the activity_furniture_items_photos layout, exposing a fragment
 * container, a toolbar and its app bar, plus one bindable FurniturePhotosOrderItemListViewModel
 * variable. The setter for that variable is abstract, so a subclass decides how a new view model
 * reaches the views. The getter returns the stored field. The static inflate and bind overloads
 * pass this layout's id on to ViewDataBinding, using DataBindingUtil's default component when none
 * is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.furniturephotos.list.FurniturePhotosOrderItemListViewModel;

public abstract class ActivityFurnitureItemsPhotosBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  /**
   * Holds the view model last passed to setViewmodel, and stays null until then.
   */
  @Bindable
  protected FurniturePhotosOrderItemListViewModel mViewmodel;

  protected ActivityFurnitureItemsPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout fragmentContainer, Toolbar toolbar,
      AppBarLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * The subclass stores the value in mViewmodel and refreshes the bound views.
   */
  public abstract void setViewmodel(@Nullable FurniturePhotosOrderItemListViewModel viewmodel);

  @Nullable
  public FurniturePhotosOrderItemListViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static ActivityFurnitureItemsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and delegates to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFurnitureItemsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root and attaches it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityFurnitureItemsPhotosBinding>inflateInternal(inflater, R.layout.activity_furniture_items_photos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFurnitureItemsPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFurnitureItemsPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation without a parent and without attaching.
    return ViewDataBinding.<ActivityFurnitureItemsPhotosBinding>inflateInternal(inflater, R.layout.activity_furniture_items_photos, null, false, component);
  }

  @NonNull
  public static ActivityFurnitureItemsPhotosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFurnitureItemsPhotosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to have been inflated from activity_furniture_items_photos.
    return (ActivityFurnitureItemsPhotosBinding)bind(component, view, R.layout.activity_furniture_items_photos);
  }
}
