/*
 * Plain view binding for the offer screen. It looks up a content frame, a toolbar and an included
 * progress bar under a LinearLayout root and exposes them as final fields. The inflate overloads
 * all end in bind, which fails with the missing view's resource name if any child is absent.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class OfferActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Toolbar offerToolbar;

  @NonNull
  public final ProgressBarViewBinding progressBarOffer;

  /**
   * Only bind creates instances, after every view has been found.
   */
  private OfferActivityBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout contentFrame,
      @NonNull Toolbar offerToolbar, @NonNull ProgressBarViewBinding progressBarOffer) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.offerToolbar = offerToolbar;
    this.progressBarOffer = progressBarOffer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout params from a parent.
   */
  @NonNull
  public static OfferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so attaching is done manually below; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.offer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the search, so breaking out of the labelled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.offerToolbar;
      Toolbar offerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (offerToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar_offer;
      View progressBarOffer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarOffer == null) {
        break missingId;
      }
      // The included progress bar gets its own binding built from its root view.
      ProgressBarViewBinding binding_progressBarOffer = ProgressBarViewBinding.bind(progressBarOffer);

      // The cast requires the layout's root view to be a LinearLayout.
      return new OfferActivityBinding((LinearLayout) rootView, contentFrame, offerToolbar,
          binding_progressBarOffer);
    }
    // The message reports the resource name for the id that failed, not just the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
