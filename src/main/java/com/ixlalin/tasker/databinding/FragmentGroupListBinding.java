/*
 * Declares the four view fields and the inflate and bind factories for fragment_group_list
 * bindings. Each factory defers to ViewDataBinding with the layout id, which yields the concrete
 * subclass.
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
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for fragment_group_list: the chat group list, its two empty messages and the progress bar.
 * It has no bound variables.
 */
public abstract class FragmentGroupListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView groupsListRecyclerView;

  @NonNull
  public final TextView noChatAvailable;

  @NonNull
  public final TextView noGroupAvailable;

  @NonNull
  public final ProgressBar progressBarRoomsList;

  /**
   * The subclass passes the views it located in this order: recycler, no-chat text, no-group text,
   * progress bar. The fields are final and set once here.
   */
  protected FragmentGroupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView groupsListRecyclerView,
      TextView noChatAvailable,
      TextView noGroupAvailable,
      ProgressBar progressBarRoomsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupsListRecyclerView = groupsListRecyclerView;
    this.noChatAvailable = noChatAvailable;
    this.noGroupAvailable = noGroupAvailable;
    this.progressBarRoomsList = progressBarRoomsList;
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the one set app-wide, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, root must be the parent the view is added to.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the layout's root params are not resolved against one.
    return ViewDataBinding.<FragmentGroupListBinding>inflateInternal(inflater, R.layout.fragment_group_list, null, false, component);
  }

  public static FragmentGroupListBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_group_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGroupListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id here decides which binding
    // class is created.
    return (FragmentGroupListBinding)bind(component, view, R.layout.fragment_group_list);
  }
}
