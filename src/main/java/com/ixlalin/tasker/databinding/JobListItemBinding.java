/*
 * Describes the job_list_item layout as a typed object. Thirteen views that carry ids are exposed
 * as public final fields, and three bindable values are held: a JobDecorator, a Kotlin callback
 * that takes a String, and a Boolean for the add-more-jobs area. The setters are abstract so that
 * the subclass can mark the value dirty and rebind, while the getters only return the stored
 * field. The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.job_list_item, using the default component unless one is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class JobListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final TextView jobCancelled;

  /**
   * The subclass turns off this card's clickable state when the job is cancelled.
   */
  @NonNull
  public final CardView jobCardView;

  @NonNull
  public final TextView jobCash;

  @NonNull
  public final RelativeLayout jobOfferDetailCardContent;

  @NonNull
  public final TextView jobPreferential;

  @NonNull
  public final TextView jobService;

  @NonNull
  public final ImageView jobServiceIcon;

  @NonNull
  public final TextView jobTime;

  @NonNull
  public final TextView jobUser;

  @NonNull
  public final LinearLayout labelsContainer;

  @NonNull
  public final LinearLayout textviewContainer;

  @Bindable
  protected JobDecorator mJobDecorator;

  /**
   * The subclass invokes this with the job's id when the add-more-jobs area is clicked, but only
   * if a decorator with a job is set.
   */
  @Bindable
  protected Function1<String, Unit> mGoToAddMoreJobs;

  /**
   * Handed as-is to a visibility adapter for the add-more-jobs area, so a null value is passed on
   * unchanged.
   */
  @Bindable
  protected Boolean mHasAddMoreJobsButton;

  /**
   * The views arrive in the order the subclass takes them from its bindings array. Several
   * parameters share a type, so a swapped argument would compile but bind the wrong view.
   */
  protected JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView jobAddress, TextView jobCancelled, CardView jobCardView,
      TextView jobCash, RelativeLayout jobOfferDetailCardContent, TextView jobPreferential,
      TextView jobService, ImageView jobServiceIcon, TextView jobTime, TextView jobUser,
      LinearLayout labelsContainer, LinearLayout textviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.jobAddress = jobAddress;
    this.jobCancelled = jobCancelled;
    this.jobCardView = jobCardView;
    this.jobCash = jobCash;
    this.jobOfferDetailCardContent = jobOfferDetailCardContent;
    this.jobPreferential = jobPreferential;
    this.jobService = jobService;
    this.jobServiceIcon = jobServiceIcon;
    this.jobTime = jobTime;
    this.jobUser = jobUser;
    this.labelsContainer = labelsContainer;
    this.textviewContainer = textviewContainer;
  }

  public abstract void setJobDecorator(@Nullable JobDecorator jobDecorator);

  @Nullable
  public JobDecorator getJobDecorator() {
    return mJobDecorator;
  }

  /**
   * Setting the callback does not reattach any listener, because the click handler reads the
   * stored field when the click happens.
   */
  public abstract void setGoToAddMoreJobs(@Nullable Function1<String, Unit> goToAddMoreJobs);

  @Nullable
  public Function1<String, Unit> getGoToAddMoreJobs() {
    return mGoToAddMoreJobs;
  }

  public abstract void setHasAddMoreJobsButton(@Nullable Boolean hasAddMoreJobsButton);

  @Nullable
  public Boolean getHasAddMoreJobsButton() {
    return mHasAddMoreJobsButton;
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the deprecated overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view to its
    // container itself.
    return ViewDataBinding.<JobListItemBinding>inflateInternal(inflater, R.layout.job_list_item, null, false, component);
  }

  public static JobListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the view is expected
    // to be the root of a job_list_item layout.
    return (JobListItemBinding)bind(component, view, R.layout.job_list_item);
  }
}
