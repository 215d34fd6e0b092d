/*
 * Copies a JobDecorator and an isWorking flag into the views of confirmation_list_item. The
 * constructor maps the tagged views into an 11-slot array, clears their tags and calls
 * invalidateAll. Each setter stores a value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and updates only the views whose
 * inputs changed. Bits 0x1 and 0x2 stand for the two variables, and 0x4 stands for a full rebind.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class ConfirmationListItemBindingImpl extends ConfirmationListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each with the array slot it gets after the
     * tagged views in slots 0 to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_content, 9);
        sViewsWithIds.put(R.id.ra_spray_icon, 10);
    }
    // views
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView2;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView3;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView4;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView5;

    public ConfirmationListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 11 slots: tags fill the bound views and
        // sViewsWithIds fills the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ConfirmationListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            );
        // Clearing the tags once the views are captured leaves getTag returning null on them.
        this.actionsGroup.setTag(null);
        this.mboundView2 = (com.ixlalin.tasker.ui.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixlalin.tasker.ui.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixlalin.tasker.ui.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixlalin.tasker.ui.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.negativeButton.setTag(null);
        this.positiveButton.setTag(null);
        this.raCard.setTag(null);
        this.raTitle.setTag(null);
        // Tags the root with this binding, so DataBindingUtil can later return it for the root
        // view.
        setRootTag(root);
        // The first pass binds every view, because 0x4 matches both the jobDecorator and isWorking
        // groups in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because the full-rebind bit already covers both
                // variable bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll means executeBindings has not yet
            // consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23: jobDecorator, 21: isWorking
        if (23 == variableId) {
            setJobDecorator((com.ixlalin.tasker.data.decorator.JobDecorator) variable);
        }
        else if (21 == variableId) {
            setIsWorking((boolean) variable);
        }
        else {
            // Ids other than 23 and 21 return false, so the caller knows this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setJobDecorator(@Nullable com.ixlalin.tasker.data.decorator.JobDecorator JobDecorator) {
        // The field is written before the lock, and the bit is set inside it, so the bit cannot be
        // lost against the read-and-clear in executeBindings.
        this.mJobDecorator = JobDecorator;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property listeners that variable 23 changed, before the rebind is
        // requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setIsWorking(boolean isWorking) {
        this.mIsWorking = isWorking;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed to super is 0), so there is
        // never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared while the lock is held. A setter that runs during this pass
            // therefore sets fresh bits and triggers another pass instead of being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String jobDecoratorPayoutWithDecimals = null;
        java.lang.String jobDecoratorOptionals = null;
        java.lang.String jobDecoratorUser = null;
        java.lang.String jobDecoratorWorkTime = null;
        java.lang.String jobDecoratorTime = null;
        java.lang.String raTitleAndroidStringUserXIsAlteringJobAtDateYJobDecoratorUserJobDecoratorWeekdayDayMonth = null;
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;
        boolean isWorkingNegativeButtonAndroidEnabledIsWorkingNegativeButtonAndroidEnabled = false;
        java.lang.String jobDecoratorWeekdayDayMonth = null;
        boolean isWorking = mIsWorking;
        int isWorkingActionsGroupAndroidVisibilityActionsGroupAndroidVisibilityGONEActionsGroupAndroidVisibilityVISIBLE = 0;

        // 0x5 means jobDecorator or a full rebind; only then are the decorator's strings read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null decorator every text stays null, and the title is still formatted
                // with null for the user and the date.
                if (jobDecorator != null) {
                    // read jobDecorator.payoutWithDecimals()
                    jobDecoratorPayoutWithDecimals = jobDecorator.payoutWithDecimals();
                    // read jobDecorator.optionals()
                    jobDecoratorOptionals = jobDecorator.optionals();
                    // read jobDecorator.user()
                    jobDecoratorUser = jobDecorator.user();
                    // read jobDecorator.workTime()
                    jobDecoratorWorkTime = jobDecorator.workTime();
                    // read jobDecorator.time()
                    jobDecoratorTime = jobDecorator.time();
                    // read jobDecorator.weekdayDayMonth()
                    jobDecoratorWeekdayDayMonth = jobDecorator.weekdayDayMonth();
                }


                // read @string/user_x_is_altering_job_at_date_y
                raTitleAndroidStringUserXIsAlteringJobAtDateYJobDecoratorUserJobDecoratorWeekdayDayMonth = raTitle.getResources().getString(R.string.user_x_is_altering_job_at_date_y, jobDecoratorUser, jobDecoratorWeekdayDayMonth);
        }
        // 0x6 means isWorking or a full rebind. For example, isWorking true gives GONE and
        // disabled buttons, while false gives VISIBLE and enabled buttons.
        if ((dirtyFlags & 0x6L) != 0) {


            if((dirtyFlags & 0x6L) != 0) {
                if(isWorking) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read !isWorking
                isWorkingNegativeButtonAndroidEnabledIsWorkingNegativeButtonAndroidEnabled = !isWorking;
                // read isWorking ? View.GONE : View.VISIBLE
                isWorkingActionsGroupAndroidVisibilityActionsGroupAndroidVisibilityGONEActionsGroupAndroidVisibilityVISIBLE = ((isWorking) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // View writes are grouped by the same masks as the reads, so a change to one variable
        // leaves the other variable's views untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            this.actionsGroup.setVisibility(isWorkingActionsGroupAndroidVisibilityActionsGroupAndroidVisibilityGONEActionsGroupAndroidVisibilityVISIBLE);
            this.negativeButton.setEnabled(isWorkingNegativeButtonAndroidEnabledIsWorkingNegativeButtonAndroidEnabled);
            this.positiveButton.setEnabled(isWorkingNegativeButtonAndroidEnabledIsWorkingNegativeButtonAndroidEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The unnamed TextViews in slots 2 to 5 show the time, work time, payout and
            // optionals.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jobDecoratorTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jobDecoratorWorkTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobDecoratorPayoutWithDecimals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jobDecoratorOptionals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.raTitle, raTitleAndroidStringUserXIsAlteringJobAtDateYJobDecoratorUserJobDecoratorWeekdayDayMonth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobDecorator
        flag 1 (0x2L): isWorking
        flag 2 (0x4L): null
    flag mapping end*/
}
