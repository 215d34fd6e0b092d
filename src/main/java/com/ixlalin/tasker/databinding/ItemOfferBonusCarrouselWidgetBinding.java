/*
 * Holds typed references to the views of the item_offer_bonus_carrousel_widget layout: a
 * ConstraintLayout root, a RecyclerView, a LinearLayout for dots and a title TextView from the
 * app's own widget package. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or hand an already inflated root to bind directly. bind looks
 * up each child by id and builds the instance only when all three are found, so a returned binding
 * never holds a null view.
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

public final class ItemOfferBonusCarrouselWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carrousel;

  @NonNull
  public final LinearLayout tabLayoutDots;

  @NonNull
  public final TextView textViewTitle;

  private ItemOfferBonusCarrouselWidgetBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOfferBonusCarrouselWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBonusCarrouselWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters; attaching is done
    // afterwards by addView when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_offer_bonus_carrousel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBonusCarrouselWidgetBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so after a break it names the first missing child;
    // lookups run in the order carrousel, tab_layout_dots, text_view_title.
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

      // The root is cast to ConstraintLayout, so calling bind on a root of another type fails with
      // ClassCastException.
      return new ItemOfferBonusCarrouselWidgetBinding((ConstraintLayout) rootView, carrousel,
          tabLayoutDots, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
