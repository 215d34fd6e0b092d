/*
 * Binds the plain_view_holder layout to an OrderItemPresenter through AndroidX data binding. The
 * static inflate and bind overloads either create a binding for that layout or attach one to views
 * that already exist, using DataBindingUtil's default component unless one is passed. The abstract
 * setPresenter is left to a concrete subclass, which stores the value in mPresenter for
 * getPresenter to read.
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
import com.ixlalin.tasker.data.decorator.OrderItemPresenter;

public abstract class PlainViewHolderBinding extends ViewDataBinding {
  /**
   * Current presenter; null until setPresenter stores one, and returned as is by getPresenter.
   */
  @Bindable
  protected OrderItemPresenter mPresenter;

  protected PlainViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPresenter(@Nullable OrderItemPresenter presenter);

  @Nullable
  public OrderItemPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PlainViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlainViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlainViewHolderBinding>inflateInternal(inflater, R.layout.plain_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static PlainViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the new views are created detached, so the caller has
    // to add them later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlainViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlainViewHolderBinding>inflateInternal(inflater, R.layout.plain_view_holder, null, false, component);
  }

  /**
   * Wraps views already inflated from plain_view_holder instead of creating new ones.
   */
  public static PlainViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlainViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlainViewHolderBinding)bind(component, view, R.layout.plain_view_holder);
  }
}
