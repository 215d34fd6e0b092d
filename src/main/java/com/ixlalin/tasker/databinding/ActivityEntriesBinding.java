/*
 * Holds typed references to the root and twelve child views of the activity_entries layout. The
 * inflate overloads build the view tree, optionally add it to a parent, and pass it to bind. bind
 * looks up each required child by id in a fixed order, and either builds the holder or throws an
 * exception naming the first id it could not find. Instances come only from inflate or bind,
 * because the constructor is private and only stores the references it receives.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityEntriesBinding implements ViewBinding {
  /**
   * The root is kept private and is exposed through getRoot, typed as the layout's
   * ConstraintLayout root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ConstraintLayout content;

  /**
   * The TextView fields use the app's own ui.widget.TextView class rather than the platform one,
   * so the layout must declare that class at each of these ids.
   */
  @NonNull
  public final TextView entriesCommentText;

  @NonNull
  public final TextView entriesMessage;

  @NonNull
  public final RecyclerView entriesRecyclerView;

  @NonNull
  public final LinearLayout entriesTextContainer;

  @NonNull
  public final Toolbar entriesToolbar;

  @NonNull
  public final ConstraintLayout entriesTotalContainer;

  @NonNull
  public final TextView entryPaymentAmount;

  @NonNull
  public final TextView entryPaymentTitle;

  @NonNull
  public final TextView resolveEntriesButton;

  @NonNull
  public final ShimmerFrameLayout shimmerEntriesContainer;

  private ActivityEntriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView2, @NonNull ConstraintLayout content,
      @NonNull TextView entriesCommentText, @NonNull TextView entriesMessage,
      @NonNull RecyclerView entriesRecyclerView, @NonNull LinearLayout entriesTextContainer,
      @NonNull Toolbar entriesToolbar, @NonNull ConstraintLayout entriesTotalContainer,
      @NonNull TextView entryPaymentAmount, @NonNull TextView entryPaymentTitle,
      @NonNull TextView resolveEntriesButton,
      @NonNull ShimmerFrameLayout shimmerEntriesContainer) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.content = content;
    this.entriesCommentText = entriesCommentText;
    this.entriesMessage = entriesMessage;
    this.entriesRecyclerView = entriesRecyclerView;
    this.entriesTextContainer = entriesTextContainer;
    this.entriesToolbar = entriesToolbar;
    this.entriesTotalContainer = entriesTotalContainer;
    this.entryPaymentAmount = entryPaymentAmount;
    this.entryPaymentTitle = entryPaymentTitle;
    this.resolveEntriesButton = resolveEntriesButton;
    this.shimmerEntriesContainer = shimmerEntriesContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEntriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and without attaching it, so the caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEntriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and then added by hand, so the view
    // passed to bind is the layout's own root and never the parent. When attachToParent is true,
    // parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_entries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEntriesBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block, so after a break it still holds the id whose
    // lookup failed, and the error message reads it from there.
    int id;
    // Each lookup runs in order, and the first null result leaves the block, so only the first
    // missing view is reported even if several are absent.
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.entries_comment_text;
      TextView entriesCommentText = ViewBindings.findChildViewById(rootView, id);
      if (entriesCommentText == null) {
        break missingId;
      }

      id = R.id.entries_message;
      TextView entriesMessage = ViewBindings.findChildViewById(rootView, id);
      if (entriesMessage == null) {
        break missingId;
      }

      id = R.id.entries_recycler_view;
      RecyclerView entriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (entriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.entries_text_container;
      LinearLayout entriesTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (entriesTextContainer == null) {
        break missingId;
      }

      id = R.id.entries_toolbar;
      Toolbar entriesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (entriesToolbar == null) {
        break missingId;
      }

      id = R.id.entries_total_container;
      ConstraintLayout entriesTotalContainer = ViewBindings.findChildViewById(rootView, id);
      if (entriesTotalContainer == null) {
        break missingId;
      }

      id = R.id.entry_payment_amount;
      TextView entryPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (entryPaymentAmount == null) {
        break missingId;
      }

      id = R.id.entry_payment_title;
      TextView entryPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (entryPaymentTitle == null) {
        break missingId;
      }

      id = R.id.resolve_entries_button;
      TextView resolveEntriesButton = ViewBindings.findChildViewById(rootView, id);
      if (resolveEntriesButton == null) {
        break missingId;
      }

      id = R.id.shimmer_entries_container;
      ShimmerFrameLayout shimmerEntriesContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEntriesContainer == null) {
        break missingId;
      }

      // The cast requires the root of the inflated or supplied view to be a ConstraintLayout, and
      // a ClassCastException is thrown otherwise.
      return new ActivityEntriesBinding((ConstraintLayout) rootView, cardView2, content,
          entriesCommentText, entriesMessage, entriesRecyclerView, entriesTextContainer,
          entriesToolbar, entriesTotalContainer, entryPaymentAmount, entryPaymentTitle,
          resolveEntriesButton, shimmerEntriesContainer);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
