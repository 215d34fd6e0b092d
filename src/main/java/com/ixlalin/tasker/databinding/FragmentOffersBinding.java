/*
 * Gives typed access to the offers list screen: a message text view, a RecyclerView and a
 * SwipeRefreshLayout, with no data binding variables. Instances come only from the static inflate
 * and bind methods. These pass R.layout.fragment_offers to ViewDataBinding, with DataBindingUtil's
 * default component when none is given. The concrete subclass supplies the located views.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class FragmentOffersBinding extends ViewDataBinding {
  @NonNull
  public final TextView offersMessage;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final SwipeRefreshLayout offersSwipeRefresh;

  /**
   * Receives views the subclass has already located. The fields are final, so the binding never
   * points at a different view later.
   */
  protected FragmentOffersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView offersMessage, RecyclerView offersRecyclerView,
      SwipeRefreshLayout offersSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offersMessage = offersMessage;
    this.offersRecyclerView = offersRecyclerView;
    this.offersSwipeRefresh = offersSwipeRefresh;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to layout inflation, so any attaching happens there rather
    // than in this class.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment: the view is returned detached, without a parent's layout
    // params.
    return ViewDataBinding.<FragmentOffersBinding>inflateInternal(inflater, R.layout.fragment_offers, null, false, component);
  }

  public static FragmentOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, which holds only for a view inflated from fragment_offers.
    return (FragmentOffersBinding)bind(component, view, R.layout.fragment_offers);
  }
}
