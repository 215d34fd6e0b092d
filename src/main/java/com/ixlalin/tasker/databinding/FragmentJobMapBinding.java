/*
 * Declares the base type for the fragment_job_map layout. It has final fields for the map
 * container, the loading bar, the included route button, and the date, time and address rows, plus
 * the bound JobMapUIModel. All the static inflate and bind methods resolve to
 * R.layout.fragment_job_map and delegate to the library, which returns the concrete subclass.
 * setUiModel is abstract so the subclass can flag the change and schedule a rebind. The
 * constructor only stores views the subclass has already looked up.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.map.JobMapUIModel;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class FragmentJobMapBinding extends ViewDataBinding {

  @NonNull
  public final ImageView activityJobAddressIcon;

  @NonNull
  public final ButtonBinding btSeeRoute;

  @NonNull
  public final TextView jobOfferAddress;

  @NonNull
  public final TextView jobOfferAddressReference;

  @NonNull
  public final LinearLayout jobOfferAddressReferenceLayout;

  @NonNull
  public final TextView jobOfferDate;

  @NonNull
  public final ImageView jobOfferDateIcon;

  @NonNull
  public final LinearLayout jobOfferDateLayout;

  @NonNull
  public final TextView jobOfferExtendedAddress;

  @NonNull
  public final TextView jobOfferTime;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ProgressBar pbMap;

  @Bindable
  protected JobMapUIModel mUiModel;

  /**
   * Views arrive in parameter order, not layout order. Swapping two parameters of the same type,
   * such as two TextViews, would still compile but would put text in the wrong view.
   */
  protected FragmentJobMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityJobAddressIcon, ButtonBinding btSeeRoute, TextView jobOfferAddress,
      TextView jobOfferAddressReference, LinearLayout jobOfferAddressReferenceLayout,
      TextView jobOfferDate, ImageView jobOfferDateIcon, LinearLayout jobOfferDateLayout,
      TextView jobOfferExtendedAddress, TextView jobOfferTime, LinearLayout llAddress,
      FragmentContainerView mapFragment, ProgressBar pbMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityJobAddressIcon = activityJobAddressIcon;
    this.btSeeRoute = btSeeRoute;
    this.jobOfferAddress = jobOfferAddress;
    this.jobOfferAddressReference = jobOfferAddressReference;
    this.jobOfferAddressReferenceLayout = jobOfferAddressReferenceLayout;
    this.jobOfferDate = jobOfferDate;
    this.jobOfferDateIcon = jobOfferDateIcon;
    this.jobOfferDateLayout = jobOfferDateLayout;
    this.jobOfferExtendedAddress = jobOfferExtendedAddress;
    this.jobOfferTime = jobOfferTime;
    this.llAddress = llAddress;
    this.mapFragment = mapFragment;
    this.pbMap = pbMap;
  }

  /**
   * Null is allowed. The binding pass then writes null texts and leaves the icon resource and tint
   * values at 0.
   */
  public abstract void setUiModel(@Nullable JobMapUIModel uiModel);

  @Nullable
  public JobMapUIModel getUiModel() {
    return mUiModel;
  }

  /**
   * With attachToRoot false, the caller adds the returned root to a parent itself.
   */
  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component. The overloads without one pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobMapBinding>inflateInternal(inflater, R.layout.fragment_job_map, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJobMapBinding>inflateInternal(inflater, R.layout.fragment_job_map, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_job_map, using the default component.
   */
  @NonNull
  public static FragmentJobMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning this layout's binding for
    // R.layout.fragment_job_map.
    return (FragmentJobMapBinding)bind(component, view, R.layout.fragment_job_map);
  }
}
