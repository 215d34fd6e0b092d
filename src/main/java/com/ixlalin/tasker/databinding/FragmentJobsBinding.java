/*
 * Holds the three views of the fragment_jobs layout as typed fields and provides inflate and bind
 * entry points that return a concrete binding for that layout. Each overload without a component
 * argument forwards to its deprecated twin using DataBindingUtil's default component. The
 * library's inflateInternal or bind then picks the implementation by layout id.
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

public abstract class FragmentJobsBinding extends ViewDataBinding {
  @NonNull
  public final TextView jobsMessage;

  @NonNull
  public final RecyclerView jobsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout jobsSwipeRefresh;

  /**
   * Each field is final and assigned only here, from views the library located under _root.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView jobsMessage, RecyclerView jobsRecyclerView, SwipeRefreshLayout jobsSwipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobsMessage = jobsMessage;
    this.jobsRecyclerView = jobsRecyclerView;
    this.jobsSwipeRefresh = jobsSwipeRefresh;
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated view and, when attachToRoot is true,
    // becomes its parent.
    return ViewDataBinding.<FragmentJobsBinding>inflateInternal(inflater, R.layout.fragment_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view comes back unattached.
    return ViewDataBinding.<FragmentJobsBinding>inflateInternal(inflater, R.layout.fragment_jobs, null, false, component);
  }

  public static FragmentJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_jobs; the fixed layout id selects the concrete
    // class, and the cast narrows the library's result.
    return (FragmentJobsBinding)bind(component, view, R.layout.fragment_jobs);
  }
}
