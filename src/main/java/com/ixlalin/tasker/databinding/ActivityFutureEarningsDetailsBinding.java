/*
 * Holds typed references to the fifteen views of the activity_future_earnings_details layout. Both
 * inflate overloads build the tree from that layout and pass its root to bind. bind looks the
 * children up one by one in a fixed order, and the first one missing stops the lookups and is
 * reported by resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores each view in a final field, so callers can use all the fields without null checks.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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

/**
 * Instances can be made only by bind, so a binding never exists with a missing view.
 */
public final class ActivityFutureEarningsDetailsBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, typed ConstraintLayout to match the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own Button widget; because the lookup result is assigned to this type, a
   * view of another class under button_earn_more throws ClassCastException inside bind.
   */
  @NonNull
  public final Button buttonEarnMore;

  @NonNull
  public final TextView cardAvailableTitle;

  @NonNull
  public final ConstraintLayout containerEarnMore;

  @NonNull
  public final ConstraintLayout containerFutureEarnings;

  @NonNull
  public final ConstraintLayout containerInfo;

  /**
   * A plain platform ImageView, unlike the text and button fields, which use the app's widget
   * classes.
   */
  @NonNull
  public final ImageView imgTipsAndUpdate;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewEarnMore;

  @NonNull
  public final TextView textViewEarnMoreDateText;

  @NonNull
  public final TextView textViewInfoWeek;

  @NonNull
  public final TextView textViewWarning;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView totalCard;

  private ActivityFutureEarningsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonEarnMore, @NonNull TextView cardAvailableTitle,
      @NonNull ConstraintLayout containerEarnMore, @NonNull ConstraintLayout containerFutureEarnings,
      @NonNull ConstraintLayout containerInfo, @NonNull ImageView imgTipsAndUpdate,
      @NonNull RecyclerView recyclerView, @NonNull ShimmerFrameLayout shimmerContainer,
      @NonNull TextView textViewAmount, @NonNull TextView textViewEarnMore,
      @NonNull TextView textViewEarnMoreDateText, @NonNull TextView textViewInfoWeek,
      @NonNull TextView textViewWarning, @NonNull Toolbar toolbar, @NonNull CardView totalCard) {
    this.rootView = rootView;
    this.buttonEarnMore = buttonEarnMore;
    this.cardAvailableTitle = cardAvailableTitle;
    this.containerEarnMore = containerEarnMore;
    this.containerFutureEarnings = containerFutureEarnings;
    this.containerInfo = containerInfo;
    this.imgTipsAndUpdate = imgTipsAndUpdate;
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
    this.textViewAmount = textViewAmount;
    this.textViewEarnMore = textViewEarnMore;
    this.textViewEarnMoreDateText = textViewEarnMoreDateText;
    this.textViewInfoWeek = textViewInfoWeek;
    this.textViewWarning = textViewWarning;
    this.toolbar = toolbar;
    this.totalCard = totalCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFutureEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureEarningsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and the root is added by hand when asked; this keeps the value
    // passed to bind the layout root in both cases, and attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_future_earnings_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFutureEarningsDetailsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after an early break it still holds the id that failed.
    int id;
    // Every failed check breaks to the shared error code after this block.
    missingId: {
      // Lookups run in the order of the field list; if both text_view_amount and toolbar are
      // absent, the message names text_view_amount, because it is checked first and the loop of
      // checks stops there.
      id = R.id.button_earn_more;
      Button buttonEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (buttonEarnMore == null) {
        break missingId;
      }

      id = R.id.card_available_title;
      TextView cardAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardAvailableTitle == null) {
        break missingId;
      }

      id = R.id.container_earn_more;
      ConstraintLayout containerEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (containerEarnMore == null) {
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

      id = R.id.img_tips_and_update;
      ImageView imgTipsAndUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgTipsAndUpdate == null) {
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

      id = R.id.text_view_earn_more;
      TextView textViewEarnMore = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarnMore == null) {
        break missingId;
      }

      id = R.id.text_view_earn_more_date_text;
      TextView textViewEarnMoreDateText = ViewBindings.findChildViewById(rootView, id);
      if (textViewEarnMoreDateText == null) {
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

      id = R.id.total_card;
      CardView totalCard = ViewBindings.findChildViewById(rootView, id);
      if (totalCard == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout, or ClassCastException is thrown.
      return new ActivityFutureEarningsDetailsBinding((ConstraintLayout) rootView, buttonEarnMore,
          cardAvailableTitle, containerEarnMore, containerFutureEarnings, containerInfo,
          imgTipsAndUpdate, recyclerView, shimmerContainer, textViewAmount, textViewEarnMore,
          textViewEarnMoreDateText, textViewInfoWeek, textViewWarning, toolbar, totalCard);
    }
    // getResourceName converts the id held in id into its full name, which is appended to the
    // message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
