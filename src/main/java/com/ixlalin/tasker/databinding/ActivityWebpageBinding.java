/*
 * Binds the web page layout: inflate creates it, and bind looks up the progress bar,
 * swipe-to-refresh container, toolbar and web view by ID, in that order. All four must exist. The
 * first missing one stops the search and its resource name goes into a NullPointerException, so a
 * returned binding never holds a null view. ProgressBar and WebView are the app's own widget
 * classes, and a view of another class under those IDs fails with a ClassCastException at
 * assignment.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.WebView;

public final class ActivityWebpageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final SwipeRefreshLayout swipeView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webview;

  private ActivityWebpageBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBarWidget, @NonNull SwipeRefreshLayout swipeView,
      @NonNull Toolbar toolbar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.progressBarWidget = progressBarWidget;
    this.swipeView = swipeView;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebpageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The overload without a parent passes null and false here, giving a detached root; only a
   * caller asking to attach must supply a parent.
   */
  @NonNull
  public static ActivityWebpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebpageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id so the failure path below can name it. The order
    // progressBarWidget, swipeView, toolbar, webview decides which name is reported when several
    // are absent.
    missingId: {
      id = R.id.progressBarWidget;
      ProgressBar progressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidget == null) {
        break missingId;
      }

      id = R.id.swipeView;
      SwipeRefreshLayout swipeView = ViewBindings.findChildViewById(rootView, id);
      if (swipeView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityWebpageBinding((LinearLayout) rootView, progressBarWidget, swipeView,
          toolbar, webview);
    }
    // Example: if only swipeView is absent, id is R.id.swipeView when the block exits, and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
