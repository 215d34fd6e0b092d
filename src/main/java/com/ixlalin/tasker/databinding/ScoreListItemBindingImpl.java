/*
 * Binds one score list row. A ScoreDecorator set through setScoreDecorator or setVariable supplies
 * three strings, and executeBindings writes them into the service label, the score value and the
 * score text. The setters and invalidateAll only mark bits in mDirtyFlags and call requestRebind.
 * The later executeBindings pass takes and clears those bits under the lock, then reads the
 * decorator once. The views come from the bindings array that mapBindings fills: slots 0 to 3 hold
 * tagged layout views and slots 4 to 10 hold the ids listed in sViewsWithIds.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.ScoreDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

public class ScoreListItemBindingImpl extends ScoreListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 3 are kept for
        // tagged views, so these ids take 4 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spacing_score_balloon, 4);
        sViewsWithIds.put(R.id.scores_balloon_layout, 5);
        sViewsWithIds.put(R.id.score_balloon, 6);
        sViewsWithIds.put(R.id.star_scores_balloon, 7);
        sViewsWithIds.put(R.id.rating_bar, 8);
        sViewsWithIds.put(R.id.rating_bar_colored, 9);
        sViewsWithIds.put(R.id.spacing_rating_bar, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    @Override
    public void setScoreDecorator(@Nullable ScoreDecorator ScoreDecorator) {
        this.mScoreDecorator = ScoreDecorator;
        synchronized(this) {
            // Bit 0x1 marks the decorator as changed. OR keeps any pending bit, so a set that
            // follows invalidateAll leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // 36 is the binding id of scoreDecorator
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    public ScoreListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array: the highest slot used, 10, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ScoreListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[7]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Once mapBindings has read the tags, each one is cleared, so every bound view ends with a
        // null tag. This includes the base-class scoreValue and textScoreValue at slots 2 and 3.
        this.scoreValue.setTag(null);
        this.textScoreValue.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the views get their text even if no decorator is ever set.
        // With no decorator, all three texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces the initial all-ones value with the single
                // full-refresh bit 0x2.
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
        if (36 == variableId) {
            setScoreDecorator((ScoreDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The value is copied and zeroed under the lock. A setter that runs during this pass
            // then marks a new bit for the next pass, and that change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoreDecorator scoreDecorator = mScoreDecorator;
        String scoreDecoratorScoreText = null;
        String scoreDecoratorScore = null;
        String scoreDecoratorService = null;

        // Mask 0x3 covers both the decorator bit and the full-refresh bit, so either one causes
        // all three values to be reread.
        if ((dirtyFlags & 0x3L) != 0) {


                if (scoreDecorator != null) {
                    // read ScoreDecorator.scoreText
                    scoreDecoratorScoreText = scoreDecorator.scoreText();
                    // read ScoreDecorator.score
                    scoreDecoratorScore = scoreDecorator.score();
                    // read ScoreDecorator.service
                    scoreDecoratorService = scoreDecorator.service();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The service text goes to mboundView1, the score to scoreValue and the score text to
            // textScoreValue. A null decorator sets all three to null, which clears what these
            // views show.
            TextViewBindingAdapter.setText(this.mboundView1, scoreDecoratorService);
            TextViewBindingAdapter.setText(this.scoreValue, scoreDecoratorScore);
            TextViewBindingAdapter.setText(this.textScoreValue, scoreDecoratorScoreText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoreDecorator
        flag 1 (0x2L): null
    flag mapping end*/
}
