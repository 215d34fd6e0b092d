/*
 * Abstract data binding base for the fidelity index explanation layout. It holds five id-bearing
 * views and two bindable variables, a fragment and a UI model, whose setters a concrete subclass
 * implements. The static inflate and bind methods pass this layout's resource id to
 * ViewDataBinding, either with the default binding component or with one the caller gives.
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
import com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel;
import com.ixlalin.tasker.ui.profile.category.FidelityIndexExplanationFragment;

public abstract class FragmentFidelityIndexExplanationBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatTextView tvFidelityPoints;

  @NonNull
  public final AppCompatTextView tvPointsMade;

  /**
   * Subclass setters write these fields. The getters return them as they are, so a getter returns
   * null until its setter has been called.
   */
  @Bindable
  protected FidelityIndexExplanationFragment mFragment;

  @Bindable
  protected FidelityIndexExplanationUIModel mUiModel;

  /**
   * The subclass constructor supplies the views it has already looked up, and the local field
   * count tells the superclass how many observed fields to track.
   */
  protected FragmentFidelityIndexExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, NestedScrollView content, ImageView ivArrow,
      AppCompatImageView ivQuestion, AppCompatTextView tvFidelityPoints,
      AppCompatTextView tvPointsMade) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivArrow = ivArrow;
    this.ivQuestion = ivQuestion;
    this.tvFidelityPoints = tvFidelityPoints;
    this.tvPointsMade = tvPointsMade;
  }

  /**
   * Implementations are expected to store the fragment and request a rebind.
   */
  public abstract void setFragment(@Nullable FidelityIndexExplanationFragment fragment);

  @Nullable
  public FidelityIndexExplanationFragment getFragment() {
    return mFragment;
  }

  public abstract void setUiModel(@Nullable FidelityIndexExplanationUIModel uiModel);

  @Nullable
  public FidelityIndexExplanationUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentFidelityIndexExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which may be null if none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFidelityIndexExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given root and attach flag and returns the
    // binding built for it.
    return ViewDataBinding.<FragmentFidelityIndexExplanationBinding>inflateInternal(inflater, R.layout.fragment_fidelity_index_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFidelityIndexExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFidelityIndexExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag leave the inflated view unattached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<FragmentFidelityIndexExplanationBinding>inflateInternal(inflater, R.layout.fragment_fidelity_index_explanation, null, false, component);
  }

  @NonNull
  public static FragmentFidelityIndexExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFidelityIndexExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast works only when the view was inflated from this layout. The layout id is passed so
    // the matching binding class is chosen.
    return (FragmentFidelityIndexExplanationBinding)bind(component, view, R.layout.fragment_fidelity_index_explanation);
  }
}
