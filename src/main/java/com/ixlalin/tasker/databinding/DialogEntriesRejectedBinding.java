/*
 * Wraps the dialog_entries_rejected layout: a ConstraintLayout root with a toolbar, a title, a
 * subtitle and two buttons whose ids are btn_open_chat and btn_open_entries. inflate makes the
 * tree and hands its root to bind. bind resolves all five views by id and fails on the first one
 * it cannot find.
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
import com.ixlalin.tasker.ui.widget.TextView;

public final class DialogEntriesRejectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons and both texts use the app's own Button and TextView widget types, not the
   * android.widget ones.
   */
  @NonNull
  public final Button btnOpenChat;

  @NonNull
  public final Button btnOpenEntries;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  private DialogEntriesRejectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOpenChat, @NonNull Button btnOpenEntries,
      @NonNull TextView textViewSubtitle, @NonNull TextView textViewTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnOpenChat = btnOpenChat;
    this.btnOpenEntries = btnOpenEntries;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEntriesRejectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEntriesRejectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root afterwards means bind always receives the inflated
    // root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_entries_rejected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEntriesRejectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById infers the widget type from the assignment, so a view with this id but
      // of another class throws ClassCastException here.
      Button btnOpenChat = ViewBindings.findChildViewById(rootView, R.id.btn_open_chat);
      if (btnOpenChat == null) {
        id = R.id.btn_open_chat;
        break missingId;
      }

      Button btnOpenEntries = ViewBindings.findChildViewById(rootView, R.id.btn_open_entries);
      if (btnOpenEntries == null) {
        id = R.id.btn_open_entries;
        break missingId;
      }

      TextView textViewSubtitle = ViewBindings.findChildViewById(rootView, R.id.textViewSubtitle);
      if (textViewSubtitle == null) {
        id = R.id.textViewSubtitle;
        break missingId;
      }

      TextView textViewTitle = ViewBindings.findChildViewById(rootView, R.id.textViewTitle);
      if (textViewTitle == null) {
        id = R.id.textViewTitle;
        break missingId;
      }

      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }

      // Built only when all five lookups succeed. The root must also be a ConstraintLayout, or the
      // cast throws.
      return new DialogEntriesRejectedBinding((ConstraintLayout) rootView, btnOpenChat,
          btnOpenEntries, textViewSubtitle, textViewTitle, toolbar);
    }
    // The resource name, in package:type/entry form, tells which of the five ids the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
