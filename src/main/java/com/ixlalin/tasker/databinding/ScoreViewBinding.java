/*
 * Holds direct references to the fifteen views of the score_view layout under a LinearLayout root.
 * They form five rating rows, each made of a container, an icon and a text. inflate builds the
 * layout and passes it to bind. bind looks up every view by id and throws if any is absent, so a
 * constructed instance never holds a null view. The class keeps no state beyond these final
 * references and binds no data.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

public final class ScoreViewBinding implements ViewBinding {
  /**
   * The root is private and is exposed only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bad;

  @NonNull
  public final LinearLayout badContainer;

  @NonNull
  public final TextView badText;

  @NonNull
  public final ImageView good;

  @NonNull
  public final LinearLayout goodContainer;

  @NonNull
  public final TextView goodText;

  @NonNull
  public final ImageView normal;

  @NonNull
  public final LinearLayout normalContainer;

  @NonNull
  public final TextView normalText;

  @NonNull
  public final ImageView veryBad;

  @NonNull
  public final LinearLayout veryBadContainer;

  @NonNull
  public final TextView veryBadText;

  @NonNull
  public final ImageView veryGood;

  @NonNull
  public final LinearLayout veryGoodContainer;

  @NonNull
  public final TextView veryGoodText;

  /**
   * Private, so instances come only from bind, after all fifteen lookups have succeeded.
   */
  private ScoreViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView bad,
      @NonNull LinearLayout badContainer, @NonNull TextView badText, @NonNull ImageView good,
      @NonNull LinearLayout goodContainer, @NonNull TextView goodText,
      @NonNull ImageView normal, @NonNull LinearLayout normalContainer,
      @NonNull TextView normalText, @NonNull ImageView veryBad,
      @NonNull LinearLayout veryBadContainer, @NonNull TextView veryBadText,
      @NonNull ImageView veryGood, @NonNull LinearLayout veryGoodContainer,
      @NonNull TextView veryGoodText) {
    this.rootView = rootView;
    this.bad = bad;
    this.badContainer = badContainer;
    this.badText = badText;
    this.good = good;
    this.goodContainer = goodContainer;
    this.goodText = goodText;
    this.normal = normal;
    this.normalContainer = normalContainer;
    this.normalText = normalText;
    this.veryBad = veryBad;
    this.veryBadContainer = veryBadContainer;
    this.veryBadText = veryBadText;
    this.veryGood = veryGood;
    this.veryGoodContainer = veryGoodContainer;
    this.veryGoodText = veryGoodText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be made from it. Attachment is
    // done separately below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.score_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreViewBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up. When the labeled block is left early, it names the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.bad;
      // findChildViewById searches below rootView and returns null, rather than throwing, when no
      // view has the id. The check after each lookup relies on this.
      ImageView bad = ViewBindings.findChildViewById(rootView, id);
      if (bad == null) {
        break missingId;
      }

      id = R.id.bad_container;
      LinearLayout badContainer = ViewBindings.findChildViewById(rootView, id);
      if (badContainer == null) {
        break missingId;
      }

      id = R.id.bad_text;
      TextView badText = ViewBindings.findChildViewById(rootView, id);
      if (badText == null) {
        break missingId;
      }

      id = R.id.good;
      ImageView good = ViewBindings.findChildViewById(rootView, id);
      if (good == null) {
        break missingId;
      }

      id = R.id.good_container;
      LinearLayout goodContainer = ViewBindings.findChildViewById(rootView, id);
      if (goodContainer == null) {
        break missingId;
      }

      id = R.id.good_text;
      TextView goodText = ViewBindings.findChildViewById(rootView, id);
      if (goodText == null) {
        break missingId;
      }

      id = R.id.normal;
      ImageView normal = ViewBindings.findChildViewById(rootView, id);
      if (normal == null) {
        break missingId;
      }

      id = R.id.normal_container;
      LinearLayout normalContainer = ViewBindings.findChildViewById(rootView, id);
      if (normalContainer == null) {
        break missingId;
      }

      id = R.id.normal_text;
      TextView normalText = ViewBindings.findChildViewById(rootView, id);
      if (normalText == null) {
        break missingId;
      }

      id = R.id.very_bad;
      ImageView veryBad = ViewBindings.findChildViewById(rootView, id);
      if (veryBad == null) {
        break missingId;
      }

      id = R.id.very_bad_container;
      LinearLayout veryBadContainer = ViewBindings.findChildViewById(rootView, id);
      if (veryBadContainer == null) {
        break missingId;
      }

      id = R.id.very_bad_text;
      TextView veryBadText = ViewBindings.findChildViewById(rootView, id);
      if (veryBadText == null) {
        break missingId;
      }

      id = R.id.very_good;
      ImageView veryGood = ViewBindings.findChildViewById(rootView, id);
      if (veryGood == null) {
        break missingId;
      }

      id = R.id.very_good_container;
      LinearLayout veryGoodContainer = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodContainer == null) {
        break missingId;
      }

      id = R.id.very_good_text;
      TextView veryGoodText = ViewBindings.findChildViewById(rootView, id);
      if (veryGoodText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; otherwise this cast fails after all the lookups have
      // passed.
      return new ScoreViewBinding((LinearLayout) rootView, bad, badContainer, badText, good,
          goodContainer, goodText, normal, normalContainer, normalText, veryBad, veryBadContainer,
          veryBadText, veryGood, veryGoodContainer, veryGoodText);
    }
    // Turns the numeric id into its resource name for the message. For example, a missing
    // good_text view is reported by its full resource name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
