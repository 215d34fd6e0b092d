package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * View binding for drawer_chat_menu. Every field is a required child, so bind either returns a
 * fully populated binding or throws.
 */
public final class DrawerChatMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton chatMenuCloseButton;

  @NonNull
  public final TextView chatMenuTitleTextView;

  @NonNull
  public final ChatBlackBubbleWithUnreadBinding chatWithClientImage;

  @NonNull
  public final TextView chatWithClientText;

  @NonNull
  public final ImageView chatWithPfzImage;

  @NonNull
  public final TextView chatWithPfzText;

  @NonNull
  public final ConstraintLayout containerChatWithClient;

  @NonNull
  public final ConstraintLayout containerChatWithPfz;

  @NonNull
  public final View divider;

  private DrawerChatMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton chatMenuCloseButton, @NonNull TextView chatMenuTitleTextView,
      @NonNull ChatBlackBubbleWithUnreadBinding chatWithClientImage,
      @NonNull TextView chatWithClientText, @NonNull ImageView chatWithPfzImage,
      @NonNull TextView chatWithPfzText, @NonNull ConstraintLayout containerChatWithClient,
      @NonNull ConstraintLayout containerChatWithPfz, @NonNull View divider) {
    this.rootView = rootView;
    this.chatMenuCloseButton = chatMenuCloseButton;
    this.chatMenuTitleTextView = chatMenuTitleTextView;
    this.chatWithClientImage = chatWithClientImage;
    this.chatWithClientText = chatWithClientText;
    this.chatWithPfzImage = chatWithPfzImage;
    this.chatWithPfzText = chatWithPfzText;
    this.containerChatWithClient = containerChatWithClient;
    this.containerChatWithPfz = containerChatWithPfz;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.drawer_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerChatMenuBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.chat_menu_close_button;
      ImageButton chatMenuCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuCloseButton == null) {
        break missingId;
      }

      id = R.id.chat_menu_title_text_view;
      TextView chatMenuTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (chatMenuTitleTextView == null) {
        break missingId;
      }

      id = R.id.chat_with_client_image;
      View chatWithClientImage = ViewBindings.findChildViewById(rootView, id);
      if (chatWithClientImage == null) {
        break missingId;
      }
      // The client image is an included layout, so the found view gets its own
      // ChatBlackBubbleWithUnreadBinding. That bind can throw for missing children of its own.
      ChatBlackBubbleWithUnreadBinding binding_chatWithClientImage = ChatBlackBubbleWithUnreadBinding.bind(chatWithClientImage);

      id = R.id.chat_with_client_text;
      TextView chatWithClientText = ViewBindings.findChildViewById(rootView, id);
      if (chatWithClientText == null) {
        break missingId;
      }

      id = R.id.chat_with_pfz_image;
      ImageView chatWithPfzImage = ViewBindings.findChildViewById(rootView, id);
      if (chatWithPfzImage == null) {
        break missingId;
      }

      id = R.id.chat_with_pfz_text;
      TextView chatWithPfzText = ViewBindings.findChildViewById(rootView, id);
      if (chatWithPfzText == null) {
        break missingId;
      }

      id = R.id.container_chat_with_client;
      ConstraintLayout containerChatWithClient = ViewBindings.findChildViewById(rootView, id);
      if (containerChatWithClient == null) {
        break missingId;
      }

      id = R.id.container_chat_with_pfz;
      ConstraintLayout containerChatWithPfz = ViewBindings.findChildViewById(rootView, id);
      if (containerChatWithPfz == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root of the layout must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException.
      return new DrawerChatMenuBinding((ConstraintLayout) rootView, chatMenuCloseButton,
          chatMenuTitleTextView, binding_chatWithClientImage, chatWithClientText, chatWithPfzImage,
          chatWithPfzText, containerChatWithClient, containerChatWithPfz, divider);
    }
    // id still holds the lookup that returned null. getResourceName turns it into a readable
    // "package:type/name" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
