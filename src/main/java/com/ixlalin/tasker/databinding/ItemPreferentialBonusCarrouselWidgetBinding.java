/*
 * Binds the bonus carrousel widget layout, a ConstraintLayout root with a RecyclerView and a dots
 * row. inflate builds the root unattached, adds it to the parent only on request, and passes it to
 * bind. bind resolves both children by id and throws NullPointerException naming the first one
 * missing.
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

public final class ItemPreferentialBonusCarrouselWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carrousel;

  @NonNull
  public final LinearLayout tabLayoutDots;

  private ItemPreferentialBonusCarrouselWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carrousel, @NonNull LinearLayout tabLayoutDots) {
    this.rootView = rootView;
    this.carrousel = carrousel;
    this.tabLayoutDots = tabLayoutDots;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreferentialBonusCarrouselWidgetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreferentialBonusCarrouselWidgetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_preferential_bonus_carrousel_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreferentialBonusCarrouselWidgetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The carrousel is checked before the dots row, so when both are missing the error names the
    // carrousel.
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

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ItemPreferentialBonusCarrouselWidgetBinding((ConstraintLayout) rootView, carrousel,
          tabLayoutDots);
    }
    // Reached only through a break, with id set to the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
