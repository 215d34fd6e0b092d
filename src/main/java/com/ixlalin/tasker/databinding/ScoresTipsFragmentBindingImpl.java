/*
 * Copies nine texts from a ScoresTipsDecorator into nine TextViews under a FrameLayout root.
 * setScoresTipsDecorator, or setVariable with id 37, stores the decorator, sets dirty bit 0x1 and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the bits
 * under the lock. If either bit is set, it reads all nine decorator values before writing any, and
 * every text is null when no decorator is set. The two id-only views, content and
 * progressBarWidget, are located but never written.
 */
package com.ixlalin.tasker.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.ScoresTipsDecorator;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public class ScoresTipsFragmentBindingImpl extends ScoresTipsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 9 go to the tagged root and its nine text views. The two id-only views
        // therefore take 10 and 11, and the array needs 12 entries.
        sViewsWithIds.put(R.id.content, 10);
        sViewsWithIds.put(R.id.progressBarWidget, 11);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ScoresTipsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScoresTipsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the two id-only views belong to the base class; the ten tagged ones are kept as
        // private fields below.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[10]
            , (ProgressBar) bindings[11]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to find the view, so all ten tagged
        // views end with a null tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the texts start cleared even if no decorator is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id leaves this binding untouched and returns false, which tells the caller the
        // variable does not belong to this layout.
        if (37 == variableId) {
            setScoresTipsDecorator((ScoresTipsDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScoresTipsDecorator(@Nullable ScoresTipsDecorator scoresTipsDecorator) {
        this.mScoresTipsDecorator = scoresTipsDecorator;
        synchronized(this) {
            // OR keeps a pending full-refresh bit. A set right after construction leaves 0x3, and
            // a single pass still handles both bits.
            mDirtyFlags |= 0x1L;
        }
        // 37 is the binding id of scoresTipsDecorator
        notifyPropertyChanged(37);
        // Several sets before the next pass lead to one executeBindings call, which reads only the
        // latest decorator.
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
            // The value is copied and zeroed under the lock, so a set that arrives during this
            // pass marks a fresh bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ScoresTipsDecorator scoresTipsDecorator = mScoresTipsDecorator;
        // Five of the values are Spanned and four are String. The Spanned ones keep their styling
        // spans when placed in the TextViews.
        Spanned scoresTipsDecoratorStarHighText = null;
        String scoresTipsDecoratorImproveText = null;
        Spanned scoresTipsDecoratorExtraText2 = null;
        String scoresTipsDecoratorImprovementItem1 = null;
        String scoresTipsDecoratorImprovementItem3 = null;
        String scoresTipsDecoratorImprovementItem2 = null;
        Spanned scoresTipsDecoratorExtraText1 = null;
        Spanned scoresTipsDecoratorStarMidText = null;
        Spanned scoresTipsDecoratorStarLowText = null;

        // Mask 0x3 accepts either the decorator bit or the full-refresh bit, so both paths reread
        // all nine values.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null decorator skips every read, so the nulls declared above are written and
                // the views end up with no text.
                if (scoresTipsDecorator != null) {
                    // read ScoresTipsDecorator.starHighText
                    scoresTipsDecoratorStarHighText = scoresTipsDecorator.starHighText();
                    // read ScoresTipsDecorator.improveText
                    scoresTipsDecoratorImproveText = scoresTipsDecorator.improveText();
                    // read ScoresTipsDecorator.extraText2
                    scoresTipsDecoratorExtraText2 = scoresTipsDecorator.extraText2();
                    // read ScoresTipsDecorator.improveTextItem1
                    scoresTipsDecoratorImprovementItem1 = scoresTipsDecorator.improveTextItem1();
                    // read ScoresTipsDecorator.improveTextItem3
                    scoresTipsDecoratorImprovementItem3 = scoresTipsDecorator.improveTextItem3();
                    // read ScoresTipsDecorator.improveTextItem2
                    scoresTipsDecoratorImprovementItem2 = scoresTipsDecorator.improveTextItem2();
                    // read ScoresTipsDecorator.extraText1
                    scoresTipsDecoratorExtraText1 = scoresTipsDecorator.extraText1();
                    // read ScoresTipsDecorator.starMidText
                    scoresTipsDecoratorStarMidText = scoresTipsDecorator.starMidText();
                    // read ScoresTipsDecorator.starLowText
                    scoresTipsDecoratorStarLowText = scoresTipsDecorator.starLowText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mboundView1 to 3 take the high, mid and low star texts, mboundView4 the improve
            // text, 5 to 7 its three items in order, and 8 and 9 the two extra texts. All reads
            // finish before the first write.
            TextViewBindingAdapter.setText(this.mboundView1, scoresTipsDecoratorStarHighText);
            TextViewBindingAdapter.setText(this.mboundView2, scoresTipsDecoratorStarMidText);
            TextViewBindingAdapter.setText(this.mboundView3, scoresTipsDecoratorStarLowText);
            TextViewBindingAdapter.setText(this.mboundView4, scoresTipsDecoratorImproveText);
            TextViewBindingAdapter.setText(this.mboundView5, scoresTipsDecoratorImprovementItem1);
            TextViewBindingAdapter.setText(this.mboundView6, scoresTipsDecoratorImprovementItem2);
            TextViewBindingAdapter.setText(this.mboundView7, scoresTipsDecoratorImprovementItem3);
            TextViewBindingAdapter.setText(this.mboundView8, scoresTipsDecoratorExtraText1);
            TextViewBindingAdapter.setText(this.mboundView9, scoresTipsDecoratorExtraText2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scoresTipsDecorator
        flag 1 (0x2L): null
    flag mapping end*/
}
