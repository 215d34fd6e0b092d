/*
 * Typed holder for the fragment_tasker_feedback layout, exposing a message text view, a
 * swipe-refresh container and a recycler view that the constructor fills. It declares no bindable
 * variables, so it only locates views. The static inflate and bind overloads all resolve to
 * ViewDataBinding with this layout id, using DataBindingUtil's default component when none is
 * given.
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

public abstract class FragmentTaskerFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final TextView taskerFeedbackMessage;

  @NonNull
  public final RecyclerView taskerFeedbackRecyclerView;

  @NonNull
  public final SwipeRefreshLayout taskerFeedbackSwipeRefresh;

  /**
   * The three views are passed in by the subclass after mapping and are marked non-null.
   */
  protected FragmentTaskerFeedbackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView taskerFeedbackMessage, RecyclerView taskerFeedbackRecyclerView,
      SwipeRefreshLayout taskerFeedbackSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskerFeedbackMessage = taskerFeedbackMessage;
    this.taskerFeedbackRecyclerView = taskerFeedbackRecyclerView;
    this.taskerFeedbackSwipeRefresh = taskerFeedbackSwipeRefresh;
  }

  @NonNull
  public static FragmentTaskerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root still supplies layout params, but the views are not added to it.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_tasker_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the top view gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskerFeedbackBinding>inflateInternal(inflater, R.layout.fragment_tasker_feedback, null, false, component);
  }

  public static FragmentTaskerFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to be the root of an inflated fragment_tasker_feedback layout for the cast to
   * hold.
   */
  @Deprecated
  public static FragmentTaskerFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskerFeedbackBinding)bind(component, view, R.layout.fragment_tasker_feedback);
  }
}
