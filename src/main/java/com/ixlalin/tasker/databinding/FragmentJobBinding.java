/*
 * Declares the view references and bindable variables for the job screen layout, along with the
 * static inflate and bind factories that produce a concrete binding for it. The constructor fixes
 * every view field, while the fragment and UI-model fields are left to abstract setters that the
 * concrete binding implements. The inflate overloads without a component fall back to
 * DataBindingUtil's default component before inflating R.layout.fragment_job, and bind does the
 * same for a view that is already inflated.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.job.JobFragment;
import com.ixlalin.tasker.ui.model.JobFragmentUIModel;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class FragmentJobBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityJobButtonContainer;

  @NonNull
  public final FrameLayout activityJobInfoGroup;

  @NonNull
  public final ProgressBar activityJobProgress;

  /**
   * Included button layouts are exposed as their own bindings rather than as views; the same holds
   * for btDrawer and drawerChatMenuContainer.
   */
  @NonNull
  public final ButtonBinding btCancel;

  @NonNull
  public final ButtonBinding btCheckIn;

  @NonNull
  public final ButtonBinding btCheckOut;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final MenuBubbleWithUnreadBinding btDrawer;

  @NonNull
  public final AppCompatButton btPreCheckIn;

  @NonNull
  public final DrawerLayout container;

  @NonNull
  public final ConstraintLayout containerTimer;

  @NonNull
  public final DrawerChatMenuBinding drawerChatMenuContainer;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final Toolbar jaToolbar;

  @NonNull
  public final LinearLayout jobActivityContent;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final ConstraintLayout timer;

  /**
   * TextView here, like ProgressBar above, is the app's own widget class imported from its
   * ui.widget package, not the platform class.
   */
  @NonNull
  public final TextView tvKnowMore;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTimerMinutes;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the concrete setFragment and returned by getFragment; it stays null until it is set.
   */
  @Bindable
  protected JobFragment mFragment;

  @Bindable
  protected JobFragmentUIModel mUiModel;

  /**
   * Parameters come in alphabetical order of field name and are stored unchanged, so a subclass
   * must pass its views in exactly this order.
   */
  protected FragmentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityJobButtonContainer, FrameLayout activityJobInfoGroup,
      ProgressBar activityJobProgress, ButtonBinding btCancel, ButtonBinding btCheckIn,
      ButtonBinding btCheckOut, AppCompatButton btConfirm, MenuBubbleWithUnreadBinding btDrawer,
      AppCompatButton btPreCheckIn, DrawerLayout container, ConstraintLayout containerTimer,
      DrawerChatMenuBinding drawerChatMenuContainer, FrameLayout fragmentContainer, ImageView ivTimer,
      Toolbar jaToolbar, LinearLayout jobActivityContent, NavigationView navView,
      ConstraintLayout timer, TextView tvKnowMore, TextView tvSubtitle, TextView tvTimerMinutes,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityJobButtonContainer = activityJobButtonContainer;
    this.activityJobInfoGroup = activityJobInfoGroup;
    this.activityJobProgress = activityJobProgress;
    this.btCancel = btCancel;
    this.btCheckIn = btCheckIn;
    this.btCheckOut = btCheckOut;
    this.btConfirm = btConfirm;
    this.btDrawer = btDrawer;
    this.btPreCheckIn = btPreCheckIn;
    this.container = container;
    this.containerTimer = containerTimer;
    this.drawerChatMenuContainer = drawerChatMenuContainer;
    this.fragmentContainer = fragmentContainer;
    this.ivTimer = ivTimer;
    this.jaToolbar = jaToolbar;
    this.jobActivityContent = jobActivityContent;
    this.navView = navView;
    this.timer = timer;
    this.tvKnowMore = tvKnowMore;
    this.tvSubtitle = tvSubtitle;
    this.tvTimerMinutes = tvTimerMinutes;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding; getFragment returns the last value stored, which can be
   * null.
   */
  public abstract void setFragment(@Nullable JobFragment Fragment);

  @Nullable
  public JobFragment getFragment() {
    return mFragment;
  }

  public abstract void setUiModel(@Nullable JobFragmentUIModel UiModel);

  @Nullable
  public JobFragmentUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, and root may be null.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent and no attaching.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the fragment_job layout.
   */
  public static FragmentJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or builds the binding for the fragment_job layout and casts it to this type.
    return (FragmentJobBinding)bind(component, view, R.layout.fragment_job);
  }
}
