/*
 * Gives typed access to the root LinearLayoutCompat of the processed_feedbacks_score_placeholder
 * layout and nothing else. The one-argument inflate makes a detached view, the three-argument one
 * may attach it, and both hand the result to bind.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.ixlalin.tasker.R;

public final class ProcessedFeedbacksScorePlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private ProcessedFeedbacksScorePlaceholderBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ProcessedFeedbacksScorePlaceholderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProcessedFeedbacksScorePlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. The view is attached only by the explicit addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.processed_feedbacks_score_placeholder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProcessedFeedbacksScorePlaceholderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a root that is not a LinearLayoutCompat.
    return new ProcessedFeedbacksScorePlaceholderBinding((LinearLayoutCompat) rootView);
  }
}
