/*
 * Binds the views of the fragment_bring_products_explanantion layout to typed fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * and builds the binding through the private constructor, after which the fields stay fixed. A
 * missing child makes bind throw an exception naming that id, so a caller gets either every field
 * set or no binding at all.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;

public final class FragmentBringProductsExplanantionBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to this type, so a root of another type
   * fails with a ClassCastException before the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ComposeView composeViewListBenefits;

  @NonNull
  public final ComposeView composeViewListHowItWork;

  @NonNull
  public final ComposeView composeViewListMainQuestions;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final Toolbar toolbar;

  private FragmentBringProductsExplanantionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ComposeView composeViewListBenefits,
      @NonNull ComposeView composeViewListHowItWork,
      @NonNull ComposeView composeViewListMainQuestions, @NonNull ImageView imageViewThumbnail,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.composeViewListBenefits = composeViewListBenefits;
    this.composeViewListHowItWork = composeViewListHowItWork;
    this.composeViewListMainQuestions = composeViewListMainQuestions;
    this.imageViewThumbnail = imageViewThumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBringProductsExplanantionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBringProductsExplanantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, because LayoutInflater
    // would then return the parent rather than the layout root, and bind needs the root. The next
    // lines add the root to the parent by hand.
    View root = inflater.inflate(R.layout.fragment_bring_products_explanantion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBringProductsExplanantionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first missing view. For example, if only the toolbar is absent, the five earlier lookups
    // pass and id ends as R.id.toolbar.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.compose_view_list_benefits;
      ComposeView composeViewListBenefits = ViewBindings.findChildViewById(rootView, id);
      if (composeViewListBenefits == null) {
        break missingId;
      }

      id = R.id.compose_view_list_how_it_work;
      ComposeView composeViewListHowItWork = ViewBindings.findChildViewById(rootView, id);
      if (composeViewListHowItWork == null) {
        break missingId;
      }

      id = R.id.compose_view_list_main_questions;
      ComposeView composeViewListMainQuestions = ViewBindings.findChildViewById(rootView, id);
      if (composeViewListMainQuestions == null) {
        break missingId;
      }

      id = R.id.image_view_thumbnail;
      ImageView imageViewThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewThumbnail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentBringProductsExplanantionBinding((ConstraintLayout) rootView, button,
          composeViewListBenefits, composeViewListHowItWork, composeViewListMainQuestions,
          imageViewThumbnail, toolbar);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
