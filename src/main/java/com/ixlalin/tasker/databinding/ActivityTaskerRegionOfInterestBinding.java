/*
 * Declares the data-binding base for the region-of-interest layout: eight public view references,
 * plus two bindable variables for the hosting activity and a RegionOfInterestUIModel. Subclasses
 * must implement the two abstract setters, while the getters return the stored fields directly.
 * Static inflate and bind overloads create instances through ViewDataBinding. The overloads
 * without a component argument fetch DataBindingUtil's default component and pass it to the
 * deprecated overloads that take one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.RegionOfInterestUIModel;
import com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity;

public abstract class ActivityTaskerRegionOfInterestBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText etLocation;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final FragmentContainerView mapAreInterest;

  @NonNull
  public final TextInputLayout tilLocation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRegionOfInterestSuccess;

  @NonNull
  public final AppCompatTextView tvSeeJobsAvailable;

  @Bindable
  protected TaskerRegionOfInterestActivity mActivity;

  /**
   * Holds the model returned by getUiModel; subclasses assign it through setUiModel.
   */
  @Bindable
  protected RegionOfInterestUIModel mUiModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * tracks, and the view arguments are stored unchanged in the public fields.
   */
  protected ActivityTaskerRegionOfInterestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText etLocation, AppCompatImageView image, ImageView ivChat,
      FragmentContainerView mapAreInterest, TextInputLayout tilLocation, Toolbar toolbar,
      AppCompatTextView tvRegionOfInterestSuccess, AppCompatTextView tvSeeJobsAvailable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etLocation = etLocation;
    this.image = image;
    this.ivChat = ivChat;
    this.mapAreInterest = mapAreInterest;
    this.tilLocation = tilLocation;
    this.toolbar = toolbar;
    this.tvRegionOfInterestSuccess = tvRegionOfInterestSuccess;
    this.tvSeeJobsAvailable = tvSeeJobsAvailable;
  }

  /**
   * Abstract, so each concrete binding decides how storing the activity marks its views for
   * rebinding.
   */
  public abstract void setActivity(@Nullable TaskerRegionOfInterestActivity activity);

  @Nullable
  public TaskerRegionOfInterestActivity getActivity() {
    return mActivity;
  }

  public abstract void setUiModel(@Nullable RegionOfInterestUIModel uiModel);

  @Nullable
  public RegionOfInterestUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ActivityTaskerRegionOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskerRegionOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding typed by the generic argument,
    // attached to root when attachToRoot is true.
    return ViewDataBinding.<ActivityTaskerRegionOfInterestBinding>inflateInternal(inflater, R.layout.activity_tasker_region_of_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskerRegionOfInterestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskerRegionOfInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form but fixed to a null parent and no attaching.
    return ViewDataBinding.<ActivityTaskerRegionOfInterestBinding>inflateInternal(inflater, R.layout.activity_tasker_region_of_interest, null, false, component);
  }

  @NonNull
  public static ActivityTaskerRegionOfInterestBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskerRegionOfInterestBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view must come from this
    // layout for the cast to succeed.
    return (ActivityTaskerRegionOfInterestBinding)bind(component, view, R.layout.activity_tasker_region_of_interest);
  }
}
