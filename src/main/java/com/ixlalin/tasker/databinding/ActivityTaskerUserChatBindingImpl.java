/*
 * Binds the user chat screen layout to four variables (a frozen flag, the chat UI model, the
 * hosting activity and a timer UI model) and pushes their values into views. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, computes derived values only for the groups whose bits are set, writes them
 * to the views, and then rebinds the included button layout. The four click listeners are built
 * once with numeric source ids, and all of them route to _internalCallbackOnClick, which forwards
 * to the activity only when one is set. Bit 0x10 marks a full invalidation, and only that bit also
 * installs listeners and the fixed styling of the back button.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.ixlalin.tasker.R;

public class ActivityTaskerUserChatBindingImpl extends ActivityTaskerUserChatBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 19 matches the number of binding slots given to mapBindings; slot 2
        // (mboundView2) holds an included "button" layout whose binding goes in slot 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(2, 
            new String[] {"button"},
            new int[] {15},
            new int[] {R.layout.button});
        // Views that only carry an id and no binding expression get slots 16 to 18, after all the
        // slots used by bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivChat, 16);
        sViewsWithIds.put(R.id.ivTimer, 17);
        sViewsWithIds.put(R.id.divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView21;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTaskerUserChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 19 entries, indexed by the
        // slot numbers above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTaskerUserChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reacting
        // to anything.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Each bound view's tag is reset to null once mapping has located it, so the views are
        // left without layout tags.
        this.btSend.setTag(null);
        this.chatRoomToolbar.setTag(null);
        this.clSendMessages.setTag(null);
        this.clTimer.setTag(null);
        this.etMessage.setTag(null);
        this.llcChatFrozen.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[15];
        // Links the included button binding to this binding as its container, so it is treated as
        // a child of this one.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.recyclerView.setTag(null);
        this.tvJobInfo.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback30 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        // Source ids: 1 is the back button, 2 is the see-offer text, 3 is the timer area and 4 is
        // the send button; _internalCallbackOnClick switches on these same numbers.
        mCallback28 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback31 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        mCallback29 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        // Runs a full invalidation so that the first binding pass computes every group and
        // installs the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which replaces the all-ones starting value; every mask tested in
     * executeBindings (0x12, 0x18, 0x11, 0x10) contains 0x10, so this one bit makes every group
     * recompute. The included button binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * Bindings count as pending if this binding has dirty bits or the included button binding
     * still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps the variable ids 44, 40, 43 and 46 to their setters; any other id leaves everything
     * unchanged and returns false. An object of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setFrozen((java.lang.Boolean) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.TaskerUserChatUIModel) variable);
        }
        else if (43 == variableId) {
            setActivity((com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity) variable);
        }
        else if (46 == variableId) {
            setTimerUIModel((com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is part of mask 0x11 only, so a new frozen value refreshes just the send area and
     * the frozen banner.
     */
    @Override
    public void setFrozen(@Nullable java.lang.Boolean Frozen) {
        this.mFrozen = Frozen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x12, which recomputes the toolbar, the loading, error and empty
     * states, the job info and the see-offer text.
     */
    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerUserChatUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * No mask in executeBindings contains bit 0x4; the activity is read only when a click arrives.
     */
    @Override
    public void setActivity(@Nullable com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in mask 0x18, which recomputes the timer background and the timer text.
     */
    @Override
    public void setTimerUIModel(@Nullable com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel TimerUIModel) {
        this.mTimerUIModel = TimerUIModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included button binding so that both share the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No fields are observed, so changes inside the models reach the views only when a setter is
     * called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter that runs during this pass sets
     * fresh bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean frozen = mFrozen;
        com.ixlalin.tasker.ui.model.TaskerUserChatUIModel uiModel = mUiModel;
        com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel timerUIModel = mTimerUIModel;
        boolean uiModelHasExclusivityOfferEnd = false;
        java.lang.String uiModelToolbarTitle = null;
        int uiModelToolbarBackgroundColor = 0;
        java.lang.String uiModelJobInfo = null;
        com.ixlalin.tasker.ui.model.ChatTypeUIModel uiModelType = null;
        com.ixlalin.tasker.ui.model.BaseUIModel.BaseUIState uiModelState = null;
        boolean isJob = false;
        boolean isError = false;
        boolean isLoading = false;
        boolean notLoading = false;
        java.lang.String seeOfferText = null;
        boolean timeIsOver = false;
        android.graphics.drawable.Drawable timerBackground = null;
        java.lang.String timerUIModelTimerFormatted = null;
        java.lang.String timerText = null;
        boolean isLoadingOrError = false;
        boolean uiModelStateIsEmpty = false;
        boolean isLoadingErrorOrEmpty = false;

        // This runs when the uiModel bit or the full bit is set. With a null uiModel the defaults
        // stay: title null, color 0, type null (so isJob is false) and state null (so both
        // isLoading and isError are false).
        if ((dirtyFlags & 0x12L) != 0) {

                if (uiModel != null) {
                    // read uiModel.hasExclusivityOfferEnd
                    uiModelHasExclusivityOfferEnd = uiModel.getHasExclusivityOfferEnd();
                    // read uiModel.toolbarTitle
                    uiModelToolbarTitle = uiModel.getToolbarTitle();
                    // read uiModel.toolbarBackgroundColor
                    uiModelToolbarBackgroundColor = uiModel.getToolbarBackgroundColor();
                    // read uiModel.jobInfo
                    uiModelJobInfo = uiModel.getJobInfo();
                    // read uiModel.type
                    uiModelType = uiModel.getType();
                    // read uiModel.state
                    uiModelState = uiModel.getState();
                }

                // read uiModel.type == ChatTypeUIModel.JOB
                isJob = (uiModelType) == (com.ixlalin.tasker.ui.model.ChatTypeUIModel.JOB);
                if((dirtyFlags & 0x12L) != 0) {
                    if(isJob) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // A null state leaves isLoading and isError false, which makes notLoading true and
                // enables sending.
                if (uiModelState != null) {
                    // read uiModel.state.isError
                    isError = uiModelState.isError();
                    // read uiModel.state.isLoading
                    isLoading = uiModelState.isLoading();
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(isLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read isJob ? @string/show_job : @string/see_offer
                seeOfferText = ((isJob) ? (mboundView7.getResources().getString(R.string.show_job)) : (mboundView7.getResources().getString(R.string.see_offer)));
                // read !uiModel.state.isLoading
                notLoading = !isLoading;
        }

        if ((dirtyFlags & 0x18L) != 0) {

                if (timerUIModel != null) {
                    // read timerUIModel.timeIsOver
                    timeIsOver = timerUIModel.getTimeIsOver();
                }
                // The else branch sets 0x200, which later decides whether timerFormatted is read
                // at all. The formatted string is fetched only when time is not over, because only
                // then is it shown.
                if((dirtyFlags & 0x18L) != 0) {
                    if((timeIsOver)) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }

                // read timeIsOver ? @drawable/corner_rounded_label_gray_dark : @drawable/corner_rounded_label_gold
                timerBackground = AppCompatResources.getDrawable(clTimer.getContext(), ((timeIsOver) ? (R.drawable.corner_rounded_label_gray_dark) : (R.drawable.corner_rounded_label_gold)));
        }

        // Example: timeIsOver is false, so bit 0x200 is set and timerFormatted is read and becomes
        // timerText. When timeIsOver is true this block is skipped and the placeholder string is
        // used instead.
        if ((dirtyFlags & 0x200L) != 0) {

                if (timerUIModel != null) {
                    // read timerUIModel.timerFormatted
                    timerUIModelTimerFormatted = timerUIModel.getTimerFormatted();
                }
        }

        // When loading is true, error is not consulted. Bit 0x80 is set only when both are false,
        // and it gates the isEmpty read below.
        if ((dirtyFlags & 0x12L) != 0) {

                // read uiModel.state.isLoading || uiModel.state.isError
                isLoadingOrError = ((isLoading) ? (true) : (isError));
                if((dirtyFlags & 0x12L) != 0) {
                    if(isLoadingOrError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

                // read timeIsOver ? @string/offer_favorite_exclusivity_timer_is_over_placeholder : timerFormatted
                timerText = ((timeIsOver) ? (mboundView9.getResources().getString(R.string.offer_favorite_exclusivity_timer_is_over_placeholder)) : (timerUIModelTimerFormatted));
        }

        // isEmpty is read only when the screen is neither loading nor in error; otherwise it stays
        // false, but isLoadingErrorOrEmpty is already true.
        if ((dirtyFlags & 0x80L) != 0) {

                if (uiModelState != null) {
                    // read uiModel.state.isEmpty
                    uiModelStateIsEmpty = uiModelState.isEmpty();
                }
        }

        // Example: loading false, error false and empty true hides the recycler; loading true
        // hides it whatever empty is.
        if ((dirtyFlags & 0x12L) != 0) {

                // read isLoadingOrError || uiModel.state.isEmpty
                isLoadingErrorOrEmpty = ((isLoadingOrError) ? (true) : (uiModelStateIsEmpty));
        }
        // batch finished
        if ((dirtyFlags & 0x12L) != 0) {

            // The send button and the message field are disabled while loading and enabled in
            // every other case, including a null uiModel.
            this.btSend.setEnabled(notLoading);
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.chatRoomToolbar, uiModelToolbarBackgroundColor);
            this.chatRoomToolbar.setTitle(uiModelToolbarTitle);
            // The timer area's visibility comes from the uiModel group, while its background and
            // text come from the timer group below.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.clTimer, uiModelHasExclusivityOfferEnd);
            this.etMessage.setEnabled(notLoading);
            // The loading container shows only while loading; mboundView2 (which hosts the
            // included back button) and mboundView3 show on error; mboundView4 is gone on loading
            // or error.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView1, isLoading);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView2, isError);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView3, isError);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView4, isLoadingOrError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, seeOfferText);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.recyclerView, isLoadingErrorOrEmpty);
            this.tvJobInfo.setText(uiModelJobInfo);
        }
        // This block runs only on a full invalidation. Listeners and the constant back-button
        // color, text and variant are set once, not on each variable change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btSend.setOnClickListener(mCallback31);
            this.clTimer.setOnClickListener(mCallback30);
            this.mboundView21.getRoot().setOnClickListener(mCallback28);
            // The included button receives fixed values: a color resolved from the primary_main
            // resource, the "back" string and the FILLED variant.
            this.mboundView21.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            java.lang.String mboundView21AndroidStringBack = null;
            mboundView21AndroidStringBack = getRoot().getResources().getString(R.string.back);
            this.mboundView21.setText(mboundView21AndroidStringBack);
            this.mboundView21.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView7.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same frozen value hides the send area and shows the frozen banner, so exactly
            // one of the two is meant to appear.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.clSendMessages, frozen);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.llcChatFrozen, frozen);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clTimer, timerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, timerText);
        }
        // The included button is rebound last, after its variables were set above, so the new
        // values apply within this same pass.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local first, so the null check and the call use the
        // same object even if a setter runs at the same moment.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity activity = mActivity;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The timer area opens the timer bottom sheet; with no activity set the click
                    // does nothing.
                    activity.openTimerBottomSheet();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity
                com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;



                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The included back button, shown in the error state, calls pressedBack.
                    activity.pressedBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity activity = mActivity;


                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {




                    // The send button calls sendMessage; the button is disabled while the state is
                    // loading.
                    activity.sendMessage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // uiModel != null
                boolean uiModelJavaLangObjectNull = false;
                // activity
                com.ixlalin.tasker.ui.sendbird.TaskerUserChatActivity activity = mActivity;
                // uiModel
                com.ixlalin.tasker.ui.model.TaskerUserChatUIModel uiModel = mUiModel;



                activityJavaLangObjectNull = (activity) != (null);
                uiModelJavaLangObjectNull = (uiModel) != (null);
                // The see-offer click needs both the activity and the uiModel, because the id
                // passed on is read from the uiModel at the moment of the click.
                if ((activityJavaLangObjectNull) && (uiModelJavaLangObjectNull)) {



                    activity.openActivity(uiModel.getId());
                }
                break;
            }
        }
    }
}
