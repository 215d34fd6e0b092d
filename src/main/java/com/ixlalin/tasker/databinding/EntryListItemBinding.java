/*
 * Binds the entry list row without data binding. inflate turns the entry_list_item layout into
 * views, and bind resolves the three text views by id, keeping typed references to them and to the
 * root. The root ConstraintLayout doubles as offerCardView, so both fields point at the same
 * object.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class EntryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView entryAmount;

  @NonNull
  public final TextView entryDescription;

  @NonNull
  public final TextView entryDetail;

  @NonNull
  public final ConstraintLayout offerCardView;

  private EntryListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView entryAmount,
      @NonNull TextView entryDescription, @NonNull TextView entryDetail,
      @NonNull ConstraintLayout offerCardView) {
    this.rootView = rootView;
    this.entryAmount = entryAmount;
    this.entryDescription = entryDescription;
    this.entryDetail = entryDetail;
    this.offerCardView = offerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EntryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EntryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps the parent's layout params on the
    // root while still handing bind the row itself; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.entry_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EntryListItemBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    // break missingId jumps past the return to the throw below, with id still holding the id just
    // tried; success returns from inside the block.
    missingId: {
      id = R.id.entry_amount;
      TextView entryAmount = ViewBindings.findChildViewById(rootView, id);
      if (entryAmount == null) {
        break missingId;
      }

      id = R.id.entry_description;
      TextView entryDescription = ViewBindings.findChildViewById(rootView, id);
      if (entryDescription == null) {
        break missingId;
      }

      id = R.id.entry_detail;
      TextView entryDetail = ViewBindings.findChildViewById(rootView, id);
      if (entryDetail == null) {
        break missingId;
      }

      // No lookup here: the row's root is itself the card, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout offerCardView = (ConstraintLayout) rootView;

      return new EntryListItemBinding((ConstraintLayout) rootView, entryAmount, entryDescription,
          entryDetail, offerCardView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
