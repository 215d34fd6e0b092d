/*
 * Declares the binding for the furniture photos order item layout. It exposes a loading progress
 * bar, two text views, a photos RecyclerView, a save-and-continue button and a send-photo button,
 * plus a bindable view model. Subclasses must implement setViewmodel, while getViewmodel returns
 * whatever mViewmodel holds. All static inflate and bind overloads go through ViewDataBinding with
 * this layout's resource id and use DataBindingUtil's default component when none is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem.FurniturePhotosOrderItemViewModel;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;

public abstract class FragmentFurniturePhotosOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final AppCompatTextView photosRecommendation;

  @NonNull
  public final RecyclerView photosRecyclerView;

  /**
   * The app's own Button widget type, unlike sendPhotoButton, which is an AppCompatButton.
   */
  @NonNull
  public final Button saveAndContinueButton;

  @NonNull
  public final AppCompatButton sendPhotoButton;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Returned as is by getViewmodel; assigning it is left to setViewmodel implementations.
   */
  @Bindable
  protected FurniturePhotosOrderItemViewModel mViewmodel;

  /**
   * Receives views already located in the inflated layout; the base class tracks _localFieldCount
   * observed fields.
   */
  protected FragmentFurniturePhotosOrderItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar loading, AppCompatTextView photosRecommendation,
      RecyclerView photosRecyclerView, Button saveAndContinueButton,
      AppCompatButton sendPhotoButton, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.photosRecommendation = photosRecommendation;
    this.photosRecyclerView = photosRecyclerView;
    this.saveAndContinueButton = saveAndContinueButton;
    this.sendPhotoButton = sendPhotoButton;
    this.title = title;
  }

  public abstract void setViewmodel(@Nullable FurniturePhotosOrderItemViewModel viewmodel);

  @Nullable
  public FurniturePhotosOrderItemViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentFurniturePhotosOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFurniturePhotosOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout into root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<FragmentFurniturePhotosOrderItemBinding>inflateInternal(inflater, R.layout.fragment_furniture_photos_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFurniturePhotosOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFurniturePhotosOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result comes back detached.
    return ViewDataBinding.<FragmentFurniturePhotosOrderItemBinding>inflateInternal(inflater, R.layout.fragment_furniture_photos_order_item, null, false, component);
  }

  public static FragmentFurniturePhotosOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFurniturePhotosOrderItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from this same layout.
    return (FragmentFurniturePhotosOrderItemBinding)bind(component, view, R.layout.fragment_furniture_photos_order_item);
  }
}
