/*
 * Holds the view handles and two bound variables, the fragment and a feedback count, for the
 * fragment_processed_feedbacks_list layout, plus factories that inflate the layout or bind an
 * existing view through ViewDataBinding. The concrete subclass receives the four views in its
 * constructor and implements both setters. The getters return whatever those setters last stored.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.feedback.scores.ProcessedFeedbacksListFragment;

public abstract class FragmentProcessedFeedbacksListBinding extends ViewDataBinding {
  /**
   * The four view fields are final and are filled once by the constructor from the views the
   * subclass located.
   */
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView rvFeedbacks;

  @NonNull
  public final AppCompatTextView tvClientSuggestions;

  @NonNull
  public final AppCompatTextView tvResults;

  @Bindable
  protected ProcessedFeedbacksListFragment mFragment;

  /**
   * A primitive int, so it reads 0 until setFeedbacksCount runs, while the fragment stays null
   * until set.
   */
  @Bindable
  protected int mFeedbacksCount;

  protected FragmentProcessedFeedbacksListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInfo, RecyclerView rvFeedbacks,
      AppCompatTextView tvClientSuggestions, AppCompatTextView tvResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.rvFeedbacks = rvFeedbacks;
    this.tvClientSuggestions = tvClientSuggestions;
    this.tvResults = tvResults;
  }

  public ProcessedFeedbacksListFragment getFragment() {
    return mFragment;
  }

  public int getFeedbacksCount() {
    return mFeedbacksCount;
  }

  public abstract void setFragment(@Nullable ProcessedFeedbacksListFragment fragment);

  /**
   * Implemented by the subclass; an int cannot be null, so unlike setFragment there is no nullable
   * marker here.
   */
  public abstract void setFeedbacksCount(int feedbacksCount);

  @NonNull
  public static FragmentProcessedFeedbacksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedFeedbacksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProcessedFeedbacksListBinding>inflateInternal(inflater, R.layout.fragment_processed_feedbacks_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProcessedFeedbacksListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedFeedbacksListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentProcessedFeedbacksListBinding>inflateInternal(inflater, R.layout.fragment_processed_feedbacks_list, null, false, component);
  }

  @NonNull
  public static FragmentProcessedFeedbacksListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProcessedFeedbacksListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from fragment_processed_feedbacks_list,
    // the layout id passed for the lookup.
    return (FragmentProcessedFeedbacksListBinding)bind(component, view, R.layout.fragment_processed_feedbacks_list);
  }
}
