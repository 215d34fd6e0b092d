/*
 * Declares the typed holder for the future earnings row: five public view fields and the bindable
 * FuturePaymentUIModel returned by getUiModel. Its inflate and bind helpers hand
 * future_earnings_item and the default component to ViewDataBinding, and setUiModel is left to the
 * concrete subclass.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.FuturePaymentUIModel;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for one future earnings row. The Impl subclass finds the five child views and binds
 * the uiModel variable to the three texts.
 */
public abstract class FutureEarningsItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageArrow;

  @NonNull
  public final ImageView imageCalendar;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewCountService;

  @NonNull
  public final TextView textViewDate;

  /**
   * Null until setUiModel runs in a subclass; getUiModel returns it without checks.
   */
  @Bindable
  protected FuturePaymentUIModel mUiModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views are kept
   * exactly as passed.
   */
  protected FutureEarningsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageArrow, ImageView imageCalendar, TextView textViewAmount,
      TextView textViewCountService, TextView textViewDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.imageCalendar = imageCalendar;
    this.textViewAmount = textViewAmount;
    this.textViewCountService = textViewCountService;
    this.textViewDate = textViewDate;
  }

  public abstract void setUiModel(@Nullable FuturePaymentUIModel uiModel);

  @Nullable
  public FuturePaymentUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FutureEarningsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FutureEarningsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The mapper picks the Impl by layout id and the root's layout tag.
    return ViewDataBinding.<FutureEarningsItemBinding>inflateInternal(inflater, R.layout.future_earnings_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component from DataBindingUtil and casts the result to this type.
   */
  @NonNull
  public static FutureEarningsItemBinding bind(@NonNull View rootView) {
    // The view must be the root inflated from future_earnings_item.
    return (FutureEarningsItemBinding)bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.future_earnings_item);
  }
}
