/*
 * View binding for the future earnings details row. inflate builds the layout, and bind finds the
 * amount and description text views under the given root and returns them, with the root, in a new
 * holder. No data is bound; callers fill the public TextView fields.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public final class FutureEarningsDetailsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDescription;

  private FutureEarningsDetailsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewAmount, @NonNull TextView textViewDescription) {
    this.rootView = rootView;
    this.textViewAmount = textViewAmount;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureEarningsDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureEarningsDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the parent's layout params apply, then adds the
    // view only if asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.future_earnings_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureEarningsDetailsItemBinding bind(@NonNull View rootView) {
    int id;
    // Any missing child leaves the block with id naming it; for example, an absent
    // text_view_description makes the exception report that resource name.
    missingId: {
      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast fails.
      return new FutureEarningsDetailsItemBinding((ConstraintLayout) rootView, textViewAmount,
          textViewDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
