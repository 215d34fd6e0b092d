/*
 * Gives typed access to the offer presentation screen: a NestedScrollView root with a close
 * ImageButton, a RecyclerView, a button and two texts. Both inflate overloads end in bind, which
 * looks up each of the five children by id. It builds the binding only when all five are found;
 * otherwise it throws a NullPointerException naming the first id it could not find. Button and
 * TextView here are the app's ui.widget classes, so a view of another type in the layout fails
 * with ClassCastException.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Holds the offer_preferential_presentation_fragment views.
 */
public final class OfferPreferentialPresentationFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button seeInviteButton;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Private: only bind constructs this, after every lookup has returned non-null.
   */
  private OfferPreferentialPresentationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageButton closeButton, @NonNull RecyclerView recyclerView,
      @NonNull Button seeInviteButton, @NonNull TextView textViewSubtitle,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
    this.seeInviteButton = seeInviteButton;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferPreferentialPresentationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferPreferentialPresentationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, and bind
    // needs that root. parent still supplies layout params.
    View root = inflater.inflate(R.layout.offer_preferential_presentation_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferPreferentialPresentationFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Example: if close_button is found but recycler_view is not, id holds R.id.recycler_view when
    // the break lands, and the last three lookups never run.
    missingId: {
      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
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

      // The cast requires rootView to be a NestedScrollView, the root of this layout.
      return new OfferPreferentialPresentationFragmentBinding((NestedScrollView) rootView,
          closeButton, recyclerView, seeInviteButton, textViewSubtitle, textViewTitle);
    }
    // getResourceName turns the numeric id into package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
