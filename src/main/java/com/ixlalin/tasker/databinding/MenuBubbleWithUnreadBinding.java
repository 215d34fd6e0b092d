/*
 * Binds the unread menu bubble layout, a root FrameLayout with one ImageButton, to typed fields.
 * inflate builds the layout and calls bind. bind throws a NullPointerException naming the image ID
 * if that child is missing.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class MenuBubbleWithUnreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton image;

  /**
   * Private, so instances come only from bind after the image lookup has succeeded.
   */
  private MenuBubbleWithUnreadBinding(@NonNull FrameLayout rootView, @NonNull ImageButton image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuBubbleWithUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuBubbleWithUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.menu_bubble_with_unread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuBubbleWithUnreadBinding bind(@NonNull View rootView) {
    // The missing view's ID is recorded so that it can be reported by name.
    int id;
    missingId: {
      // The lookup searches the root's descendants, so the root itself cannot match R.id.image.
      ImageButton image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        // The id is set only on failure, just before the break, so the error path always has an ID
        // to name.
        id = R.id.image;
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here rather than the
      // missing-view error.
      return new MenuBubbleWithUnreadBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
