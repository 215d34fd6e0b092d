/*
 * Wraps an inflated job details layout, rooted at a NestedScrollView, in an object holding typed
 * references to 34 of its views. inflate builds the view tree from
 * R.layout.fragment_tabs_job_details_info and hands it to bind. bind finds each required view
 * below the root by id and throws a NullPointerException naming the first id it cannot find. Only
 * bind reaches the private constructor, so every public field is non-null once an instance exists.
 * No listener, text or adapter is set here; callers fill and wire the views through the fields.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.LoadingButton;
import com.ixlalin.tasker.ui.widget.TextView;

public final class FragmentTabsJobDetailsInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clJobParameters;

  @NonNull
  public final ImageView ivCollapseJobParameters;

  @NonNull
  public final ImageView ivCollapseProducts;

  @NonNull
  public final ImageView ivCollapseTasks;

  @NonNull
  public final ImageView ivCollapseTasksInstructions;

  @NonNull
  public final ImageView ivProducts;

  @NonNull
  public final LinearLayout jobOfferInstructionsContainerLayout;

  @NonNull
  public final LinearLayout jobOfferInstructionsLayout;

  /**
   * This TextView is the app's own widget from com.ixlalin.tasker.ui.widget, not
   * android.widget.TextView, and bind's lookup casts the found view to it.
   */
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

  /**
   * Only looked up here; no adapter or layout manager is set on it.
   */
  @NonNull
  public final RecyclerView jobOfferOrderItemsRecyclerView;

  /**
   * LoadingButton, like the Button field below, comes from com.ixlalin.tasker.ui.widget, so the
   * view under this id must be of that class.
   */
  @NonNull
  public final LoadingButton jobRescheduleButton;

  @NonNull
  public final LinearLayout jobRescheduleContainer;

  @NonNull
  public final LinearLayout llJobParameters;

  @NonNull
  public final LinearLayoutCompat llcProducts;

  @NonNull
  public final LinearLayoutCompat llcProductsList;

  @NonNull
  public final Button sendPhotosButton;

  @NonNull
  public final TextView sendPhotosInfo;

  @NonNull
  public final ConstraintLayout sendPhotosLayout;

  @NonNull
  public final TextView textViewJobOfferInstructions;

  /**
   * The tv fields use AppCompatTextView, unlike the app TextView fields above. The view under each
   * of their ids must be an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvBathroom;

  @NonNull
  public final AppCompatTextView tvBathroomQuantity;

  @NonNull
  public final AppCompatTextView tvBedroom;

  @NonNull
  public final AppCompatTextView tvBedroomQuantity;

  @NonNull
  public final AppCompatTextView tvKitchen;

  @NonNull
  public final AppCompatTextView tvKitchenQuantity;

  @NonNull
  public final AppCompatTextView tvProductsList;

  @NonNull
  public final AppCompatTextView tvPropertyType;

  @NonNull
  public final AppCompatTextView tvPropertyTypeValue;

  @NonNull
  public final AppCompatTextView tvRoom;

  @NonNull
  public final AppCompatTextView tvRoomQuantity;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument; the
   * parameters follow the order of the fields.
   */
  private FragmentTabsJobDetailsInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clJobParameters, @NonNull ImageView ivCollapseJobParameters,
      @NonNull ImageView ivCollapseProducts, @NonNull ImageView ivCollapseTasks,
      @NonNull ImageView ivCollapseTasksInstructions, @NonNull ImageView ivProducts,
      @NonNull LinearLayout jobOfferInstructionsContainerLayout,
      @NonNull LinearLayout jobOfferInstructionsLayout, @NonNull TextView jobOfferMultipleTasker,
      @NonNull LinearLayout jobOfferMultipleTaskerOrBonus, @NonNull TextView jobOfferOptionals,
      @NonNull ImageView jobOfferOptionalsIcon, @NonNull LinearLayout jobOfferOrderItemsLayout,
      @NonNull RecyclerView jobOfferOrderItemsRecyclerView,
      @NonNull LoadingButton jobRescheduleButton, @NonNull LinearLayout jobRescheduleContainer,
      @NonNull LinearLayout llJobParameters, @NonNull LinearLayoutCompat llcProducts,
      @NonNull LinearLayoutCompat llcProductsList, @NonNull Button sendPhotosButton,
      @NonNull TextView sendPhotosInfo, @NonNull ConstraintLayout sendPhotosLayout,
      @NonNull TextView textViewJobOfferInstructions, @NonNull AppCompatTextView tvBathroom,
      @NonNull AppCompatTextView tvBathroomQuantity, @NonNull AppCompatTextView tvBedroom,
      @NonNull AppCompatTextView tvBedroomQuantity, @NonNull AppCompatTextView tvKitchen,
      @NonNull AppCompatTextView tvKitchenQuantity, @NonNull AppCompatTextView tvProductsList,
      @NonNull AppCompatTextView tvPropertyType, @NonNull AppCompatTextView tvPropertyTypeValue,
      @NonNull AppCompatTextView tvRoom, @NonNull AppCompatTextView tvRoomQuantity) {
    this.rootView = rootView;
    this.clJobParameters = clJobParameters;
    this.ivCollapseJobParameters = ivCollapseJobParameters;
    this.ivCollapseProducts = ivCollapseProducts;
    this.ivCollapseTasks = ivCollapseTasks;
    this.ivCollapseTasksInstructions = ivCollapseTasksInstructions;
    this.ivProducts = ivProducts;
    this.jobOfferInstructionsContainerLayout = jobOfferInstructionsContainerLayout;
    this.jobOfferInstructionsLayout = jobOfferInstructionsLayout;
    this.jobOfferMultipleTasker = jobOfferMultipleTasker;
    this.jobOfferMultipleTaskerOrBonus = jobOfferMultipleTaskerOrBonus;
    this.jobOfferOptionals = jobOfferOptionals;
    this.jobOfferOptionalsIcon = jobOfferOptionalsIcon;
    this.jobOfferOrderItemsLayout = jobOfferOrderItemsLayout;
    this.jobOfferOrderItemsRecyclerView = jobOfferOrderItemsRecyclerView;
    this.jobRescheduleButton = jobRescheduleButton;
    this.jobRescheduleContainer = jobRescheduleContainer;
    this.llJobParameters = llJobParameters;
    this.llcProducts = llcProducts;
    this.llcProductsList = llcProductsList;
    this.sendPhotosButton = sendPhotosButton;
    this.sendPhotosInfo = sendPhotosInfo;
    this.sendPhotosLayout = sendPhotosLayout;
    this.textViewJobOfferInstructions = textViewJobOfferInstructions;
    this.tvBathroom = tvBathroom;
    this.tvBathroomQuantity = tvBathroomQuantity;
    this.tvBedroom = tvBedroom;
    this.tvBedroomQuantity = tvBedroomQuantity;
    this.tvKitchen = tvKitchen;
    this.tvKitchenQuantity = tvKitchenQuantity;
    this.tvProductsList = tvProductsList;
    this.tvPropertyType = tvPropertyType;
    this.tvPropertyTypeValue = tvPropertyTypeValue;
    this.tvRoom = tvRoom;
    this.tvRoomQuantity = tvRoomQuantity;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the root that bind received, so it is the view to add to a hierarchy or return from
    // a fragment.
    return rootView;
  }

  @NonNull
  public static FragmentTabsJobDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must place the returned root
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabsJobDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching would make it return the parent
    // instead of the layout root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.fragment_tabs_job_details_info, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws on any missing view, so inflate never returns a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static FragmentTabsJobDetailsInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, and id always holds the one being tried. After a break it names
    // exactly the first view not found, and later views are not searched.
    missingId: {
      id = R.id.clJobParameters;
      // findChildViewById searches the views under rootView and returns its result as the declared
      // type. A view of a different class under this id throws a ClassCastException instead of
      // reaching the missing-view error.
      ConstraintLayout clJobParameters = ViewBindings.findChildViewById(rootView, id);
      if (clJobParameters == null) {
        break missingId;
      }

      // Example: if the layout has clJobParameters but no iv_collapse_job_parameters, id is set to
      // R.id.iv_collapse_job_parameters and the lookup returns null. The break then skips every
      // later lookup and the constructor, and the error carries that id's resource name.
      id = R.id.iv_collapse_job_parameters;
      ImageView ivCollapseJobParameters = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseJobParameters == null) {
        break missingId;
      }

      id = R.id.ivCollapseProducts;
      ImageView ivCollapseProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseProducts == null) {
        break missingId;
      }

      id = R.id.ivCollapseTasks;
      ImageView ivCollapseTasks = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseTasks == null) {
        break missingId;
      }

      id = R.id.iv_collapse_tasks_instructions;
      ImageView ivCollapseTasksInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseTasksInstructions == null) {
        break missingId;
      }

      id = R.id.ivProducts;
      ImageView ivProducts = ViewBindings.findChildViewById(rootView, id);
      if (ivProducts == null) {
        break missingId;
      }

      id = R.id.job_offer_instructions_container_layout;
      LinearLayout jobOfferInstructionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferInstructionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.job_offer_instructions_layout;
      LinearLayout jobOfferInstructionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferInstructionsLayout == null) {
        break missingId;
      }

      id = R.id.job_offer_multiple_tasker;
      TextView jobOfferMultipleTasker = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferMultipleTasker == null) {
        break missingId;
      }

      id = R.id.job_offer_multiple_tasker_or_bonus;
      LinearLayout jobOfferMultipleTaskerOrBonus = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferMultipleTaskerOrBonus == null) {
        break missingId;
      }

      id = R.id.job_offer_optionals;
      TextView jobOfferOptionals = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferOptionals == null) {
        break missingId;
      }

      id = R.id.job_offer_optionals_icon;
      ImageView jobOfferOptionalsIcon = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferOptionalsIcon == null) {
        break missingId;
      }

      id = R.id.job_offer_order_items_layout;
      LinearLayout jobOfferOrderItemsLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferOrderItemsLayout == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails with a ClassCastException here, not
      // with the missing-view error.
      id = R.id.job_offer_order_items_recycler_view;
      RecyclerView jobOfferOrderItemsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jobOfferOrderItemsRecyclerView == null) {
        break missingId;
      }

      id = R.id.job_reschedule_button;
      LoadingButton jobRescheduleButton = ViewBindings.findChildViewById(rootView, id);
      if (jobRescheduleButton == null) {
        break missingId;
      }

      id = R.id.job_reschedule_container;
      LinearLayout jobRescheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (jobRescheduleContainer == null) {
        break missingId;
      }

      id = R.id.llJobParameters;
      LinearLayout llJobParameters = ViewBindings.findChildViewById(rootView, id);
      if (llJobParameters == null) {
        break missingId;
      }

      id = R.id.llcProducts;
      LinearLayoutCompat llcProducts = ViewBindings.findChildViewById(rootView, id);
      if (llcProducts == null) {
        break missingId;
      }

      id = R.id.llcProductsList;
      LinearLayoutCompat llcProductsList = ViewBindings.findChildViewById(rootView, id);
      if (llcProductsList == null) {
        break missingId;
      }

      // The send-photos button resolves to the app's Button widget, so a plain
      // android.widget.Button under this id would fail the cast.
      id = R.id.send_photos_button;
      Button sendPhotosButton = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotosButton == null) {
        break missingId;
      }

      id = R.id.send_photos_info;
      TextView sendPhotosInfo = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotosInfo == null) {
        break missingId;
      }

      id = R.id.send_photos_layout;
      ConstraintLayout sendPhotosLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendPhotosLayout == null) {
        break missingId;
      }

      id = R.id.text_view_job_offer_instructions;
      TextView textViewJobOfferInstructions = ViewBindings.findChildViewById(rootView, id);
      if (textViewJobOfferInstructions == null) {
        break missingId;
      }

      id = R.id.tvBathroom;
      AppCompatTextView tvBathroom = ViewBindings.findChildViewById(rootView, id);
      if (tvBathroom == null) {
        break missingId;
      }

      id = R.id.tvBathroomQuantity;
      AppCompatTextView tvBathroomQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBathroomQuantity == null) {
        break missingId;
      }

      id = R.id.tvBedroom;
      AppCompatTextView tvBedroom = ViewBindings.findChildViewById(rootView, id);
      if (tvBedroom == null) {
        break missingId;
      }

      id = R.id.tvBedroomQuantity;
      AppCompatTextView tvBedroomQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvBedroomQuantity == null) {
        break missingId;
      }

      id = R.id.tvKitchen;
      AppCompatTextView tvKitchen = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchen == null) {
        break missingId;
      }

      id = R.id.tvKitchenQuantity;
      AppCompatTextView tvKitchenQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvKitchenQuantity == null) {
        break missingId;
      }

      id = R.id.tvProductsList;
      AppCompatTextView tvProductsList = ViewBindings.findChildViewById(rootView, id);
      if (tvProductsList == null) {
        break missingId;
      }

      id = R.id.tvPropertyType;
      AppCompatTextView tvPropertyType = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyType == null) {
        break missingId;
      }

      id = R.id.tvPropertyTypeValue;
      AppCompatTextView tvPropertyTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPropertyTypeValue == null) {
        break missingId;
      }

      id = R.id.tvRoom;
      AppCompatTextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      // This is the last of the 34 checks; passing it means every field can be filled.
      id = R.id.tvRoomQuantity;
      AppCompatTextView tvRoomQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomQuantity == null) {
        break missingId;
      }

      // Reached only when all lookups succeed. The cast of rootView here is where a root that is
      // not a NestedScrollView fails.
      return new FragmentTabsJobDetailsInfoBinding((NestedScrollView) rootView, clJobParameters,
          ivCollapseJobParameters, ivCollapseProducts, ivCollapseTasks, ivCollapseTasksInstructions,
          ivProducts, jobOfferInstructionsContainerLayout, jobOfferInstructionsLayout,
          jobOfferMultipleTasker, jobOfferMultipleTaskerOrBonus, jobOfferOptionals,
          jobOfferOptionalsIcon, jobOfferOrderItemsLayout, jobOfferOrderItemsRecyclerView,
          jobRescheduleButton, jobRescheduleContainer, llJobParameters, llcProducts,
          llcProductsList, sendPhotosButton, sendPhotosInfo, sendPhotosLayout,
          textViewJobOfferInstructions, tvBathroom, tvBathroomQuantity, tvBedroom,
          tvBedroomQuantity, tvKitchen, tvKitchenQuantity, tvProductsList, tvPropertyType,
          tvPropertyTypeValue, tvRoom, tvRoomQuantity);
    }
    // getResourceName turns the integer id into its full resource name, in package:type/name form,
    // so the message shows which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never hold a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
