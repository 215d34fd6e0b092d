/*
 * Declares the base type for the fragment_job_finished layout. It exposes the included continue
 * button binding, the check icon and two text views as final fields, and holds the bound
 * JobFinishedUIModel and JobFinishedFragment. Its static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_job_finished, and the library
 * returns a concrete subclass. That subclass looks up the views and writes the values. The setters
 * are abstract so the subclass can mark the change and schedule a rebind, while the getters only
 * return the stored fields.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.job.JobFinishedFragment;
import com.ixlalin.tasker.ui.model.JobFinishedUIModel;

public abstract class FragmentJobFinishedBinding extends ViewDataBinding {

  @NonNull
  public final ButtonBinding btContinue;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDateTimeFinish;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFinished;

  @Bindable
  protected JobFinishedUIModel mUiModel;

  @Bindable
  protected JobFinishedFragment mFragment;

  /**
   * Receives views that the subclass has already located and stores them. _localFieldCount goes to
   * ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentJobFinishedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBinding btContinue, ImageView ivCheck,
      androidx.appcompat.widget.AppCompatTextView tvDateTimeFinish,
      androidx.appcompat.widget.AppCompatTextView tvFinished) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btContinue = btContinue;
    this.ivCheck = ivCheck;
    this.tvDateTimeFinish = tvDateTimeFinish;
    this.tvFinished = tvFinished;
  }

  /**
   * Implementations store the model, flag it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setUiModel(@Nullable JobFinishedUIModel uiModel);

  @Nullable
  public JobFinishedUIModel getUiModel() {
    return mUiModel;
  }

  public abstract void setFragment(@Nullable JobFinishedFragment fragment);

  @Nullable
  public JobFinishedFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the caller must add the returned
   * root view to a parent itself.
   */
  @NonNull
  public static FragmentJobFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobFinishedBinding>inflateInternal(inflater, R.layout.fragment_job_finished, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so no parent layout params are applied to the root.
   */
  @NonNull
  public static FragmentJobFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobFinishedBinding>inflateInternal(inflater, R.layout.fragment_job_finished, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_job_finished, using the default
   * component.
   */
  @NonNull
  public static FragmentJobFinishedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobFinishedBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJobFinishedBinding)bind(component, view, R.layout.fragment_job_finished);
  }
}
