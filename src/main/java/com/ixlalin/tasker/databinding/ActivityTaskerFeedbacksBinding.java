/*
 * Wraps the feedbacks activity layout in typed view references. inflate builds the view tree and
 * hands it to bind, which looks up each required child by ID. bind returns a binding holding all
 * of them, or throws a NullPointerException naming the first one it cannot find. The nested
 * feedbacks section is wrapped by FragmentFeedbacksBinding.bind, so callers reach its children
 * through fragmentFeedbacks.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class ActivityTaskerFeedbacksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the nested section, built from the child found under R.id.fragment_feedbacks
   * rather than kept as a plain view.
   */
  @NonNull
  public final FragmentFeedbacksBinding fragmentFeedbacks;

  @NonNull
  public final LinearLayout jobActivityContent;

  @NonNull
  public final Toolbar taskerFeedbacksToolbar;

  private ActivityTaskerFeedbacksBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentFeedbacksBinding fragmentFeedbacks, @NonNull LinearLayout jobActivityContent,
      @NonNull Toolbar taskerFeedbacksToolbar) {
    this.rootView = rootView;
    this.fragmentFeedbacks = fragmentFeedbacks;
    this.jobActivityContent = jobActivityContent;
    this.taskerFeedbacksToolbar = taskerFeedbacksToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskerFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params, then attaches by
   * hand. Passing attachToParent true with a null parent fails at addView with a
   * NullPointerException.
   */
  @NonNull
  public static ActivityTaskerFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tasker_feedbacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskerFeedbacksBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out of this block lets the code below
    // report exactly which view was absent.
    missingId: {
      id = R.id.fragment_feedbacks;
      View fragmentFeedbacks = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeedbacks == null) {
        break missingId;
      }
      FragmentFeedbacksBinding binding_fragmentFeedbacks = FragmentFeedbacksBinding.bind(fragmentFeedbacks);

      // Same object as the root: the root view itself is cast instead of searching for a child.
      LinearLayout jobActivityContent = (LinearLayout) rootView;

      id = R.id.tasker_feedbacks_toolbar;
      Toolbar taskerFeedbacksToolbar = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbacksToolbar == null) {
        break missingId;
      }

      return new ActivityTaskerFeedbacksBinding((LinearLayout) rootView,
          binding_fragmentFeedbacks, jobActivityContent, taskerFeedbacksToolbar);
    }
    // getResourceName turns the numeric ID into its resource name for the message. Throwing here
    // instead of returning means bind never yields a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
