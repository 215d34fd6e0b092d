/*
 * Declares the binding type for fragment_no_photos_bottom_sheet: public fields for the back and
 * confirm buttons (both included button layouts), the close image and the title and subtitle
 * texts, plus a bindable fragment variable. A concrete subclass fills the fields and applies the
 * bindings. The static inflate and bind overloads all end in a ViewDataBinding call with
 * R.layout.fragment_no_photos_bottom_sheet, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment;

public abstract class FragmentNoPhotosBottomSheetBinding extends ViewDataBinding {
  /**
   * Back and confirm are child bindings of the shared button layout, not plain views, so they are
   * styled through their own setters.
   */
  @NonNull
  public final ButtonBinding btBack;

  @NonNull
  public final ButtonBinding btConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @Bindable
  protected NoPhotosBottomSheetFragment mFragment;

  protected FragmentNoPhotosBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding btBack, ButtonBinding btConfirm, ImageView ivClose,
      AppCompatTextView tvSubtitle, AppCompatTextView tvTitle) {
    // The subclass passes a local field count of 2, one observed slot for each included button.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btConfirm = btConfirm;
    this.ivClose = ivClose;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass so that storing the fragment also sets its dirty bit and notifies
   * observers.
   */
  public abstract void setFragment(@Nullable NoPhotosBottomSheetFragment fragment);

  @Nullable
  public NoPhotosBottomSheetFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentNoPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component on DataBindingUtil, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_no_photos_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the sheet layout under root, attaching it only if attachToRoot is true, and returns
    // the framework's binding.
    return ViewDataBinding.<FragmentNoPhotosBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_no_photos_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_no_photos_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNoPhotosBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<FragmentNoPhotosBottomSheetBinding>inflateInternal(inflater, R.layout.fragment_no_photos_bottom_sheet, null, false, component);
  }

  @NonNull
  public static FragmentNoPhotosBottomSheetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instead of LayoutBindingComponent.
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNoPhotosBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fits only when view is the root of fragment_no_photos_bottom_sheet.
    return (FragmentNoPhotosBottomSheetBinding)bind(component, view, R.layout.fragment_no_photos_bottom_sheet);
  }
}
