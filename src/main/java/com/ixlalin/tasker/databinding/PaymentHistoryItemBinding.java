/*
 * Binds a payment history row: a ConstraintLayout root holding a status tag, a title and a
 * subtitle. inflate always finishes in bind, which finds the three children by id in a fixed
 * order. It constructs the binding only when each one is present. The status tag is a plain
 * android.widget.TextView, while the title and subtitle use the app's ui.widget TextView, so the
 * layout must keep those types for the lookups to assign.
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

/**
 * Holds the payment_history_item views. The title text is a format with one %s for the date.
 */
public final class PaymentHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentStatusTag;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewSubtitle;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewTitle;

  /**
   * Only bind calls this, so every field is non-null once constructed.
   */
  private PaymentHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentStatusTag,
      @NonNull com.ixlalin.tasker.ui.widget.TextView textViewSubtitle,
      @NonNull com.ixlalin.tasker.ui.widget.TextView textViewTitle) {
    this.rootView = rootView;
    this.paymentStatusTag = paymentStatusTag;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the row's root instead of parent, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.payment_history_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentHistoryItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run payment_status_tag, then text_view_subtitle, then text_view_title. If the
    // subtitle and the title are both absent, the break happens at the subtitle and only its name
    // is reported.
    missingId: {
      id = R.id.payment_status_tag;
      TextView paymentStatusTag = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTag == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      com.ixlalin.tasker.ui.widget.TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      com.ixlalin.tasker.ui.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PaymentHistoryItemBinding((ConstraintLayout) rootView, paymentStatusTag,
          textViewSubtitle, textViewTitle);
    }
    // Reached only through a break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
