/*
 * Declares the bottom sheet's binding: two nested ButtonBinding instances for the action buttons,
 * a close icon, title and subtitle text views, and two bindable variables, the hosting
 * BottomSheetFragment and a BottomSheetUIModel. A concrete subclass implements both setters; the
 * getters return the shared protected fields. The static inflate and bind overloads all resolve
 * the fragment_bottom_sheet layout through the data-binding library, the component-free ones
 * passing DataBindingUtil's default component.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.BottomSheetFragment;
import com.ixlalin.tasker.ui.model.BottomSheetUIModel;

public abstract class FragmentBottomSheetBinding extends ViewDataBinding {
  /**
   * btFirst and btSecond are bindings of included layouts rather than views, so their content is
   * reached through their own fields.
   */
  @NonNull
  public final ButtonBinding btFirst;

  @NonNull
  public final ButtonBinding btSecond;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Set by the subclass setter; stays null until then, and getFragment returns it unchanged.
   */
  @Bindable
  protected BottomSheetFragment mFragment;

  @Bindable
  protected BottomSheetUIModel mUiModel;

  protected FragmentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonBinding btFirst, ButtonBinding btSecond, ImageView ivClose,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setFragment(@Nullable BottomSheetFragment fragment);

  @Nullable
  public BottomSheetFragment getFragment() {
    return mFragment;
  }

  public abstract void setUiModel(@Nullable BottomSheetUIModel uiModel);

  @Nullable
  public BottomSheetUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to the library unchanged; when it is false, root only lends layout
    // params.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and parentless, so the root gets no layout params from a parent.
    return ViewDataBinding.<FragmentBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_bottom_sheet.
    return (FragmentBottomSheetBinding)bind(component, view, R.layout.fragment_bottom_sheet);
  }
}
