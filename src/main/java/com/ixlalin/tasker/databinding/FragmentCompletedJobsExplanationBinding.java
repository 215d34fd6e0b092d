/*
 * Declares the typed binding for the fragment_completed_jobs_explanation layout. It exposes the
 * scroll content, the arrow and question images, the jobs-completed text view and a bindable
 * fragment variable. Static inflate and bind methods create instances, and each returns the
 * concrete binding that implements setFragment. The fragment reference starts null and changes
 * only through that setter.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.profile.category.CompletedJobsExplanationFragment;

public abstract class FragmentCompletedJobsExplanationBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatTextView tvJobsCompleted;

  /**
   * Null until setFragment is called; getFragment returns it unchanged.
   */
  @Bindable
  protected CompletedJobsExplanationFragment mFragment;

  /**
   * The four views arrive already resolved and are stored as final fields, so they stay fixed for
   * the life of the binding.
   */
  protected FragmentCompletedJobsExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView content, ImageView ivArrow,
      AppCompatImageView ivQuestion, AppCompatTextView tvJobsCompleted) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivQuestion = ivQuestion;
    this.tvJobsCompleted = tvJobsCompleted;
  }

  /**
   * Abstract here; the concrete binding stores the fragment and schedules a rebind.
   */
  public abstract void setFragment(@Nullable CompletedJobsExplanationFragment fragment);

  @Nullable
  public CompletedJobsExplanationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentCompletedJobsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the app-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedJobsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the returned root stays
    // detached from it.
    return ViewDataBinding.<FragmentCompletedJobsExplanationBinding>inflateInternal(inflater, R.layout.fragment_completed_jobs_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompletedJobsExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedJobsExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view carries no parent layout parameters.
    return ViewDataBinding.<FragmentCompletedJobsExplanationBinding>inflateInternal(inflater, R.layout.fragment_completed_jobs_explanation, null, false, component);
  }

  public static FragmentCompletedJobsExplanationBinding bind(@NonNull View view) {
    // For a view inflated elsewhere from this layout; reuses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompletedJobsExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_completed_jobs_explanation.
    return (FragmentCompletedJobsExplanationBinding)bind(component, view, R.layout.fragment_completed_jobs_explanation);
  }
}
