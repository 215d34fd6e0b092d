/*
 * Declares the binding type for the scores_fragment layout. It holds three public view fields (a
 * scroll container, a progress bar and a recycler view) plus static factories. Each inflate
 * overload without a component forwards to the deprecated overload, passing DataBindingUtil's
 * default component. That overload inflates R.layout.scores_fragment through
 * ViewDataBinding.inflateInternal. bind likewise goes through the layout id, so the data binding
 * library picks the concrete subclass that is returned.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;

public abstract class ScoresFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final RecyclerView scoresRecyclerView;

  protected ScoresFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView content, ProgressBar progressBarWidget, RecyclerView scoresRecyclerView) {
    // _localFieldCount is the number of observed fields the subclass tracks;
    // ScoresFragmentBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressBarWidget = progressBarWidget;
    this.scoresRecyclerView = scoresRecyclerView;
  }

  @NonNull
  public static ScoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScoresFragmentBinding>inflateInternal(inflater, R.layout.scores_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScoresFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoresFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoresFragmentBinding>inflateInternal(inflater, R.layout.scores_fragment, null, false, component);
  }

  public static ScoresFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoresFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting a ScoresFragmentBinding subclass. view must be
    // the root of an inflated scores_fragment layout.
    return (ScoresFragmentBinding)bind(component, view, R.layout.scores_fragment);
  }
}
