/*
 * Declares the data-binding contract for layout_category_item, with two bindable variables (an
 * IndexLevelUIModel and a subtitle String) and no view fields of its own. The setters are
 * abstract, so a subclass stores each value and refreshes the views, while the getters read the
 * protected fields, which stay null until set. Instances come only from the static inflate and
 * bind methods: the overloads without a component use DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated ones, which pass the layout id to ViewDataBinding.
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
import com.ixlalin.tasker.ui.model.IndexLevelUIModel;

@SuppressWarnings("unchecked")
public abstract class LayoutCategoryItemBinding extends ViewDataBinding {
  @Bindable
  protected IndexLevelUIModel mIndexLevelUIModel;

  @Bindable
  protected String mSubtitleText;

  protected LayoutCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIndexLevelUIModel(@Nullable IndexLevelUIModel indexLevelUIModel);

  @Nullable
  public IndexLevelUIModel getIndexLevelUIModel() {
    return mIndexLevelUIModel;
  }

  public abstract void setSubtitleText(@Nullable String subtitleText);

  @Nullable
  public String getSubtitleText() {
    return mSubtitleText;
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryItemBinding>inflateInternal(inflater, R.layout.layout_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false yields a detached view with no parent layout
    // parameters applied.
    return ViewDataBinding.<LayoutCategoryItemBinding>inflateInternal(inflater, R.layout.layout_category_item, null, false, component);
  }

  public static LayoutCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_category_item, since the layout id decides
    // which binding class is built.
    return (LayoutCategoryItemBinding)bind(component, view, R.layout.layout_category_item);
  }
}
