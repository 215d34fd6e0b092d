/*
 * Binds the fragment_offer_bonus layout to typed fields: one final reference for each view with an
 * id, two TooltipItemBinding includes, two BorderWithTextBinding includes that may be null, and a
 * bindable FavoriteExclusivityTimerUIModel. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or the base bind lookup with this layout id, and the overloads
 * without a component only forward to the deprecated ones with the default component.
 * FragmentOfferBonusBindingImpl fills the fields through the constructor and implements
 * setUiModel. A caller therefore inflates or binds first, then sets the model, and the timer views
 * are restyled on the next binding pass.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Callers reach the views through these public fields, which are assigned once in the constructor
 * and keep their reference after that.
 */
public abstract class FragmentOfferBonusBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityJobAddressIcon;

  @NonNull
  public final Button btChat;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout clOfferDate;

  @NonNull
  public final LinearLayout containerAddressReferenceLayout;

  @NonNull
  public final ConstraintLayout containerCopyAddress;

  /**
   * Included tooltip_item binding. The Impl registers it as a contained binding, forwards
   * invalidation, lifecycle owner and execution to it, and sets its text from a string resource on
   * full invalidation.
   */
  @NonNull
  public final TooltipItemBinding containerExclusivityDateTooltip;

  /**
   * Second tooltip_item include, handled like containerExclusivityDateTooltip but with its own
   * dirty bit and its own text resource.
   */
  @NonNull
  public final TooltipItemBinding containerSelectedDateTooltip;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ScrollView jobDataContainer;

  @NonNull
  public final ConstraintLayout jobOfferAddressContainer;

  @NonNull
  public final TextView jobOfferChangeDateButton;

  @NonNull
  public final TextView jobOfferDateBullet;

  @NonNull
  public final ConstraintLayout jobOfferDateContainer;

  @NonNull
  public final ConstraintLayout jobOfferDateDataContainer;

  @NonNull
  public final ImageView jobOfferDateIcon;

  @NonNull
  public final TextView jobOfferDateText;

  @NonNull
  public final TextView jobOfferExtendedDate;

  @NonNull
  public final ConstraintLayout jobOfferFrequencyContainer;

  @NonNull
  public final ImageView jobOfferFrequencyIcon;

  @NonNull
  public final TextView jobOfferHour;

  @NonNull
  public final Button jobOfferRouteButton;

  @NonNull
  public final ConstraintLayout jobOfferSelectDateButton;

  @NonNull
  public final TextView jobOfferSelectedDateText;

  @NonNull
  public final TextView jobOfferSelectedHourText;

  @NonNull
  public final ConstraintLayout jobOfferUserContainer;

  @NonNull
  public final ImageView jobOfferUserIcon;

  /**
   * Its background color switches with the model's timeIsOver in the Impl's binding pass, so a
   * color set from outside is replaced whenever the model changes or bindings are invalidated.
   */
  @NonNull
  public final LinearLayout llTimer;

  /**
   * Nullable unlike most fields: the Impl passes null when the nearest_transport slot is empty in
   * the inflated tree, so callers must check before use.
   */
  @Nullable
  public final BorderWithTextBinding nearestTransport;

  @NonNull
  public final Button offerAcceptButton;

  @NonNull
  public final Button offerRejectButton;

  @NonNull
  public final ViewPager2 preferentialViewPager;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same rule as nearestTransport: null when the reference_point include is not found in the
   * inflated tree.
   */
  @Nullable
  public final BorderWithTextBinding referencePoint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textJobSelectedDate;

  @NonNull
  public final TextView textViewCopyAddress;

  @NonNull
  public final TextView textViewJobOfferAddress;

  @NonNull
  public final TextView textViewJobOfferExtendedAddress;

  @NonNull
  public final TextView textViewJobOfferFrequency;

  @NonNull
  public final TextView textViewJobOfferUserName;

  /**
   * Shows the model's formatted timer while time remains and a placeholder string once it is over;
   * text set by hand is replaced on the next pass that recomputes the timer block.
   */
  @NonNull
  public final TextView textViewTimerMinutesRemaining;

  @NonNull
  public final ConstraintLayout timer;

  @NonNull
  public final ImageView timerImage;

  @NonNull
  public final TextView timerSubtitle;

  @NonNull
  public final TextView timerTitle;

  /**
   * Current model, null until setUiModel is called. A null model is styled like a running timer
   * with no remaining-time text.
   */
  @Bindable
  protected FavoriteExclusivityTimerUIModel mUiModel;

  /**
   * Stores each argument unchanged. _localFieldCount is the number of observed local fields, which
   * the Impl passes as 2 for the two tooltip includes. Argument order must match this parameter
   * list exactly, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  protected FragmentOfferBonusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityJobAddressIcon, Button btChat, TextView bullet,
      LinearLayout buttonContainer, ConstraintLayout clOfferDate,
      LinearLayout containerAddressReferenceLayout, ConstraintLayout containerCopyAddress,
      TooltipItemBinding containerExclusivityDateTooltip,
      TooltipItemBinding containerSelectedDateTooltip, ImageView copyImage, ImageView iconDate,
      ScrollView jobDataContainer, ConstraintLayout jobOfferAddressContainer,
      TextView jobOfferChangeDateButton, TextView jobOfferDateBullet,
      ConstraintLayout jobOfferDateContainer, ConstraintLayout jobOfferDateDataContainer,
      ImageView jobOfferDateIcon, TextView jobOfferDateText, TextView jobOfferExtendedDate,
      ConstraintLayout jobOfferFrequencyContainer, ImageView jobOfferFrequencyIcon,
      TextView jobOfferHour, Button jobOfferRouteButton, ConstraintLayout jobOfferSelectDateButton,
      TextView jobOfferSelectedDateText, TextView jobOfferSelectedHourText,
      ConstraintLayout jobOfferUserContainer, ImageView jobOfferUserIcon, LinearLayout llTimer,
      BorderWithTextBinding nearestTransport, Button offerAcceptButton, Button offerRejectButton,
      ViewPager2 preferentialViewPager, ProgressBar progressBar,
      BorderWithTextBinding referencePoint, TabLayout tabLayout, TextView textJobSelectedDate,
      TextView textViewCopyAddress, TextView textViewJobOfferAddress,
      TextView textViewJobOfferExtendedAddress, TextView textViewJobOfferFrequency,
      TextView textViewJobOfferUserName, TextView textViewTimerMinutesRemaining,
      ConstraintLayout timer, ImageView timerImage, TextView timerSubtitle, TextView timerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityJobAddressIcon = activityJobAddressIcon;
    this.btChat = btChat;
    this.bullet = bullet;
    this.buttonContainer = buttonContainer;
    this.clOfferDate = clOfferDate;
    this.containerAddressReferenceLayout = containerAddressReferenceLayout;
    this.containerCopyAddress = containerCopyAddress;
    this.containerExclusivityDateTooltip = containerExclusivityDateTooltip;
    this.containerSelectedDateTooltip = containerSelectedDateTooltip;
    this.copyImage = copyImage;
    this.iconDate = iconDate;
    this.jobDataContainer = jobDataContainer;
    this.jobOfferAddressContainer = jobOfferAddressContainer;
    this.jobOfferChangeDateButton = jobOfferChangeDateButton;
    this.jobOfferDateBullet = jobOfferDateBullet;
    this.jobOfferDateContainer = jobOfferDateContainer;
    this.jobOfferDateDataContainer = jobOfferDateDataContainer;
    this.jobOfferDateIcon = jobOfferDateIcon;
    this.jobOfferDateText = jobOfferDateText;
    this.jobOfferExtendedDate = jobOfferExtendedDate;
    this.jobOfferFrequencyContainer = jobOfferFrequencyContainer;
    this.jobOfferFrequencyIcon = jobOfferFrequencyIcon;
    this.jobOfferHour = jobOfferHour;
    this.jobOfferRouteButton = jobOfferRouteButton;
    this.jobOfferSelectDateButton = jobOfferSelectDateButton;
    this.jobOfferSelectedDateText = jobOfferSelectedDateText;
    this.jobOfferSelectedHourText = jobOfferSelectedHourText;
    this.jobOfferUserContainer = jobOfferUserContainer;
    this.jobOfferUserIcon = jobOfferUserIcon;
    this.llTimer = llTimer;
    this.nearestTransport = nearestTransport;
    this.offerAcceptButton = offerAcceptButton;
    this.offerRejectButton = offerRejectButton;
    this.preferentialViewPager = preferentialViewPager;
    this.progressBar = progressBar;
    this.referencePoint = referencePoint;
    this.tabLayout = tabLayout;
    this.textJobSelectedDate = textJobSelectedDate;
    this.textViewCopyAddress = textViewCopyAddress;
    this.textViewJobOfferAddress = textViewJobOfferAddress;
    this.textViewJobOfferExtendedAddress = textViewJobOfferExtendedAddress;
    this.textViewJobOfferFrequency = textViewJobOfferFrequency;
    this.textViewJobOfferUserName = textViewJobOfferUserName;
    this.textViewTimerMinutesRemaining = textViewTimerMinutesRemaining;
    this.timer = timer;
    this.timerImage = timerImage;
    this.timerSubtitle = timerSubtitle;
    this.timerTitle = timerTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views change on the
   * next binding pass rather than during this call.
   */
  public abstract void setUiModel(@Nullable FavoriteExclusivityTimerUIModel uiModel);

  @Nullable
  public FavoriteExclusivityTimerUIModel getUiModel() {
    return mUiModel;
  }

  /**
   * Uses the default binding component and inflates without a parent, so the root's layout
   * parameters are not resolved against any container.
   */
  @NonNull
  public static FragmentOfferBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // parent itself.
    return ViewDataBinding.<FragmentOfferBonusBinding>inflateInternal(inflater, R.layout.fragment_offer_bonus, null, false, component);
  }

  /**
   * The root supplies layout parameters for the inflated root; with attachToRoot true the tree is
   * also added to it.
   */
  @NonNull
  public static FragmentOfferBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOfferBonusBinding>inflateInternal(inflater, R.layout.fragment_offer_bonus, root, attachToRoot, component);
  }

  /**
   * Wraps a view that already holds the fragment_offer_bonus hierarchy, using the default binding
   * component.
   */
  @NonNull
  public static FragmentOfferBonusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentOfferBonusBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout id and its result is cast to this type.
    return (FragmentOfferBonusBinding)bind(component, view, R.layout.fragment_offer_bonus);
  }
}
