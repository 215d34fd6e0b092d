/*
 * Abstract data-binding base for an offer row layout with eleven exposed views and two bindable
 * variables, an OfferDecorator and a JobDecorator. The constructor stores the views that a
 * generated subclass resolves, and the setters are left abstract for that subclass. The static
 * inflate and bind overloads route through ViewDataBinding with the offer_list_item layout, using
 * the default binding component unless one is passed.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.data.decorator.OfferDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Views are public final fields, fixed when the binding is built, so callers can reach them
 * without a lookup.
 */
public abstract class OfferListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout containerPayout;

  @NonNull
  public final TextView offerBusinessCleaning;

  @NonNull
  public final CardView offerCardView;

  @NonNull
  public final TextView offerCash;

  @NonNull
  public final TextView offerNeighborhood;

  @NonNull
  public final TextView offerOutbound;

  @NonNull
  public final TextView offerPayout;

  @NonNull
  public final TextView offerPreferential;

  @NonNull
  public final FrameLayout offerReferenceLabel;

  @NonNull
  public final LinearLayout offerTextviewContainer;

  @NonNull
  public final TextView offerTime;

  // variables
  @Bindable
  protected OfferDecorator mOfferDecorator;
  @Bindable
  protected JobDecorator mJobDecorator;
  /**
   * Each argument is stored in the field of the same name, so a subclass must pass the views in
   * this order.
   */
  protected OfferListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout containerPayout, TextView offerBusinessCleaning, CardView offerCardView,
      TextView offerCash, TextView offerNeighborhood, TextView offerOutbound, TextView offerPayout,
      TextView offerPreferential, FrameLayout offerReferenceLabel,
      LinearLayout offerTextviewContainer, TextView offerTime) {
      super(_bindingComponent, _root, _localFieldCount);
    this.containerPayout = containerPayout;
    this.offerBusinessCleaning = offerBusinessCleaning;
    this.offerCardView = offerCardView;
    this.offerCash = offerCash;
    this.offerNeighborhood = offerNeighborhood;
    this.offerOutbound = offerOutbound;
    this.offerPayout = offerPayout;
    this.offerPreferential = offerPreferential;
    this.offerReferenceLabel = offerReferenceLabel;
    this.offerTextviewContainer = offerTextviewContainer;
    this.offerTime = offerTime;
  }

  /**
   * A subclass stores the decorator and schedules a rebind.
   */
  public abstract void setOfferDecorator(@Nullable OfferDecorator OfferDecorator);

  @Nullable
  public OfferDecorator getOfferDecorator() {
    return mOfferDecorator;
  }

  /**
   * A subclass stores the job decorator and schedules a rebind; the getter below returns whatever
   * was last set, possibly null.
   */
  public abstract void setJobDecorator(@Nullable JobDecorator JobDecorator);

  @Nullable
  public JobDecorator getJobDecorator() {
    return mJobDecorator;
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates offer_list_item and returns the binding created for it.
    return ViewDataBinding.<OfferListItemBinding>inflateInternal(inflater, R.layout.offer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferListItemBinding>inflateInternal(inflater, R.layout.offer_list_item, null, false, component);
  }

  @NonNull
  public static OfferListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OfferListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view coming from offer_list_item, whose binding is of this type.
    return (OfferListItemBinding)bind(component, view, R.layout.offer_list_item);
  }
}
