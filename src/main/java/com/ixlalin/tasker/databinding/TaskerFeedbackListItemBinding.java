/*
 * Declares the typed view handles and the job decorator variable for the feedback list item
 * layout, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.tasker_feedback_list_item. Because this
 * class is abstract, what they return is always a concrete subclass. setJobDecorator is left to
 * that subclass, which stores the value and schedules the rebind that refreshes the texts.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for tasker_feedback_list_item. The job decorator fills the client, date and service texts;
 * the card, button, emoji and expired label are set by the view holder.
 */
public abstract class TaskerFeedbackListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button taskerFeedbackButton;

  @NonNull
  public final CardView taskerFeedbackCard;

  @NonNull
  public final ImageView taskerFeedbackEmoji;

  @NonNull
  public final TextView taskerFeedbackExpired;

  @Bindable
  protected JobDecorator mJobDecorator;

  /**
   * Receives views already located in the inflated layout. _localFieldCount tells the parent class
   * how many observable objects the subclass watches.
   */
  protected TaskerFeedbackListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button taskerFeedbackButton,
      CardView taskerFeedbackCard,
      ImageView taskerFeedbackEmoji,
      TextView taskerFeedbackExpired) {
    super(_bindingComponent, _root, _localFieldCount);
    this.taskerFeedbackButton = taskerFeedbackButton;
    this.taskerFeedbackCard = taskerFeedbackCard;
    this.taskerFeedbackEmoji = taskerFeedbackEmoji;
    this.taskerFeedbackExpired = taskerFeedbackExpired;
  }

  /**
   * Implementations must store the decorator in mJobDecorator and trigger a rebind; setting the
   * field alone would leave the texts unchanged.
   */
  public abstract void setJobDecorator(@Nullable JobDecorator jobDecorator);

  @Nullable
  public JobDecorator getJobDecorator() {
    return mJobDecorator;
  }

  /**
   * Uses the default binding component. root supplies the parent for layout params and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static TaskerFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskerFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TaskerFeedbackListItemBinding>inflateInternal(inflater, R.layout.tasker_feedback_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TaskerFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TaskerFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false, so the caller must add the root
    // view to a container itself.
    return ViewDataBinding.<TaskerFeedbackListItemBinding>inflateInternal(inflater, R.layout.tasker_feedback_list_item, null, false, component);
  }

  /**
   * The cast assumes the view was inflated from tasker_feedback_list_item; a view from another
   * layout does not yield this binding type.
   */
  public static TaskerFeedbackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TaskerFeedbackListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TaskerFeedbackListItemBinding)bind(component, view, R.layout.tasker_feedback_list_item);
  }
}
