/*
 * Binds a layout with an image, a title and a text under a ConstraintLayout root. inflate creates
 * it, and bind resolves the image, then the text, then the title by ID. Every one is required, so
 * bind returns a complete binding or throws a NullPointerException naming the first ID it could
 * not find. The two text views use the app's own TextView class.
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
import com.ixlalin.tasker.ui.widget.TextView;

public final class BorderWithTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageReferenceAddress;

  @NonNull
  public final TextView textViewReferenceAddressText;

  @NonNull
  public final TextView textViewReferenceAddressTitle;

  private BorderWithTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageReferenceAddress,
      @NonNull TextView textViewReferenceAddressText,
      @NonNull TextView textViewReferenceAddressTitle) {
    this.rootView = rootView;
    this.imageReferenceAddress = imageReferenceAddress;
    this.textViewReferenceAddressText = textViewReferenceAddressText;
    this.textViewReferenceAddressTitle = textViewReferenceAddressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BorderWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attachToRoot false lets parent supply layout params without adding the view;
   * the manual addView then attaches it only on request.
   */
  @NonNull
  public static BorderWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.border_with_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BorderWithTextBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on failure it names the view that the last lookup
    // was after.
    missingId: {
      id = R.id.image_reference_address;
      ImageView imageReferenceAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageReferenceAddress == null) {
        break missingId;
      }

      // The text view is looked up before the title view; if both are missing, the error reports
      // text_view_reference_address_text.
      id = R.id.text_view_reference_address_text;
      TextView textViewReferenceAddressText = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferenceAddressText == null) {
        break missingId;
      }

      id = R.id.text_view_reference_address_title;
      TextView textViewReferenceAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReferenceAddressTitle == null) {
        break missingId;
      }

      // Argument order matches the constructor, text before title. Both share a type, so swapping
      // them would silently bind each field to the other view.
      return new BorderWithTextBinding((ConstraintLayout) rootView, imageReferenceAddress,
          textViewReferenceAddressText, textViewReferenceAddressTitle);
    }
    // Reached only via break; getResourceName gives a readable name for the message instead of the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
