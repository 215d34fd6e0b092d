/*
 * Implements the indexes explanation item binding by recording changed inputs in a dirty bit mask
 * and applying only the affected view updates on the next binding pass. Each setter stores its
 * value, sets its bit under the object lock, notifies listeners and requests a rebind.
 * executeBindings then snapshots and clears the mask and updates the views whose bits are set. The
 * level model toggles three dot rows and feeds the nested progress bar; the progress number and
 * two fixed breakpoints also go to that bar, and the level text goes to a text view. The nested
 * binding shares this binding's lifecycle owner, pending check and every binding pass.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.IndexLevelUIModel;

public class IndexesExplanationItemBindingImpl extends IndexesExplanationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all. Slot 0 is the root, which includes the progress bar layout
        // into slot 5, and tvLevelDots is looked up by id into slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"index_progress_bar"},
            new int[] {5},
            new int[] {R.layout.index_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvLevelDots, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView4;

    public IndexesExplanationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IndexesExplanationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the nested progress bar binding, as
        // handled in onFieldChange. Slots map as 3 bronze dots, 5 progress bar, 2 silver dots, 1
        // level text and 6 level dots.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[3]
            , (com.ixlalin.tasker.databinding.IndexProgressBarBinding) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the tag on each tagged bound view; tvLevelDots and the nested progress bar are
        // not touched here.
        this.bronzeDots.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[4];
        this.mboundView4.setTag(null);
        setContainedBinding(this.progressBar);
        this.silverDots.setTag(null);
        this.tvLevel.setTag(null);
        // Ties the root to this binding, and invalidateAll then queues the first full pass so
        // every view gets its initial state.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and each view block below tests it together with
                // its own variable bit, so one full pass applies the model, progress, level text
                // and breakpoints. Assigning rather than OR-ing drops the partial bits already
                // pending, because the full pass covers them.
                mDirtyFlags = 0x10L;
        }
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when only the nested binding has updates
        // queued.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones each setter passes to notifyPropertyChanged. Any other id
        // returns false and leaves every field unchanged.
        if (16 == variableId) {
            setIndexLevel((com.ixlalin.tasker.ui.model.IndexLevelUIModel) variable);
        }
        else if (34 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setLevel((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. A null model is allowed: executeBindings then hides all three dot rows and
     * passes the null on to the progress bar.
     */
    public void setIndexLevel(@Nullable com.ixlalin.tasker.ui.model.IndexLevelUIModel IndexLevel) {
        this.mIndexLevel = IndexLevel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which drives only the progress bar's progress; null is forwarded unchanged.
     */
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, which drives only the tvLevel text.
     */
    public void setLevel(@Nullable java.lang.String Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the nested binding observes on the same lifecycle as this one.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressBar((com.ixlalin.tasker.databinding.IndexProgressBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true to report the change as handled; any other field id is
     * ignored. The nested binding is rebound at the end of every pass regardless.
     */
    private boolean onChangeProgressBar(com.ixlalin.tasker.databinding.IndexProgressBarBinding ProgressBar, int fieldId) {
        // Field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the mask under the lock, so a setter called during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.ixlalin.tasker.ui.model.IndexLevelUIModel indexLevel = mIndexLevel;
        java.lang.Integer progress = mProgress;
        java.lang.String level = mLevel;
        // 0x12 matches a new level model or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            // read indexLevel == IndexLevelUIModel.SILVER
            boolean indexLevelSilver = false;
            // read indexLevel == IndexLevelUIModel.GOLD
            boolean indexLevelGold = false;
            // read indexLevel == IndexLevelUIModel.BRONZE
            boolean indexLevelBronze = false;
            int indexLevelSilverViewVisibleViewGone = 0;
            int indexLevelGoldViewVisibleViewGone = 0;
            int indexLevelBronzeViewVisibleViewGone = 0;

            if ((dirtyFlags & 0x12L) != 0) {
                // With a null model all three flags stay false, so all three rows end up GONE.
                if(indexLevel != null) {
                    // read indexLevel == IndexLevelUIModel.SILVER
                    indexLevelSilver = (indexLevel) == (IndexLevelUIModel.SILVER);
                    // read indexLevel == IndexLevelUIModel.GOLD
                    indexLevelGold = (indexLevel) == (IndexLevelUIModel.GOLD);
                    // read indexLevel == IndexLevelUIModel.BRONZE
                    indexLevelBronze = (indexLevel) == (IndexLevelUIModel.BRONZE);
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(indexLevelSilver) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(indexLevelGold) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(indexLevelBronze) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read indexLevel == IndexLevelUIModel.SILVER ? View.VISIBLE : View.GONE
                indexLevelSilverViewVisibleViewGone = ((indexLevelSilver) ? (View.VISIBLE) : (View.GONE));
                // read indexLevel == IndexLevelUIModel.GOLD ? View.VISIBLE : View.GONE
                indexLevelGoldViewVisibleViewGone = ((indexLevelGold) ? (View.VISIBLE) : (View.GONE));
                // read indexLevel == IndexLevelUIModel.BRONZE ? View.VISIBLE : View.GONE
                indexLevelBronzeViewVisibleViewGone = ((indexLevelBronze) ? (View.VISIBLE) : (View.GONE));
            }

            // Example: GOLD makes only mboundView4 VISIBLE, while bronzeDots and silverDots become
            // GONE. SILVER shows only silverDots, and BRONZE shows only bronzeDots.
            if ((dirtyFlags & 0x12L) != 0) {
                this.bronzeDots.setVisibility(indexLevelBronzeViewVisibleViewGone);
                this.mboundView4.setVisibility(indexLevelGoldViewVisibleViewGone);
                this.progressBar.setLevel(indexLevel);
                this.silverDots.setVisibility(indexLevelSilverViewVisibleViewGone);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The breakpoints are constants, so they are sent only on a full refresh (bit 0x10),
            // such as the one the constructor queues.
            this.progressBar.setFirstBreakpoint((double)(0.60));
            this.progressBar.setSecondBreakpoint((double)(0.80));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // 0x14 matches a new progress value or a full refresh.
            this.progressBar.setProgress(progress);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // 0x18 matches a new level text or a full refresh; the adapter receives the text as
            // is, including null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLevel, level);
        }
        // Runs the nested binding's pending updates after the values above have been pushed into
        // it, on every pass whatever bits were set.
        executeBindingsOn(progressBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
