/*
 * Declares the twenty-five views of the activity_job layout as final fields for a data binding,
 * with no bindable variables declared here. Three of the fields are bindings in their own right
 * rather than views, so their children are reached through those objects. The non-deprecated
 * inflate and bind methods each pass DataBindingUtil's default component to a deprecated overload
 * that takes a component. That overload hands it to ViewDataBinding together with the layout id
 * R.layout.activity_job.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Abstract, so the concrete binding is obtained only through inflate or bind and returned under
 * this type.
 */
public abstract class ActivityJobBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityJobButtonContainer;

  /**
   * A ButtonBinding rather than a Button, so the cancel button's views are reached through its
   * fields and getRoot, not used directly as a View.
   */
  @NonNull
  public final ButtonBinding activityJobCancelButton;

  @NonNull
  public final Button activityJobCheckInButton;

  @NonNull
  public final Button activityJobCheckOutButton;

  @NonNull
  public final Button activityJobConfirmButton;

  @NonNull
  public final FrameLayout activityJobInfoGroup;

  @NonNull
  public final Button activityJobPreCheckInButton;

  @NonNull
  public final ProgressBar activityJobProgress;

  @NonNull
  public final Button activityJobRescheduleButton;

  @NonNull
  public final LinearLayout activityJobRescheduleContainer;

  /**
   * Also a nested binding; the chat bubble's own views hang off this object.
   */
  @NonNull
  public final MenuBubbleWithUnreadBinding buttonChat;

  @NonNull
  public final DrawerLayout container;

  @NonNull
  public final ConstraintLayout containerTimer;

  /**
   * A nested binding for the drawer chat menu, used like activityJobCancelButton and buttonChat.
   */
  @NonNull
  public final DrawerChatMenuBinding drawerChatMenuContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final Toolbar jaToolbar;

  @NonNull
  public final LinearLayout jobActivityContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayoutCompat textContainer;

  @NonNull
  public final TextView textViewTimerMinutesRemaining;

  @NonNull
  public final ConstraintLayout timer;

  @NonNull
  public final ImageView timerImage;

  @NonNull
  public final TextView timerKnowMore;

  @NonNull
  public final TextView timerSubtitle;

  @NonNull
  public final TextView timerTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding for tracking observable fields; every other
   * argument is stored as passed, including the nested bindings.
   */
  protected ActivityJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityJobButtonContainer, ButtonBinding activityJobCancelButton,
      Button activityJobCheckInButton, Button activityJobCheckOutButton,
      Button activityJobConfirmButton, FrameLayout activityJobInfoGroup,
      Button activityJobPreCheckInButton, ProgressBar activityJobProgress,
      Button activityJobRescheduleButton, LinearLayout activityJobRescheduleContainer,
      MenuBubbleWithUnreadBinding buttonChat, DrawerLayout container,
      ConstraintLayout containerTimer, DrawerChatMenuBinding drawerChatMenuContainer,
      FrameLayout fragmentContainer, Toolbar jaToolbar, LinearLayout jobActivityContent,
      NavigationView navView, LinearLayoutCompat textContainer,
      TextView textViewTimerMinutesRemaining, ConstraintLayout timer, ImageView timerImage,
      TextView timerKnowMore, TextView timerSubtitle, TextView timerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityJobButtonContainer = activityJobButtonContainer;
    this.activityJobCancelButton = activityJobCancelButton;
    this.activityJobCheckInButton = activityJobCheckInButton;
    this.activityJobCheckOutButton = activityJobCheckOutButton;
    this.activityJobConfirmButton = activityJobConfirmButton;
    this.activityJobInfoGroup = activityJobInfoGroup;
    this.activityJobPreCheckInButton = activityJobPreCheckInButton;
    this.activityJobProgress = activityJobProgress;
    this.activityJobRescheduleButton = activityJobRescheduleButton;
    this.activityJobRescheduleContainer = activityJobRescheduleContainer;
    this.buttonChat = buttonChat;
    this.container = container;
    this.containerTimer = containerTimer;
    this.drawerChatMenuContainer = drawerChatMenuContainer;
    this.fragmentContainer = fragmentContainer;
    this.jaToolbar = jaToolbar;
    this.jobActivityContent = jobActivityContent;
    this.navView = navView;
    this.textContainer = textContainer;
    this.textViewTimerMinutesRemaining = textViewTimerMinutesRemaining;
    this.timer = timer;
    this.timerImage = timerImage;
    this.timerKnowMore = timerKnowMore;
    this.timerSubtitle = timerSubtitle;
    this.timerTitle = timerTitle;
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one; attachToRoot is forwarded
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with the activity_job layout id; component may be
    // null here.
    return ViewDataBinding.<ActivityJobBinding>inflateInternal(inflater, R.layout.activity_job, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return ViewDataBinding.<ActivityJobBinding>inflateInternal(inflater, R.layout.activity_job, null, false, component);
  }

  public static ActivityJobBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root inflated from activity_job.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, and the cast returns it under this abstract type.
    return (ActivityJobBinding)bind(component, view, R.layout.activity_job);
  }
}
