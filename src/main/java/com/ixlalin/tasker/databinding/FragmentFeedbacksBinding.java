/*
 * Gives typed access to the views of the feedback list screen: a FrameLayout root holding an
 * empty-state text view, the feedbacks RecyclerView and a progress bar widget. inflate builds the
 * layout and passes it to bind, which resolves the three children by id in that order. If one
 * cannot be found, bind throws with the name of the first missing view.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

@SuppressWarnings("unchecked")
public final class FragmentFeedbacksBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView feedbackEmpty;

  @NonNull
  public final RecyclerView feedbacksRecyclerView;

  @NonNull
  public final ProgressBar progressBarWidget;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentFeedbacksBinding(@NonNull FrameLayout rootView, @NonNull TextView feedbackEmpty,
      @NonNull RecyclerView feedbacksRecyclerView, @NonNull ProgressBar progressBarWidget) {
    this.rootView = rootView;
    this.feedbackEmpty = feedbackEmpty;
    this.feedbacksRecyclerView = feedbacksRecyclerView;
    this.progressBarWidget = progressBarWidget;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by an explicit addView so the returned root is the inflated layout itself;
    // a null parent with attachToParent true fails here.
    View root = inflater.inflate(R.layout.fragment_feedbacks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbacksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is updated before each lookup, so after a break it holds the id of the missing view.
    missingId: {
      id = R.id.feedback_empty;
      TextView feedbackEmpty = ViewBindings.findChildViewById(rootView, id);
      if (feedbackEmpty == null) {
        break missingId;
      }

      id = R.id.feedbacks_recycler_view;
      RecyclerView feedbacksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (feedbacksRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarWidget;
      ProgressBar progressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidget == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout.
      return new FragmentFeedbacksBinding((FrameLayout) rootView, feedbackEmpty,
          feedbacksRecyclerView, progressBarWidget);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name of the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
