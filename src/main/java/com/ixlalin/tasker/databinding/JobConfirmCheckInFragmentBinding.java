/*
 * Binds the check-in confirmation fragment layout: a ConstraintLayout root with back and confirm
 * buttons of the app's own widget types, a close image and a title. inflate builds the root
 * unattached, adds it to the parent only on request, and then calls bind. bind resolves four
 * children by id and throws on the first missing one. The container field is simply the root
 * itself, so container and getRoot return the same object.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.LoadingButton;
import com.ixlalin.tasker.ui.widget.TextView;

public final class JobConfirmCheckInFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final LoadingButton confirmButton;

  /**
   * The same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView textViewConfirmTitle;

  private JobConfirmCheckInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button backButton, @NonNull LoadingButton confirmButton,
      @NonNull ConstraintLayout container, @NonNull ImageView imageClose,
      @NonNull TextView textViewConfirmTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmButton = confirmButton;
    this.container = container;
    this.imageClose = imageClose;
    this.textViewConfirmTitle = textViewConfirmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobConfirmCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobConfirmCheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.job_confirm_check_in_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobConfirmCheckInFragmentBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run back button, confirm button, close image, title. container needs no lookup and
    // cannot trigger the missing-view error.
    missingId: {
      id = R.id.back_button;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      LoadingButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Taken from the root instead of found by id, so this cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.text_view_confirm_title;
      TextView textViewConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConfirmTitle == null) {
        break missingId;
      }

      return new JobConfirmCheckInFragmentBinding((ConstraintLayout) rootView, backButton,
          confirmButton, container, imageClose, textViewConfirmTitle);
    }
    // id still holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
