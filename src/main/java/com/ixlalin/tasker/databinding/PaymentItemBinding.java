/*
 * Binds one payment row: a ConstraintLayout root holding an image, a tag label, a title and a
 * subtitle. Callers get it from inflate, which inflates payment_item unattached and then runs
 * bind. They can also call bind directly on a view already inflated from that layout. bind
 * resolves the four children in order and throws a NullPointerException naming the first one it
 * cannot find.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

/**
 * Holds the payment_item views: one row of the payments list.
 */
public final class PaymentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A plain android.widget.TextView; the title and subtitle fields below use the app's ui.widget
   * TextView.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewSubtitle;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewTitle;

  /**
   * Private: instances come only from bind, so no field is null.
   */
  private PaymentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tag, @NonNull com.ixlalin.tasker.ui.widget.TextView textViewSubtitle,
      @NonNull com.ixlalin.tasker.ui.widget.TextView textViewTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row root itself rather than parent; parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.payment_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if image and tag are both absent, the break happens at image and the message names
    // R.id.image.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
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
      return new PaymentItemBinding((ConstraintLayout) rootView, image, tag, textViewSubtitle,
          textViewTitle);
    }
    // Reached only via a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
