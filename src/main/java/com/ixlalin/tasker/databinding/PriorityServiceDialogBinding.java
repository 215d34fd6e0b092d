/*
 * Holds typed references to the eight views of the priority_service_dialog layout: two buttons,
 * two images and four title text views. inflate builds the dialog's view tree and passes it to
 * bind, which checks the eight ids one after another. The binding is built only when every view is
 * present. The lookup order decides which id is reported: the first missing one ends the search
 * and becomes the NullPointerException message, so any later missing views go unreported.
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
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * ViewBinding for {@code priority_service_dialog.xml}
 */
public final class PriorityServiceDialogBinding implements ViewBinding {
  /**
   * The same view that getRoot returns; it is exposed only through that method, not as a public
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button gotItButton;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imagePriorityService;

  @NonNull
  public final Button requestServiceButton;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitle2;

  @NonNull
  public final TextView textViewTitle3;

  @NonNull
  public final TextView textViewTitle4;

  /**
   * Private, so instances come only from bind, which has already found every argument non-null.
   */
  private PriorityServiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button gotItButton, @NonNull ImageView imageClose,
      @NonNull ImageView imagePriorityService, @NonNull Button requestServiceButton,
      @NonNull TextView textViewTitle, @NonNull TextView textViewTitle2,
      @NonNull TextView textViewTitle3, @NonNull TextView textViewTitle4) {
    this.rootView = rootView;
    this.gotItButton = gotItButton;
    this.imageClose = imageClose;
    this.imagePriorityService = imagePriorityService;
    this.requestServiceButton = requestServiceButton;
    this.textViewTitle = textViewTitle;
    this.textViewTitle2 = textViewTitle2;
    this.textViewTitle3 = textViewTitle3;
    this.textViewTitle4 = textViewTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriorityServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriorityServiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // parameters without adding it. addView below attaches it on request, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.priority_service_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriorityServiceDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id pointing at the view that failed.
    // For example, if got_it_button exists but image_close does not, the message names
    // image_close.
    missingId: {
      id = R.id.got_it_button;
      Button gotItButton = ViewBindings.findChildViewById(rootView, id);
      if (gotItButton == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_priority_service;
      ImageView imagePriorityService = ViewBindings.findChildViewById(rootView, id);
      if (imagePriorityService == null) {
        break missingId;
      }

      id = R.id.request_service_button;
      Button requestServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (requestServiceButton == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title_2;
      TextView textViewTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle2 == null) {
        break missingId;
      }

      id = R.id.text_view_title_3;
      TextView textViewTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle3 == null) {
        break missingId;
      }

      id = R.id.text_view_title_4;
      TextView textViewTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle4 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new PriorityServiceDialogBinding((ConstraintLayout) rootView, gotItButton, imageClose,
          imagePriorityService, requestServiceButton, textViewTitle, textViewTitle2, textViewTitle3,
          textViewTitle4);
    }
    // Using the resource name of the failing id gives a readable message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
