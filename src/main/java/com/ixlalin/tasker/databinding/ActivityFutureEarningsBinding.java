package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for activity_future_earnings. All eight child views are resolved once in bind and
 * exposed as non-null final fields.
 */
public final class ActivityFutureEarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAvailableTitle;

  @NonNull
  public final ConstraintLayout containerFutureEarnings;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView totalCard;

  private ActivityFutureEarningsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAvailableTitle, @NonNull ConstraintLayout containerFutureEarnings,
      @NonNull ConstraintLayout containerInfo, @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView textViewAmount,
      @NonNull Toolbar toolbar, @NonNull CardView totalCard) {
    this.rootView = rootView;
    this.cardAvailableTitle = cardAvailableTitle;
    this.containerFutureEarnings = containerFutureEarnings;
    this.containerInfo = containerInfo;
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
    this.textViewAmount = textViewAmount;
    this.toolbar = toolbar;
    this.totalCard = totalCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment is done below, so one path serves both
    // the attached and the detached case.
    View root = inflater.inflate(R.layout.activity_future_earnings, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureEarningsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block skips the constructor and falls through to the error path.
    // It carries the id of the first missing view in lookup order.
    missingId: {
      id = R.id.card_available_title;
      TextView cardAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableTitle == null) {
        break missingId;
      }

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

      id = R.id.text_view_amount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_card;
      CardView totalCard = ViewBindings.findChildViewById(rootView, id);
      if (totalCard == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Changing the root element in the
      // layout breaks this with a ClassCastException.
      return new ActivityFutureEarningsBinding((ConstraintLayout) rootView, cardAvailableTitle,
          containerFutureEarnings, containerInfo, recyclerView, shimmerContainer, textViewAmount,
          toolbar, totalCard);
    }
    // Reported as a NullPointerException carrying the resource name rather than the raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
