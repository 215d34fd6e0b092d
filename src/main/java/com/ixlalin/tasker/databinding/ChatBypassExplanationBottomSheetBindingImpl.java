/*
 * Implements the bypass explanation binding. The step value decides whether the close button shows
 * and which color two progress views get, and the fragment receives the clicks. setFragment sets
 * bit 0x1 and setStep sets bit 0x2, while 0x4 marks a full invalidation. executeBindings takes and
 * clears the bits, recomputes the step-derived values when 0x2 or 0x4 is set, and installs the two
 * listeners only on a full invalidation; both listeners dismiss the fragment.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class ChatBypassExplanationBottomSheetBindingImpl extends ChatBypassExplanationBottomSheetBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with only an id get slots 5 to 8, after the bound
        // views in slots 0 to 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_bypass_step, 5);
        sViewsWithIds.put(R.id.tv_bypass_title, 6);
        sViewsWithIds.put(R.id.tv_bypass_description, 7);
        sViewsWithIds.put(R.id.bt_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback45;
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ChatBypassExplanationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 to 4 for bound views and 5 to 8 for id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatBypassExplanationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // btClose (slot 4) carries binding expressions, while btNext (slot 8) is only id-mapped,
        // so this class never sets its tag, listener or visibility.
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.Button) bindings[4]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[6]
            );
        this.btClose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback44 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x4 is included in mask 0x6, so a full invalidation also recomputes the step values and
     * installs the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 11 maps to the fragment and id 45 to the step; any other id returns false without
     * changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet) variable);
        }
        else if (45 == variableId) {
            setStep((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No mask in executeBindings contains bit 0x1, so a new fragment changes no view; it is read
     * only when a click arrives.
     */
    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls in mask 0x6, so a new step refreshes the close button and both indicator
     * colors.
     */
    @Override
    public void setStep(@Nullable java.lang.Integer Step) {
        this.mStep = Step;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a setter running during this pass marks
     * work for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer step = mStep;
        // read safeUnbox(step) != 3
        boolean stepNot3 = false;
        // read safeUnbox(step) >= 2 ? R.color.primary_main : R.color.gray_light
        int secondStepColor = 0;
        // read safeUnbox(step) >= 3 ? R.color.primary_main : R.color.gray_light
        int thirdStepColor = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // read safeUnbox(step)
                int stepSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(step);
                // read safeUnbox(step) >= 2
                boolean stepSafeUnbox2 = stepSafeUnbox >= 2;
                // read safeUnbox(step) >= 3
                boolean stepSafeUnbox3 = stepSafeUnbox >= 3;
                stepNot3 = stepSafeUnbox != 3;
            if ((dirtyFlags & 0x6L) != 0) {
                if(stepSafeUnbox2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if(stepSafeUnbox3) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // These are color resource ids, not color values; the adapter applies them as
                // background resources.
                secondStepColor = ((stepSafeUnbox2) ? (R.color.primary_main) : (R.color.gray_light));
                thirdStepColor = ((stepSafeUnbox3) ? (R.color.primary_main) : (R.color.gray_light));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are set only on a full invalidation, since the listener objects never
            // change.
            this.btClose.setOnClickListener(mCallback45);
            this.mboundView1.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The close button is visible on every step except 3.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.btClose, stepNot3);
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.mboundView2, secondStepColor);
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.mboundView3, thirdStepColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment field is copied into a local so that the null check and the call use the
        // same object.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // dismissAllowingStateLoss dismisses the sheet even after its state has been
                    // saved, in which case the dismissal is not kept in saved state.
                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.sendbird.groups.bypass.ChatByPassExplanationBottomSheet fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // The image click ends the explanation the same way the close button does.
                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
}
