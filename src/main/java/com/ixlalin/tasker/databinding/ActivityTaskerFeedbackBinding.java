/*
 * Binds the tasker feedback screen, whose ScrollView root holds a toolbar, a content layout, a
 * question container and five text views. bind looks up the eight ids in a fixed order and stops
 * at the first missing one, throwing a NullPointerException with its resource name. Only when all
 * eight are found does it build the binding. inflate never attaches during inflation, so the
 * parent only supplies layout params unless attachToParent is true.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public final class ActivityTaskerFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot with its ScrollView type, so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Toolbar jaToolbar;

  @NonNull
  public final LinearLayout jobActivityContent;

  @NonNull
  public final TextView taskerFeedbackMessage;

  @NonNull
  public final TextView taskerFeedbackNeighborhood;

  @NonNull
  public final FrameLayout taskerFeedbackQuestionContainer;

  @NonNull
  public final TextView taskerFeedbackService;

  @NonNull
  public final TextView taskerFeedbackTime;

  @NonNull
  public final TextView taskerFeedbackUser;

  private ActivityTaskerFeedbackBinding(@NonNull ScrollView rootView, @NonNull Toolbar jaToolbar,
      @NonNull LinearLayout jobActivityContent, @NonNull TextView taskerFeedbackMessage,
      @NonNull TextView taskerFeedbackNeighborhood,
      @NonNull FrameLayout taskerFeedbackQuestionContainer, @NonNull TextView taskerFeedbackService,
      @NonNull TextView taskerFeedbackTime, @NonNull TextView taskerFeedbackUser) {
    this.rootView = rootView;
    this.jaToolbar = jaToolbar;
    this.jobActivityContent = jobActivityContent;
    this.taskerFeedbackMessage = taskerFeedbackMessage;
    this.taskerFeedbackNeighborhood = taskerFeedbackNeighborhood;
    this.taskerFeedbackQuestionContainer = taskerFeedbackQuestionContainer;
    this.taskerFeedbackService = taskerFeedbackService;
    this.taskerFeedbackTime = taskerFeedbackTime;
    this.taskerFeedbackUser = taskerFeedbackUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskerFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskerFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_tasker_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskerFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported when several views are missing; if both
    // ja_toolbar and tasker_feedback_user are absent, only ja_toolbar is named.
    missingId: {
      id = R.id.ja_toolbar;
      Toolbar jaToolbar = ViewBindings.findChildViewById(rootView, id);
      if (jaToolbar == null) {
        break missingId;
      }

      id = R.id.job_activity_content;
      LinearLayout jobActivityContent = ViewBindings.findChildViewById(rootView, id);
      if (jobActivityContent == null) {
        break missingId;
      }

      id = R.id.tasker_feedback_message;
      TextView taskerFeedbackMessage = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbackMessage == null) {
        break missingId;
      }

      id = R.id.tasker_feedback_neighborhood;
      TextView taskerFeedbackNeighborhood = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbackNeighborhood == null) {
        break missingId;
      }

      id = R.id.tasker_feedback_question_container;
      FrameLayout taskerFeedbackQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbackQuestionContainer == null) {
        break missingId;
      }

      id = R.id.tasker_feedback_service;
      TextView taskerFeedbackService = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbackService == null) {
        break missingId;
      }

      id = R.id.tasker_feedback_time;
      TextView taskerFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tasker_feedback_user;
      TextView taskerFeedbackUser = ViewBindings.findChildViewById(rootView, id);
      if (taskerFeedbackUser == null) {
        break missingId;
      }

      // rootView must be a ScrollView or this cast throws a ClassCastException after all eight
      // lookups succeed.
      return new ActivityTaskerFeedbackBinding((ScrollView) rootView, jaToolbar, jobActivityContent,
          taskerFeedbackMessage, taskerFeedbackNeighborhood, taskerFeedbackQuestionContainer,
          taskerFeedbackService, taskerFeedbackTime, taskerFeedbackUser);
    }
    // Resolves the failed id to its resource name so the error identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
