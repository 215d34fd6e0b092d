/*
 * Holds typed references to the radio button and the two text views of one
 * preferential_date_selector_item row. inflate builds the row and passes it to bind. bind finds
 * the three required children by id in turn and creates the binding only when all of them exist;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * ViewBinding for {@code preferential_date_selector_item.xml}
 */
public final class PreferentialDateSelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with id checkbox is typed as RadioButton here. If the layout gives that id to another
   * view type, bind fails with ClassCastException.
   */
  @NonNull
  public final RadioButton checkbox;

  @NonNull
  public final TextView preferentialPrice;

  @NonNull
  public final TextView preferentialText;

  private PreferentialDateSelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton checkbox, @NonNull TextView preferentialPrice,
      @NonNull TextView preferentialText) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.preferentialPrice = preferentialPrice;
    this.preferentialText = preferentialText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferentialDateSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferentialDateSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so inflation can use it for layout parameters. Attaching happens
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.preferential_date_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferentialDateSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkbox;
      RadioButton checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.preferential_price;
      TextView preferentialPrice = ViewBindings.findChildViewById(rootView, id);
      if (preferentialPrice == null) {
        break missingId;
      }

      id = R.id.preferential_text;
      TextView preferentialText = ViewBindings.findChildViewById(rootView, id);
      if (preferentialText == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root is cast to ConstraintLayout at this
      // point.
      return new PreferentialDateSelectorItemBinding((ConstraintLayout) rootView, checkbox,
          preferentialPrice, preferentialText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
