package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.TaskerUserChatMessageUIModel;

/**
 * Binds a chat row: the message text and the bubble it sits in. The Impl subclass binds the
 * uiModel variable to them and to the sender and date texts.
 */
public abstract class ChatRowItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView chatMessage;

  @NonNull
  public final LinearLayoutCompat cvContent;

  @Bindable
  protected TaskerUserChatMessageUIModel mUiModel;

  protected ChatRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView chatMessage, LinearLayoutCompat cvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMessage = chatMessage;
    this.cvContent = cvContent;
  }

  public abstract void setUiModel(@Nullable TaskerUserChatMessageUIModel uiModel);

  @Nullable
  public TaskerUserChatMessageUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static ChatRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The mapper picks the Impl by layout id and the root's layout tag.
    return ViewDataBinding.<ChatRowItemBinding>inflateInternal(inflater, R.layout.chat_row_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChatRowItemBinding bind(@NonNull View rootView) {
    // The view must be the root inflated from chat_row_item.
    return (ChatRowItemBinding)bind(DataBindingUtil.getDefaultComponent(), rootView, R.layout.chat_row_item);
  }
}
