/*
 * Binds the multiple-offer detail screen by looking up five required views by id under a
 * LinearLayout root and keeping them in public final fields. Both inflate overloads inflate
 * detached and attach only on request. bind throws a NullPointerException naming the first id it
 * cannot find.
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
import com.ixlalin.tasker.ui.widget.TextView;

public final class ActivityMultipleOfferDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityJobButtonContainer;

  @NonNull
  public final TextView activityMultipleOfferNext;

  @NonNull
  public final TextView activityMultipleOfferPrevious;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityMultipleOfferDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityJobButtonContainer, @NonNull TextView activityMultipleOfferNext,
      @NonNull TextView activityMultipleOfferPrevious, @NonNull FrameLayout fragmentContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.activityJobButtonContainer = activityJobButtonContainer;
    this.activityMultipleOfferNext = activityMultipleOfferNext;
    this.activityMultipleOfferPrevious = activityMultipleOfferPrevious;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without adding the view;
    // with attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_multiple_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleOfferDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block checks the five ids in order; a break skips the constructor and falls to
    // the error below with id set to the failed lookup.
    missingId: {
      id = R.id.activity_job_button_container;
      LinearLayout activityJobButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityJobButtonContainer == null) {
        break missingId;
      }

      id = R.id.activity_multiple_offer_next;
      TextView activityMultipleOfferNext = ViewBindings.findChildViewById(rootView, id);
      if (activityMultipleOfferNext == null) {
        break missingId;
      }

      id = R.id.activity_multiple_offer_previous;
      TextView activityMultipleOfferPrevious = ViewBindings.findChildViewById(rootView, id);
      if (activityMultipleOfferPrevious == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or this cast throws a ClassCastException, even after all
      // five lookups succeed.
      return new ActivityMultipleOfferDetailBinding((LinearLayout) rootView,
          activityJobButtonContainer, activityMultipleOfferNext, activityMultipleOfferPrevious,
          fragmentContainer, toolbar);
    }
    // Resolves the id to its resource name so the message says which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
