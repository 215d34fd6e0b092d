package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * View binding for future_earnings_item. It has no variables and no rebind cycle; the fields are
 * filled once in bind.
 */
public final class FutureEarningsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewCountService;

  @NonNull
  public final TextView textViewDate;

  private FutureEarningsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageArrow, @NonNull ImageView imageCalendar,
      @NonNull TextView textViewAmount, @NonNull TextView textViewCountService,
      @NonNull TextView textViewDate) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.imageCalendar = imageCalendar;
    this.textViewAmount = textViewAmount;
    this.textViewCountService = textViewCountService;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FutureEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand so that bind receives the item root. A null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.future_earnings_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FutureEarningsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. If several views are missing, only the first one's resource name
    // is reported.
    missingId: {
      id = R.id.image_arrow;
      AppCompatImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_calendar;
      ImageView imageCalendar = ViewBindings.findChildViewById(rootView, id);
      if (imageCalendar == null) {
        break missingId;
      }

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.text_view_count_service;
      TextView textViewCountService = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountService == null) {
        break missingId;
      }

      id = R.id.text_view_date;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new FutureEarningsItemBinding((ConstraintLayout) rootView, imageArrow, imageCalendar,
          textViewAmount, textViewCountService, textViewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
