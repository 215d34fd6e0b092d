/*
 * Binds a layout whose root is itself a Button, exposing that same button as addJobButton without
 * any child lookups.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixlalin.tasker.R;

public final class ButtonListItemBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button addJobButton;

  private ButtonListItemBinding(@NonNull Button rootView, @NonNull Button addJobButton) {
    this.rootView = rootView;
    this.addJobButton = addJobButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ButtonListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflated detached and attached by hand only when attachToParent is true, which then needs a
   * non-null parent.
   */
  @NonNull
  public static ButtonListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.button_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ButtonListItemBinding bind(@NonNull View rootView) {
    // A null root is the only failure bind can report, since there are no child IDs to check.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, cast to Button, so a root of another class throws
    // ClassCastException.
    Button addJobButton = (Button) rootView;

    return new ButtonListItemBinding((Button) rootView, addJobButton);
  }
}
