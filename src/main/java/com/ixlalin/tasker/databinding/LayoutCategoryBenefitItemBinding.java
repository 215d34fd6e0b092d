/*
 * Declares the data-binding contract for layout_category_benefit_item: five view references, two
 * bindable variables (a CategoryBenefitUIModel and a Boolean collapse state) and the static ways
 * to obtain an instance. The setters are abstract and the fields protected, so a subclass stores
 * the values and drives the refresh, while the getters here only read the stored fields. Every
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and those twins hand the layout id to ViewDataBinding,
 * which builds the binding for it.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.CategoryBenefitUIModel;

@SuppressWarnings("unchecked")
public abstract class LayoutCategoryBenefitItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final AppCompatTextView labelNew;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stays null until setIsCollapsed is called, so readers of getIsCollapsed should expect null
   * rather than false.
   */
  @Bindable
  protected Boolean mIsCollapsed;

  @Bindable
  protected CategoryBenefitUIModel mUiModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observable fields the
   * subclass tracks.
   */
  protected LayoutCategoryBenefitItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView ivCollapse,
      AppCompatTextView labelNew, AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivCollapse = ivCollapse;
    this.labelNew = labelNew;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setUiModel(@Nullable CategoryBenefitUIModel uiModel);

  @Nullable
  public CategoryBenefitUIModel getUiModel() {
    return mUiModel;
  }

  public abstract void setIsCollapsed(@Nullable Boolean isCollapsed);

  @Nullable
  public Boolean getIsCollapsed() {
    return mIsCollapsed;
  }

  @NonNull
  public static LayoutCategoryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryBenefitItemBinding>inflateInternal(inflater, R.layout.layout_category_benefit_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryBenefitItemBinding>inflateInternal(inflater, R.layout.layout_category_benefit_item, null, false, component);
  }

  public static LayoutCategoryBenefitItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryBenefitItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create for view, and the cast
    // assumes that class is this type.
    return (LayoutCategoryBenefitItemBinding)bind(component, view, R.layout.layout_category_benefit_item);
  }
}
