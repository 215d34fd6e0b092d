/*
 * Abstract data-binding base for a bordered title layout: one icon view plus three bindable values
 * (icon resource, text, title), with the setters left to a subclass. Every inflate and bind
 * factory targets the same layout resource, and the non-deprecated ones pass the default
 * DataBindingComponent. ViewDataBinding produces the concrete instance.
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

public abstract class LayoutTitleBorderedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected int mIconRes;

  @Bindable
  protected String mText;

  @Bindable
  protected String mTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * LayoutTitleBorderedBindingImpl passes 0.
   */
  protected LayoutTitleBorderedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * In LayoutTitleBorderedBindingImpl each abstract setter stores the field, marks its dirty bit
   * and requests a rebind, so the getters here return the last value set even before the views
   * show it.
   */
  public abstract void setIconRes(int iconRes);

  public int getIconRes() {
    return mIconRes;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutTitleBorderedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object liveBinding) {
    // A null parent with attachToRoot false leaves the inflated root detached from any view group.
    return ViewDataBinding.<LayoutTitleBorderedBinding>inflateInternal(inflater, R.layout.layout_title_bordered, null, false, liveBinding);
  }

  @NonNull
  public static LayoutTitleBorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBorderedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object liveBinding) {
    return ViewDataBinding.<LayoutTitleBorderedBinding>inflateInternal(inflater, R.layout.layout_title_bordered, root, attachToRoot, liveBinding);
  }

  @NonNull
  public static LayoutTitleBorderedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleBorderedBinding bind(@NonNull View view, @Nullable Object liveBinding) {
    // The result is cast to this type, so it only works for views that carry this layout.
    return (LayoutTitleBorderedBinding) bind(liveBinding, view, R.layout.layout_title_bordered);
  }
}
