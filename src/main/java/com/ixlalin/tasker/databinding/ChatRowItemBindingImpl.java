/*
 * Binds one chat-message model to a row layout. setUiModel and invalidateAll set bits in
 * mDirtyFlags under a lock and ask for a rebind; executeBindings later copies and clears those
 * bits and writes text, colours, padding, gravity and visibility into the views. Two model flags
 * shape the row: isMine picks END or START gravity and which side gets chat_margin, and
 * isIxlalinMessage forces no_margin on both sides, a darker label colour and a fixed placeholder
 * instead of the user name. The views are found once in the constructor and kept in final fields,
 * so each later pass only writes to them.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixlalin.tasker.R;

/**
 * The chatMessage and cvContent views and the mUiModel field belong to ChatRowItemBinding, which
 * this class fills through its super call.
 */
public class ChatRowItemBindingImpl extends ChatRowItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null, so no view is looked up by id; every bound view is found through the layout's binding
     * tags, in slots 0 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Slot 1. It and mboundView5 both get the isMine gravity, while the root in slot 0 gets the
     * start and end padding.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Slot 3, the sender label. Its colour follows isIxlalinMessage and its setIsGone input is
     * isMine.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * mapBindings walks root once and returns 7 slots indexed by each view's binding tag. The
     * private constructor casts each slot to its view type, so a slot holding another view type
     * throws ClassCastException here.
     */
    public ChatRowItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChatRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is tracked. Slot 4 becomes
        // chatMessage and slot 2 cvContent.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            );
        // Once a view is held in a field its tag is cleared, which leaves the tag free for other
        // use.
        this.chatMessage.setTag(null);
        this.cvContent.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if no model is ever set;
        // in that case the null defaults in executeBindings apply.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and executeBindings can run on different threads, so each later read and write
        // of mDirtyFlags holds this object's lock.
        synchronized(this) {
                // Assigns instead of ORing. 0x2 is the full-rebind bit, and because
                // executeBindings tests 0x3 it reruns every computation and covers any pending
                // 0x1.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from setUiModel.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the variable id that setUiModel also passes to notifyPropertyChanged. An object of
        // another type throws ClassCastException on the cast, while null passes through. Any other
        // id returns false.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.TaskerUserChatMessageUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and renders as a row with empty texts, START gravity and the non-own,
     * non-Ixlalin padding.
     */
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerUserChatMessageUIModel UiModel) {
        // The model is stored before the lock sets bit 0x1, so a pass that takes the lock
        // afterwards and sees the bit also reads the new model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered that could mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter that runs during this pass sets fresh bits
            // and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String uiModelFormattedDate = null;
        boolean uiModelIsMine = false;
        int androidxAppcompatWidgetLinearLayoutCompatJavaLangIntUiModelIsMine8388613Int8388611 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage = false;
        int uiModelBackgroundColor = 0;
        int getRootContextGetColorUiModelBackgroundColor = 0;
        java.lang.String uiModelMessage = null;
        com.ixlalin.tasker.ui.model.TaskerUserChatMessageUIModel uiModel = mUiModel;
        float androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionChatMarginMboundView0ResourcesGetDimensionNoMargin = 0;
        float androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionNoMarginMboundView0ResourcesGetDimensionChatMargin = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ResourcesGetStringTextAutomaticMessagePlaceholderUiModelUserName = null;
        java.lang.String uiModelUserName = null;
        int androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ColorCharcoalDarkMboundView3ColorGrayMain = 0;
        float paddingStartUiModelIsIxlalinMessageNoMarginUiModelIsMineChatMarginNoMargin = 0;
        float paddingEndUiModelIsIxlalinMessageNoMarginUiModelIsMineNoMarginChatMargin = 0;

        // Bit 0x1 means a new model and 0x2 a full rebind. The model is read only in these cases.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null uiModel the defaults stay: null texts, colour resource 0, and isMine
                // and isIxlalinMessage both false.
                if (uiModel != null) {
                    // read uiModel.formattedDate
                    uiModelFormattedDate = uiModel.getFormattedDate();
                    // read uiModel.backgroundColor
                    uiModelBackgroundColor = uiModel.getBackgroundColor();
                    // read uiModel.isMine
                    uiModelIsMine = uiModel.isMine();
                    // read uiModel.message
                    uiModelMessage = uiModel.getMessage();
                    // read uiModel.isIxlalinMessage
                    androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage = uiModel.isIxlalinMessage();
                }
            if((dirtyFlags & 0x10L) != 0) {
                if(uiModelIsMine) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelIsMine) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x40L) != 0) {
                if(uiModelIsMine) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        // These bits are set only for non-Ixlalin messages. They gate the two
                        // margin lookups and the userName read below, so a Ixlalin message never
                        // reads the user name.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read getRoot().getContext().getColor(uiModel.backgroundColor)
                getRootContextGetColorUiModelBackgroundColor = uiModel != null ? getRoot().getContext().getColor(uiModelBackgroundColor) : 0;
                // Gravity.END for own messages, Gravity.START otherwise
                androidxAppcompatWidgetLinearLayoutCompatJavaLangIntUiModelIsMine8388613Int8388611 = uiModelIsMine ? 8388613 : 8388611;
                // read uiModel.isIxlalinMessage ? R.color.charcoal_dark : R.color.gray_main
                androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ColorCharcoalDarkMboundView3ColorGrayMain = getColorFromResource(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage ? R.color.charcoal_dark : R.color.gray_main);
        }

        // Start padding for non-Ixlalin messages is chat_margin when the message is mine and
        // no_margin otherwise.
        if ((dirtyFlags & 0x10L) != 0) {

                if(uiModelIsMine) {

                    androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionChatMarginMboundView0ResourcesGetDimensionNoMargin = this.mboundView0.getResources().getDimension(com.ixlalin.tasker.R.dimen.chat_margin);
                }
                else {

                    androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionChatMarginMboundView0ResourcesGetDimensionNoMargin = this.mboundView0.getResources().getDimension(com.ixlalin.tasker.R.dimen.no_margin);
                }
        }
        // Bit 0x1000 is set only when isIxlalinMessage is false, so the name is read only when the
        // label will show it. With a null model that path still runs and userName stays null.
        if ((dirtyFlags & 0x1000L) != 0) {

                    // read uiModel.userName
                    uiModelUserName = uiModel != null ? uiModel.getUserName() : null;
        }
        // End padding mirrors the start choice: no_margin for own messages and chat_margin for
        // others. It is computed only when isIxlalinMessage is false.
        if ((dirtyFlags & 0x40L) != 0) {

                if(uiModelIsMine) {

                    androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionNoMarginMboundView0ResourcesGetDimensionChatMargin = this.mboundView0.getResources().getDimension(com.ixlalin.tasker.R.dimen.no_margin);
                }
                else {

                    androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionNoMarginMboundView0ResourcesGetDimensionChatMargin = this.mboundView0.getResources().getDimension(com.ixlalin.tasker.R.dimen.chat_margin);
                }
        }
        // Worked values: an own message gets start chat_margin and end no_margin, and someone
        // else's gets start no_margin and end chat_margin. A Ixlalin message gets no_margin on
        // both sides regardless of isMine, and shows the automatic-message placeholder instead of
        // the user name.
        if ((dirtyFlags & 0x3L) != 0) {

                if(androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage) {

                        // read com.ixlalin.tasker.R.dimen.no_margin
                        paddingStartUiModelIsIxlalinMessageNoMarginUiModelIsMineChatMarginNoMargin = this.mboundView0.getResources().getDimension(com.ixlalin.tasker.R.dimen.no_margin);
                }
                else {

                        paddingStartUiModelIsIxlalinMessageNoMarginUiModelIsMineChatMarginNoMargin = androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionChatMarginMboundView0ResourcesGetDimensionNoMargin;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage) {

                        // read com.ixlalin.tasker.R.dimen.no_margin
                        paddingEndUiModelIsIxlalinMessageNoMarginUiModelIsMineNoMarginChatMargin = this.mboundView0.getResources().getDimension(com.ixlalin.tasker.R.dimen.no_margin);
                }
                else {

                        paddingEndUiModelIsIxlalinMessageNoMarginUiModelIsMineNoMarginChatMargin = androidxAppcompatWidgetLinearLayoutCompatJavaLangFloatUiModelIsMineMboundView0ResourcesGetDimensionNoMarginMboundView0ResourcesGetDimensionChatMargin;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessage) {

                        // read com.ixlalin.tasker.R.string.text_automatic_message_placeholder
                        androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ResourcesGetStringTextAutomaticMessagePlaceholderUiModelUserName = this.mboundView3.getResources().getString(com.ixlalin.tasker.R.string.text_automatic_message_placeholder);
                }

                else {

                        // The label text is the user name read above, or null when there is no
                        // model.
                        androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ResourcesGetStringTextAutomaticMessagePlaceholderUiModelUserName= uiModelUserName;
                }
        }
        // Views are written only on bit 0x1 or 0x2, and all of them in this one block.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.chatMessage, uiModelMessage);
            // Both paddings go on the root, as float pixel sizes from getDimension.
            ViewBindingAdapter.setPaddingEnd(this.mboundView0, paddingEndUiModelIsIxlalinMessageNoMarginUiModelIsMineNoMarginChatMargin);
            ViewBindingAdapter.setPaddingStart(this.mboundView0, paddingStartUiModelIsIxlalinMessageNoMarginUiModelIsMineChatMarginNoMargin);
            // mboundView5 below receives the same value, so both containers align to the same
            // side.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setLayoutGravity(this.mboundView1, androidxAppcompatWidgetLinearLayoutCompatJavaLangIntUiModelIsMine8388613Int8388611);
            TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ResourcesGetStringTextAutomaticMessagePlaceholderUiModelUserName);
            this.mboundView3.setTextColor(androidxDatabindingViewDataBindingSafeUnboxUiModelIsIxlalinMessageMboundView3ColorCharcoalDarkMboundView3ColorGrayMain);
            // isMine is handed to the setIsGone adapter for the sender label, so the label's
            // visibility follows ownership.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView3, uiModelIsMine);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setLayoutGravity(this.mboundView5, androidxAppcompatWidgetLinearLayoutCompatJavaLangIntUiModelIsMine8388613Int8388611);
            TextViewBindingAdapter.setText(this.mboundView6, uiModelFormattedDate);
            // setBackgroundTintList exists from API 21. Below that, cvContent keeps its layout
            // background and the model colour is not applied.
            if (getBuildSdkInt() >= 21) {
                this.cvContent.setBackgroundTintList(Converters.convertColorToColorStateList(getRootContextGetColorUiModelBackgroundColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
