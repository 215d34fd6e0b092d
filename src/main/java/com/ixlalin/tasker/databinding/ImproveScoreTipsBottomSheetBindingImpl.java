/*
 * Fills in the bottom sheet binding by locating its views and redrawing the two medal images when
 * the medal properties change. Each medal setter sets its own dirty bit, notifies observers and
 * requests a rebind, while invalidateAll sets a separate bit that covers everything.
 * executeBindings snapshots and clears the bits, then unboxes each medal with null read as 0. It
 * passes each result to BindingAdapters.setImageViewResource for the matching image view.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel;

public class ImproveScoreTipsBottomSheetBindingImpl extends ImproveScoreTipsBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, covering slots 3 to 17. Slots 0 to
        // 2, the root and the two medal images, have no entry and are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ivClose, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.clMedals, 6);
        sViewsWithIds.put(R.id.tvYourLevel, 7);
        sViewsWithIds.put(R.id.tvYourNextLevel, 8);
        sViewsWithIds.put(R.id.tvLevelText, 9);
        sViewsWithIds.put(R.id.tvHowToImprove, 10);
        sViewsWithIds.put(R.id.tvTipsToImprove, 11);
        sViewsWithIds.put(R.id.ivClock, 12);
        sViewsWithIds.put(R.id.tvRetentionTip, 13);
        sViewsWithIds.put(R.id.tvRetentionTip2, 14);
        sViewsWithIds.put(R.id.ivHeart, 15);
        sViewsWithIds.put(R.id.tvPreferentialTip, 16);
        sViewsWithIds.put(R.id.tvPreferentialTip2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ImproveScoreTipsBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover indexes 0 to 17, the highest index cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ImproveScoreTipsBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: for example,
        // clMedals comes first but lives in slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the tag-located views need their tags cleared: the two medal images and the root.
        this.ivYourLevel.setTag(null);
        this.ivYourNextLevel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 falls inside both masks used in executeBindings, 0x9 and 0xc, so both
                // medal images are rebound.
                mDirtyFlags = 0x8L;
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
        // 26 and 27 match the ids the medal setters pass to notifyPropertyChanged, and 40 goes to
        // setUiModel. Any other id returns false.
        if (26 == variableId) {
            setMedal((Integer) variable);
        }
        else if (40 == variableId) {
            setUiModel((TaskerUIModel) variable);
        }
        else if (27 == variableId) {
            setNextLevelMedal((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedal(@Nullable Integer Medal) {
        this.mMedal = Medal;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setUiModel(@Nullable TaskerUIModel UiModel) {
            // Only stores the value for getUiModel. No dirty bit is set, no rebind is requested,
            // and executeBindings reads nothing from it.
            this.mUiModel = UiModel;
    }

    @Override
    public void setNextLevelMedal(@Nullable Integer NextLevelMedal) {
        this.mNextLevelMedal = NextLevelMedal;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer medal = mMedal;
        java.lang.Integer nextLevelMedal = mNextLevelMedal;
        int MedalR0 = 0;
        int NextLevelMedalR0 = 0;

        // 0x9 is the medal bit 0x1 plus the full-refresh bit 0x8. Example: after only setMedal the
        // flags are 0x1, so this branch runs, while 0x1 & 0xc is 0 and ivYourNextLevel is left
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {
                // null unboxes to 0
                MedalR0 = androidx.databinding.ViewDataBinding.safeUnbox(medal);
        }
        if ((dirtyFlags & 0xcL) != 0) {
                // 0xc combines the nextLevelMedal bit 0x4 with 0x8, and a null value becomes 0
                // here too.
                NextLevelMedalR0 = androidx.databinding.ViewDataBinding.safeUnbox(nextLevelMedal);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The resource id is passed as computed, including 0 when the medal was null.
            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.ivYourLevel, MedalR0);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.ivYourNextLevel, NextLevelMedalR0);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medal
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): nextLevelMedal
        flag 3 (0x8L): null
    flag mapping end*/

}
