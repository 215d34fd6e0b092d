/*
 * Binds a chat-menu layout to a job-screen model. One boolean, isChatWithClientConnected, sets the
 * chat-with-client entry's look: ic_chat_black and black text when it is true, ic_chat_invalidate
 * and gray_main text otherwise. setUiModel and invalidateAll set bits in mDirtyFlags under a lock
 * and request a rebind; executeBindings copies and clears the bits, then writes the icon and text
 * colour. Besides tagged views it also captures seven views by id and an optional included
 * unread-count binding.
 */
package com.ixlalin.tasker.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.ixlalin.tasker.R;

public class DrawerChatMenuBindingImpl extends DrawerChatMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven views are captured by id into slots 5 to 11, on top of the tagged slots 0 to 4.
        // That gives the 12-slot array passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlalin.tasker.R.id.chat_menu_title_text_view, 5);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.chat_menu_close_button, 6);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.divider, 7);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.container_chat_with_client, 8);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.container_chat_with_pfz, 9);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.chat_with_pfz_image, 10);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.chat_with_pfz_text, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Null when slot 4 is empty after mapping; otherwise it wraps that view in its own
     * UnreadCountDotBinding. This class never writes to it after that.
     */
    @Nullable
    private final com.ixlalin.tasker.databinding.UnreadCountDotBinding mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public DrawerChatMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DrawerChatMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes chatWithClientText and slot 1 flImageChatWithClient. The id-mapped slots
        // 5 to 11 fill the other base-class views.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[6]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        // Tags are cleared only on the tagged views; views found by id are left as they are.
        this.chatWithClientText.setTag(null);
        this.flImageChatWithClient.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = bindings[4] != null ? com.ixlalin.tasker.databinding.UnreadCountDotBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // A full rebind at construction, so with no model the entry starts in its disconnected
        // look.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, and executeBindings tests 0x3 so that it or 0x1 from
                // setUiModel triggers work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 is the id setUiModel passes to notifyPropertyChanged. Other ids return false.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.JobFragmentUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed. The flag then reads as false and the entry shows its disconnected icon and
     * colour.
     */
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.JobFragmentUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count is 0, so no observable field exists to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a setter that runs during the pass schedules a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable uiModelIsChatWithClientConnectedMboundView2DrawableIcChatBlackMboundView2DrawableIcChatInvalidate = null;
        boolean uiModelIsChatWithClientConnected = false;
        int uiModelIsChatWithClientConnectedChatWithClientTextColorBlackChatWithClientTextColorGrayMain = 0;
        com.ixlalin.tasker.ui.model.JobFragmentUIModel uiModel = mUiModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the flag stays false.
                if (uiModel != null) {
                    // read uiModel.isChatWithClientConnected
                    uiModelIsChatWithClientConnected = uiModel.isChatWithClientConnected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(uiModelIsChatWithClientConnected) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read AppCompatResources.getDrawable(mboundView2.getContext(), uiModel.isChatWithClientConnected ? R.drawable.ic_chat_black : R.drawable.ic_chat_invalidate)
                uiModelIsChatWithClientConnectedMboundView2DrawableIcChatBlackMboundView2DrawableIcChatInvalidate = AppCompatResources.getDrawable(mboundView2.getContext(), uiModelIsChatWithClientConnected ? R.drawable.ic_chat_black : R.drawable.ic_chat_invalidate);
                // read colorFromResource(chatWithClientText, uiModel.isChatWithClientConnected ? R.color.black : R.color.gray_main)
                uiModelIsChatWithClientConnectedChatWithClientTextColorBlackChatWithClientTextColorGrayMain = getColorFromResource(this.chatWithClientText, uiModelIsChatWithClientConnected ? R.color.black : R.color.gray_main);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Icon and text colour are written together from the same flag value, and only on bit
            // 0x1 or 0x2.
            this.chatWithClientText.setTextColor(uiModelIsChatWithClientConnectedChatWithClientTextColorBlackChatWithClientTextColorGrayMain);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, uiModelIsChatWithClientConnectedMboundView2DrawableIcChatBlackMboundView2DrawableIcChatInvalidate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
