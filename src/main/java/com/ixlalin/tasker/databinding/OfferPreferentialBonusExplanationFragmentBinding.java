/*
 * Holds typed references to the views of the offer_preferential_bonus_explanation_fragment layout,
 * whose root is a NestedScrollView. inflate builds the layout and passes it to bind. bind looks up
 * each of the fifteen child views by id and calls the private constructor to store them in final
 * fields only when every one is found. getRoot returns the scroll view, which callers attach to
 * the screen.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Every field is assigned once in the constructor and is non-null, because bind refuses to build
 * the object when any view is missing.
 */
public final class OfferPreferentialBonusExplanationFragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout bonusPayoutContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayoutCompat infoContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewBonusTitle;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewJobBonusText;

  @NonNull
  public final TextView textViewJobValueBonus;

  @NonNull
  public final TextView textViewJobValuePayout;

  @NonNull
  public final TextView textViewRecyclerTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTitleVideo;

  @NonNull
  public final ImageView video;

  @NonNull
  public final ConstraintLayout videoContainer;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private OfferPreferentialBonusExplanationFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout bonusPayoutContainer, @NonNull Button button,
      @NonNull ImageButton closeButton, @NonNull LinearLayoutCompat infoContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewBonusTitle,
      @NonNull TextView textViewDescription, @NonNull TextView textViewJobBonusText,
      @NonNull TextView textViewJobValueBonus, @NonNull TextView textViewJobValuePayout,
      @NonNull TextView textViewRecyclerTitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTitleVideo, @NonNull ImageView video,
      @NonNull ConstraintLayout videoContainer) {
    this.rootView = rootView;
    this.bonusPayoutContainer = bonusPayoutContainer;
    this.button = button;
    this.closeButton = closeButton;
    this.infoContainer = infoContainer;
    this.recyclerView = recyclerView;
    this.textViewBonusTitle = textViewBonusTitle;
    this.textViewDescription = textViewDescription;
    this.textViewJobBonusText = textViewJobBonusText;
    this.textViewJobValueBonus = textViewJobValueBonus;
    this.textViewJobValuePayout = textViewJobValuePayout;
    this.textViewRecyclerTitle = textViewRecyclerTitle;
    this.textViewTitle = textViewTitle;
    this.textViewTitleVideo = textViewTitleVideo;
    this.video = video;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static OfferPreferentialBonusExplanationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate with attach set to false so that its layout params apply; the
   * view is added afterwards only when asked. Passing attachToParent=true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static OfferPreferentialBonusExplanationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_preferential_bonus_explanation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first one that returns null ends the search, so only that
   * view is named in the error even if later ones are also missing. The root is cast to
   * NestedScrollView, so a root of another type fails with ClassCastException.
   */
  @NonNull
  public static OfferPreferentialBonusExplanationFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bonus_payout_container;
      ConstraintLayout bonusPayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (bonusPayoutContainer == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayoutCompat infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view_bonus_title;
      TextView textViewBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBonusTitle == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_job_bonus_text;
      TextView textViewJobBonusText = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobBonusText == null) {
        break missingId;
      }

      id = R.id.text_view_job_value_bonus;
      TextView textViewJobValueBonus = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobValueBonus == null) {
        break missingId;
      }

      id = R.id.text_view_job_value_payout;
      TextView textViewJobValuePayout = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobValuePayout == null) {
        break missingId;
      }

      id = R.id.text_view_recycler_title;
      TextView textViewRecyclerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecyclerTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_title_video;
      TextView textViewTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleVideo == null) {
        break missingId;
      }

      id = R.id.video;
      ImageView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_container;
      ConstraintLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded.
      return new OfferPreferentialBonusExplanationFragmentBinding((NestedScrollView) rootView,
          bonusPayoutContainer, button, closeButton, infoContainer, recyclerView,
          textViewBonusTitle, textViewDescription, textViewJobBonusText, textViewJobValueBonus,
          textViewJobValuePayout, textViewRecyclerTitle, textViewTitle, textViewTitleVideo, video,
          videoContainer);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message, such
    // as com.ixlalin.tasker:id/video when the video view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller that gets a binding back can use every field
    // without checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
