/*
 * Abstract data-binding base for a job row inside an offer. It holds two bindable variables, a
 * JobDecorator and a position string, whose setters are left to the generated implementation. Its
 * getters return the last value set. The static inflate and bind overloads all go through
 * ViewDataBinding with the offer_job_list_item layout, using the default binding component unless
 * one is given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;

/**
 * Subclasses must dirty and rebind when a variable is set; this class only stores the fields.
 */
public abstract class OfferJobListItemBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected JobDecorator mJobDecorator;
  @Bindable
  protected String mPosition;
  /**
   * The local field count tells the base class how many observable fields to track.
   */
  protected OfferJobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
      super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * Implementations store the value and schedule a rebind.
   */
  public abstract void setJobDecorator(@Nullable JobDecorator JobDecorator);
  @Nullable 
  public JobDecorator getJobDecorator() {
    return mJobDecorator;
  }
  public abstract void setPosition(@Nullable String position);
  @Nullable 
  public String getPosition() {
    return mPosition;
  }
  
  @NonNull
  public static OfferJobListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the app-wide default component, which may be null if none was set.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OfferJobListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // inflateInternal inflates the layout and returns the binding created for it.
      return androidx.databinding.ViewDataBinding.<OfferJobListItemBinding>inflateInternal(inflater, R.layout.offer_job_list_item, root, attachToRoot, component);
  }
  @NonNull
  public static OfferJobListItemBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OfferJobListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
     return androidx.databinding.ViewDataBinding.<OfferJobListItemBinding>inflateInternal(inflater, R.layout.offer_job_list_item, null, false, component);
  }
  @NonNull
  public static OfferJobListItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static OfferJobListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from offer_job_list_item.
    return (OfferJobListItemBinding)bind(component, view, R.layout.offer_job_list_item);
  }
}
