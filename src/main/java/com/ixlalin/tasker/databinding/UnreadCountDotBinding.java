/*
 * Wraps the unread count badge layout. inflate creates the view tree, and bind finds the count
 * text and the inner frame by id and keeps them with the root. Both inflate overloads go through
 * bind, so a layout lacking either view fails the same way.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

/**
 * Holds the unread_count_dot views: the badge with the unread message count.
 */
public final class UnreadCountDotBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to FrameLayout, so a root of any other type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final FrameLayout unreadCountView;

  private UnreadCountDotBinding(@NonNull FrameLayout rootView, @NonNull TextView unreadCount,
      @NonNull FrameLayout unreadCountView) {
    this.rootView = rootView;
    this.unreadCount = unreadCount;
    this.unreadCountView = unreadCountView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UnreadCountDotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnreadCountDotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent for layout params but never attaches there, so bind runs on the detached
    // root. When attachToParent is true the parent must be non-null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.unread_count_dot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnreadCountDotBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.unread_count_view;
      FrameLayout unreadCountView = ViewBindings.findChildViewById(rootView, id);
      if (unreadCountView == null) {
        break missingId;
      }

      return new UnreadCountDotBinding((FrameLayout) rootView, unreadCount, unreadCountView);
    }
    // id still holds the last resource looked up, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
