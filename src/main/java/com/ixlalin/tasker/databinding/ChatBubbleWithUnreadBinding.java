/*
 * Wraps the chat_bubble_with_unread layout, whose FrameLayout root holds an ImageButton with id
 * image. inflate creates the views and hands them to bind, which turns the root into a binding or
 * throws when the button is absent.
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

public final class ChatBubbleWithUnreadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton image;

  private ChatBubbleWithUnreadBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBubbleWithUnreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBubbleWithUnreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_bubble_with_unread, parent, false);
    if (attachToParent) {
      // The view was inflated with attachToRoot false and is added here, so the value passed to
      // bind is the inflated root and not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBubbleWithUnreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ImageButton image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }

      return new ChatBubbleWithUnreadBinding((FrameLayout) rootView, image);
    }
    // This is reached only through the break above. getResourceName gives the id's
    // package:type/entry name, so the NullPointerException says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
