/*
 * Exposes typed final references to the views of the offer_preferential_fragment layout, so a
 * fragment can reach each view without looking it up by id. The static inflate and bind overloads
 * all end in ViewDataBinding calls keyed by R.layout.offer_preferential_fragment. Because this
 * class is abstract, what they return is a subclass instance whose fields were all assigned
 * through the protected constructor before it is handed back. Callers either inflate the layout
 * through this class or attach to a view already inflated from it. Two fields hold nested bindings
 * for sub-layouts rather than plain views, and either may be null.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Abstract, so the wiring of each view to its field is done by a concrete subclass such as
 * OfferPreferentialFragmentBindingImpl. Every field is final, so the set of views a binding refers
 * to cannot change after construction.
 */
public abstract class OfferPreferentialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView activityJobAddressIcon;

  @NonNull
  public final RecyclerView bonusRecyclerView;

  @NonNull
  public final TextView bullet;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final LinearLayout containerAddressReferenceLayout;

  @NonNull
  public final ConstraintLayout containerCopyAddress;

  @NonNull
  public final ImageView copyImage;

  @NonNull
  public final ImageView iconCollapseTasks;

  @NonNull
  public final ImageView iconDate;

  @NonNull
  public final ImageView imgCollapseAddress;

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
  public final ConstraintLayout jobOfferDateWarningContainer;

  @NonNull
  public final TextView jobOfferExtendedDate;

  @NonNull
  public final ConstraintLayout jobOfferFrequencyContainer;

  @NonNull
  public final ImageView jobOfferFrequencyIcon;

  @NonNull
  public final TextView jobOfferHour;

  @NonNull
  public final TextView jobOfferOptionals;

  @NonNull
  public final ImageView jobOfferOptionalsIcon;

  @NonNull
  public final LinearLayout jobOfferOrderItemsLayout;

  @NonNull
  public final RecyclerView jobOfferOrderItemsRecyclerView;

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

  @NonNull
  public final TextView jobOfferWarningText;

  /**
   * A nested BorderWithTextBinding rather than a bare view. It is nullable because the subclass
   * passes null when the matching view is missing from the inflated hierarchy, so callers must
   * null-check it before reaching its children.
   */
  @Nullable
  public final BorderWithTextBinding nearestTransport;

  @NonNull
  public final Button offerAcceptButton;

  @NonNull
  public final ImageView offerPreferentialPaymentIcon;

  @NonNull
  public final Button offerRejectButton;

  @NonNull
  public final View paymentDivider;

  @NonNull
  public final ConstraintLayout paymentsInfoContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nullable for the same reason as nearestTransport: the subclass only builds this nested binding
   * when its view was found, and passes null otherwise.
   */
  @Nullable
  public final BorderWithTextBinding referencePoint;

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

  @NonNull
  public final TextView textViewOfferPreferentialPayment;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentBonusDescription;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentTotal;

  @NonNull
  public final TextView textViewOfferPreferentialPaymentTotalText;

  /**
   * Typed as the platform android.widget.TextView, while the other text fields use the app's
   * ui.widget.TextView. Members that exist only on the app widget are therefore not reachable
   * through this field without a cast.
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
   * Receives every view already resolved by the subclass. _localFieldCount tells the base class
   * how many observable fields to track; the subclass passes 0. Many parameters share a type, so
   * swapping two TextView or ImageView arguments still compiles but silently wires the wrong view
   * to a field. The argument order in the subclass must match this list exactly.
   */
  protected OfferPreferentialFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView activityJobAddressIcon, RecyclerView bonusRecyclerView,
      TextView bullet, LinearLayout buttonContainer, LinearLayout containerAddressReferenceLayout,
      ConstraintLayout containerCopyAddress, ImageView copyImage, ImageView iconCollapseTasks,
      ImageView iconDate, ImageView imgCollapseAddress, ScrollView jobDataContainer,
      ConstraintLayout jobOfferAddressContainer, TextView jobOfferChangeDateButton,
      TextView jobOfferDateBullet, ConstraintLayout jobOfferDateContainer,
      ConstraintLayout jobOfferDateDataContainer, ImageView jobOfferDateIcon,
      TextView jobOfferDateText, ConstraintLayout jobOfferDateWarningContainer,
      TextView jobOfferExtendedDate, ConstraintLayout jobOfferFrequencyContainer,
      ImageView jobOfferFrequencyIcon, TextView jobOfferHour, TextView jobOfferOptionals,
      ImageView jobOfferOptionalsIcon, LinearLayout jobOfferOrderItemsLayout,
      RecyclerView jobOfferOrderItemsRecyclerView, Button jobOfferRouteButton,
      ConstraintLayout jobOfferSelectDateButton, TextView jobOfferSelectedDateText,
      TextView jobOfferSelectedHourText, ConstraintLayout jobOfferUserContainer,
      ImageView jobOfferUserIcon, TextView jobOfferWarningText,
      BorderWithTextBinding nearestTransport, Button offerAcceptButton,
      ImageView offerPreferentialPaymentIcon, Button offerRejectButton, View paymentDivider,
      ConstraintLayout paymentsInfoContainer, ProgressBar progressBar,
      BorderWithTextBinding referencePoint, TextView textJobSelectedDate,
      TextView textViewCopyAddress, TextView textViewJobOfferAddress,
      TextView textViewJobOfferExtendedAddress, TextView textViewJobOfferFrequency,
      TextView textViewJobOfferUserName, TextView textViewOfferPreferentialPayment,
      TextView textViewOfferPreferentialPaymentBonusDescription,
      TextView textViewOfferPreferentialPaymentTotal,
      TextView textViewOfferPreferentialPaymentTotalText,
      android.widget.TextView textViewOfferPreferentialPaymentValueBonus,
      TextView textViewOfferPreferentialPaymentValueBonusText,
      TextView textViewOfferPreferentialPaymentValueService,
      TextView textViewOfferPreferentialPaymentValueServiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityJobAddressIcon = activityJobAddressIcon;
    this.bonusRecyclerView = bonusRecyclerView;
    this.bullet = bullet;
    this.buttonContainer = buttonContainer;
    this.containerAddressReferenceLayout = containerAddressReferenceLayout;
    this.containerCopyAddress = containerCopyAddress;
    this.copyImage = copyImage;
    this.iconCollapseTasks = iconCollapseTasks;
    this.iconDate = iconDate;
    this.imgCollapseAddress = imgCollapseAddress;
    this.jobDataContainer = jobDataContainer;
    this.jobOfferAddressContainer = jobOfferAddressContainer;
    this.jobOfferChangeDateButton = jobOfferChangeDateButton;
    this.jobOfferDateBullet = jobOfferDateBullet;
    this.jobOfferDateContainer = jobOfferDateContainer;
    this.jobOfferDateDataContainer = jobOfferDateDataContainer;
    this.jobOfferDateIcon = jobOfferDateIcon;
    this.jobOfferDateText = jobOfferDateText;
    this.jobOfferDateWarningContainer = jobOfferDateWarningContainer;
    this.jobOfferExtendedDate = jobOfferExtendedDate;
    this.jobOfferFrequencyContainer = jobOfferFrequencyContainer;
    this.jobOfferFrequencyIcon = jobOfferFrequencyIcon;
    this.jobOfferHour = jobOfferHour;
    this.jobOfferOptionals = jobOfferOptionals;
    this.jobOfferOptionalsIcon = jobOfferOptionalsIcon;
    this.jobOfferOrderItemsLayout = jobOfferOrderItemsLayout;
    this.jobOfferOrderItemsRecyclerView = jobOfferOrderItemsRecyclerView;
    this.jobOfferRouteButton = jobOfferRouteButton;
    this.jobOfferSelectDateButton = jobOfferSelectDateButton;
    this.jobOfferSelectedDateText = jobOfferSelectedDateText;
    this.jobOfferSelectedHourText = jobOfferSelectedHourText;
    this.jobOfferUserContainer = jobOfferUserContainer;
    this.jobOfferUserIcon = jobOfferUserIcon;
    this.jobOfferWarningText = jobOfferWarningText;
    this.nearestTransport = nearestTransport;
    this.offerAcceptButton = offerAcceptButton;
    this.offerPreferentialPaymentIcon = offerPreferentialPaymentIcon;
    this.offerRejectButton = offerRejectButton;
    this.paymentDivider = paymentDivider;
    this.paymentsInfoContainer = paymentsInfoContainer;
    this.progressBar = progressBar;
    this.referencePoint = referencePoint;
    this.textJobSelectedDate = textJobSelectedDate;
    this.textViewCopyAddress = textViewCopyAddress;
    this.textViewJobOfferAddress = textViewJobOfferAddress;
    this.textViewJobOfferExtendedAddress = textViewJobOfferExtendedAddress;
    this.textViewJobOfferFrequency = textViewJobOfferFrequency;
    this.textViewJobOfferUserName = textViewJobOfferUserName;
    this.textViewOfferPreferentialPayment = textViewOfferPreferentialPayment;
    this.textViewOfferPreferentialPaymentBonusDescription = textViewOfferPreferentialPaymentBonusDescription;
    this.textViewOfferPreferentialPaymentTotal = textViewOfferPreferentialPaymentTotal;
    this.textViewOfferPreferentialPaymentTotalText = textViewOfferPreferentialPaymentTotalText;
    this.textViewOfferPreferentialPaymentValueBonus = textViewOfferPreferentialPaymentValueBonus;
    this.textViewOfferPreferentialPaymentValueBonusText = textViewOfferPreferentialPaymentValueBonusText;
    this.textViewOfferPreferentialPaymentValueService = textViewOfferPreferentialPaymentValueService;
    this.textViewOfferPreferentialPaymentValueServiceText = textViewOfferPreferentialPaymentValueServiceText;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the new hierarchy is
   * added to root; with false, root only supplies layout params for the inflated root view.
   */
  @NonNull
  public static OfferPreferentialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflation path with a parent ends here. inflateInternal inflates
   * R.layout.offer_preferential_fragment and returns the binding created for it, with the optional
   * component passed through unchanged.
   */
  @NonNull
  @Deprecated
  public static OfferPreferentialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OfferPreferentialFragmentBinding>inflateInternal(inflater, R.layout.offer_preferential_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, the same as passing a null root and attachToRoot false. The root
   * view therefore gets no parent layout params until it is added to a container.
   */
  @NonNull
  public static OfferPreferentialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The root-less counterpart of the four-argument overload above: it passes null and false to
   * inflateInternal and forwards the caller's component.
   */
  @NonNull
  @Deprecated
  public static OfferPreferentialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OfferPreferentialFragmentBinding>inflateInternal(inflater, R.layout.offer_preferential_fragment, null, false, component);
  }

  /**
   * For a view already inflated from offer_preferential_fragment by other means. The lookup is
   * keyed by that layout id, so the view passed in has to be the root of that layout.
   */
  public static OfferPreferentialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferPreferentialFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the result is cast to this type for
    // callers.
    return (OfferPreferentialFragmentBinding)bind(component, view, R.layout.offer_preferential_fragment);
  }
}
