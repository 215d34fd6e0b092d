/*
 * Declares the binding for the indexes explanation item layout. It holds the five views found in
 * that layout, including a nested progress bar binding, and three bindable values: a level label,
 * a level model and a progress number. Setters are abstract, so the subclass decides how each
 * value reaches the views, and getters return the stored field. Every static factory ends in the
 * base class's inflateInternal or bind with this layout's resource id. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.IndexLevelUIModel;

public abstract class IndexesExplanationItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bronzeDots;

  @NonNull
  public final IndexProgressBarBinding progressBar;

  @NonNull
  public final LinearLayoutCompat silverDots;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelDots;

  @Bindable
  protected String mLevel;

  @Bindable
  protected IndexLevelUIModel mIndexLevel;

  @Bindable
  protected Integer mProgress;

  protected IndexesExplanationItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat bronzeDots, IndexProgressBarBinding progressBar,
      LinearLayoutCompat silverDots, AppCompatTextView tvLevel, AppCompatTextView tvLevelDots) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bronzeDots = bronzeDots;
    this.progressBar = progressBar;
    this.silverDots = silverDots;
    this.tvLevel = tvLevel;
    this.tvLevelDots = tvLevelDots;
  }

  public abstract void setLevel(@Nullable String level);

  @Nullable
  public String getLevel() {
    return mLevel;
  }

  public abstract void setIndexLevel(@Nullable IndexLevelUIModel indexLevel);

  @Nullable
  public IndexLevelUIModel getIndexLevel() {
    return mIndexLevel;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  @NonNull
  public static IndexesExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, so both overloads share the same layout id and
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexesExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IndexesExplanationItemBinding>inflateInternal(inflater, R.layout.indexes_explanation_item, root, attachToRoot, component);
  }

  @NonNull
  public static IndexesExplanationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IndexesExplanationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<IndexesExplanationItemBinding>inflateInternal(inflater, R.layout.indexes_explanation_item, null, false, component);
  }

  public static IndexesExplanationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexesExplanationItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call resolves the binding for this layout id, and its result is cast back to
    // this type.
    return (IndexesExplanationItemBinding)bind(component, view, R.layout.indexes_explanation_item);
  }
}
