/*
 * Holds typed references to the rectangle_button layout: the root constraint layout, also exposed
 * as container, plus its image and text views. inflate creates the views and passes them to bind.
 * bind takes the root as the container, then looks up the image and the text by id in that order.
 * If one is missing, it throws a NullPointerException with the first missing id's resource name.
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

/**
 * ViewBinding for {@code rectangle_button.xml}
 */
public final class RectangleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, so changes made through either reference affect the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView rectangleImageView;

  @NonNull
  public final TextView rectangleTextView;

  private RectangleButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView rectangleImageView,
      @NonNull TextView rectangleTextView) {
    this.rootView = rootView;
    this.container = container;
    this.rectangleImageView = rectangleImageView;
    this.rectangleTextView = rectangleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RectangleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RectangleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and addView is then called only if attachToParent
    // is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.rectangle_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RectangleButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as the container. Only a wrong root type can fail here, and it
      // throws ClassCastException rather than the missing-id exception.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rectangle_image_view;
      ImageView rectangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleImageView == null) {
        break missingId;
      }

      id = R.id.rectangle_text_view;
      TextView rectangleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rectangleTextView == null) {
        break missingId;
      }

      return new RectangleButtonBinding((ConstraintLayout) rootView, container, rectangleImageView,
          rectangleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
