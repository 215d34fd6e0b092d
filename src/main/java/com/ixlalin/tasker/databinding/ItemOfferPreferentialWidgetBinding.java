/*
 * Binds the single offer widget layout: a ConstraintLayout root with an image, a tag label and
 * title and description text views. inflate creates the root without attaching it, adds it to the
 * parent only when asked, and then calls bind. bind looks up all four children by id in a fixed
 * order and throws on the first one missing. The tag label is a platform TextView, while the
 * description and title use the app's own TextView widget, so each field's type follows the
 * layout.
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

public final class ItemOfferPreferentialWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * A platform TextView, unlike the two text fields below, which use the app widget class.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewDescription;

  @NonNull
  public final com.ixlalin.tasker.ui.widget.TextView textViewTitle;

  private ItemOfferPreferentialWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull TextView tag,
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
  public static ItemOfferPreferentialWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferPreferentialWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout
    // params. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_offer_preferential_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferPreferentialWidgetBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // The order is image, tag, description, title. The first null lookup breaks out with id still
    // naming that view.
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
      // The lookup is by id only; if the layout declares another view type at this id, the
      // implicit cast throws ClassCastException.
      com.ixlalin.tasker.ui.widget.TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      com.ixlalin.tasker.ui.widget.TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemOfferPreferentialWidgetBinding((ConstraintLayout) rootView, image, tag,
          textViewDescription, textViewTitle);
    }
    // getResourceName turns the integer id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
