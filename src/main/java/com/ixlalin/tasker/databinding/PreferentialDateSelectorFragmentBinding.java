/*
 * Holds typed references to the close image, recycler view, select-date button and title text view
 * of the preferential_date_selector_fragment layout. The inflate overloads build the view tree and
 * hand it to bind. bind looks up each required child by id in a fixed order and builds the binding
 * only if all four are found. The first missing id is turned into its resource name and reported
 * in a NullPointerException.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * ViewBinding for {@code preferential_date_selector_fragment.xml}
 */
public final class PreferentialDateSelectorFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a root of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button selectDateButton;

  @NonNull
  public final TextView textViewJobOfferSelectDate;

  private PreferentialDateSelectorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClose, @NonNull RecyclerView recyclerView,
      @NonNull Button selectDateButton, @NonNull TextView textViewJobOfferSelectDate) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.recyclerView = recyclerView;
    this.selectDateButton = selectDateButton;
    this.textViewJobOfferSelectDate = textViewJobOfferSelectDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferentialDateSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferentialDateSelectorFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed with attachToRoot false so the inflater can use parent's layout parameters
    // without adding the view; addView below attaches it only when attachToParent is true. In that
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.preferential_date_selector_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferentialDateSelectorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out while id still holds the id that was not found,
    // so the code after the block can name that view.
    missingId: {
      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_date_button;
      Button selectDateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectDateButton == null) {
        break missingId;
      }

      id = R.id.text_view_job_offer_select_date;
      TextView textViewJobOfferSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobOfferSelectDate == null) {
        break missingId;
      }

      return new PreferentialDateSelectorFragmentBinding((ConstraintLayout) rootView, imageClose,
          recyclerView, selectDateButton, textViewJobOfferSelectDate);
    }
    // Converts the failing numeric id to its resource name, so the message names the view rather
    // than printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
