/*
 * Declares the data binding for the fragment_dialog layout: a title view, two nested ButtonBinding
 * objects, and two bindable variables, a DialogUIModel and a DialogFragment. The inflate and bind
 * overloads hand the layout id and a binding component to ViewDataBinding, which builds the
 * concrete subclass. That subclass implements both abstract setters.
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
import com.ixlalin.tasker.ui.DialogFragment;
import com.ixlalin.tasker.ui.model.DialogUIModel;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class FragmentDialogBinding extends ViewDataBinding {
  /**
   * This is the binding of an included button layout rather than a view. Its views and variables
   * are reached through it.
   */
  @NonNull
  public final ButtonBinding btFirst;

  @NonNull
  public final ButtonBinding btSecond;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only through the subclass's setUiModel, so getUiModel returns null until a model is
   * set.
   */
  @Bindable
  protected DialogUIModel mUiModel;

  @Bindable
  protected DialogFragment mFragment;

  protected FragmentDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBinding btFirst, ButtonBinding btSecond, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks, and it is passed
    // through unchanged to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.tvTitle = tvTitle;
  }

  @Nullable
  public DialogUIModel getUiModel() {
    return mUiModel;
  }

  @Nullable
  public DialogFragment getFragment() {
    return mFragment;
  }

  public abstract void setFragment(@Nullable DialogFragment fragment);

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the library so the binding that matches this layout is built, and attaches
    // it to root when attachToRoot is true.
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogBinding>inflateInternal(inflater, R.layout.fragment_dialog, null, false, component);
  }

  @NonNull
  public static FragmentDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The library result is cast to this type.
    return (FragmentDialogBinding)bind(component, view, R.layout.fragment_dialog);
  }

  public abstract void setUiModel(@Nullable DialogUIModel uiModel);
}
