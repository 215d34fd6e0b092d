/*
 * Abstract data-binding holder for the activity_exclusive_offers layout. It exposes six views and
 * three nullable Boolean state flags: empty, loading and error. The flag setters are abstract, so
 * a concrete subclass decides how a new value reaches the views, while the getters here just
 * return the stored fields. Every static inflate and bind overload passes this layout's id on to
 * ViewDataBinding, and the overloads without a component use DataBindingUtil's default component.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlalin.tasker.R;

public abstract class ActivityExclusiveOffersBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat llHeader;

  @NonNull
  public final Toolbar offerToolbar;

  @NonNull
  public final RecyclerView rvOffers;

  @NonNull
  public final AppBarLayout toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvNoOffers;

  @Bindable
  protected Boolean mIsEmpty;

  @Bindable
  protected Boolean mIsLoading;

  @Bindable
  protected Boolean mIsError;

  /**
   * _localFieldCount is passed to ViewDataBinding so that it can size its tracking of observable
   * fields, and the view arguments come already resolved from the subclass.
   */
  protected ActivityExclusiveOffersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat llHeader, Toolbar offerToolbar,
      RecyclerView rvOffers, AppBarLayout toolbar, AppCompatTextView tvError,
      AppCompatTextView tvNoOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeader = llHeader;
    this.offerToolbar = offerToolbar;
    this.rvOffers = rvOffers;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvNoOffers = tvNoOffers;
  }

  public abstract void setIsEmpty(@Nullable Boolean isEmpty);

  @Nullable
  public Boolean getIsEmpty() {
    return mIsEmpty;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  public abstract void setIsError(@Nullable Boolean isError);

  @Nullable
  public Boolean getIsError() {
    return mIsError;
  }

  @NonNull
  public static ActivityExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component-free form simply adds the default binding component and delegates to the
    // deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout under root, attaches it only when attachToRoot is true,
    // and returns the binding registered for the layout.
    return ViewDataBinding.<ActivityExclusiveOffersBinding>inflateInternal(inflater, R.layout.activity_exclusive_offers, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExclusiveOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment.
    return ViewDataBinding.<ActivityExclusiveOffersBinding>inflateInternal(inflater, R.layout.activity_exclusive_offers, null, false, component);
  }

  @NonNull
  public static ActivityExclusiveOffersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExclusiveOffersBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for a view already inflated from this layout, and the cast requires
    // the view to come from that layout.
    return (ActivityExclusiveOffersBinding)bind(component, view, R.layout.activity_exclusive_offers);
  }
}
