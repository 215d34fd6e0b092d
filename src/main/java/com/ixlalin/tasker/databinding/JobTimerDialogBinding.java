/*
 * Holds typed references to the views of the job timer dialog layout, so callers avoid repeated
 * findViewById calls. inflate creates the layout and then calls bind. bind looks up twenty-one
 * child views by ID in a fixed order and passes them, with the root ConstraintLayout, to the
 * private constructor. If any lookup fails, bind throws a NullPointerException naming the first
 * missing ID, so an instance is only ever created with every field filled.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.RectangleButton;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * It is final, and its constructor is private, so bind is the only way to obtain an instance.
 */
public final class JobTimerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backgroundView;

  /**
   * This is the app's own Button widget class from ui.widget, not android.widget.Button, so the
   * layout must declare that class.
   */
  @NonNull
  public final Button button;

  /**
   * Six fields share the RectangleButton type; each is told apart only by its layout ID.
   */
  @NonNull
  public final RectangleButton chatClientButton;

  @NonNull
  public final RectangleButton chatSupportButton;

  /**
   * The layout has two separate CircularProgressIndicator views, circle_progress and
   * circular_loading, and each has its own field.
   */
  @NonNull
  public final CircularProgressIndicator circleProgress;

  @NonNull
  public final CircularProgressIndicator circularLoading;

  @NonNull
  public final ConstraintLayout imageContainer;

  @NonNull
  public final ImageView imageProgress;

  @NonNull
  public final ConstraintLayout jobTimerContainer;

  @NonNull
  public final RectangleButton negativeButton;

  @NonNull
  public final RectangleButton positiveButton;

  @NonNull
  public final RectangleButton showJobButton;

  /**
   * The four text fields use the app's ui.widget TextView class, the same class the other bindings
   * here use for text.
   */
  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewKnowMore;

  @NonNull
  public final TextView textViewProgressText;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ConstraintLayout timerButtonContainer;

  @NonNull
  public final ConstraintLayout timerOverButtonContainer;

  @NonNull
  public final ImageView timerOverImage;

  /**
   * This is the androidx.appcompat Toolbar, so the layout must use that class for the view with ID
   * toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RectangleButton variantButton;

  private JobTimerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull View backgroundView,
      @NonNull Button button, @NonNull RectangleButton chatClientButton,
      @NonNull RectangleButton chatSupportButton, @NonNull CircularProgressIndicator circleProgress,
      @NonNull CircularProgressIndicator circularLoading,
      @NonNull ConstraintLayout imageContainer, @NonNull ImageView imageProgress,
      @NonNull ConstraintLayout jobTimerContainer, @NonNull RectangleButton negativeButton,
      @NonNull RectangleButton positiveButton, @NonNull RectangleButton showJobButton,
      @NonNull TextView textViewDescription, @NonNull TextView textViewKnowMore,
      @NonNull TextView textViewProgressText, @NonNull TextView textViewTitle,
      @NonNull ConstraintLayout timerButtonContainer,
      @NonNull ConstraintLayout timerOverButtonContainer, @NonNull ImageView timerOverImage,
      @NonNull Toolbar toolbar, @NonNull RectangleButton variantButton) {
    this.rootView = rootView;
    this.backgroundView = backgroundView;
    this.button = button;
    this.chatClientButton = chatClientButton;
    this.chatSupportButton = chatSupportButton;
    this.circleProgress = circleProgress;
    this.circularLoading = circularLoading;
    this.imageContainer = imageContainer;
    this.imageProgress = imageProgress;
    this.jobTimerContainer = jobTimerContainer;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.showJobButton = showJobButton;
    this.textViewDescription = textViewDescription;
    this.textViewKnowMore = textViewKnowMore;
    this.textViewProgressText = textViewProgressText;
    this.textViewTitle = textViewTitle;
    this.timerButtonContainer = timerButtonContainer;
    this.timerOverButtonContainer = timerOverButtonContainer;
    this.timerOverImage = timerOverImage;
    this.toolbar = toolbar;
    this.variantButton = variantButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobTimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobTimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its layout params apply, but never attaches here; a true
    // attachToParent therefore needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.job_timer_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so bind sees the same tree whether or not it is attached.
    return bind(root);
  }

  @NonNull
  public static JobTimerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the return and falls through to the error path with
    // id still holding the failed lookup.
    missingId: {
      id = R.id.background_view;
      // findChildViewById searches rootView's descendants, not rootView itself, and returns null
      // when nothing matches.
      View backgroundView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.button;
      // The generic result is cast on assignment, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.chat_client_button;
      RectangleButton chatClientButton = ViewBindings.findChildViewById(rootView, id);
      if (chatClientButton == null) {
        break missingId;
      }

      id = R.id.chat_support_button;
      RectangleButton chatSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (chatSupportButton == null) {
        break missingId;
      }

      // Both indicators are checked separately, so a layout with only one of them fails at
      // circular_loading.
      id = R.id.circle_progress;
      CircularProgressIndicator circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.circular_loading;
      CircularProgressIndicator circularLoading = ViewBindings.findChildViewById(rootView, id);
      if (circularLoading == null) {
        break missingId;
      }

      id = R.id.image_container;
      ConstraintLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image_progress;
      ImageView imageProgress = ViewBindings.findChildViewById(rootView, id);
      if (imageProgress == null) {
        break missingId;
      }

      id = R.id.job_timer_container;
      ConstraintLayout jobTimerContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobTimerContainer == null) {
        break missingId;
      }

      id = R.id.negative_button;
      RectangleButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positive_button;
      RectangleButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.show_job_button;
      RectangleButton showJobButton = ViewBindings.findChildViewById(rootView, id);
      if (showJobButton == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_know_more;
      TextView textViewKnowMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewKnowMore == null) {
        break missingId;
      }

      id = R.id.text_view_progress_text;
      TextView textViewProgressText = ViewBindings.findChildViewById(rootView, id);
      if (textViewProgressText == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timer_button_container;
      ConstraintLayout timerButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerButtonContainer == null) {
        break missingId;
      }

      id = R.id.timer_over_button_container;
      ConstraintLayout timerOverButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (timerOverButtonContainer == null) {
        break missingId;
      }

      id = R.id.timer_over_image;
      ImageView timerOverImage = ViewBindings.findChildViewById(rootView, id);
      if (timerOverImage == null) {
        break missingId;
      }

      // Lookups run in field order, so if toolbar and variant_button are both missing, only
      // toolbar is reported.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.variant_button;
      RectangleButton variantButton = ViewBindings.findChildViewById(rootView, id);
      if (variantButton == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // even when every child is present.
      return new JobTimerDialogBinding((ConstraintLayout) rootView, backgroundView, button,
          chatClientButton, chatSupportButton, circleProgress, circularLoading, imageContainer,
          imageProgress, jobTimerContainer, negativeButton, positiveButton, showJobButton,
          textViewDescription, textViewKnowMore, textViewProgressText, textViewTitle,
          timerButtonContainer, timerOverButtonContainer, timerOverImage, toolbar, variantButton);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.ixlalin.tasker:id/toolbar" when the toolbar is the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing ID; the views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
