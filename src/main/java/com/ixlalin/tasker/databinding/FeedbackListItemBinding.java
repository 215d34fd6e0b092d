/*
 * Declares the feedback row's binding: a card view reference plus two bindable variables, a
 * Feedback and a FeedbackDecorator, whose setters a concrete subclass supplies. The static inflate
 * and bind overloads all resolve the feedback_list_item layout through the data-binding library.
 * The overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones that take it.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.FeedbackDecorator;
import com.ixlalin.tasker.data.local.Feedback;

public abstract class FeedbackListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView jobCardView;

  /**
   * Both protected fields are written by the subclass setters and returned as is by the getters,
   * null until set.
   */
  @Bindable
  protected Feedback mFeedback;

  @Bindable
  protected FeedbackDecorator mFeedbackDecorator;

  protected FeedbackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView jobCardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobCardView = jobCardView;
  }

  public abstract void setFeedback(@Nullable Feedback feedback);

  @Nullable
  public Feedback getFeedback() {
    return mFeedback;
  }

  public abstract void setFeedbackDecorator(@Nullable FeedbackDecorator feedbackDecorator);

  @Nullable
  public FeedbackDecorator getFeedbackDecorator() {
    return mFeedbackDecorator;
  }

  @NonNull
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library unchanged; when it is false, root only lends layout
    // params and may be null.
    return ViewDataBinding.<FeedbackListItemBinding>inflateInternal(inflater, R.layout.feedback_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent here, so the root is neither attached nor given layout params from a parent.
    return ViewDataBinding.<FeedbackListItemBinding>inflateInternal(inflater, R.layout.feedback_list_item, null, false, component);
  }

  @NonNull
  public static FeedbackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from feedback_list_item, since the library picks the
    // binding class by layout id.
    return (FeedbackListItemBinding)bind(component, view, R.layout.feedback_list_item);
  }
}
