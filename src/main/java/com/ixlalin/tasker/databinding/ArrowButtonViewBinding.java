/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent. The parent
 * itself becomes the binding's root, and bind finds the arrow button text under it.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public final class ArrowButtonViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView arrowButtonText;

  private ArrowButtonViewBinding(@NonNull View rootView, @NonNull TextView arrowButtonText) {
    this.rootView = rootView;
    this.arrowButtonText = arrowButtonText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is required: inflate(layout, parent) adds the inflated views to it, and bind then
   * runs on parent rather than on a separate root view.
   */
  @NonNull
  public static ArrowButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name instead of letting inflation fail later.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.arrow_button_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ArrowButtonViewBinding bind(@NonNull View rootView) {
    // Only one child is required; if it is absent, its resource name goes into the exception
    // message.
    TextView arrowButtonText = ViewBindings.findChildViewById(rootView, R.id.arrowButton_text);
    if (arrowButtonText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.arrowButton_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ArrowButtonViewBinding(rootView, arrowButtonText);
  }
}
