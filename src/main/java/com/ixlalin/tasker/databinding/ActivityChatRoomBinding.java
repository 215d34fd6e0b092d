/*
 * Binds the activity_chat_room layout to typed fields under a LinearLayout root: a send button, a
 * toolbar, a text input, a progress bar and a list. Control runs one way: inflate creates the view
 * tree, adds it to a parent if asked, then hands the root to bind. bind checks the five children
 * in a fixed order and builds the binding only when all of them are found. Otherwise it throws
 * with the name of the first view it could not find.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class ActivityChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton buttonSend;

  @NonNull
  public final Toolbar chatRoomToolbar;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ProgressBar progressBarChatRoom;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityChatRoomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton buttonSend, @NonNull Toolbar chatRoomToolbar,
      @NonNull EditText editText, @NonNull ProgressBar progressBarChatRoom,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonSend = buttonSend;
    this.chatRoomToolbar = chatRoomToolbar;
    this.editText = editText;
    this.progressBarChatRoom = progressBarChatRoom;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach, so the root gets no layout parameters from a parent
    // and the caller must place it in a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the error path while
    // id still holds the failing resource. For example, if chat_room_toolbar is absent, the button
    // is found first, then id becomes the toolbar's id, and the thrown message names the toolbar
    // rather than any later view.
    missingId: {
      id = R.id.button_send;
      AppCompatButton buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.chat_room_toolbar;
      Toolbar chatRoomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatRoomToolbar == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.progress_bar_chat_room;
      ProgressBar progressBarChatRoom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChatRoom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout because getRoot promises that type; binding a view of any
      // other type throws ClassCastException here.
      return new ActivityChatRoomBinding((LinearLayout) rootView, buttonSend, chatRoomToolbar,
          editText, progressBarChatRoom, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
