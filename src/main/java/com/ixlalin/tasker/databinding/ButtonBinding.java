/*
 * Declares the data-bound button layout with four bindable values: color, disabled, text and
 * variant. Their setters are left to a subclass that applies them to the view, and the getters
 * return the stored fields, so they reflect what was last set. Creation always goes through
 * ViewDataBinding for R.layout.button. The plain inflate and bind overloads fill in the default
 * binding component from DataBindingUtil and delegate to the deprecated ones that take a component
 * explicitly.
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
import com.ixlalin.tasker.ui.widget.ButtonVariant;

public abstract class ButtonBinding extends ViewDataBinding {
  /**
   * Stored as boxed types, so each can be null until set; how null is applied is up to the
   * subclass.
   */
  @Bindable
  protected Integer mColor;

  @Bindable
  protected Boolean mDisabled;

  @Bindable
  protected String mText;

  @Bindable
  protected ButtonVariant mVariant;

  /**
   * _localFieldCount is the number of observable fields the binding watches, handed to
   * ViewDataBinding as is.
   */
  protected ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColor(@Nullable Integer color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setDisabled(@Nullable Boolean disabled);

  @Nullable
  public Boolean getDisabled() {
    return mDisabled;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVariant(@Nullable ButtonVariant variant);

  @Nullable
  public ButtonVariant getVariant() {
    return mVariant;
  }

  /**
   * Same as the four-argument form, with the default component taken from DataBindingUtil.
   */
  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.button, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.button, null, false, component);
  }

  /**
   * Binds an existing view; bind(component, view, layout) works from R.layout.button, so the view
   * should come from that layout.
   */
  @NonNull
  public static ButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning a ButtonBinding for this layout.
    return (ButtonBinding)bind(component, view, R.layout.button);
  }
}
