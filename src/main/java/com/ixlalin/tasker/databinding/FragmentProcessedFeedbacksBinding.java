/*
 * Holds typed handles to the views of the fragment_processed_feedbacks layout and the two
 * variables bound into it, and offers static factories that produce a binding. A caller inflates
 * the layout or binds an existing view. Both routes pass R.layout.fragment_processed_feedbacks to
 * ViewDataBinding, which builds the concrete subclass, fills the view fields through the
 * constructor and returns it. The fragment and UI model are then pushed in through setFragment and
 * setUiModel, which the subclass implements. The getters only read the protected fields those
 * setters write.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksFragment;
import com.ixlalin.tasker.ui.feedback.scores.model.ProcessedFeedbacksUIModel;

public abstract class FragmentProcessedFeedbacksBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned once in the constructor from the view the subclass
   * located in the inflated layout; none is reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout clUniversity;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final FrameLayout ratingBar;

  @NonNull
  public final RecyclerView rvFeedbacks;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerScore;

  @NonNull
  public final LinearLayoutCompat spacingRatingBar;

  @NonNull
  public final AppCompatTextView tvOpen;

  /**
   * The subclass reads these variables when it rebinds; they stay null until the matching setter
   * runs, and the getters return them as last stored.
   */
  @Bindable
  protected ProcessedFeedbacksUIModel mUiModel;

  @Bindable
  protected ProcessedFeedbacksFragment mFragment;

  protected FragmentProcessedFeedbacksBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clUniversity, NestedScrollView content,
      ImageView ivInfo, ImageView ivSchool, ImageView ivThumbnail, FrameLayout ratingBar,
      RecyclerView rvFeedbacks, ShimmerFrameLayout shimmer, ShimmerFrameLayout shimmerScore,
      LinearLayoutCompat spacingRatingBar, AppCompatTextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUniversity = clUniversity;
    this.content = content;
    this.ivInfo = ivInfo;
    this.ivSchool = ivSchool;
    this.ivThumbnail = ivThumbnail;
    this.ratingBar = ratingBar;
    this.rvFeedbacks = rvFeedbacks;
    this.shimmer = shimmer;
    this.shimmerScore = shimmerScore;
    this.spacingRatingBar = spacingRatingBar;
    this.tvOpen = tvOpen;
  }

  public ProcessedFeedbacksUIModel getUiModel() {
    return mUiModel;
  }

  public ProcessedFeedbacksFragment getFragment() {
    return mFragment;
  }

  /**
   * The subclass implements this by storing the value, marking it dirty and requesting a rebind;
   * null is accepted.
   */
  public abstract void setUiModel(@Nullable ProcessedFeedbacksUIModel uiModel);

  public abstract void setFragment(@Nullable ProcessedFeedbacksFragment fragment);

  @NonNull
  public static FragmentProcessedFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component, so callers without a custom component use this
    // overload; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessedFeedbacksBinding>inflateInternal(inflater, R.layout.fragment_processed_feedbacks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessedFeedbacksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedFeedbacksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentProcessedFeedbacksBinding>inflateInternal(inflater, R.layout.fragment_processed_feedbacks, null, false, component);
  }

  @NonNull
  public static FragmentProcessedFeedbacksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedFeedbacksBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_processed_feedbacks, the
    // layout id passed for the lookup.
    return (FragmentProcessedFeedbacksBinding)bind(component, view, R.layout.fragment_processed_feedbacks);
  }
}
