/*
 * Typed holder for the fragment_tasker_feedback_question layout, covering ten views. These are a
 * progress bar, question text, a score view, a radio container, a comment section with its input
 * field, previous, next and send buttons, and a notice text view. It declares no bindable
 * variables, so it only gives named access to views that a subclass maps and passes to the
 * constructor. The static inflate and bind overloads resolve to ViewDataBinding with this layout
 * id, using DataBindingUtil's default component when none is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.ScoreView;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class FragmentTaskerFeedbackQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final LinearLayout questionOptionsComment;

  @NonNull
  public final TextInputEditText questionOptionsEditComment;

  /**
   * The navigation buttons use the app's own widget Button type, not the platform one.
   */
  @NonNull
  public final Button questionOptionsNext;

  @NonNull
  public final Button questionOptionsPrevious;

  @NonNull
  public final FrameLayout questionOptionsRadio;

  @NonNull
  public final ScoreView questionOptionsScore;

  @NonNull
  public final Button questionOptionsSend;

  @NonNull
  public final TextView questionOptionsText;

  @NonNull
  public final TextView questionWorkAgainNotice;

  /**
   * Each view argument is stored as a final field, so the subclass must pass them in this
   * parameter order.
   */
  protected FragmentTaskerFeedbackQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarWidget, LinearLayout questionOptionsComment,
      TextInputEditText questionOptionsEditComment, Button questionOptionsNext,
      Button questionOptionsPrevious, FrameLayout questionOptionsRadio,
      ScoreView questionOptionsScore, Button questionOptionsSend, TextView questionOptionsText,
      TextView questionWorkAgainNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarWidget = progressBarWidget;
    this.questionOptionsComment = questionOptionsComment;
    this.questionOptionsEditComment = questionOptionsEditComment;
    this.questionOptionsNext = questionOptionsNext;
    this.questionOptionsPrevious = questionOptionsPrevious;
    this.questionOptionsRadio = questionOptionsRadio;
    this.questionOptionsScore = questionOptionsScore;
    this.questionOptionsSend = questionOptionsSend;
    this.questionOptionsText = questionOptionsText;
    this.questionWorkAgainNotice = questionWorkAgainNotice;
  }

  @NonNull
  public static FragmentTaskerFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the top view; the views are added to it only when attachToRoot
   * is true.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskerFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskerFeedbackQuestionBinding>inflateInternal(inflater, R.layout.fragment_tasker_feedback_question, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskerFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the top view gets no container layout params.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskerFeedbackQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskerFeedbackQuestionBinding>inflateInternal(inflater, R.layout.fragment_tasker_feedback_question, null, false, component);
  }

  public static FragmentTaskerFeedbackQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated fragment_tasker_feedback_question layout for the cast
   * to hold.
   */
  @Deprecated
  public static FragmentTaskerFeedbackQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTaskerFeedbackQuestionBinding)bind(component, view, R.layout.fragment_tasker_feedback_question);
  }
}
