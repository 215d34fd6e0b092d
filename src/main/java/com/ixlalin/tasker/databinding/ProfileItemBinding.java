/*
 * Holds typed references to the views of one profile_item row: its container, two images, and the
 * title and subtitle text views. bind takes the root itself as the container, then finds the
 * remaining four children by id. It returns a binding only if all four are present; otherwise it
 * throws a NullPointerException with the first missing id's resource name. inflate creates the row
 * and routes it through the same bind.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

/**
 * ViewBinding for {@code profile_item.xml}
 */
public final class ProfileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind uses the root view as the container
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout containerProfileItem;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final AppCompatImageView imageProfileItem;

  @NonNull
  public final TextView textViewSubtitleProfileItem;

  @NonNull
  public final TextView textViewTitleProfileItem;

  private ProfileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerProfileItem, @NonNull AppCompatImageView imageArrow,
      @NonNull AppCompatImageView imageProfileItem, @NonNull TextView textViewSubtitleProfileItem,
      @NonNull TextView textViewTitleProfileItem) {
    this.rootView = rootView;
    this.containerProfileItem = containerProfileItem;
    this.imageArrow = imageArrow;
    this.imageProfileItem = imageProfileItem;
    this.textViewSubtitleProfileItem = textViewSubtitleProfileItem;
    this.textViewTitleProfileItem = textViewTitleProfileItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout parameters. attachToParent then decides whether
    // addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view serves as the container, so no lookup can fail for it. A root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout containerProfileItem = (ConstraintLayout) rootView;

      id = R.id.imageArrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_profile_item;
      AppCompatImageView imageProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (imageProfileItem == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle_profile_item;
      // The subtitle is checked before the title, so if both are missing the exception names the
      // subtitle id.
      TextView textViewSubtitleProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitleProfileItem == null) {
        break missingId;
      }

      id = R.id.text_view_title_profile_item;
      TextView textViewTitleProfileItem = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleProfileItem == null) {
        break missingId;
      }

      return new ProfileItemBinding((ConstraintLayout) rootView, containerProfileItem, imageArrow,
          imageProfileItem, textViewSubtitleProfileItem, textViewTitleProfileItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
