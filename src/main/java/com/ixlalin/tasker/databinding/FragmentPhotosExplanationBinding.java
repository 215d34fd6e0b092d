/*
 * Exposes the photos explanation layout through the data binding runtime: one included button
 * layout, reachable as its own ButtonBinding, and a PhotosExplanationFragment variable. The static
 * inflate and bind methods all pass R.layout.fragment_photos_explanation to ViewDataBinding, using
 * the default component unless one is given. A concrete subclass implements setFragment.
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
import com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment;

public abstract class FragmentPhotosExplanationBinding extends ViewDataBinding {
  /**
   * Binding of the included button layout, not a plain view. Its root view is reached through
   * getRoot().
   */
  @NonNull
  public final ButtonBinding btFirst;

  /**
   * Fragment last passed to setFragment. getFragment returns it unchanged, and it stays null until
   * set.
   */
  @Bindable
  protected PhotosExplanationFragment mFragment;

  protected FragmentPhotosExplanationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding btFirst) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirst = btFirst;
  }

  /**
   * Implementations keep the fragment so that clicks in the layout can reach it.
   */
  public abstract void setFragment(@Nullable PhotosExplanationFragment fragment);

  @Nullable
  public PhotosExplanationFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentPhotosExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPhotosExplanationBinding>inflateInternal(inflater, R.layout.fragment_photos_explanation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotosExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotosExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FragmentPhotosExplanationBinding>inflateInternal(inflater, R.layout.fragment_photos_explanation, null, false, component);
  }

  public static FragmentPhotosExplanationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotosExplanationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from fragment_photos_explanation.
    return (FragmentPhotosExplanationBinding)bind(component, view, R.layout.fragment_photos_explanation);
  }
}
