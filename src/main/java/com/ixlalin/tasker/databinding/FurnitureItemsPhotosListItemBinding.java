/*
 * Declares the typed holder for the furniture_items_photos_list_item layout: eight public final
 * views and the bindable mOrderItem. Every inflate and bind helper passes that layout id to
 * ViewDataBinding, which builds the concrete subclass that fills these fields. That subclass also
 * supplies setOrderItem.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel;

public abstract class FurnitureItemsPhotosListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final LinearLayout descriptionLayout;

  @NonNull
  public final LinearLayout dividerEnd;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView photoLengthDescription;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatButton sendPhotosButton;

  @Bindable
  protected OrderItemUIModel mOrderItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * views are stored exactly as passed.
   */
  protected FurnitureItemsPhotosListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout content, AppCompatTextView description,
      LinearLayout descriptionLayout, LinearLayout dividerEnd, ImageView icon,
      AppCompatTextView photoLengthDescription, ProgressBar progressBar,
      AppCompatButton sendPhotosButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.descriptionLayout = descriptionLayout;
    this.dividerEnd = dividerEnd;
    this.icon = icon;
    this.photoLengthDescription = photoLengthDescription;
    this.progressBar = progressBar;
    this.sendPhotosButton = sendPhotosButton;
  }

  @Nullable
  public OrderItemUIModel getOrderItem() {
    return mOrderItem;
  }

  public abstract void setOrderItem(@Nullable OrderItemUIModel orderItem);

  /**
   * Uses the default component from DataBindingUtil.
   */
  @NonNull
  public static FurnitureItemsPhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root. The cast holds because the
   * layout id selects a subclass of this type.
   */
  @NonNull
  @Deprecated
  public static FurnitureItemsPhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FurnitureItemsPhotosListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.furniture_items_photos_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, no ViewGroup layout params are applied and the view is not attached.
   */
  @NonNull
  public static FurnitureItemsPhotosListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FurnitureItemsPhotosListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FurnitureItemsPhotosListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.furniture_items_photos_list_item, null, false, component);
  }

  /**
   * The view must be the root inflated from this layout, since its layout tag decides which
   * subclass is built.
   */
  public static FurnitureItemsPhotosListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FurnitureItemsPhotosListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FurnitureItemsPhotosListItemBinding)bind(component, view, R.layout.furniture_items_photos_list_item);
  }
}
