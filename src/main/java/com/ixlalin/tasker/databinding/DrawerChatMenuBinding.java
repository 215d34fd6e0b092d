/*
 * Holds typed references to the chat drawer's views, from the close button and title to the two
 * chat containers, plus a nested binding for the image frame and the bindable uiModel. Callers get
 * instances through the static inflate or bind methods, which look the layout up by its resource
 * id through the data-binding library. A concrete subclass supplies setUiModel, while getUiModel
 * reads the shared protected field.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.JobFragmentUIModel;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Binding for the job screen's chat drawer. The chat-with-client image is the bubble with its
 * unread dot (the chat_black_bubble_with_unread views, inline in this layout); the Impl subclass
 * binds the uiModel variable to that image and the chat-with-client text.
 */
public abstract class DrawerChatMenuBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton chatMenuCloseButton;

  @NonNull
  public final TextView chatMenuTitleTextView;

  @NonNull
  public final AppCompatTextView chatWithClientText;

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

  @NonNull
  public final FrameLayout flImageChatWithClient;

  @NonNull
  public final ChatBlackBubbleWithUnreadBinding chatWithClientImage;

  /**
   * Written by the subclass's setUiModel; getUiModel returns whatever was last stored, or null
   * before any set.
   */
  @Bindable
  protected JobFragmentUIModel mUiModel;

  /**
   * Receives the views already resolved from the layout; _localFieldCount tells the base class how
   * many observable local fields it must track.
   */
  protected DrawerChatMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton chatMenuCloseButton, TextView chatMenuTitleTextView,
      AppCompatTextView chatWithClientText, ImageView chatWithPfzImage, TextView chatWithPfzText,
      ConstraintLayout containerChatWithClient, ConstraintLayout containerChatWithPfz, View divider,
      FrameLayout flImageChatWithClient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMenuCloseButton = chatMenuCloseButton;
    this.chatMenuTitleTextView = chatMenuTitleTextView;
    this.chatWithClientText = chatWithClientText;
    this.chatWithPfzImage = chatWithPfzImage;
    this.chatWithPfzText = chatWithPfzText;
    this.containerChatWithClient = containerChatWithClient;
    this.containerChatWithPfz = containerChatWithPfz;
    this.divider = divider;
    this.flImageChatWithClient = flImageChatWithClient;
    // The nested binding is created from the frame parameter rather than passed in, so the
    // bubble's inner views are reached through chatWithClientImage.
    this.chatWithClientImage = ChatBlackBubbleWithUnreadBinding.bind(flImageChatWithClient);
  }

  public abstract void setUiModel(@Nullable JobFragmentUIModel uiModel);

  @Nullable
  public JobFragmentUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static DrawerChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent until someone adds it.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handed straight to the library, which attaches the root to parent only when
   * it is true.
   */
  @NonNull
  public static DrawerChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The mapper picks the Impl by layout id and the root's layout tag.
    return ViewDataBinding.<DrawerChatMenuBinding>inflateInternal(inflater, R.layout.drawer_chat_menu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DrawerChatMenuBinding bind(@NonNull View rootView) {
    // The view must be the root inflated from drawer_chat_menu.
    return (DrawerChatMenuBinding)bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.drawer_chat_menu);
  }
}
