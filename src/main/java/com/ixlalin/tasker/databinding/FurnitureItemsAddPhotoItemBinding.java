/*
 * Declares the typed handle for the add-photo item layout and exposes one view, rootLayout. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.furniture_items_add_photo_item.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent() in its place.
 * FurnitureItemsAddPhotoItemBindingImpl maps the inflated views and hands the ConstraintLayout to
 * the protected constructor.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixlalin.tasker.R;

/**
 * Binding for furniture_items_add_photo_item, the "add photo" slot of the photo list. Its root is
 * the only view.
 */
public abstract class FurnitureItemsAddPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Only a subclass calls this, after mapping the layout's views. _localFieldCount is the number
   * of observable fields the binding tracks; FurnitureItemsAddPhotoItemBindingImpl passes 0.
   */
  protected FurnitureItemsAddPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  /**
   * root supplies layout params for the inflated view even when attachToRoot is false.
   */
  @NonNull
  public static FurnitureItemsAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FurnitureItemsAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FurnitureItemsAddPhotoItemBinding>inflateInternal(inflater, R.layout.furniture_items_add_photo_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no container, so the root is not attached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FurnitureItemsAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FurnitureItemsAddPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FurnitureItemsAddPhotoItemBinding>inflateInternal(inflater, R.layout.furniture_items_add_photo_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static FurnitureItemsAddPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FurnitureItemsAddPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from furniture_items_add_photo_item.
    return (FurnitureItemsAddPhotoItemBinding)bind(component, view, R.layout.furniture_items_add_photo_item);
  }
}
