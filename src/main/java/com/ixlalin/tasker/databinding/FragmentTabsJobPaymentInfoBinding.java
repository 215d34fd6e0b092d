/*
 * Holds typed references to the views of the payment-info layout so callers can reach them without
 * looking each one up by id. Every instance comes from bind, either called directly on a view that
 * already exists or through inflate, which inflates the layout first and then binds it. bind looks
 * up each required child by id in a fixed order and gives up at the first one it cannot find,
 * throwing with that id's resource name. A binding that is returned therefore has every field
 * non-null, and getRoot gives back the LinearLayout that bind was called on.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public final class FragmentTabsJobPaymentInfoBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts whatever root it is given to LinearLayout, so the
   * layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bonusRecyclerView;

  @NonNull
  public final TextView buttonSeeTotal;

  @NonNull
  public final LinearLayout containerOfferPaymentTotalLocked;

  @NonNull
  public final LinearLayout jobOfferCashPaymentLayout;

  @NonNull
  public final ImageView offerPaymentIcon;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final ConstraintLayout paymentsInfoContainer;

  @NonNull
  public final TextView textViewOfferNonePayoutTotal;

  @NonNull
  public final TextView textViewOfferPayment;

  @NonNull
  public final TextView textViewOfferPaymentCash;

  @NonNull
  public final TextView textViewOfferPaymentCashText;

  @NonNull
  public final TextView textViewOfferPaymentTotal;

  @NonNull
  public final TextView textViewOfferPaymentTotalText;

  /**
   * A ComposeView rather than a TextView despite its name, so its value is shown through Compose
   * content and setText is not available on it.
   */
  @NonNull
  public final ComposeView textViewOfferPaymentValueBonus;

  @NonNull
  public final TextView textViewOfferPaymentValueBonusText;

  @NonNull
  public final ComposeView textViewOfferPaymentValueService;

  @NonNull
  public final TextView textViewOfferPaymentValueServiceText;

  @NonNull
  public final AppCompatTextView tvProductsIncluded;

  /**
   * Private, so bind is the only caller; it passes only views it has already checked for null,
   * which is what makes the NonNull annotations hold.
   */
  private FragmentTabsJobPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bonusRecyclerView, @NonNull TextView buttonSeeTotal,
      @NonNull LinearLayout containerOfferPaymentTotalLocked,
      @NonNull LinearLayout jobOfferCashPaymentLayout, @NonNull ImageView offerPaymentIcon,
      @NonNull View paymentDivider, @NonNull ConstraintLayout paymentsInfoContainer,
      @NonNull TextView textViewOfferNonePayoutTotal, @NonNull TextView textViewOfferPayment,
      @NonNull TextView textViewOfferPaymentCash, @NonNull TextView textViewOfferPaymentCashText,
      @NonNull TextView textViewOfferPaymentTotal,
      @NonNull TextView textViewOfferPaymentTotalText,
      @NonNull ComposeView textViewOfferPaymentValueBonus,
      @NonNull TextView textViewOfferPaymentValueBonusText,
      @NonNull ComposeView textViewOfferPaymentValueService,
      @NonNull TextView textViewOfferPaymentValueServiceText,
      @NonNull AppCompatTextView tvProductsIncluded) {
    this.rootView = rootView;
    this.bonusRecyclerView = bonusRecyclerView;
    this.buttonSeeTotal = buttonSeeTotal;
    this.containerOfferPaymentTotalLocked = containerOfferPaymentTotalLocked;
    this.jobOfferCashPaymentLayout = jobOfferCashPaymentLayout;
    this.offerPaymentIcon = offerPaymentIcon;
    this.paymentDivider = paymentDivider;
    this.paymentsInfoContainer = paymentsInfoContainer;
    this.textViewOfferNonePayoutTotal = textViewOfferNonePayoutTotal;
    this.textViewOfferPayment = textViewOfferPayment;
    this.textViewOfferPaymentCash = textViewOfferPaymentCash;
    this.textViewOfferPaymentCashText = textViewOfferPaymentCashText;
    this.textViewOfferPaymentTotal = textViewOfferPaymentTotal;
    this.textViewOfferPaymentTotalText = textViewOfferPaymentTotalText;
    this.textViewOfferPaymentValueBonus = textViewOfferPaymentValueBonus;
    this.textViewOfferPaymentValueBonusText = textViewOfferPaymentValueBonusText;
    this.textViewOfferPaymentValueService = textViewOfferPaymentValueService;
    this.textViewOfferPaymentValueServiceText = textViewOfferPaymentValueServiceText;
    this.tvProductsIncluded = tvProductsIncluded;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same instance on every call; every public field refers to a view inside this root.
    return rootView;
  }

  @NonNull
  public static FragmentTabsJobPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the layout's root element have no parent
    // to resolve against and are ignored until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsJobPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand; attaching inside inflate
    // would make it return the parent instead of the layout root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_tabs_job_payment_info, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise the addView call below
    // fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabsJobPaymentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Lookups run in declaration order and stop at the first miss, so only one id is ever
    // reported. For example, if payment_divider is absent, the first five lookups succeed, id is
    // left holding R.id.payment_divider, the break skips the constructor, and the exception names
    // that id even if later views are also missing.
    missingId: {
      // id is assigned before each lookup, never after, so at a break it always holds the id that
      // just failed.
      id = R.id.bonus_recycler_view;
      RecyclerView bonusRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusRecyclerView == null) {
        break missingId;
      }

      id = R.id.button_see_total;
      TextView buttonSeeTotal = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeTotal == null) {
        break missingId;
      }

      id = R.id.container_offer_payment_total_locked;
      LinearLayout containerOfferPaymentTotalLocked = ViewBindings.findChildViewById(rootView, id);
      if (containerOfferPaymentTotalLocked == null) {
        break missingId;
      }

      id = R.id.job_offer_cash_payment_layout;
      LinearLayout jobOfferCashPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferCashPaymentLayout == null) {
        break missingId;
      }

      id = R.id.offer_payment_icon;
      ImageView offerPaymentIcon = ViewBindings.findChildViewById(rootView, id);
      if (offerPaymentIcon == null) {
        break missingId;
      }

      id = R.id.payment_divider;
      View paymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (paymentDivider == null) {
        break missingId;
      }

      id = R.id.payments_info_container;
      ConstraintLayout paymentsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentsInfoContainer == null) {
        break missingId;
      }

      id = R.id.text_view_offer_none_payout_total;
      TextView textViewOfferNonePayoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferNonePayoutTotal == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment;
      TextView textViewOfferPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPayment == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_cash;
      TextView textViewOfferPaymentCash = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentCash == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_cash_text;
      TextView textViewOfferPaymentCashText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentCashText == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_total;
      TextView textViewOfferPaymentTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentTotal == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_total_text;
      TextView textViewOfferPaymentTotalText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentTotalText == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_value_bonus;
      ComposeView textViewOfferPaymentValueBonus = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentValueBonus == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_value_bonus_text;
      TextView textViewOfferPaymentValueBonusText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentValueBonusText == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_value_service;
      ComposeView textViewOfferPaymentValueService = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentValueService == null) {
        break missingId;
      }

      id = R.id.text_view_offer_payment_value_service_text;
      TextView textViewOfferPaymentValueServiceText = ViewBindings.findChildViewById(rootView, id);
      if (textViewOfferPaymentValueServiceText == null) {
        break missingId;
      }

      id = R.id.tvProductsIncluded;
      AppCompatTextView tvProductsIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsIncluded == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups found a view; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentTabsJobPaymentInfoBinding((LinearLayout) rootView, bonusRecyclerView,
          buttonSeeTotal, containerOfferPaymentTotalLocked, jobOfferCashPaymentLayout,
          offerPaymentIcon, paymentDivider, paymentsInfoContainer, textViewOfferNonePayoutTotal,
          textViewOfferPayment, textViewOfferPaymentCash, textViewOfferPaymentCashText,
          textViewOfferPaymentTotal, textViewOfferPaymentTotalText, textViewOfferPaymentValueBonus,
          textViewOfferPaymentValueBonusText, textViewOfferPaymentValueService,
          textViewOfferPaymentValueServiceText, tvProductsIncluded);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry rather than at a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here, at bind time, instead of as a null field access later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
