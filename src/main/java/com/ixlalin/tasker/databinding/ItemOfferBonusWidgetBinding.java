/*
 * Holds typed references to the views of item_offer_bonus_widget: a ConstraintLayout root, a
 * platform ImageView, a platform TextView named tag, and description and title text views from the
 * app's own widget package. Both inflate methods inflate the layout and hand the root to bind,
 * which resolves every child by id and either returns a complete binding or throws. The fields are
 * final and set once in the private constructor, so they keep pointing at the views found at bind
 * time.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class ItemOfferBonusWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tag;

  /**
   * This type has the same simple name as the tag field's imported type but is a different class,
   * hence the fully qualified name.
   */
  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewDescription;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewTitle;

  private ItemOfferBonusWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView tag,
      @NonNull com.ixlalin.tasker.ui.widget.TextView textViewDescription,
      @NonNull com.ixlalin.tasker.ui.widget.TextView textViewTitle) {
    this.rootView = rootView;
    this.image = image;
    this.tag = tag;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBonusWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBonusWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; with attachToParent true, a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_offer_bonus_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBonusWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Checks image, tag, description and title in that order, and id keeps the current lookup so
    // the exception names the first one absent; for example, a missing tag stops the search before
    // description is looked up.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.text_view_description;
      com.ixlalin.tasker.ui.widget.TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      com.ixlalin.tasker.ui.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemOfferBonusWidgetBinding((ConstraintLayout) rootView, image, tag,
          textViewDescription, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
