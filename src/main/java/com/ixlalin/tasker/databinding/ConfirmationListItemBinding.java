/*
 * Declares the views and the two layout variables, jobDecorator and isWorking, of the
 * confirmation_list_item layout. ConfirmationListItemBindingImpl supplies the setters and the code
 * that copies those variables into the views. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id, so the data binding mapper picks
 * the concrete class. The overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class ConfirmationListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsGroup;

  @NonNull
  public final LinearLayout cardContent;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  /**
   * Root of the layout; the Impl takes it from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView raCard;

  @NonNull
  public final ImageView raSprayIcon;

  @NonNull
  public final TextView raTitle;

  /**
   * Held here only for reading through the getter. The Impl's setter stores the value and marks it
   * dirty, so the next binding pass refreshes the texts.
   */
  @Bindable
  protected JobDecorator mJobDecorator;

  /**
   * When true, the Impl hides actionsGroup and disables both buttons; when false, it shows and
   * enables them.
   */
  @Bindable
  protected boolean mIsWorking;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
   */
  protected ConfirmationListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsGroup, LinearLayout cardContent, Button negativeButton,
      Button positiveButton, CardView raCard, ImageView raSprayIcon, TextView raTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsGroup = actionsGroup;
    this.cardContent = cardContent;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.raCard = raCard;
    this.raSprayIcon = raSprayIcon;
    this.raTitle = raTitle;
  }

  public abstract void setJobDecorator(@Nullable JobDecorator jobDecorator);

  @Nullable
  public JobDecorator getJobDecorator() {
    return mJobDecorator;
  }

  public abstract void setIsWorking(boolean isWorking);

  public boolean getIsWorking() {
    return mIsWorking;
  }

  @NonNull
  public static ConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConfirmationListItemBinding>inflateInternal(inflater, R.layout.confirmation_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConfirmationListItemBinding>inflateInternal(inflater, R.layout.confirmation_list_item, null, false, component);
  }

  @NonNull
  public static ConfirmationListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmationListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root inflated from confirmation_list_item, because the
    // mapper chooses the class by that layout id.
    return (ConfirmationListItemBinding)bind(component, view, R.layout.confirmation_list_item);
  }
}
