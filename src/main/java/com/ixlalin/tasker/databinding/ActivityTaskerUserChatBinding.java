/*
 * Declares the base binding for the user chat layout: public references to each id-bearing view,
 * four bindable variables (chat model, timer model, activity and frozen flag), and static
 * factories that inflate or bind activity_tasker_user_chat. The setters are abstract, so a
 * concrete subclass stores each value and triggers the rebind. The getters return whatever that
 * subclass last stored. The factories build instances through ViewDataBinding and never call the
 * constructor directly.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel;
import com.ixlalin.tasker.ui.model.TaskerUserChatUIModel;
import com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity;

public abstract class ActivityTaskerUserChatBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btSend;

  @NonNull
  public final Toolbar chatRoomToolbar;

  @NonNull
  public final ConstraintLayout clSendMessages;

  @NonNull
  public final ConstraintLayout clTimer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatEditText etMessage;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivTimer;

  @NonNull
  public final LinearLayoutCompat llcChatFrozen;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvJobInfo;

  /**
   * These protected fields are written by the subclass setters; each getter returns null until its
   * setter has been called.
   */
  @Bindable
  protected TaskerUserChatUIModel mUiModel;

  @Bindable
  protected FavoriteExclusivityTimerUIModel mTimerUIModel;

  @Bindable
  protected TaskerUserChatActivity mActivity;

  @Bindable
  protected Boolean mFrozen;

  /**
   * The subclass passes the views it pulled from its mapped bindings array, and _localFieldCount
   * tells the base class how many observable fields it may register.
   */
  protected ActivityTaskerUserChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView btSend, Toolbar chatRoomToolbar, ConstraintLayout clSendMessages,
      ConstraintLayout clTimer, View divider, AppCompatEditText etMessage, ImageView ivChat,
      ImageView ivTimer, LinearLayoutCompat llcChatFrozen, RecyclerView recyclerView,
      AppCompatTextView tvJobInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.chatRoomToolbar = chatRoomToolbar;
    this.clSendMessages = clSendMessages;
    this.clTimer = clTimer;
    this.divider = divider;
    this.etMessage = etMessage;
    this.ivChat = ivChat;
    this.ivTimer = ivTimer;
    this.llcChatFrozen = llcChatFrozen;
    this.recyclerView = recyclerView;
    this.tvJobInfo = tvJobInfo;
  }

  public abstract void setUiModel(@Nullable TaskerUserChatUIModel uiModel);

  @Nullable
  public TaskerUserChatUIModel getUiModel() {
    return mUiModel;
  }

  public abstract void setTimerUIModel(@Nullable FavoriteExclusivityTimerUIModel timerUIModel);

  @Nullable
  public FavoriteExclusivityTimerUIModel getTimerUIModel() {
    return mTimerUIModel;
  }

  public abstract void setActivity(@Nullable TaskerUserChatActivity activity);

  @Nullable
  public TaskerUserChatActivity getActivity() {
    return mActivity;
  }

  public abstract void setFrozen(@Nullable Boolean frozen);

  @Nullable
  public Boolean getFrozen() {
    return mFrozen;
  }

  @NonNull
  public static ActivityTaskerUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent set through DataBindingUtil, which may be
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskerUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and returns the matching binding;
    // attachToRoot decides whether the new view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<ActivityTaskerUserChatBinding>inflateInternal(inflater, R.layout.activity_tasker_user_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskerUserChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskerUserChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is detached and gets no layout parameters from a container;
    // the caller must attach it, for example through setContentView.
    return ViewDataBinding.<ActivityTaskerUserChatBinding>inflateInternal(inflater, R.layout.activity_tasker_user_chat, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from this layout, again using the default
   * component.
   */
  public static ActivityTaskerUserChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskerUserChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_tasker_user_chat, which is
    // the layout id passed here.
    return (ActivityTaskerUserChatBinding)bind(component, view, R.layout.activity_tasker_user_chat);
  }
}
