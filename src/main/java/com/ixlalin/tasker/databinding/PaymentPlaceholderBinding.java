/*
 * Wraps the payment placeholder layout, keeping only its LinearLayout root. inflate inflates the
 * layout unattached, optionally adds the root to parent, and passes it to bind. bind does no id
 * lookups, so it can fail only on the cast to LinearLayout.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlalin.tasker.R;

/**
 * Holds the payment_placeholder layout, the grey blocks shown while payments load. It has no
 * views with ids.
 */
public final class PaymentPlaceholderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PaymentPlaceholderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_placeholder, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPlaceholderBinding bind(@NonNull View rootView) {
    // There are no child lookups, so a view of the wrong type fails with ClassCastException rather
    // than the NullPointerException the other bindings throw.
    return new PaymentPlaceholderBinding((LinearLayout) rootView);
  }
}
