/*
 * Exposes five views of the photo item layout as public final fields: two LinearLayoutCompat
 * containers, two ImageViews and a progress widget. A subclass that has mapped the inflated layout
 * sets them once, through the protected constructor. The static inflate and bind overloads only
 * route through ViewDataBinding with R.layout.furniture_items_photo_item. They substitute
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;

/**
 * Binding for furniture_items_photo_item: one photo with its remove icon and loading spinner. It has
 * no bound variables.
 */
public abstract class FurnitureItemsPhotoItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat barrier;

  /**
   * The app's own com.ixlalin.tasker.ui.widget.ProgressBar, not android.widget.ProgressBar, so the
   * layout must declare that class.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final LinearLayoutCompat photoLayout;

  @NonNull
  public final ImageView removeIcon;

  /**
   * Views arrive in a fixed order: barrier, loading, photo, photoLayout, removeIcon. A subclass
   * must pass its mapped views in this order.
   */
  protected FurnitureItemsPhotoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat barrier,
      ProgressBar loading,
      ImageView photo,
      LinearLayoutCompat photoLayout,
      ImageView removeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.loading = loading;
    this.photo = photo;
    this.photoLayout = photoLayout;
    this.removeIcon = removeIcon;
  }

  @NonNull
  public static FurnitureItemsPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FurnitureItemsPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a parent ends here. root provides layout params and is the
    // attach target when attachToRoot is true.
    return ViewDataBinding.<FurnitureItemsPhotoItemBinding>inflateInternal(inflater, R.layout.furniture_items_photo_item, root, attachToRoot, component);
  }

  @NonNull
  public static FurnitureItemsPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FurnitureItemsPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root of the returned binding is detached.
    return ViewDataBinding.<FurnitureItemsPhotoItemBinding>inflateInternal(inflater, R.layout.furniture_items_photo_item, null, false, component);
  }

  public static FurnitureItemsPhotoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FurnitureItemsPhotoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from furniture_items_photo_item.
    return (FurnitureItemsPhotoItemBinding)bind(component, view, R.layout.furniture_items_photo_item);
  }
}
