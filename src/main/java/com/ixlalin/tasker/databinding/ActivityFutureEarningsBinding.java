/*
 * Declares the eight view fields and the two bindable variables of the activity_future_earnings
 * layout, and leaves the variable setters abstract. Both inflate and bind go through
 * ViewDataBinding with the default component from DataBindingUtil, which finds the binding for
 * that layout id and returns it under this type. Callers store uiModel and isLoading through the
 * abstract setters and read them back through the getters, which return the protected fields
 * directly.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.FutureEarningsUIModel;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for activity_future_earnings. The eight child views are found by the Impl subclass and
 * exposed as final fields; the Impl applies the uiModel and isLoading variables to them.
 */
public abstract class ActivityFutureEarningsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardAvailableTitle;

  @NonNull
  public final ConstraintLayout containerFutureEarnings;

  @NonNull
  public final ConstraintLayout containerInfo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView totalCard;

  /**
   * Null until a value is stored; getUiModel returns this field as it stands.
   */
  @Bindable
  protected FutureEarningsUIModel mUiModel;

  /**
   * A boxed Boolean, so it can hold null as well as true or false, and code reading getIsLoading
   * must handle null before unboxing it.
   */
  @Bindable
  protected Boolean mIsLoading;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it for its tracking of
   * observable fields; the view arguments are stored exactly as passed.
   */
  protected ActivityFutureEarningsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cardAvailableTitle, ConstraintLayout containerFutureEarnings,
      ConstraintLayout containerInfo, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerContainer, TextView textViewAmount, Toolbar toolbar,
      CardView totalCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAvailableTitle = cardAvailableTitle;
    this.containerFutureEarnings = containerFutureEarnings;
    this.containerInfo = containerInfo;
    this.recyclerView = recyclerView;
    this.shimmerContainer = shimmerContainer;
    this.textViewAmount = textViewAmount;
    this.toolbar = toolbar;
    this.totalCard = totalCard;
  }

  public abstract void setUiModel(@Nullable FutureEarningsUIModel uiModel);

  @Nullable
  public FutureEarningsUIModel getUiModel() {
    return mUiModel;
  }

  public abstract void setIsLoading(@Nullable Boolean isLoading);

  @Nullable
  public Boolean getIsLoading() {
    return mIsLoading;
  }

  @NonNull
  public static ActivityFutureEarningsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFutureEarningsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unlike the view-binding classes, this passes attachToParent through to inflation instead of
    // adding the root by hand afterwards.
    return ViewDataBinding.<ActivityFutureEarningsBinding>inflateInternal(inflater, R.layout.activity_future_earnings, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFutureEarningsBinding bind(@NonNull View rootView) {
    // The view must be the root inflated from activity_future_earnings, since the binding is
    // resolved by that layout id.
    return (ActivityFutureEarningsBinding)bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.activity_future_earnings);
  }
}
