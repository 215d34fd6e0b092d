/*
 * Holds typed references to the LinearLayout root of the activity_forget_password layout and its
 * four child views: the input field, progress widget, send button and toolbar. inflate builds the
 * tree, optionally attaches it, and passes it to bind. bind resolves each child by id in turn, and
 * either constructs the holder or throws with the name of the first missing id.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ProgressBar;

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText cpf;

  /**
   * This is the app's own ui.widget.ProgressBar type, so the layout must use that class at this
   * id.
   */
  @NonNull
  public final ProgressBar progressBarWidget;

  @NonNull
  public final AppCompatButton sendButton;

  @NonNull
  public final Toolbar toolbar;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText cpf, @NonNull ProgressBar progressBarWidget,
      @NonNull AppCompatButton sendButton, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.cpf = cpf;
    this.progressBarWidget = progressBarWidget;
    this.sendButton = sendButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand when requested, which keeps the bound
    // root the layout's own root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null leaves the block. Later views are not checked, and id
    // keeps the failing value.
    missingId: {
      id = R.id.cpf;
      TextInputEditText cpf = ViewBindings.findChildViewById(rootView, id);
      if (cpf == null) {
        break missingId;
      }

      id = R.id.progressBarWidget;
      ProgressBar progressBarWidget = ViewBindings.findChildViewById(rootView, id);
      if (progressBarWidget == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, cpf, progressBarWidget,
          sendButton, toolbar);
    }
    // getResourceName produces the readable id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
