/*
 * Exposes the ETA bottom sheet layout through the data binding runtime: an included button
 * binding, a ComposeView, two text views, and two variables (an ETA string and a nullable Boolean
 * alreadyHasEta). Every static inflate and bind method passes
 * R.layout.fragment_select_eta_bottom_sheet to ViewDataBinding, using the default component unless
 * one is given. A concrete subclass implements both setters.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public abstract class FragmentSelectEtaBottomSheetBinding extends ViewDataBinding {
  /**
   * Binding of the included button layout rather than a plain view.
   */
  @NonNull
  public final ButtonBinding btEstimatedTime;

  /**
   * Host view for Jetpack Compose content within the inflated layout.
   */
  @NonNull
  public final ComposeView composeRadioButtons;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stored ETA text, null until setEta is called.
   */
  @Bindable
  protected String mEta;

  /**
   * Boxed Boolean, so it has three states: true, false, and null before any value is set. Unboxing
   * it while null throws NullPointerException.
   */
  @Bindable
  protected Boolean mAlreadyHasEta;

  /**
   * Called by the concrete subclass once the views and the included binding are located.
   */
  protected FragmentSelectEtaBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding btEstimatedTime, ComposeView composeRadioButtons,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btEstimatedTime = btEstimatedTime;
    this.composeRadioButtons = composeRadioButtons;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setEta(@Nullable String eta);

  @Nullable
  public String getEta() {
    return mEta;
  }

  public abstract void setAlreadyHasEta(@Nullable Boolean alreadyHasEta);

  @Nullable
  public Boolean getAlreadyHasEta() {
    return mAlreadyHasEta;
  }

  @NonNull
  public static FragmentSelectEtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectEtaBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_select_eta_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectEtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectEtaBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent and no attachment.
    return ViewDataBinding.<FragmentSelectEtaBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_select_eta_bottom_sheet, null, false, component);
  }

  public static FragmentSelectEtaBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectEtaBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds for a view inflated from this bottom sheet layout.
    return (FragmentSelectEtaBottomSheetBinding)bind(component, view, R.layout.fragment_select_eta_bottom_sheet);
  }
}
