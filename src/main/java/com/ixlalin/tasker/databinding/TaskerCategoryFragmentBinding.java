/*
 * Gives typed access to the tasker category screen: a NestedScrollView root with a toolbar,
 * several texts, a medal image, two buttons and two included index progress bars. bind checks
 * thirteen ids in alphabetical order. Each included bar is found by its include id and wrapped in
 * its own IndexProgressBarBinding before the next lookup. If any lookup returns null, bind throws
 * a NullPointerException naming that id, so the layout and this class must stay in step.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Holds the tasker_category_fragment views: medal, level and the two index bars.
 */
public final class TaskerCategoryFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonWantToImprove;

  @NonNull
  public final ImageView imageViewMedal;

  @NonNull
  public final ImageButton indexExplanationButton;

  /**
   * A nested binding, not a view: the include's root goes to IndexProgressBarBinding.bind, and the
   * bar's inner views are reached through this field.
   */
  @NonNull
  public final IndexProgressBarBinding progressPreferential;

  /**
   * Same binding class as progressPreferential, built from the include with id progress_retention.
   */
  @NonNull
  public final IndexProgressBarBinding progressRetention;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textViewCongratulations;

  @NonNull
  public final TextView textViewLevelDescription;

  @NonNull
  public final TextView textViewLevelText;

  /**
   * An AppCompatTextView, unlike the ui.widget TextView fields, so the layout must declare this
   * type for the assignment in bind.
   */
  @NonNull
  public final AppCompatTextView textViewPreferentialIndexValue;

  @NonNull
  public final AppCompatTextView textViewRetentionIndexValue;

  @NonNull
  public final TextView textViewTaskerName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private: bind is the only caller, after all thirteen lookups succeed.
   */
  private TaskerCategoryFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonWantToImprove, @NonNull ImageView imageViewMedal,
      @NonNull ImageButton indexExplanationButton,
      @NonNull IndexProgressBarBinding progressPreferential,
      @NonNull IndexProgressBarBinding progressRetention, @NonNull Space space2,
      @NonNull TextView textViewCongratulations, @NonNull TextView textViewLevelDescription,
      @NonNull TextView textViewLevelText,
      @NonNull AppCompatTextView textViewPreferentialIndexValue,
      @NonNull AppCompatTextView textViewRetentionIndexValue, @NonNull TextView textViewTaskerName,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonWantToImprove = buttonWantToImprove;
    this.imageViewMedal = imageViewMedal;
    this.indexExplanationButton = indexExplanationButton;
    this.progressPreferential = progressPreferential;
    this.progressRetention = progressRetention;
    this.space2 = space2;
    this.textViewCongratulations = textViewCongratulations;
    this.textViewLevelDescription = textViewLevelDescription;
    this.textViewLevelText = textViewLevelText;
    this.textViewPreferentialIndexValue = textViewPreferentialIndexValue;
    this.textViewRetentionIndexValue = textViewRetentionIndexValue;
    this.textViewTaskerName = textViewTaskerName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskerCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskerCategoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the NestedScrollView itself, which bind casts;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.tasker_category_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskerCategoryFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if both space2 and toolbar are absent, the break happens at space2 and only its
    // name appears in the message.
    missingId: {
      id = R.id.button_want_to_improve;
      Button buttonWantToImprove = ViewBindings.findChildViewById(rootView, id);
      if (buttonWantToImprove == null) {
        break missingId;
      }

      id = R.id.image_view_medal;
      ImageView imageViewMedal = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMedal == null) {
        break missingId;
      }

      id = R.id.index_explanation_button;
      ImageButton indexExplanationButton = ViewBindings.findChildViewById(rootView, id);
      if (indexExplanationButton == null) {
        break missingId;
      }

      id = R.id.progress_preferential;
      // Looked up as a plain View, because the include id lands on the included layout's root.
      View progressPreferential = ViewBindings.findChildViewById(rootView, id);
      if (progressPreferential == null) {
        break missingId;
      }
      // Binding happens before the next lookup, so anything thrown inside
      // IndexProgressBarBinding.bind surfaces before progress_retention is checked.
      IndexProgressBarBinding binding_progressPreferential = IndexProgressBarBinding.bind(progressPreferential);

      id = R.id.progress_retention;
      View progressRetention = ViewBindings.findChildViewById(rootView, id);
      if (progressRetention == null) {
        break missingId;
      }
      // Both bars use one binding class, and each call wraps a different include root.
      IndexProgressBarBinding binding_progressRetention = IndexProgressBarBinding.bind(progressRetention);

      id = R.id.space2;
      // The Space is found by id like the other views, so removing it from the layout makes bind
      // throw.
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.text_view_congratulations;
      TextView textViewCongratulations = ViewBindings.findChildViewById(rootView, id);
      if (textViewCongratulations == null) {
        break missingId;
      }

      id = R.id.text_view_level_description;
      TextView textViewLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelDescription == null) {
        break missingId;
      }

      id = R.id.text_view_level_text;
      TextView textViewLevelText = ViewBindings.findChildViewById(rootView, id);
      if (textViewLevelText == null) {
        break missingId;
      }

      id = R.id.text_view_preferential_index_value;
      // AppCompatTextView here while neighbouring text fields are ui.widget TextView; a view of
      // another type in the layout fails with ClassCastException.
      AppCompatTextView textViewPreferentialIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreferentialIndexValue == null) {
        break missingId;
      }

      id = R.id.text_view_retention_index_value;
      AppCompatTextView textViewRetentionIndexValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewRetentionIndexValue == null) {
        break missingId;
      }

      id = R.id.text_view_tasker_name;
      TextView textViewTaskerName = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaskerName == null) {
        break missingId;
      }

      // The last lookup, since toolbar sorts after every text_view id.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView, and the two nested bindings are passed in place
      // of the raw include views.
      return new TaskerCategoryFragmentBinding((NestedScrollView) rootView, buttonWantToImprove,
          imageViewMedal, indexExplanationButton, binding_progressPreferential,
          binding_progressRetention, space2, textViewCongratulations, textViewLevelDescription,
          textViewLevelText, textViewPreferentialIndexValue, textViewRetentionIndexValue,
          textViewTaskerName, toolbar);
    }
    // id still holds the failed lookup's value; for a missing bar it is the include's id, such as
    // R.id.progress_retention.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
