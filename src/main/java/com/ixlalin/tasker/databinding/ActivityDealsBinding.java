/*
 * Gives typed access to the views of the activity_deals layout, whose root is a ConstraintLayout.
 * The root holds a payment-amount text, a list, a toolbar, a total card, a shimmer container and a
 * second text view. inflate creates the tree and always goes through bind, so a binding made
 * either way has passed the same six lookups. bind throws rather than return a partly filled
 * binding, which is what lets every public field be marked non-null.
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
import com.ixlalin.tasker.ui.widget.TextView;

public final class ActivityDealsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealsPaymentAmount;

  @NonNull
  public final RecyclerView dealsRecyclerView;

  @NonNull
  public final Toolbar dealsToolbar;

  @NonNull
  public final CardView dealsTotalCard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView textViewEmptyDeals;

  private ActivityDealsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dealsPaymentAmount, @NonNull RecyclerView dealsRecyclerView,
      @NonNull Toolbar dealsToolbar, @NonNull CardView dealsTotalCard,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView textViewEmptyDeals) {
    this.rootView = rootView;
    this.dealsPaymentAmount = dealsPaymentAmount;
    this.dealsRecyclerView = dealsRecyclerView;
    this.dealsToolbar = dealsToolbar;
    this.dealsTotalCard = dealsTotalCard;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textViewEmptyDeals = textViewEmptyDeals;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDealsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters from it, while false defers
    // attaching to the explicit addView call. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_deals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDealsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // The six lookups run in field order. The first null result breaks out with id set to that
    // view's id, and the lookups after it are not tried.
    missingId: {
      id = R.id.deals_payment_amount;
      TextView dealsPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (dealsPaymentAmount == null) {
        break missingId;
      }

      id = R.id.deals_recycler_view;
      RecyclerView dealsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealsRecyclerView == null) {
        break missingId;
      }

      id = R.id.deals_toolbar;
      Toolbar dealsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dealsToolbar == null) {
        break missingId;
      }

      id = R.id.deals_total_card;
      CardView dealsTotalCard = ViewBindings.findChildViewById(rootView, id);
      if (dealsTotalCard == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.textViewEmptyDeals;
      TextView textViewEmptyDeals = ViewBindings.findChildViewById(rootView, id);
      if (textViewEmptyDeals == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast assumes the layout's root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDealsBinding((ConstraintLayout) rootView, dealsPaymentAmount,
          dealsRecyclerView, dealsToolbar, dealsTotalCard, shimmerViewContainer,
          textViewEmptyDeals);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the layout id instead of showing a bare number. It throws
    // Resources.NotFoundException if the id maps to no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
