/*
 * Abstract data-binding base for a processed-feedback list row with two bindable values, a
 * feedback string and a maximum line count, whose setters a subclass implements. The static
 * factories all inflate or bind the same list item layout, and the non-deprecated ones pass
 * DataBindingUtil's default component. The getters return the last stored values.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public abstract class ProcessedFeedbackListItemBinding extends ViewDataBinding {
  /**
   * Null until setFeedback runs.
   */
  @Bindable
  protected String mFeedback;

  /**
   * Holds 0 until setMaxLines runs, since an int field defaults to zero.
   */
  @Bindable
  protected int mMaxLines;

  protected ProcessedFeedbackListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedback(String feedback);

  public String getFeedback() {
    return mFeedback;
  }

  public abstract void setMaxLines(int maxLines);

  public int getMaxLines() {
    return mMaxLines;
  }

  @NonNull
  public static ProcessedFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessedFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object liveBinding) {
    // With a null parent and attachToRoot false, the inflated row is left detached.
    return ViewDataBinding.<ProcessedFeedbackListItemBinding>inflateInternal(inflater, R.layout.processed_feedback_list_item, null, false, liveBinding);
  }

  @NonNull
  public static ProcessedFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessedFeedbackListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object liveBinding) {
    // The four-argument form lets an adapter inflate against the list's parent so layout
    // parameters apply without attaching the row.
    return ViewDataBinding.<ProcessedFeedbackListItemBinding>inflateInternal(inflater, R.layout.processed_feedback_list_item, root, attachToRoot, liveBinding);
  }

  @NonNull
  public static ProcessedFeedbackListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProcessedFeedbackListItemBinding bind(@NonNull View view,
      @Nullable Object liveBinding) {
    // The result is cast to this type, so the view must carry this list item layout.
    return (ProcessedFeedbackListItemBinding) bind(liveBinding, view, R.layout.processed_feedback_list_item);
  }
}
