/*
 * Declares the binding type for the scores_tips_fragment layout. It holds two public views (a
 * scroll container and a progress bar) and one bindable variable holding a ScoresTipsDecorator.
 * The setter is abstract, so the concrete subclass can record the change and schedule a rebind;
 * the getter only returns the stored field. The inflate and bind factories route through
 * DataBindingUtil's default component and R.layout.scores_tips_fragment, as in the other fragment
 * bindings.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.ScoresTipsDecorator;
import com.ixlalin.tasker.ui.widget.ProgressBar;

public abstract class ScoresTipsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ProgressBar progressBarWidget;

  @Bindable
  protected ScoresTipsDecorator mScoresTipsDecorator;

  protected ScoresTipsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView content, ProgressBar progressBarWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.progressBarWidget = progressBarWidget;
  }

  public abstract void setScoresTipsDecorator(@Nullable ScoresTipsDecorator scoresTipsDecorator);

  @Nullable
  public ScoresTipsDecorator getScoresTipsDecorator() {
    // Returns whatever was last set, or null before any set. It does not trigger a rebind.
    return mScoresTipsDecorator;
  }

  @NonNull
  public static ScoresTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoresTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root. The component may be null, as annotated.
    return ViewDataBinding.<ScoresTipsFragmentBinding>inflateInternal(inflater, R.layout.scores_tips_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ScoresTipsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoresTipsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoresTipsFragmentBinding>inflateInternal(inflater, R.layout.scores_tips_fragment, null, false, component);
  }

  public static ScoresTipsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoresTipsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ScoresTipsFragmentBinding)bind(component, view, R.layout.scores_tips_fragment);
  }
}
