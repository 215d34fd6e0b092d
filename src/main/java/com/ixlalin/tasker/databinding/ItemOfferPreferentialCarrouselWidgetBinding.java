/*
 * Wraps the offer carrousel widget layout, whose ConstraintLayout root holds a RecyclerView, a
 * dots row and a title view. inflate always inflates without attaching, adds the root to the
 * parent when asked, and then hands it to bind. bind looks up each required child by id and fails
 * on the first one absent, so callers get typed fields and getRoot instead of repeated lookups.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public final class ItemOfferPreferentialCarrouselWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carrousel;

  @NonNull
  public final LinearLayout tabLayoutDots;

  @NonNull
  public final TextView textViewTitle;

  private ItemOfferPreferentialCarrouselWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carrousel, @NonNull LinearLayout tabLayoutDots,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.carrousel = carrousel;
    this.tabLayoutDots = tabLayoutDots;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferPreferentialCarrouselWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferPreferentialCarrouselWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the root take the parent's layout params while the
    // flag alone decides attachment. The parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_offer_preferential_carrousel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferPreferentialCarrouselWidgetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order carrousel, dots, title. id always holds the last id tried, so the
    // exception names the first missing view.
    missingId: {
      id = R.id.carrousel;
      RecyclerView carrousel = ViewBindings.findChildViewById(rootView, id);
      if (carrousel == null) {
        break missingId;
      }

      id = R.id.tab_layout_dots;
      LinearLayout tabLayoutDots = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutDots == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemOfferPreferentialCarrouselWidgetBinding((ConstraintLayout) rootView, carrousel,
          tabLayoutDots, textViewTitle);
    }
    // Resolves the numeric id to its resource name so the message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
