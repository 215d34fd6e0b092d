/*
 * Wraps the full screen white label dialog: a constraint root with a toolbar, a title, a subtitle,
 * a warning text, a warning container, a progress bar and two buttons. inflate produces the view
 * tree, and bind resolves all eight child views by id in a fixed order. It builds the holder only
 * when every one is found. The holder just keeps the views and sets no text or visibility itself.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Holds the white_label_fullscreen_dialog views: a full screen message with up to two buttons.
 */
public final class WhiteLabelFullscreenDialogBinding implements ViewBinding {
  /**
   * The same object as the view passed to bind, cast to ConstraintLayout; a root of another type
   * throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerWarning;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final Button secondButton;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewWarning;

  @NonNull
  public final Toolbar toolbar;

  private WhiteLabelFullscreenDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerWarning, @NonNull Button firstButton,
      @NonNull ProgressBar progressBarWidget, @NonNull Button secondButton,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull TextView textViewWarning, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.containerWarning = containerWarning;
    this.firstButton = firstButton;
    this.progressBarWidget = progressBarWidget;
    this.secondButton = secondButton;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.textViewWarning = textViewWarning;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteLabelFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteLabelFullscreenDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, then adds the root itself. That way
    // bind always receives the layout's own root rather than the parent. attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.white_label_fullscreen_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteLabelFullscreenDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A labeled block used as a jump. Each failed lookup breaks out with id naming the missing
    // view, and only a full pass reaches the return.
    missingId: {
      id = R.id.container_warning;
      ConstraintLayout containerWarning = ViewBindings.findChildViewById(rootView, id);
      if (containerWarning == null) {
        break missingId;
      }

      id = R.id.first_button;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      // Example: if container_warning and first_button are found but progressBarWidget is not, the
      // search stops here and the message names progressBarWidget. second_button and the later
      // views are never looked up.
      id = R.id.progressBarWidget;
      ProgressBar progressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidget == null) {
        break missingId;
      }

      id = R.id.second_button;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.text_view_subtitle;
      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubtitle == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_warning;
      TextView textViewWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarning == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Every argument is non-null at this point, matching the @NonNull fields.
      return new WhiteLabelFullscreenDialogBinding((ConstraintLayout) rootView, containerWarning,
          firstButton, progressBarWidget, secondButton, textViewSubtitle, textViewTitle,
          textViewWarning, toolbar);
    }
    // getResourceName maps the numeric id back to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
