/*
 * Declares the typed holder for the group_list_item card: eight view fields, a nested
 * UnreadCountDotBinding for the unread dot, and the bindable GroupDecorator. All inflate and bind
 * helpers pass group_list_item to ViewDataBinding, whose concrete subclass fills the fields and
 * implements setGroupDecorator.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.GroupDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class GroupListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView groupService;

  @NonNull
  public final TextView jobAddress;

  @NonNull
  public final RelativeLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutGroupInfo;

  @NonNull
  public final LinearLayout layoutGroupLabels;

  @NonNull
  public final LinearLayout layoutGroupName;

  @NonNull
  public final TextView textGroupName;

  /**
   * This field is a binding of its own rather than a view, so callers reach the dot's views
   * through its fields.
   */
  @NonNull
  public final UnreadCountDotBinding unreadCountDot;

  @Bindable
  protected GroupDecorator mGroupDecorator;

  /**
   * Fields are assigned exactly as passed, and _localFieldCount goes to the base class.
   */
  protected GroupListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView groupService, TextView jobAddress, RelativeLayout layoutGroup,
      LinearLayout layoutGroupInfo, LinearLayout layoutGroupLabels, LinearLayout layoutGroupName,
      TextView textGroupName, UnreadCountDotBinding unreadCountDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.groupService = groupService;
    this.jobAddress = jobAddress;
    this.layoutGroup = layoutGroup;
    this.layoutGroupInfo = layoutGroupInfo;
    this.layoutGroupLabels = layoutGroupLabels;
    this.layoutGroupName = layoutGroupName;
    this.textGroupName = textGroupName;
    this.unreadCountDot = unreadCountDot;
  }

  @Nullable
  public GroupDecorator getGroupDecorator() {
    return mGroupDecorator;
  }

  public abstract void setGroupDecorator(@Nullable GroupDecorator groupDecorator);

  /**
   * Uses DataBindingUtil's default component.
   */
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the card is added to root. The cast holds because this layout id
    // maps to a subclass of this type.
    return (GroupListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, no parent layout params are applied and nothing is attached.
   */
  @NonNull
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (GroupListItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.group_list_item, null, false, component);
  }

  /**
   * The view must be the root inflated from group_list_item, whose layout tag picks the subclass.
   */
  public static GroupListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GroupListItemBinding)bind(component, view, R.layout.group_list_item);
  }
}
