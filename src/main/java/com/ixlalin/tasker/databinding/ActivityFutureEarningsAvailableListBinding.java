/*
 * Holds typed references to the views of the activity_future_earnings_available_list layout, so
 * callers avoid repeated id lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each of the eight required children by id and creates
 * the binding only when every one is found. The fields are final and set once in the private
 * constructor, so a binding keeps pointing at the views of the root it was built from.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Instances come only from bind, because the constructor is private, so every public view field is
 * non-null once an instance exists.
 */
public final class ActivityFutureEarningsAvailableListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type is narrowed to ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerFutureEarnings;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textViewAvailablesToday;

  @NonNull
  public final TextView textViewInfoWeek;

  @NonNull
  public final TextView textViewWarning;

  @NonNull
  public final Toolbar toolbar;

  private ActivityFutureEarningsAvailableListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerFutureEarnings, @NonNull ConstraintLayout containerInfo,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView textViewAvailablesToday, @NonNull TextView textViewInfoWeek,
      @NonNull TextView textViewWarning, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerFutureEarnings = containerFutureEarnings;
    this.containerInfo = containerInfo;
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
    this.textViewAvailablesToday = textViewAvailablesToday;
    this.textViewInfoWeek = textViewInfoWeek;
    this.textViewWarning = textViewWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureEarningsAvailableListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureEarningsAvailableListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand afterwards, so the
    // same root view is bound in both cases; attachToParent true requires a non-null parent, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_future_earnings_available_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureEarningsAvailableListBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so when the block is left early it names the view that
    // was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error code below, instead
    // of each check building its own message.
    missingId: {
      id = R.id.container_future_earnings;
      ConstraintLayout containerFutureEarnings = ViewBindings.findChildViewById(rootView, id);
      if (containerFutureEarnings == null) {
        break missingId;
      }

      id = R.id.container_info;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_container;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.text_view_availables_today;
      TextView textViewAvailablesToday = ViewBindings.findChildViewById(rootView, id);
      if (textViewAvailablesToday == null) {
        break missingId;
      }

      id = R.id.text_view_info_week;
      TextView textViewInfoWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewInfoWeek == null) {
        break missingId;
      }

      id = R.id.text_view_warning;
      TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; binding a view of another
      // class throws ClassCastException.
      return new ActivityFutureEarningsAvailableListBinding((ConstraintLayout) rootView,
          containerFutureEarnings, containerInfo, recyclerView, shimmerContainer,
          textViewAvailablesToday, textViewInfoWeek, textViewWarning, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so a missing toolbar yields a message ending in the form package:id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
