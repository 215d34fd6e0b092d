/*
 * Wires the explanation sheet's bound views and four nested bindings. Static tables describe the
 * included layouts and the views reached only by id; the constructor maps 28 slots, hands them to
 * the base class and registers the nested bindings as contained. Three variables (level, retention
 * percent, preferential percent) set a dirty bit and update one text view each. fragment, medal
 * and nextLevelMedal are only stored, and nothing in executeBindings reads them. A full refresh
 * (bit 0x400) also pushes fixed settings into the nested bindings, and every pass then executes
 * those nested bindings.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class IndexesExplanationBottomSheetBindingImpl extends IndexesExplanationBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 slots in all: 0 is the root, 1 is the container of the includes, 2 to 4 are the bound
        // text views, 5 to 8 are the includes and 9 to 27 are views reached only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // All four includes sit inside slot 1: the three item layouts get slots 5, 6 and 7 and the
        // button gets slot 8. The three arrays line up by position.
        sIncludes.setIncludes(1, 
            new String[] {"indexes_explanation_item", "indexes_explanation_item", "indexes_explanation_item", "button"},
            new int[] {5, 6, 7, 8},
            new int[] {com.ixlalin.tasker.R.layout.indexes_explanation_item, com.ixlalin.tasker.R.layout.indexes_explanation_item, com.ixlalin.tasker.R.layout.indexes_explanation_item, com.ixlalin.tasker.R.layout.button});
        // Views that have ids but no binding expressions; each is given the slot that the
        // constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.ivIndexesLevelsMedals, 12);
        sViewsWithIds.put(R.id.tvKnowBenefits, 13);
        sViewsWithIds.put(R.id.ivVideo, 14);
        sViewsWithIds.put(R.id.tvImproveRetentionIndex, 15);
        sViewsWithIds.put(R.id.tvImproveRetentionIndexText, 16);
        sViewsWithIds.put(R.id.ivVideo2, 17);
        sViewsWithIds.put(R.id.tvImprovePreferentialIndex, 18);
        sViewsWithIds.put(R.id.tvImprovePreferentialIndexText, 19);
        sViewsWithIds.put(R.id.ivVideo3, 20);
        sViewsWithIds.put(R.id.tvBenefitsByLevel, 21);
        sViewsWithIds.put(R.id.clIndexes, 22);
        sViewsWithIds.put(R.id.tvRetentionIndex, 23);
        sViewsWithIds.put(R.id.tvPreferentialIndex, 24);
        sViewsWithIds.put(R.id.tvLevel, 25);
        sViewsWithIds.put(R.id.tvDoubts, 26);
        sViewsWithIds.put(R.id.tvDoubtsText, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public IndexesExplanationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 28 slots from the root using both static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IndexesExplanationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: viewGoldIndexes comes
        // from slot 5, viewSilverIndexes from 6, viewBronzeIndexes from 7 and btSendDoubt from 8.
        // The local field count of 4 covers these four nested bindings.
        super(bindingComponent, root, 4
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.ixlalin.tasker.databinding.IndexesExplanationItemBinding) bindings[7]
            , (com.ixlalin.tasker.databinding.IndexesExplanationItemBinding) bindings[5]
            , (com.ixlalin.tasker.databinding.IndexesExplanationItemBinding) bindings[6]
            );
        this.mDirtyFlags = -1;
        // Registers the nested binding as a child of this one so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.btSendDoubt);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Only the three text views that carry binding expressions have their tags cleared; views
        // reached by id are left as they are.
        this.tvLevelValue.setTag(null);
        this.tvPreferentialIndexValue.setTag(null);
        this.tvRetentionIndexValue.setTag(null);
        setContainedBinding(this.viewBronzeIndexes);
        setContainedBinding(this.viewGoldIndexes);
        setContainedBinding(this.viewSilverIndexes);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 is part of every mask in executeBindings, and it alone triggers the
                // fixed setup of the nested bindings.
                mDirtyFlags = 0x400L;
        }
        // Invalidates the children as well, so the executeBindingsOn calls at the end of the next
        // pass rebind their whole state.
        viewGoldIndexes.invalidateAll();
        viewSilverIndexes.invalidateAll();
        viewBronzeIndexes.invalidateAll();
        btSendDoubt.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding or any of the four nested bindings still has dirty
        // state.
        if (viewGoldIndexes.hasPendingBindings()) {
            return true;
        }
        if (viewSilverIndexes.hasPendingBindings()) {
            return true;
        }
        if (viewBronzeIndexes.hasPendingBindings()) {
            return true;
        }
        if (btSendDoubt.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26, 11 and 27 go to setters that only store the value, yet this method still returns
        // true for them.
        if (26 == variableId) {
            setMedal((java.lang.Integer) variable);
        }
        else if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.feedback.scores.IndexesExplanationBottomSheet) variable);
        }
        else if (35 == variableId) {
            setRetentionIndexPercent((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setNextLevelMedal((java.lang.Integer) variable);
        }
        else if (32 == variableId) {
            setPreferentialIndexPercent((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setLevel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedal(@Nullable java.lang.Integer Medal) {
        // Sets no dirty bit and sends no notification, so changing medal alone leaves the views as
        // they are; setFragment and setNextLevelMedal behave the same.
        this.mMedal = Medal;
    }
    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.feedback.scores.IndexesExplanationBottomSheet Fragment) {
        this.mFragment = Fragment;
    }
    @Override
    public void setRetentionIndexPercent(@Nullable java.lang.String RetentionIndexPercent) {
        this.mRetentionIndexPercent = RetentionIndexPercent;
        synchronized(this) {
            // With only 0x40 set, the next pass updates only tvRetentionIndexValue, because that
            // is the only mask (0x440) that includes it.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setNextLevelMedal(@Nullable java.lang.Integer NextLevelMedal) {
        this.mNextLevelMedal = NextLevelMedal;
    }
    @Override
    public void setPreferentialIndexPercent(@Nullable java.lang.String PreferentialIndexPercent) {
        this.mPreferentialIndexPercent = PreferentialIndexPercent;
        synchronized(this) {
            // Bit 0x100 matches only mask 0x500, which sets tvPreferentialIndexValue.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable java.lang.String Level) {
        this.mLevel = Level;
        synchronized(this) {
            // Bit 0x200 matches only mask 0x600, which sets tvLevelValue.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same lifecycle owner to every nested binding so that their observed data
        // follows the owner of this sheet.
        super.setLifecycleOwner(lifecycleOwner);
        viewGoldIndexes.setLifecycleOwner(lifecycleOwner);
        viewSilverIndexes.setLifecycleOwner(lifecycleOwner);
        viewBronzeIndexes.setLifecycleOwner(lifecycleOwner);
        btSendDoubt.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids 0 to 3 stand for silver, bronze, button and gold, in that order, which is not
        // the constructor's order; each slot maps to dirty bits 0x1, 0x2, 0x4 and 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewSilverIndexes((com.ixlalin.tasker.databinding.IndexesExplanationItemBinding) object, fieldId);
            case 1 :
                return onChangeViewBronzeIndexes((com.ixlalin.tasker.databinding.IndexesExplanationItemBinding) object, fieldId);
            case 2 :
                return onChangeBtSendDoubt((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
            case 3 :
                return onChangeViewGoldIndexes((com.ixlalin.tasker.databinding.IndexesExplanationItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewSilverIndexes(com.ixlalin.tasker.databinding.IndexesExplanationItemBinding ViewSilverIndexes, int fieldId) {
        // Only fieldId 0 marks the child's bit and returns true; any other property id of the
        // child is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewBronzeIndexes(com.ixlalin.tasker.databinding.IndexesExplanationItemBinding ViewBronzeIndexes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtSendDoubt(com.ixlalin.tasker.databinding.ButtonBinding BtSendDoubt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewGoldIndexes(com.ixlalin.tasker.databinding.IndexesExplanationItemBinding ViewGoldIndexes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock so that setter calls made during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String retentionIndexPercent = mRetentionIndexPercent;
        java.lang.String preferentialIndexPercent = mPreferentialIndexPercent;
        java.lang.String level = mLevel;

        if ((dirtyFlags & 0x600L) != 0) {

            // level is passed as is, so a null value reaches the text adapter unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevelValue, level);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreferentialIndexValue, preferentialIndexPercent);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRetentionIndexValue, retentionIndexPercent);
        }
        // Runs only on a full refresh: bits 0x1 to 0x8 from child changes never match this mask,
        // so they do not repeat the fixed setup.
        if ((dirtyFlags & 0x400L) != 0) {

                // The color is resolved from a resource through the root view, and the button text
                // is a string resource looked up the same way.
                this.btSendDoubt.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
                this.btSendDoubt.setText(getRoot().getResources().getString(R.string.send_doubt));
                this.btSendDoubt.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
                this.viewBronzeIndexes.setIndexLevel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.BRONZE);
                this.viewBronzeIndexes.setLevel(getRoot().getResources().getString(R.string.bronze_category));
                // Each tier gets a fixed progress value: bronze 30, silver 80 and gold 100.
                this.viewBronzeIndexes.setProgress(30);
                this.viewGoldIndexes.setIndexLevel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.GOLD);
                this.viewGoldIndexes.setLevel(getRoot().getResources().getString(R.string.gold_category));
                this.viewGoldIndexes.setProgress(100);
                this.viewSilverIndexes.setIndexLevel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.SILVER);
                this.viewSilverIndexes.setLevel(getRoot().getResources().getString(R.string.silver_category));
                this.viewSilverIndexes.setProgress(80);
        }
        // Runs after the variables above are set, so values pushed into the children in this pass
        // take effect in the same pass.
        executeBindingsOn(viewGoldIndexes);
        executeBindingsOn(viewSilverIndexes);
        executeBindingsOn(viewBronzeIndexes);
        executeBindingsOn(btSendDoubt);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewSilverIndexes
        flag 1 (0x2L): viewBronzeIndexes
        flag 2 (0x4L): btSendDoubt
        flag 3 (0x8L): viewGoldIndexes
        flag 4 (0x10L): fragment
        flag 5 (0x20L): medal
        flag 6 (0x40L): retentionIndexPercent
        flag 7 (0x80L): nextLevelMedal
        flag 8 (0x100L): preferentialIndexPercent
        flag 9 (0x200L): level
        flag 10 (0x400L): null
    flag mapping end*/
}
