/*
 * View binding for the offer bonus presentation screen: a NestedScrollView root with nine required
 * child views, including a close button, an invite area, an offer image and a list. inflate builds
 * the layout unattached, adds it to the parent only on request, and hands it to bind. bind
 * resolves each view by id in a fixed order and fails on the first one absent, so a returned
 * binding never has a null field.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

public final class OfferBonusPresentationFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as the NestedScrollView at
   * the top of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView imageInvite;

  @NonNull
  public final ConstraintLayout inviteContainer;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button seeInviteButton;

  @NonNull
  public final TextView textViewInviteTitle;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  private OfferBonusPresentationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView imageInvite,
      @NonNull ConstraintLayout inviteContainer, @NonNull AppCompatImageView offerImage,
      @NonNull RecyclerView recyclerView, @NonNull Button seeInviteButton,
      @NonNull TextView textViewInviteTitle, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageInvite = imageInvite;
    this.inviteContainer = inviteContainer;
    this.offerImage = offerImage;
    this.recyclerView = recyclerView;
    this.seeInviteButton = seeInviteButton;
    this.textViewInviteTitle = textViewInviteTitle;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferBonusPresentationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferBonusPresentationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses the parent to build layout parameters;
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.offer_bonus_presentation_fragment, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true makes this call throw
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBonusPresentationFragmentBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a view is absent it still holds the id that failed.
    int id;
    // A failed lookup breaks out to the error path; the return at the end of the block runs only
    // when all nine views were found.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.image_invite;
      ImageView imageInvite = ViewBindings.findChildViewById(rootView, id);
      if (imageInvite == null) {
        break missingId;
      }

      id = R.id.invite_container;
      ConstraintLayout inviteContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteContainer == null) {
        break missingId;
      }

      id = R.id.offer_image;
      AppCompatImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.see_invite_button;
      Button seeInviteButton = ViewBindings.findChildViewById(rootView, id);
      if (seeInviteButton == null) {
        break missingId;
      }

      id = R.id.text_view_invite_title;
      TextView textViewInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInviteTitle == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException.
      return new OfferBonusPresentationFragmentBinding((NestedScrollView) rootView, closeButton,
          imageInvite, inviteContainer, offerImage, recyclerView, seeInviteButton,
          textViewInviteTitle, textViewSubtitle, textViewTitle);
    }
    // Only the first absent view in lookup order is named; for example, with the close button
    // missing, the message names that id even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
