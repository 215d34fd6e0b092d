/*
 * Holds final references to the eight views of the offer_preferential_list_item layout, set once
 * by a subclass through the protected constructor. The inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads attach to an already
 * inflated root of the same layout.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class OfferPreferentialListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bullet;

  @NonNull
  public final LinearLayoutCompat header;

  @NonNull
  public final TextView offerBusinessCleaning;

  @NonNull
  public final CardView offerCardView;

  @NonNull
  public final TextView offerFrequencyText;

  @NonNull
  public final AppCompatImageView offerImage;

  @NonNull
  public final TextView offerNeighborhood;

  @NonNull
  public final TextView offerUser;

  /**
   * offerBusinessCleaning, offerFrequencyText, offerNeighborhood, offerUser and bullet share the
   * TextView type. A subclass that swaps their argument order still compiles but points those
   * fields at the wrong views.
   */
  protected OfferPreferentialListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bullet, LinearLayoutCompat header,
      TextView offerBusinessCleaning, CardView offerCardView, TextView offerFrequencyText,
      AppCompatImageView offerImage, TextView offerNeighborhood, TextView offerUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bullet = bullet;
    this.header = header;
    this.offerBusinessCleaning = offerBusinessCleaning;
    this.offerCardView = offerCardView;
    this.offerFrequencyText = offerFrequencyText;
    this.offerImage = offerImage;
    this.offerNeighborhood = offerNeighborhood;
    this.offerUser = offerUser;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false the parent only
   * provides layout params, which suits views later attached by a container.
   */
  @NonNull
  public static OfferPreferentialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferPreferentialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferPreferentialListItemBinding>inflateInternal(inflater, R.layout.offer_preferential_list_item, root, attachToRoot, component);
  }

  /**
   * Passes a null root and attachToRoot false through the deprecated overload, so the row's root
   * view has no parent layout params until it is added to a container.
   */
  @NonNull
  public static OfferPreferentialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferPreferentialListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferPreferentialListItemBinding>inflateInternal(inflater, R.layout.offer_preferential_list_item, null, false, component);
  }

  /**
   * The view must be the root of an offer_preferential_list_item hierarchy, because the lookup is
   * keyed by that layout id.
   */
  public static OfferPreferentialListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferPreferentialListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the general bind call is cast to this type.
    return (OfferPreferentialListItemBinding)bind(component, view, R.layout.offer_preferential_list_item);
  }
}
