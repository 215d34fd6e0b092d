/*
 * Data-binding base for the tasker category layout: it exposes the layout's views as final fields
 * and holds two bindable variables, a fragment and a UI model. Every inflate and bind overload
 * ends up in ViewDataBinding with this layout's id and a binding component, which is the default
 * one from DataBindingUtil unless a caller passes its own. The setters are abstract, so a subclass
 * decides what setting a variable does to the views, while the getters only read the protected
 * fields, which stay null until set.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.TaskerCategoriesUIModel;
import com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment;

public abstract class FragmentTaskerCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ComposeView medalsFidelityIndex;

  @NonNull
  public final ComposeView medalsJobsCompleted;

  @NonNull
  public final AppCompatTextView tvFidelityIndex;

  @NonNull
  public final AppCompatTextView tvFidelityIndexText;

  @NonNull
  public final AppCompatTextView tvFidelityPoints;

  @NonNull
  public final AppCompatTextView tvJobsCompleted;

  @NonNull
  public final AppCompatTextView tvJobsCompletedText;

  @NonNull
  public final AppCompatTextView tvKnowMore;

  @NonNull
  public final AppCompatTextView tvKnowMoreFidelity;

  /**
   * Written only through the subclass's setFragment; getFragment returns null before that.
   */
  @Bindable
  protected TaskerCategoryFragment mFragment;

  @Bindable
  protected TaskerCategoriesUIModel mUiModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size the tracking of observed
   * fields for this binding.
   */
  protected FragmentTaskerCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMedal, ComposeView medalsFidelityIndex, ComposeView medalsJobsCompleted,
      AppCompatTextView tvFidelityIndex, AppCompatTextView tvFidelityIndexText,
      AppCompatTextView tvFidelityPoints, AppCompatTextView tvJobsCompleted,
      AppCompatTextView tvJobsCompletedText, AppCompatTextView tvKnowMore,
      AppCompatTextView tvKnowMoreFidelity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMedal = ivMedal;
    this.medalsFidelityIndex = medalsFidelityIndex;
    this.medalsJobsCompleted = medalsJobsCompleted;
    this.tvFidelityIndex = tvFidelityIndex;
    this.tvFidelityIndexText = tvFidelityIndexText;
    this.tvFidelityPoints = tvFidelityPoints;
    this.tvJobsCompleted = tvJobsCompleted;
    this.tvJobsCompletedText = tvJobsCompletedText;
    this.tvKnowMore = tvKnowMore;
    this.tvKnowMoreFidelity = tvKnowMoreFidelity;
  }

  /**
   * The subclass implements this, so what happens to the views when the fragment is set depends on
   * that subclass.
   */
  public abstract void setFragment(@Nullable TaskerCategoryFragment fragment);

  @Nullable
  public TaskerCategoryFragment getFragment() {
    return mFragment;
  }

  public abstract void setUiModel(@Nullable TaskerCategoriesUIModel uiModel);

  @Nullable
  public TaskerCategoriesUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentTaskerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null when no default has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_tasker_category and creates the binding through
    // data binding, and the type argument fixes the result to this class.
    return ViewDataBinding.<FragmentTaskerCategoryBinding>inflateInternal(inflater, R.layout.fragment_tasker_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller has to add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<FragmentTaskerCategoryBinding>inflateInternal(inflater, R.layout.fragment_tasker_category, null, false, component);
  }

  @NonNull
  public static FragmentTaskerCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskerCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of fragment_tasker_category; the layout id passed here picks the
    // binding class, and the cast relies on that match.
    return (FragmentTaskerCategoryBinding)bind(component, view, R.layout.fragment_tasker_category);
  }
}
