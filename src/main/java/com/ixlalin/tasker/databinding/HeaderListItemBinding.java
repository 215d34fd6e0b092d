package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for R.layout.header_list_item. It exposes one view and one variable, headerText; the
 * subclass implements the setter and the rebind.
 */
public abstract class HeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView headerTextView;

  /**
   * Holds the last value passed to setHeaderText. It is null until the first call, and the getter
   * returns it unchanged.
   */
  @Bindable
  protected String mHeaderText;

  protected HeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTextView = headerTextView;
  }

  public abstract void setHeaderText(@Nullable String headerText);

  @Nullable
  public String getHeaderText() {
    return mHeaderText;
  }

  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates header_list_item and binds it in one step. attachToRoot is passed through, so with
    // true the returned root is already a child of root.
    return ViewDataBinding.<HeaderListItemBinding>inflateInternal(inflater, R.layout.header_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.header_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<HeaderListItemBinding>inflateInternal(inflater, R.layout.header_list_item, null, false, component);
  }

  public static HeaderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static HeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a header_list_item layout, because the layout id is what
    // selects this binding class.
    return (HeaderListItemBinding)bind(component, view, R.layout.header_list_item);
  }
}
