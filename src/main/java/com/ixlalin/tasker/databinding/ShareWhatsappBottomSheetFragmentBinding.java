/*
 * Binds the share bottom sheet layout: a ConstraintLayout with a close ImageButton and two
 * ImageViews. inflate creates the tree unattached, adds it to parent on request, and hands the
 * root to bind. bind resolves the three ids in order and either builds the binding or throws a
 * NullPointerException naming the first missing id. All three fields are plain android.widget
 * types.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

/**
 * Holds the share_whatsapp_bottom_sheet_fragment views.
 */
public final class ShareWhatsappBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView whatsappBusinessImage;

  @NonNull
  public final ImageView whatsappImage;

  /**
   * Private: reached only from bind after all three lookups succeed.
   */
  private ShareWhatsappBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView whatsappBusinessImage,
      @NonNull ImageView whatsappImage) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.whatsappBusinessImage = whatsappBusinessImage;
    this.whatsappImage = whatsappImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareWhatsappBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareWhatsappBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the sheet's root, not parent, which bind requires.
    View root = inflater.inflate(R.layout.share_whatsapp_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareWhatsappBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if the close button is found but the second image is not, id holds that image's id
    // at the break and the third lookup is skipped.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_business_image;
      ImageView whatsappBusinessImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappBusinessImage == null) {
        break missingId;
      }

      id = R.id.whatsapp_image;
      ImageView whatsappImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsappImage == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ShareWhatsappBottomSheetFragmentBinding((ConstraintLayout) rootView, closeButton,
          whatsappBusinessImage, whatsappImage);
    }
    // Only reached through a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
