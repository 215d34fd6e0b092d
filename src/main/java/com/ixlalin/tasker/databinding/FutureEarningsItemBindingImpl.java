/*
 * Fills one future-earnings row from a FuturePaymentUIModel. The week's payout goes through a
 * currency adapter into the amount text, the job count is formatted into a count-of-services
 * string, and the preformatted date is set unchanged. setUiModel sets dirty bit 0x1 and
 * invalidateAll sets 0x2; both lie in the 0x3 mask that executeBindings tests, so either one
 * rewrites all three texts. The calendar and arrow images are only located by id and passed to the
 * superclass.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FutureEarningsItemBindingImpl extends FutureEarningsItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two images are found by resource id into slots 4 and 5. The bound text views are
        // matched by tag into slots 1 to 3.
        sViewsWithIds.put(R.id.image_calendar, 4);
        sViewsWithIds.put(R.id.image_arrow, 5);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FutureEarningsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the root plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FutureEarningsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewAmount.setTag(null);
        this.textViewCountService.setTag(null);
        this.textViewDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh sets 0x2, which passes the 0x3 mask so every text is rewritten.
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
        // 40 is the generated uiModel id; anything else is reported as not handled.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.FuturePaymentUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.FuturePaymentUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a later setUiModel schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textViewCountServiceResourcesGetStringUiModelJobCountUiModelJobCount = null;
        double uiModelWeekPayout = 0.0;
        com.ixlalin.tasker.ui.model.FuturePaymentUIModel uiModel = mUiModel;
        java.lang.String uiModelDateFormatted = null;
        int uiModelJobCount = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves a payout of 0.0, a job count of 0 and a null date, and those
                // defaults are still written to the views.
                if (uiModel != null) {
                    // read uiModel.weekPayout
                    uiModelWeekPayout = uiModel.getWeekPayout();
                    // read uiModel.jobCount
                    uiModelJobCount = uiModel.getJobCount();
                    // read uiModel.dateFormatted
                    uiModelDateFormatted = uiModel.getDateFormatted();
                }


                // read textViewCountService.getResources().getString(R.string.count_services, uiModel.jobCount)
                textViewCountServiceResourcesGetStringUiModelJobCountUiModelJobCount = textViewCountService.getResources().getString(R.string.count_services, uiModelJobCount);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The currency formatting of the double is done by the doubleToDoubleCurrency adapter,
            // not here.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.doubleToDoubleCurrency(this.textViewAmount, uiModelWeekPayout);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCountService, textViewCountServiceResourcesGetStringUiModelJobCountUiModelJobCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, uiModelDateFormatted);
        }
    }
}
