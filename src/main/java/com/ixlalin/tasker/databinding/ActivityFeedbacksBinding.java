/*
 * Holds typed references to the FrameLayout root, toolbar, view pager and tabs container of the
 * activity_feedbacks layout. inflate builds the tree, adds it to a parent only on request, and
 * passes it to bind. bind resolves the three children by id, or throws an exception naming the
 * first one that is missing.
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
import androidx.viewpager.widget.ViewPager;

import com.ixlalin.tasker.R;

public final class ActivityFeedbacksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar feedbacksToolbar;

  @NonNull
  public final ViewPager feedbacksViewPager;

  @NonNull
  public final FrameLayout tabsContainer;

  private ActivityFeedbacksBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar feedbacksToolbar, @NonNull ViewPager feedbacksViewPager,
      @NonNull FrameLayout tabsContainer) {
    this.rootView = rootView;
    this.feedbacksToolbar = feedbacksToolbar;
    this.feedbacksViewPager = feedbacksViewPager;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching and then added by hand, so the root given to bind
    // is always the layout's own root. A null parent together with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_feedbacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbacksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first missing view ends the block with id still holding its
    // resource id.
    missingId: {
      id = R.id.feedbacks_toolbar;
      Toolbar feedbacksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksToolbar == null) {
        break missingId;
      }

      id = R.id.feedbacks_view_pager;
      ViewPager feedbacksViewPager = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksViewPager == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a FrameLayout, and a ClassCastException is
      // thrown otherwise.
      return new ActivityFeedbacksBinding((FrameLayout) rootView, feedbacksToolbar,
          feedbacksViewPager, tabsContainer);
    }
    // The numeric id is converted to its resource name so the exception text can say which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
