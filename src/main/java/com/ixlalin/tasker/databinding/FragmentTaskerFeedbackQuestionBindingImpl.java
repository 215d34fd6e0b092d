/*
 * Maps the feedback-question layout's root and ten id'd views into the base class's fields. The
 * layout has no variables and no observed fields, so rebind passes only clear the dirty flag. On
 * construction, mapBindings fills an eleven-slot array and the private constructor casts each slot
 * to its view type. It then clears the root's tag, records this binding on the root, and calls
 * invalidateAll, which queues a pass that only resets the flag.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

/**
 * Binding for fragment_tasker_feedback_question, a layout with no variables; the fragment sets every
 * view itself.
 */
public class FragmentTaskerFeedbackQuestionBindingImpl extends FragmentTaskerFeedbackQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this list, but the constructor passes views in the base class's
        // parameter order, so bindings[10], the progress bar, comes first there.
        sViewsWithIds.put(R.id.question_options_text, 1);
        sViewsWithIds.put(R.id.question_options_score, 2);
        sViewsWithIds.put(R.id.question_options_radio, 3);
        sViewsWithIds.put(R.id.question_work_again_notice, 4);
        sViewsWithIds.put(R.id.question_options_comment, 5);
        sViewsWithIds.put(R.id.question_options_edit_comment, 6);
        sViewsWithIds.put(R.id.question_options_previous, 7);
        sViewsWithIds.put(R.id.question_options_next, 8);
        sViewsWithIds.put(R.id.question_options_send, 9);
        sViewsWithIds.put(R.id.progressBarWidget, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTaskerFeedbackQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTaskerFeedbackQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view's real type in the layout; a mismatch throws
        // ClassCastException while the binding is being constructed.
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[8]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (com.ixlalin.tasker.ui.widget.ScoreView) bindings[2]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[9]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough because 0x1 is the only flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so a binding reports pending work until its first pass
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes no fields, so no change can mark it dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps a flag raised during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
