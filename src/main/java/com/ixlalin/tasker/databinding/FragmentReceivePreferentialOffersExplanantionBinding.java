/*
 * Looks up four views of the preferential-offers explanation layout and holds them, with their
 * ConstraintLayout root, as public final fields. inflate inflates the layout without attaching it,
 * adds it to the parent only when asked, and hands the root to bind. bind checks the ids in a
 * fixed order and builds the holder only when all four are found. Otherwise it throws, naming the
 * first id it could not find.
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

/**
 * Holds the fragment_receive_preferential_offers_explanantion views.
 */
public final class FragmentReceivePreferentialOffersExplanantionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ComposeView composeViewListBenefits;

  @NonNull
  public final ImageView imageViewThumbnail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all four
   * views have been checked as non-null.
   */
  private FragmentReceivePreferentialOffersExplanantionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull ComposeView composeViewListBenefits,
      @NonNull ImageView imageViewThumbnail, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.composeViewListBenefits = composeViewListBenefits;
    this.imageViewThumbnail = imageViewThumbnail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceivePreferentialOffersExplanantionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceivePreferentialOffersExplanantionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.fragment_receive_preferential_offers_explanantion, parent, false);
    if (attachToParent) {
      // parent is nullable, but attachToParent set to true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceivePreferentialOffersExplanantionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block lets every failed lookup break to the same error path, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.button;
      // The found view is cast to Button through the generic return type, so a view of another
      // type under this id throws ClassCastException.
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.compose_view_list_benefits;
      ComposeView composeViewListBenefits = ViewBindings.findChildViewById(rootView, id);
      if (composeViewListBenefits == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, even when all four
      // children were found.
      return new FragmentReceivePreferentialOffersExplanantionBinding((ConstraintLayout) rootView,
          button, composeViewListBenefits, imageViewThumbnail, toolbar);
    }
    // getResourceName turns the failed numeric id into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
