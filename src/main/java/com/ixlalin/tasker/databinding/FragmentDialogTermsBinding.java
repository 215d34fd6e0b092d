/*
 * Holds typed references to the views of the terms dialog layout: a LinearLayout root, an accept
 * button, an accept checkbox and a body text view. The inflate methods build the layout and pass
 * its root to bind, which looks up each child by id and fails with the name of the first one it
 * cannot find.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

@SuppressWarnings("unchecked")
public final class FragmentDialogTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button acceptTermsButton;

  @NonNull
  public final CheckBox checkboxAccept;

  @NonNull
  public final TextView termsBody;

  private FragmentDialogTermsBinding(@NonNull LinearLayout rootView,
      @NonNull Button acceptTermsButton, @NonNull CheckBox checkboxAccept,
      @NonNull TextView termsBody) {
    this.rootView = rootView;
    this.acceptTermsButton = acceptTermsButton;
    this.checkboxAccept = checkboxAccept;
    this.termsBody = termsBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off and added by hand, so bind always gets the layout's own root; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_dialog_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view; when all
    // three are found the method returns inside the block.
    missingId: {
      id = R.id.accept_terms_button;
      Button acceptTermsButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsButton == null) {
        break missingId;
      }

      id = R.id.checkbox_accept;
      CheckBox checkboxAccept = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccept == null) {
        break missingId;
      }

      id = R.id.terms_body;
      TextView termsBody = ViewBindings.findChildViewById(rootView, id);
      if (termsBody == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new FragmentDialogTermsBinding((LinearLayout) rootView, acceptTermsButton,
          checkboxAccept, termsBody);
    }
    // The message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
