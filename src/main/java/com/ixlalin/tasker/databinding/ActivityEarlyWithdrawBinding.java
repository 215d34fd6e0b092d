/*
 * Binds the activity_early_withdraw layout to eleven typed view fields under a ConstraintLayout
 * root. Among them are a nested ConstraintLayout, a custom Button, five custom TextViews, a list,
 * a shimmer container, a toolbar and a card. Callers either inflate the layout, which builds the
 * tree and passes its root to bind, or call bind directly on a tree built elsewhere. bind resolves
 * the eleven views in a fixed order and either returns a binding holding all of them or throws,
 * naming the first view it could not find.
 */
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
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

public final class ActivityEarlyWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardAvailableTitle;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final Button earlyWithdrawButton;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerEarlyWithdrawContainer;

  @NonNull
  public final TextView textViewCost;

  @NonNull
  public final TextView textViewEntriesEmpty;

  @NonNull
  public final TextView textViewKnowBenefit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView totalCard;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private ActivityEarlyWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardAvailableTitle, @NonNull ConstraintLayout containerInfo,
      @NonNull Button earlyWithdrawButton, @NonNull TextView paymentAmount,
      @NonNull RecyclerView recyclerView,
      @NonNull ShimmerFrameLayout shimmerEarlyWithdrawContainer, @NonNull TextView textViewCost,
      @NonNull TextView textViewEntriesEmpty, @NonNull TextView textViewKnowBenefit,
      @NonNull Toolbar toolbar, @NonNull CardView totalCard) {
    this.rootView = rootView;
    this.cardAvailableTitle = cardAvailableTitle;
    this.containerInfo = containerInfo;
    this.earlyWithdrawButton = earlyWithdrawButton;
    this.paymentAmount = paymentAmount;
    this.recyclerView = recyclerView;
    this.shimmerEarlyWithdrawContainer = shimmerEarlyWithdrawContainer;
    this.textViewCost = textViewCost;
    this.textViewEntriesEmpty = textViewEntriesEmpty;
    this.textViewKnowBenefit = textViewKnowBenefit;
    this.toolbar = toolbar;
    this.totalCard = totalCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEarlyWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and no attach, so the result is a detached
    // tree that the caller must place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEarlyWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so attaching happens once
    // through addView. A non-null parent still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_early_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEarlyWithdrawBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each lookup overwrites id before it searches, so after a break id names the view that
    // failed. For example, with recycler_view missing, the first four views resolve, id holds
    // recycler_view's id, and the remaining six are never looked up.
    missingId: {
      id = R.id.card_available_title;
      TextView cardAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableTitle == null) {
        break missingId;
      }

      id = R.id.container_info;
      ConstraintLayout containerInfo = ViewBindings.findChildViewById(rootView, id);
      if (containerInfo == null) {
        break missingId;
      }

      id = R.id.early_withdraw_button;
      Button earlyWithdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (earlyWithdrawButton == null) {
        break missingId;
      }

      id = R.id.payment_amount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmer_early_withdraw_container;
      // findChildViewById searches the descendants of the root, not only its direct children, so a
      // view nested inside another container can still be found.
      ShimmerFrameLayout shimmerEarlyWithdrawContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEarlyWithdrawContainer == null) {
        break missingId;
      }

      id = R.id.text_view_cost;
      TextView textViewCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewCost == null) {
        break missingId;
      }

      id = R.id.textViewEntriesEmpty;
      TextView textViewEntriesEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewEntriesEmpty == null) {
        break missingId;
      }

      id = R.id.text_view_know_benefit;
      TextView textViewKnowBenefit = ViewBindings.findChildViewById(rootView, id);
      if (textViewKnowBenefit == null) {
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

      // All eleven views are present at this point. The cast assumes a ConstraintLayout root and
      // fails with ClassCastException on any other type.
      return new ActivityEarlyWithdrawBinding((ConstraintLayout) rootView, cardAvailableTitle,
          containerInfo, earlyWithdrawButton, paymentAmount, recyclerView,
          shimmerEarlyWithdrawContainer, textViewCost, textViewEntriesEmpty, textViewKnowBenefit,
          toolbar, totalCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, so a layout that lacks any
    // required id fails at bind time rather than later, when a null field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
