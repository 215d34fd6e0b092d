/*
 * Declares a binding for the index progress bar layout that holds no view references, only four
 * bindable values: a level model, an Integer progress and two Double breakpoints. The setters are
 * abstract, and the getters return the stored fields, which are null until set. The static inflate
 * and bind overloads end in ViewDataBinding.inflateInternal or bind with the index_progress_bar
 * layout. The overloads that take no component use DataBindingUtil's default component.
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

public abstract class IndexProgressBarBinding extends ViewDataBinding {
  @Bindable
  protected IndexLevelUIModel mLevel;

  @Bindable
  protected Integer mProgress;

  /**
   * Stored as a boxed Double, so getFirstBreakpoint may return null, and the same holds for the
   * second breakpoint.
   */
  @Bindable
  protected Double mFirstBreakpoint;

  @Bindable
  protected Double mSecondBreakpoint;

  /**
   * Passes no views, since this class declares no view fields.
   */
  protected IndexProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract like the other three setters, leaving change tracking and view updates to the
   * subclass.
   */
  public abstract void setLevel(@Nullable IndexLevelUIModel level);

  @Nullable
  public IndexLevelUIModel getLevel() {
    return mLevel;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setFirstBreakpoint(@Nullable Double firstBreakpoint);

  @Nullable
  public Double getFirstBreakpoint() {
    return mFirstBreakpoint;
  }

  public abstract void setSecondBreakpoint(@Nullable Double secondBreakpoint);

  @Nullable
  public Double getSecondBreakpoint() {
    return mSecondBreakpoint;
  }

  /**
   * Root supplies layout params and, when attachToRoot is true, receives the inflated view.
   */
  @NonNull
  public static IndexProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.index_progress_bar, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static IndexProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here, with this layout id.
    return ViewDataBinding.<IndexProgressBarBinding>inflateInternal(inflater, R.layout.index_progress_bar, root, attachToRoot, component);
  }

  @NonNull
  public static IndexProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which passes no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.index_progress_bar, null, false, component)
   */
  @NonNull
  @Deprecated
  public static IndexProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IndexProgressBarBinding>inflateInternal(inflater, R.layout.index_progress_bar, null, false, component);
  }

  public static IndexProgressBarBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static IndexProgressBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the library to return this binding type for index_progress_bar.
    return (IndexProgressBarBinding)bind(component, view, R.layout.index_progress_bar);
  }
}
