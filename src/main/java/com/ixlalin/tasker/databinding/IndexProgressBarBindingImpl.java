/*
 * Binds four nullable inputs to a progress bar and two marker views inside a constraint layout:
 * two breakpoint doubles, a progress integer and a level model. Each setter stores its value, sets
 * one bit in mDirtyFlags under the lock, notifies listeners and requests a rebind. executeBindings
 * later takes a snapshot of the flags, clears them, unboxes null inputs to zero and updates only
 * the views whose bit (or the full-refresh bit 0x10) is set. invalidateAll sets only 0x10, and
 * every update mask includes it, so a full refresh touches all four bindings.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IndexProgressBarBindingImpl extends IndexProgressBarBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views that are reached only
     * by id, so only the four bound views are resolved.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public IndexProgressBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the four bound views of the layout into an array indexed by slot, which the
        // private constructor then casts one by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private IndexProgressBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange here always returns false.
        super(bindingComponent, root, 0
            );
        // Marks every bit dirty until invalidateAll, at the end of this constructor, narrows the
        // flags to the single full-refresh bit.
        this.mDirtyFlags = -1;

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag once the view has been captured, so the view's tag is free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the flags with 0x10, which every mask in
                // executeBindings includes (0x11, 0x12, 0x14 and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. Each branch casts the value, so a
        // value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (38 == variableId) {
            setSecondBreakpoint((java.lang.Double) variable);
        }
        else if (10 == variableId) {
            setFirstBreakpoint((java.lang.Double) variable);
        }
        else if (34 == variableId) {
            setProgress((java.lang.Integer) variable);
        }
        else if (25 == variableId) {
            setLevel((com.ixlalin.tasker.ui.model.IndexLevelUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondBreakpoint(@Nullable java.lang.Double SecondBreakpoint) {
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value. Each of the four setters works the same way, each with its own bit and
        // property id.
        this.mSecondBreakpoint = SecondBreakpoint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    @Override
    public void setFirstBreakpoint(@Nullable java.lang.Double FirstBreakpoint) {
        this.mFirstBreakpoint = FirstBreakpoint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable java.lang.Integer Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setLevel(@Nullable com.ixlalin.tasker.ui.model.IndexLevelUIModel Level) {
        this.mLevel = Level;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter that runs while the
            // bindings execute sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double secondBreakpoint = mSecondBreakpoint;
        // A null Double falls back to 0.0; for example, a null firstBreakpoint gives mboundView2 a
        // horizontal bias of 0.0.
        double secondBreakpointJavaLangObjectNull = 0.0;
        java.lang.Double firstBreakpoint = mFirstBreakpoint;
        double firstBreakpointJavaLangObjectNull = 0.0;
        java.lang.Integer progress = mProgress;
        int progressJavaLangObjectNull = 0;
        com.ixlalin.tasker.ui.model.IndexLevelUIModel level = mLevel;

        if ((dirtyFlags & 0x11L) != 0) {

                if (secondBreakpoint != null) {
                    // read secondBreakpoint.doubleValue()
                    secondBreakpointJavaLangObjectNull = secondBreakpoint.doubleValue();
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (firstBreakpoint != null) {
                    // read firstBreakpoint.doubleValue()
                    firstBreakpointJavaLangObjectNull = firstBreakpoint.doubleValue();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                if (progress != null) {
                    // read progress.intValue()
                    progressJavaLangObjectNull = progress.intValue();
                }
        }
        // Only bit 0x4 or 0x10 applies progress; after setLevel alone the snapshot is 0x8, so only
        // the background is updated.
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView1.setProgress(progressJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // The level is passed as is, so a null level reaches setBackgroundByLevel
                // unchanged.
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setBackgroundByLevel(this.mboundView1, level);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // mboundView2 follows the first breakpoint and mboundView3 the second; both go
                // through the same bias adapter.
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setHorizontalBias(this.mboundView2, firstBreakpointJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x11L) != 0) {

                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setHorizontalBias(this.mboundView3, secondBreakpointJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondBreakpoint
        flag 1 (0x2L): firstBreakpoint
        flag 2 (0x4L): progress
        flag 3 (0x8L): level
        flag 4 (0x10L): null
    flag mapping end*/
}
