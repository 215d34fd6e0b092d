/*
 * Wraps the deals_list_item layout: a ConstraintLayout root with amount, description and detail
 * texts. bind finds the three texts, exposes the root a second time as offerCardView, and throws
 * naming the first missing id. inflate creates the tree and passes its root to bind.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class DealsListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView detail;

  /**
   * Same object as the root returned by getRoot, so a change made through one shows on the other.
   */
  @NonNull
  public final ConstraintLayout offerCardView;

  private DealsListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
      @NonNull TextView description, @NonNull TextView detail,
      @NonNull ConstraintLayout offerCardView) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
    this.detail = detail;
    this.offerCardView = offerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout root. The caller's parent, which must
    // be non-null when attachToParent is true, only provides layout params until the addView
    // below.
    View root = inflater.inflate(R.layout.deals_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // These are android.widget.TextView. A view with one of these ids but another type fails
      // with ClassCastException at the assignment.
      TextView amount = ViewBindings.findChildViewById(rootView, R.id.amount);
      if (amount == null) {
        id = R.id.amount;
        break missingId;
      }

      TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
      if (description == null) {
        id = R.id.description;
        break missingId;
      }

      TextView detail = ViewBindings.findChildViewById(rootView, R.id.detail);
      if (detail == null) {
        id = R.id.detail;
        break missingId;
      }

      // The root layout itself is the offer card
      ConstraintLayout offerCardView = (ConstraintLayout) rootView;

      return new DealsListItemBinding((ConstraintLayout) rootView, amount, description, detail,
          offerCardView);
    }
    // Reached only after a break, with id holding the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
