/*
 * Describes the job_dialog layout as a typed object: four views that carry ids are exposed as
 * public final fields, and three bindable values are held (a position, a JobDecorator and a Job)
 * whose setters are left to the subclass. Every static inflate and bind method ends in
 * ViewDataBinding. It either inflates R.layout.job_dialog or attaches to an existing view, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on. Callers get an
 * instance from one of these factories and then call the setters, so the subclass can push the
 * values into the views.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.data.local.Job;

public abstract class JobDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout jobDialogAddressLayout;

  @NonNull
  public final ImageView jobDialogButtonNext;

  @NonNull
  public final ImageView jobDialogButtonPrevious;

  @NonNull
  public final Button jobDialogRouteButton;

  /**
   * Zero-based index of the job; the subclass shows it plus one in the dialog header.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected JobDecorator mJobDecorator;

  @Bindable
  protected Job mJob;

  /**
   * The subclass passes 0 for _localFieldCount because none of its variables is watched for inner
   * field changes; the four views arrive already found in the layout.
   */
  protected JobDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout jobDialogAddressLayout, ImageView jobDialogButtonNext,
      ImageView jobDialogButtonPrevious, Button jobDialogRouteButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jobDialogAddressLayout = jobDialogAddressLayout;
    this.jobDialogButtonNext = jobDialogButtonNext;
    this.jobDialogButtonPrevious = jobDialogButtonPrevious;
    this.jobDialogRouteButton = jobDialogRouteButton;
  }

  /**
   * Abstract so that the subclass can mark the value dirty and schedule a rebind; the getter below
   * only returns the stored field.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setJobDecorator(@Nullable JobDecorator jobDecorator);

  @Nullable
  public JobDecorator getJobDecorator() {
    return mJobDecorator;
  }

  public abstract void setJob(@Nullable Job job);

  @Nullable
  public Job getJob() {
    return mJob;
  }

  @NonNull
  public static JobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this is the usual entry point; the deprecated
    // overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobDialogBinding>inflateInternal(inflater, R.layout.job_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static JobDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so no parent layout params apply and the caller
    // must add the root view itself.
    return ViewDataBinding.<JobDialogBinding>inflateInternal(inflater, R.layout.job_dialog, null, false, component);
  }

  public static JobDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view is expected
    // to be the root of a job_dialog layout.
    return (JobDialogBinding)bind(component, view, R.layout.job_dialog);
  }
}
