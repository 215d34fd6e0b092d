/*
 * Holds typed references to the views of the fragment_job_offer layout, together with three layout
 * variables: a job offer decorator, a view model and the owning fragment. The static inflate and
 * bind methods are the only way to get an instance here: they either inflate
 * R.layout.fragment_job_offer or attach to a view already inflated from it, and they pass a
 * binding component that defaults to the one DataBindingUtil currently holds. The base class hands
 * each view to the constructor, which stores it once in a final field, so the references stay
 * fixed for the life of the binding. The variable setters are abstract and the getters only read
 * protected fields, so what a caller gets back depends on the concrete subclass that implements
 * the setters.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator;
import com.ixlalin.tasker.ui.job_offer.JobOfferFragment;
import com.ixlalin.tasker.ui.job_offer.JobOfferViewModel;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Abstract, so callers never construct it directly. They obtain a concrete instance through
 * inflate or bind and then set the three variables before the layout's expressions have data to
 * show.
 */
public abstract class FragmentJobOfferBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityJobAddressIcon;

  @Bindable
  protected JobOfferDetailDecorator mJobOfferDecorator;

  /**
   * View model variable. Like the decorator, it is only read here, and its value comes from
   * whatever the subclass setViewmodel stores.
   */
  @Bindable
  protected JobOfferViewModel mViewmodel;

  /**
   * Fragment variable exposed to the layout, typically for click handlers. It stays null until
   * setFragment is called with a value.
   */
  @Bindable
  protected JobOfferFragment mFragment;

  @NonNull
  public final LinearLayout containerAddress;

  @NonNull
  public final LinearLayout containerAddressReferenceLayout;

  @NonNull
  public final LinearLayout containerButtonAddress;

  @NonNull
  public final ConstraintLayout containerCopyAddress;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView imgCollapseAddress;

  @NonNull
  public final ImageView ivCollapseTasks;

  @NonNull
  public final TextView jobOfferAddress;

  @NonNull
  public final LinearLayout jobOfferCashPaymentLayout;

  @NonNull
  public final TextView jobOfferDate;

  @NonNull
  public final ImageView jobOfferDateIcon;

  @NonNull
  public final LinearLayout jobOfferDateLayout;

  @NonNull
  public final LinearLayoutCompat jobOfferEtaButton;

  @NonNull
  public final AppCompatTextView jobOfferEtaButtonText;

  @NonNull
  public final TextView jobOfferExtendedAddress;

  @NonNull
  public final Button jobOfferGonnaBeLateButton;

  @NonNull
  public final LinearLayoutCompat jobOfferGonnaBeLateLlc;

  @NonNull
  public final TextView jobOfferInstructions;

  @NonNull
  public final ImageView jobOfferInstructionsIcon;

  @NonNull
  public final LinearLayout jobOfferInstructionsLayout;

  @NonNull
  public final TextView jobOfferInstructionsReadMore;

  /**
   * Declared as the platform android.widget.TextView rather than the imported app widget TextView,
   * so it needs the fully qualified name. Code that casts it to the app widget type would fail.
   */
  @NonNull
  public final android.widget.TextView jobOfferLateKnowMoreButton;

  @NonNull
  public final AppCompatTextView jobOfferLateNewLabel;

  @NonNull
  public final FrameLayout jobOfferLayout;

  @NonNull
  public final Button jobOfferMapButton;

  @NonNull
  public final TextView jobOfferMultipleTasker;

  @NonNull
  public final LinearLayout jobOfferMultipleTaskerOrBonus;

  @NonNull
  public final TextView jobOfferOptionals;

  @NonNull
  public final ImageView jobOfferOptionalsIcon;

  @NonNull
  public final LinearLayout jobOfferOrderItemsLayout;

  @NonNull
  public final RecyclerView jobOfferOrderItemsRecyclerView;

  @NonNull
  public final LinearLayout jobOfferPickTimeButtonLayout;

  @NonNull
  public final TextView jobOfferPickTimeText;

  @NonNull
  public final ProgressBar jobOfferProgressBar;

  @NonNull
  public final Button jobOfferRouteButton;

  @NonNull
  public final TextView jobOfferTime;

  @NonNull
  public final ImageView jobOfferTimePeriodImage;

  @NonNull
  public final ImageView jobOfferUserIcon;

  @NonNull
  public final LinearLayout jobOfferUserLayout;

  @NonNull
  public final TextView jobOfferUserName;

  /**
   * A nested binding for an included layout rather than a plain view. The views inside it are
   * reached through that binding's own fields.
   */
  @NonNull
  public final BorderWithTextBinding nearestTransport;

  @NonNull
  public final ImageView offerPreferentialPaymentIcon;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final ConstraintLayout paymentsInfoContainer;

  /**
   * Second instance of the same included layout as nearestTransport, with its own separate binding
   * object. Changes made through one do not touch the other.
   */
  @NonNull
  public final BorderWithTextBinding referencePoint;

  @NonNull
  public final Button sendPhotosButton;

  @NonNull
  public final TextView sendPhotosInfo;

  @NonNull
  public final ConstraintLayout sendPhotosLayout;

  @NonNull
  public final TextView textViewCopyAddress;

  @NonNull
  public final TextView textViewOfferPreferentialNonePayoutTotal;

  @NonNull
  public final TextView textViewOfferPreferentialPayment;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentBonusDescription;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentCash;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentCashText;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentTotal;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentTotalText;

  /**
   * Another platform TextView, unlike its sibling payment text views, which use the app widget
   * type. It therefore lacks any members the app widget adds.
   */
  @NonNull
  public final android.widget.TextView textViewOfferPreferentialPaymentValueBonus;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentValueBonusText;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentValueService;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentValueServiceText;

  /**
   * Receives every view reference in the same order as the field declarations. Swapping two
   * arguments of the same type, such as two TextViews, would compile but wire the wrong views.
   */
  protected FragmentJobOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView activityJobAddressIcon, LinearLayout containerAddress,
      LinearLayout containerAddressReferenceLayout, LinearLayout containerButtonAddress,
      ConstraintLayout containerCopyAddress, ImageView copyImage, ImageView imgCollapseAddress,
      ImageView ivCollapseTasks, TextView jobOfferAddress, LinearLayout jobOfferCashPaymentLayout,
      TextView jobOfferDate, ImageView jobOfferDateIcon, LinearLayout jobOfferDateLayout,
      LinearLayoutCompat jobOfferEtaButton, AppCompatTextView jobOfferEtaButtonText,
      TextView jobOfferExtendedAddress, Button jobOfferGonnaBeLateButton,
      LinearLayoutCompat jobOfferGonnaBeLateLlc, TextView jobOfferInstructions,
      ImageView jobOfferInstructionsIcon, LinearLayout jobOfferInstructionsLayout,
      TextView jobOfferInstructionsReadMore, android.widget.TextView jobOfferLateKnowMoreButton,
      AppCompatTextView jobOfferLateNewLabel, FrameLayout jobOfferLayout, Button jobOfferMapButton,
      TextView jobOfferMultipleTasker, LinearLayout jobOfferMultipleTaskerOrBonus,
      TextView jobOfferOptionals, ImageView jobOfferOptionalsIcon,
      LinearLayout jobOfferOrderItemsLayout, RecyclerView jobOfferOrderItemsRecyclerView,
      LinearLayout jobOfferPickTimeButtonLayout, TextView jobOfferPickTimeText,
      ProgressBar jobOfferProgressBar, Button jobOfferRouteButton, TextView jobOfferTime,
      ImageView jobOfferTimePeriodImage, ImageView jobOfferUserIcon,
      LinearLayout jobOfferUserLayout, TextView jobOfferUserName,
      BorderWithTextBinding nearestTransport, ImageView offerPreferentialPaymentIcon,
      View paymentDivider, ConstraintLayout paymentsInfoContainer,
      BorderWithTextBinding referencePoint, Button sendPhotosButton, TextView sendPhotosInfo,
      ConstraintLayout sendPhotosLayout, TextView textViewCopyAddress,
      TextView textViewOfferPreferentialNonePayoutTotal, TextView textViewOfferPreferentialPayment,
      TextView textViewOfferPreferentialPaymentBonusDescription,
      TextView textViewOfferPreferentialPaymentCash,
      TextView textViewOfferPreferentialPaymentCashText,
      TextView textViewOfferPreferentialPaymentTotal,
      TextView textViewOfferPreferentialPaymentTotalText,
      android.widget.TextView textViewOfferPreferentialPaymentValueBonus,
      TextView textViewOfferPreferentialPaymentValueBonusText,
      TextView textViewOfferPreferentialPaymentValueService,
      TextView textViewOfferPreferentialPaymentValueServiceText) {
    // Must run first, as Java requires. _localFieldCount tells the base class how many observable
    // local fields it keeps listeners for.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityJobAddressIcon = activityJobAddressIcon;
    this.containerAddress = containerAddress;
    this.containerAddressReferenceLayout = containerAddressReferenceLayout;
    this.containerButtonAddress = containerButtonAddress;
    this.containerCopyAddress = containerCopyAddress;
    this.copyImage = copyImage;
    this.imgCollapseAddress = imgCollapseAddress;
    this.ivCollapseTasks = ivCollapseTasks;
    this.jobOfferAddress = jobOfferAddress;
    this.jobOfferCashPaymentLayout = jobOfferCashPaymentLayout;
    this.jobOfferDate = jobOfferDate;
    this.jobOfferDateIcon = jobOfferDateIcon;
    this.jobOfferDateLayout = jobOfferDateLayout;
    this.jobOfferEtaButton = jobOfferEtaButton;
    this.jobOfferEtaButtonText = jobOfferEtaButtonText;
    this.jobOfferExtendedAddress = jobOfferExtendedAddress;
    this.jobOfferGonnaBeLateButton = jobOfferGonnaBeLateButton;
    this.jobOfferGonnaBeLateLlc = jobOfferGonnaBeLateLlc;
    this.jobOfferInstructions = jobOfferInstructions;
    this.jobOfferInstructionsIcon = jobOfferInstructionsIcon;
    this.jobOfferInstructionsLayout = jobOfferInstructionsLayout;
    this.jobOfferInstructionsReadMore = jobOfferInstructionsReadMore;
    this.jobOfferLateKnowMoreButton = jobOfferLateKnowMoreButton;
    this.jobOfferLateNewLabel = jobOfferLateNewLabel;
    this.jobOfferLayout = jobOfferLayout;
    this.jobOfferMapButton = jobOfferMapButton;
    this.jobOfferMultipleTasker = jobOfferMultipleTasker;
    this.jobOfferMultipleTaskerOrBonus = jobOfferMultipleTaskerOrBonus;
    this.jobOfferOptionals = jobOfferOptionals;
    this.jobOfferOptionalsIcon = jobOfferOptionalsIcon;
    this.jobOfferOrderItemsLayout = jobOfferOrderItemsLayout;
    this.jobOfferOrderItemsRecyclerView = jobOfferOrderItemsRecyclerView;
    this.jobOfferPickTimeButtonLayout = jobOfferPickTimeButtonLayout;
    this.jobOfferPickTimeText = jobOfferPickTimeText;
    this.jobOfferProgressBar = jobOfferProgressBar;
    this.jobOfferRouteButton = jobOfferRouteButton;
    this.jobOfferTime = jobOfferTime;
    this.jobOfferTimePeriodImage = jobOfferTimePeriodImage;
    this.jobOfferUserIcon = jobOfferUserIcon;
    this.jobOfferUserLayout = jobOfferUserLayout;
    this.jobOfferUserName = jobOfferUserName;
    this.nearestTransport = nearestTransport;
    this.offerPreferentialPaymentIcon = offerPreferentialPaymentIcon;
    this.paymentDivider = paymentDivider;
    this.paymentsInfoContainer = paymentsInfoContainer;
    this.referencePoint = referencePoint;
    this.sendPhotosButton = sendPhotosButton;
    this.sendPhotosInfo = sendPhotosInfo;
    this.sendPhotosLayout = sendPhotosLayout;
    this.textViewCopyAddress = textViewCopyAddress;
    this.textViewOfferPreferentialNonePayoutTotal = textViewOfferPreferentialNonePayoutTotal;
    this.textViewOfferPreferentialPayment = textViewOfferPreferentialPayment;
    this.textViewOfferPreferentialPaymentBonusDescription = textViewOfferPreferentialPaymentBonusDescription;
    this.textViewOfferPreferentialPaymentCash = textViewOfferPreferentialPaymentCash;
    this.textViewOfferPreferentialPaymentCashText = textViewOfferPreferentialPaymentCashText;
    this.textViewOfferPreferentialPaymentTotal = textViewOfferPreferentialPaymentTotal;
    this.textViewOfferPreferentialPaymentTotalText = textViewOfferPreferentialPaymentTotalText;
    this.textViewOfferPreferentialPaymentValueBonus = textViewOfferPreferentialPaymentValueBonus;
    this.textViewOfferPreferentialPaymentValueBonusText = textViewOfferPreferentialPaymentValueBonusText;
    this.textViewOfferPreferentialPaymentValueService = textViewOfferPreferentialPaymentValueService;
    this.textViewOfferPreferentialPaymentValueServiceText = textViewOfferPreferentialPaymentValueServiceText;
  }

  /**
   * Implemented by the concrete subclass, which decides how the value reaches mJobOfferDecorator
   * and when the layout re-evaluates. Null is accepted.
   */
  public abstract void setJobOfferDecorator(@Nullable JobOfferDetailDecorator JobOfferDecorator);

  /**
   * Returns the field as it stands, null before any decorator is set.
   */
  @Nullable
  public JobOfferDetailDecorator getJobOfferDecorator() {
    return mJobOfferDecorator;
  }

  /**
   * Abstract like the other setters; passing null is allowed by the annotation.
   */
  public abstract void setViewmodel(@Nullable JobOfferViewModel Viewmodel);

  /**
   * Plain read of mViewmodel with no lazy creation, so it may be null.
   */
  @Nullable
  public JobOfferViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Stores the fragment through the subclass. Null clears it.
   */
  public abstract void setFragment(@Nullable JobOfferFragment Fragment);

  /**
   * Returns null until setFragment has been called with a fragment.
   */
  @Nullable
  public JobOfferFragment getFragment() {
    return mFragment;
  }

  /**
   * Standard entry point for inflating with a parent. When attachToRoot is true the inflated view
   * is added to root; when false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the current default component so the deprecated overload holds the single
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component instead of the default one. It is still the
   * method the other three-argument overload relies on.
   */
  @NonNull
  @Deprecated
  public static FragmentJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The base class inflates the fixed layout resource and returns it typed as this binding, so
    // the layout id here must match the layout that declares these views.
    return ViewDataBinding.<FragmentJobOfferBinding>inflateInternal(inflater, R.layout.fragment_job_offer, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the root view.
   */
  @NonNull
  public static FragmentJobOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false. The result is detached, and the caller must add
    // binding.getRoot() to a view hierarchy.
    return ViewDataBinding.<FragmentJobOfferBinding>inflateInternal(inflater, R.layout.fragment_job_offer, null, false, component);
  }

  /**
   * For a view already inflated from fragment_job_offer, for example by a fragment's own
   * inflation. The view must come from that layout for the binding to map its children.
   */
  @NonNull
  public static FragmentJobOfferBinding bind(@NonNull View view) {
    // Uses the same default component lookup as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobOfferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the given layout id. The cast to this
    // type relies on that id being fragment_job_offer.
    return (FragmentJobOfferBinding)bind(component, view, R.layout.fragment_job_offer);
  }
}
