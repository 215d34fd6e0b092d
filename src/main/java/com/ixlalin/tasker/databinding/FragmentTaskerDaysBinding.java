/*
 * Declares the typed view holder for the fragment_tasker_days layout: seven final CheckBox fields,
 * one per weekday, filled by the constructor, plus a bindable TaskerDecorator variable whose
 * setter a subclass must supply. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with the same layout id. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.TaskerDecorator;

public abstract class FragmentTaskerDaysBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkboxFriday;

  @NonNull
  public final CheckBox checkboxMonday;

  @NonNull
  public final CheckBox checkboxSaturday;

  @NonNull
  public final CheckBox checkboxSunday;

  @NonNull
  public final CheckBox checkboxThursday;

  @NonNull
  public final CheckBox checkboxTuesday;

  @NonNull
  public final CheckBox checkboxWednesday;

  /**
   * Held for getDecorator; the subclass's setDecorator stores it and schedules the checkbox
   * update.
   */
  @Bindable
  protected TaskerDecorator mDecorator;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected FragmentTaskerDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkboxFriday, CheckBox checkboxMonday, CheckBox checkboxSaturday,
      CheckBox checkboxSunday, CheckBox checkboxThursday, CheckBox checkboxTuesday,
      CheckBox checkboxWednesday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxFriday = checkboxFriday;
    this.checkboxMonday = checkboxMonday;
    this.checkboxSaturday = checkboxSaturday;
    this.checkboxSunday = checkboxSunday;
    this.checkboxThursday = checkboxThursday;
    this.checkboxTuesday = checkboxTuesday;
    this.checkboxWednesday = checkboxWednesday;
  }

  public abstract void setDecorator(@Nullable TaskerDecorator decorator);

  @Nullable
  public TaskerDecorator getDecorator() {
    return mDecorator;
  }

  /**
   * Same as passing the default component. With attachToRoot true, the new views are added to
   * root.
   */
  @NonNull
  public static FragmentTaskerDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the layout's top view even when attachToRoot is false.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskerDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskerDaysBinding>inflateInternal(inflater, R.layout.fragment_tasker_days, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskerDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the inflated top view gets no layout params from a container.
   */
  @NonNull
  @Deprecated
  public static FragmentTaskerDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTaskerDaysBinding>inflateInternal(inflater, R.layout.fragment_tasker_days, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_tasker_days layout, otherwise the result
   * cannot be this type.
   */
  public static FragmentTaskerDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTaskerDaysBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTaskerDaysBinding)bind(component, view, R.layout.fragment_tasker_days);
  }
}
