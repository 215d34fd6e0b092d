/*
 * Declares the fields and factory methods shared by bindings of
 * fragment_furniture_photos_order_item_list. Each inflate and bind path ends in ViewDataBinding,
 * which picks the concrete binding for the layout id. The overloads without a component fill in
 * DataBindingUtil's default one.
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
import com.ixlalin.tasker.ui.job_offer.furniturephotos.list.FurniturePhotosOrderItemListViewModel;

/**
 * Data binding for fragment_furniture_photos_order_item_list: the list of order items and the
 * viewmodel variable its button calls.
 */
public abstract class FragmentFurniturePhotosOrderItemListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView orderItemsRecyclerView;

  @Bindable
  protected FurniturePhotosOrderItemListViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the recycler view
   * arrives already located by the subclass.
   */
  protected FragmentFurniturePhotosOrderItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView orderItemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemsRecyclerView = orderItemsRecyclerView;
  }

  public abstract void setViewmodel(@Nullable FurniturePhotosOrderItemListViewModel viewmodel);

  @Nullable
  public FurniturePhotosOrderItemListViewModel getViewmodel() {
    // Returns whatever the last setViewmodel stored, or null before the first call.
    return mViewmodel;
  }

  @NonNull
  public static FragmentFurniturePhotosOrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFurniturePhotosOrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated view is added to root.
    return ViewDataBinding.<FragmentFurniturePhotosOrderItemListBinding>inflateInternal(inflater, R.layout.fragment_furniture_photos_order_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFurniturePhotosOrderItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFurniturePhotosOrderItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentFurniturePhotosOrderItemListBinding>inflateInternal(inflater, R.layout.fragment_furniture_photos_order_item_list, null, false, component);
  }

  public static FragmentFurniturePhotosOrderItemListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFurniturePhotosOrderItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout; bind looks up the binding class by
    // the layout id given here.
    return (FragmentFurniturePhotosOrderItemListBinding)bind(component, view, R.layout.fragment_furniture_photos_order_item_list);
  }
}
