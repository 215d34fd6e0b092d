/*
 * Declares two view fields and two bindable variables, a tutorial fragment and its UI model, for
 * the fragment_tasker_region_of_interest_tutorial layout. The setters are abstract, so a concrete
 * subclass decides how a new value leads to a rebind, while the getters return the stored fields.
 * Every static inflate and bind overload ends in one library call with this layout id. They differ
 * only in parent, attach flag and binding component, and the component falls back to
 * DataBindingUtil's default component when not given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel;
import com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment;

public abstract class FragmentTaskerRegionOfInterestTutorialBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvSkip;

  @Bindable
  protected TaskerRegionOfInterestTutorialFragment mFragment;

  @Bindable
  protected RegionOfInterestTutorialUIModel mUiModel;

  protected FragmentTaskerRegionOfInterestTutorialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, AppCompatTextView tvSkip) {
    // The local field count tells the superclass how many observable fields a subclass tracks. The
    // two views are stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvSkip = tvSkip;
  }

  public abstract void setFragment(@Nullable
      TaskerRegionOfInterestTutorialFragment fragment);

  @Nullable
  public TaskerRegionOfInterestTutorialFragment getFragment() {
    return mFragment;
  }

  public abstract void setUiModel(@Nullable
      RegionOfInterestTutorialUIModel uiModel);

  @Nullable
  public RegionOfInterestTutorialUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentTaskerRegionOfInterestTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskerRegionOfInterestTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Each inflate overload passes this layout id, so the result can be returned as this binding
    // type.
    return ViewDataBinding.<FragmentTaskerRegionOfInterestTutorialBinding>inflateInternal(inflater, R.layout.fragment_tasker_region_of_interest_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTaskerRegionOfInterestTutorialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskerRegionOfInterestTutorialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the tree is inflated detached and nothing is attached.
    return ViewDataBinding.<FragmentTaskerRegionOfInterestTutorialBinding>inflateInternal(inflater, R.layout.fragment_tasker_region_of_interest_tutorial, null, false, component);
  }

  @NonNull
  public static FragmentTaskerRegionOfInterestTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTaskerRegionOfInterestTutorialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (FragmentTaskerRegionOfInterestTutorialBinding)bind(component, view, R.layout.fragment_tasker_region_of_interest_tutorial);
  }
}
