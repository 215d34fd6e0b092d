/*
 * Holds seventeen views of the tasker preferences layout under a NestedScrollView root. These are
 * seven day checkboxes, two product containers, a progress bar, four radio buttons, a description
 * text, a ComposeView and a toolbar. inflate inflates without attaching, adds the root to the
 * parent only on request, then calls bind. bind looks the ids up in a fixed order and stops at the
 * first one it cannot find. It constructs the holder only after all seventeen are found, and the
 * holder only keeps references; it sets no state or listeners on any view.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Holds the fragment_tasker_preferences views: work days, pets and products choices.
 */
public final class FragmentTaskerPreferencesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * One CheckBox per weekday; fields are ordered by id name, not by weekday.
   */
  @NonNull
  public final CheckBox checkboxFriday;

  @NonNull
  public final CheckBox checkboxMonday;

  @NonNull
  public final CheckBox checkboxSaturday;

  @NonNull
  public final CheckBox checkboxSunday;

  @NonNull
  public final CheckBox checkboxThursday;

  @NonNull
  public final CheckBox checkboxTuesday;

  @NonNull
  public final CheckBox checkboxWednesday;

  @NonNull
  public final ConstraintLayout containerBringProducts;

  @NonNull
  public final ConstraintLayout containerBringProductsToEnabled;

  @NonNull
  public final ProgressBar preferenceProgress;

  /**
   * radioNo and radioYes are a separate pair from radioProductsAcceptNo and
   * radioProductsAcceptYes; each is looked up under its own id.
   */
  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioProductsAcceptNo;

  @NonNull
  public final RadioButton radioProductsAcceptYes;

  @NonNull
  public final RadioButton radioYes;

  /**
   * This is the app's own TextView widget from ui.widget, not android.widget.TextView, so the view
   * under this id must be of that class.
   */
  @NonNull
  public final TextView textViewProductsAcceptDescription;

  /**
   * Despite its name this field is a ComposeView, so it offers no TextView text methods.
   */
  @NonNull
  public final ComposeView textViewTagNew;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters are in the same order as the lookups in bind; swapping two of the same type
   * would compile and silently mix up the fields.
   */
  private FragmentTaskerPreferencesBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkboxFriday, @NonNull CheckBox checkboxMonday,
      @NonNull CheckBox checkboxSaturday, @NonNull CheckBox checkboxSunday,
      @NonNull CheckBox checkboxThursday, @NonNull CheckBox checkboxTuesday,
      @NonNull CheckBox checkboxWednesday, @NonNull ConstraintLayout containerBringProducts,
      @NonNull ConstraintLayout containerBringProductsToEnabled,
      @NonNull ProgressBar preferenceProgress, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioProductsAcceptNo, @NonNull RadioButton radioProductsAcceptYes,
      @NonNull RadioButton radioYes, @NonNull TextView textViewProductsAcceptDescription,
      @NonNull ComposeView textViewTagNew, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.checkboxFriday = checkboxFriday;
    this.checkboxMonday = checkboxMonday;
    this.checkboxSaturday = checkboxSaturday;
    this.checkboxSunday = checkboxSunday;
    this.checkboxThursday = checkboxThursday;
    this.checkboxTuesday = checkboxTuesday;
    this.checkboxWednesday = checkboxWednesday;
    this.containerBringProducts = containerBringProducts;
    this.containerBringProductsToEnabled = containerBringProductsToEnabled;
    this.preferenceProgress = preferenceProgress;
    this.radioNo = radioNo;
    this.radioProductsAcceptNo = radioProductsAcceptNo;
    this.radioProductsAcceptYes = radioProductsAcceptYes;
    this.radioYes = radioYes;
    this.textViewProductsAcceptDescription = textViewProductsAcceptDescription;
    this.textViewTagNew = textViewTagNew;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskerPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskerPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root, which bind casts to NestedScrollView.
    View root = inflater.inflate(R.layout.fragment_tasker_preferences, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskerPreferencesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ids are checked one by one. If both checkbox_monday and toolbar are absent, the loop
    // breaks at checkbox_monday because it comes first, so the message names only that id.
    missingId: {
      id = R.id.checkbox_friday;
      CheckBox checkboxFriday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxFriday == null) {
        break missingId;
      }

      id = R.id.checkbox_monday;
      CheckBox checkboxMonday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMonday == null) {
        break missingId;
      }

      id = R.id.checkbox_saturday;
      CheckBox checkboxSaturday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSaturday == null) {
        break missingId;
      }

      id = R.id.checkbox_sunday;
      CheckBox checkboxSunday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSunday == null) {
        break missingId;
      }

      id = R.id.checkbox_thursday;
      CheckBox checkboxThursday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxThursday == null) {
        break missingId;
      }

      id = R.id.checkbox_tuesday;
      CheckBox checkboxTuesday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTuesday == null) {
        break missingId;
      }

      id = R.id.checkbox_wednesday;
      CheckBox checkboxWednesday = ViewBindings.findChildViewById(rootView, id);
      if (checkboxWednesday == null) {
        break missingId;
      }

      id = R.id.container_bring_products;
      ConstraintLayout containerBringProducts = ViewBindings.findChildViewById(rootView, id);
      if (containerBringProducts == null) {
        break missingId;
      }

      id = R.id.container_bring_products_to_enabled;
      ConstraintLayout containerBringProductsToEnabled = ViewBindings.findChildViewById(rootView, id);
      if (containerBringProductsToEnabled == null) {
        break missingId;
      }

      id = R.id.preference_progress;
      ProgressBar preferenceProgress = ViewBindings.findChildViewById(rootView, id);
      if (preferenceProgress == null) {
        break missingId;
      }

      id = R.id.radio_no;
      RadioButton radioNo = ViewBindings.findChildViewById(rootView, id);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radio_products_accept_no;
      RadioButton radioProductsAcceptNo = ViewBindings.findChildViewById(rootView, id);
      if (radioProductsAcceptNo == null) {
        break missingId;
      }

      id = R.id.radio_products_accept_yes;
      RadioButton radioProductsAcceptYes = ViewBindings.findChildViewById(rootView, id);
      if (radioProductsAcceptYes == null) {
        break missingId;
      }

      id = R.id.radio_yes;
      RadioButton radioYes = ViewBindings.findChildViewById(rootView, id);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.text_view_products_accept_description;
      // The generic lookup casts to the app's TextView; a plain framework TextView under this id
      // throws ClassCastException.
      TextView textViewProductsAcceptDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductsAcceptDescription == null) {
        break missingId;
      }

      id = R.id.text_view_tag_new;
      // The view under text_view_tag_new must be a ComposeView, or the assignment throws
      // ClassCastException.
      ComposeView textViewTagNew = ViewBindings.findChildViewById(rootView, id);
      if (textViewTagNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all seventeen
      // lookups have succeeded.
      return new FragmentTaskerPreferencesBinding((NestedScrollView) rootView, checkboxFriday,
          checkboxMonday, checkboxSaturday, checkboxSunday, checkboxThursday, checkboxTuesday,
          checkboxWednesday, containerBringProducts, containerBringProductsToEnabled,
          preferenceProgress, radioNo, radioProductsAcceptNo, radioProductsAcceptYes, radioYes,
          textViewProductsAcceptDescription, textViewTagNew, toolbar);
    }
    // id still holds the id whose lookup broke out of the block, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
