/*
 * View binding for the offer bonus explanation screen, rooted at a NestedScrollView and holding
 * fifteen required child views. inflate always inflates without attaching and adds the root to the
 * parent itself when asked. It then passes the root to bind, which looks up each view by id in a
 * fixed order. The first lookup that fails aborts with an exception naming the missing resource,
 * so a returned binding always has every field non-null.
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

public final class OfferBonusExplanationFragmentBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot so that callers receive it already typed as a
   * NestedScrollView.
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

  private OfferBonusExplanationFragmentBinding(@NonNull NestedScrollView rootView,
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

  @NonNull
  public static OfferBonusExplanationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferBonusExplanationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout
    // parameters for that parent without adding the view.
    View root = inflater.inflate(R.layout.offer_bonus_explanation_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferBonusExplanationFragmentBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Any null lookup breaks out of this labeled block to the error path below; reaching the
    // return means all fifteen views were found.
    missingId: {
      id = R.id.bonus_payout_container;
      // findChildViewById searches below rootView, and returns null when the id is absent.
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

      // The cast requires the layout's root to be a NestedScrollView, or it throws
      // ClassCastException.
      return new OfferBonusExplanationFragmentBinding((NestedScrollView) rootView,
          bonusPayoutContainer, button, closeButton, infoContainer, recyclerView, textViewBonusTitle,
          textViewDescription, textViewJobBonusText, textViewJobValueBonus, textViewJobValuePayout,
          textViewRecyclerTitle, textViewTitle, textViewTitleVideo, video, videoContainer);
    }
    // Only the first missing view in lookup order is reported; for example, if both button and
    // video are absent, the message names only the button id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
