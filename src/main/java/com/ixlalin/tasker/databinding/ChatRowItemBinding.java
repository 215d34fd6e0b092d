package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binds a chat row: a LinearLayout root with a card and three text views, all required.
 */
public final class ChatRowItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chatMessage;

  @NonNull
  public final TextView textDatetime;

  @NonNull
  public final TextView textUserName;

  private ChatRowItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView chatMessage, @NonNull TextView textDatetime,
      @NonNull TextView textUserName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chatMessage = chatMessage;
    this.textDatetime = textDatetime;
    this.textUserName = textUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must not be null, because the view is added by hand after
    // inflating unattached.
    View root = inflater.inflate(R.layout.chat_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRowItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing one; if both chat_message and
    // text_datetime are absent, only chat_message is reported.
    missingId: {
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        id = R.id.card_view;
        break missingId;
      }

      TextView chatMessage = ViewBindings.findChildViewById(rootView, R.id.chat_message);
      if (chatMessage == null) {
        id = R.id.chat_message;
        break missingId;
      }

      TextView textDatetime = ViewBindings.findChildViewById(rootView, R.id.text_datetime);
      if (textDatetime == null) {
        id = R.id.text_datetime;
        break missingId;
      }

      TextView textUserName = ViewBindings.findChildViewById(rootView, R.id.text_user_name);
      if (textUserName == null) {
        id = R.id.text_user_name;
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new ChatRowItemBinding((LinearLayout) rootView, cardView, chatMessage, textDatetime,
          textUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
