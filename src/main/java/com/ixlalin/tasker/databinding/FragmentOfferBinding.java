/*
 * Exposes typed references to the views of the offer screen layout and holds an OfferDecorator
 * variable for it, built on the data binding runtime. Callers get an instance from one of the
 * static inflate or bind methods. Each of these passes R.layout.fragment_offer to ViewDataBinding,
 * using the default binding component unless one is given. The concrete subclass supplies
 * setDecorator.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.OfferDecorator;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;

public abstract class FragmentOfferBinding extends ViewDataBinding {
  @NonNull
  public final Button offerFragmentAcceptButton;

  @NonNull
  public final FrameLayout offerFragmentJobOfferFragmentContainer;

  @NonNull
  public final ProgressBar offerFragmentLoading;

  @NonNull
  public final Button offerFragmentRejectButton;

  /**
   * Last decorator passed to setDecorator. getDecorator returns it as is, so it is null until a
   * caller sets one.
   */
  @Bindable
  protected OfferDecorator mDecorator;

  /**
   * Called by the concrete subclass once it has located the views. The references are final, so
   * they never change for the life of the binding.
   */
  protected FragmentOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button offerFragmentAcceptButton, FrameLayout offerFragmentJobOfferFragmentContainer,
      ProgressBar offerFragmentLoading, Button offerFragmentRejectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerFragmentAcceptButton = offerFragmentAcceptButton;
    this.offerFragmentJobOfferFragmentContainer = offerFragmentJobOfferFragmentContainer;
    this.offerFragmentLoading = offerFragmentLoading;
    this.offerFragmentRejectButton = offerFragmentRejectButton;
  }

  public abstract void setDecorator(@Nullable OfferDecorator decorator);

  @Nullable
  public OfferDecorator getDecorator() {
    return mDecorator;
  }

  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the result is the same as calling the
    // four-argument form with it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is left unattached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBinding>inflateInternal(inflater, R.layout.fragment_offer, null, false, component);
  }

  public static FragmentOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_offer. A binding of any other class
    // would throw ClassCastException here.
    return (FragmentOfferBinding)bind(component, view, R.layout.fragment_offer);
  }
}
