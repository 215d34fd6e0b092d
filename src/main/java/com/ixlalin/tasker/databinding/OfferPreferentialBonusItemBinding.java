/*
 * Binds one row of the offer_preferential_bonus_item layout: a ConstraintLayout root holding an
 * image and a reason text. inflate creates the row and hands it to bind. bind looks up both views
 * by id and builds the binding only when both are present; otherwise it throws with the missing
 * view's resource name.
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

public final class OfferPreferentialBonusItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textViewReason;

  /**
   * Private, so a binding exists only after bind has found both views.
   */
  private OfferPreferentialBonusItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView textViewReason) {
    this.rootView = rootView;
    this.image = image;
    this.textViewReason = textViewReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferPreferentialBonusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation; the row is added to it only when
   * attachToParent is true, and a null parent with true throws NullPointerException.
   */
  @NonNull
  public static OfferPreferentialBonusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_preferential_bonus_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The image is looked up first, so if both views are missing the error names only the image; a
   * root that isn't a ConstraintLayout fails at the cast with ClassCastException.
   */
  @NonNull
  public static OfferPreferentialBonusItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_view_reason;
      TextView textViewReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      return new OfferPreferentialBonusItemBinding((ConstraintLayout) rootView, image,
          textViewReason);
    }
    // Turns the id of the first missing view into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
