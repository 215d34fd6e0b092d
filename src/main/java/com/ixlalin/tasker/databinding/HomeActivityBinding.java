/*
 * Wraps the home screen layout and holds typed references to its toolbar, bottom navigation,
 * content frame and chat window, so callers need no lookups. inflate builds the view tree and
 * hands it to bind. bind resolves each child by id and throws with the missing view's resource
 * name if any child is absent.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.livechatinc.inappchat.ChatWindowView;
import com.ixlalin.tasker.R;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ChatWindowView embeddedChatWindow;

  @NonNull
  public final FrameLayout homeActivityContainer;

  @NonNull
  public final Toolbar toolbar;

  private HomeActivityBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout contentFrame,
      @NonNull ChatWindowView embeddedChatWindow, @NonNull FrameLayout homeActivityContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.contentFrame = contentFrame;
    this.embeddedChatWindow = embeddedChatWindow;
    this.homeActivityContainer = homeActivityContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The view is inflated unattached and added
   * afterwards, so a non-null parent still supplies its layout params.
   */
  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is reported if it is missing.
    int id;
    // Each lookup first stores its id in id, and a null result breaks out of this block, so the
    // message below names the view that failed. Example: if bottom_navigation is found but
    // contentFrame is not, the exception names contentFrame.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.embedded_chat_window;
      ChatWindowView embeddedChatWindow = ViewBindings.findChildViewById(rootView, id);
      if (embeddedChatWindow == null) {
        break missingId;
      }

      // The container is the root itself rather than a child lookup, so the root view must be a
      // FrameLayout or this cast throws ClassCastException.
      FrameLayout homeActivityContainer = (FrameLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeActivityBinding((FrameLayout) rootView, bottomNavigation, contentFrame,
          embeddedChatWindow, homeActivityContainer, toolbar);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
