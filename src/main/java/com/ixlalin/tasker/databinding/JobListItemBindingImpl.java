/*
 * Fills a job list row from a JobDecorator, shows or hides the add-more-jobs area from a Boolean,
 * and forwards clicks on that area to a String callback. Each setter stores its value, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits, and reads
 * decorator values only when the decorator or full-refresh bit is set. It then writes texts, label
 * backgrounds, visibilities, the service icon and the card's clickable state. The click listener
 * is created once in the constructor and attached only on a full refresh, and it reads the current
 * callback and decorator at click time.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;

public class JobListItemBindingImpl extends JobListItemBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_offer_detail_card_content, 13);
        sViewsWithIds.put(R.id.textview_container, 14);
        sViewsWithIds.put(R.id.labels_container, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView12;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public JobListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots cover indexes 0 through 16 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private JobListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent's parameter list: slot 16 is ivIcon, slot 6 is
        // jobAddress, slot 1 is the card, and so on. A wrong order would cast the wrong view or
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[6]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[7]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the tags the layout gave the bound views, now that the views have been found.
        this.jobAddress.setTag(null);
        this.jobCancelled.setTag(null);
        this.jobCardView.setTag(null);
        this.jobCash.setTag(null);
        this.jobPreferential.setTag(null);
        this.jobService.setTag(null);
        this.jobServiceIcon.setTag(null);
        this.jobTime.setTag(null);
        this.jobUser.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // Starts with only bit 0x8 set; that is the only bit that attaches mCallback15, the
        // listener created just above with source id 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the masks 0xa, 0xc and 0x8, so a full refresh rewrites the
                // decorator views, the add-more visibility and the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The value is nonzero when a setter or invalidateAll has run since executeBindings
            // last cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is the callback, 23 the decorator and 14 the button flag. An unknown id returns
        // false, and a value that is not of the setter's class throws ClassCastException.
        if (12 == variableId) {
            setGoToAddMoreJobs((kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit>) variable);
        }
        else if (23 == variableId) {
            setJobDecorator((JobDecorator) variable);
        }
        else if (14 == variableId) {
            setHasAddMoreJobsButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoToAddMoreJobs(@Nullable kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> GoToAddMoreJobs) {
        this.mGoToAddMoreJobs = GoToAddMoreJobs;
        synchronized(this) {
            // Bit 0x1 is part of no mask in executeBindings, so a new callback redraws nothing;
            // the click handler reads it from the field instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setJobDecorator(@Nullable JobDecorator JobDecorator) {
        this.mJobDecorator = JobDecorator;
        synchronized(this) {
            // Bit 0x2 drives every view in the row that gets its value from the decorator.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setHasAddMoreJobsButton(@Nullable Boolean HasAddMoreJobsButton) {
        this.mHasAddMoreJobsButton = HasAddMoreJobsButton;
        synchronized(this) {
            // Bit 0x4 affects only the add-more-jobs visibility, under mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // Copies and clears the flags under the lock, so a setter called during this pass sets
            // a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> goToAddMoreJobs = mGoToAddMoreJobs;
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;
        java.lang.Boolean hasAddMoreJobsButton = mHasAddMoreJobsButton;
        boolean jobDecoratorShowHours = false;
        java.lang.String jobDecoratorUser = null;
        int jobDecoratorLabelBackgroundService = 0;
        int jobDecoratorLabelBackgroundPreferential = 0;
        int jobDecoratorLabelBackgroundCash = 0;
        boolean jobDecoratorJobCancelled = false;
        int jobDecoratorIsPreferentialViewVISIBLEViewGONE = 0;
        int jobDecoratorCashLabelVisibility = 0;
        int jobDecoratorCancelledLabelVisibility = 0;
        boolean jobDecoratorJobCancelledNot = false;
        java.lang.String jobDecoratorAddressNeighborhood = null;
        java.lang.String jobDecoratorServiceShort = null;
        int jobDecoratorSeeInstructionsVisibility = 0;
        com.ixlalin.tasker.data.local.Job jobDecoratorGetJob = null;
        boolean jobDecoratorIsPreferential = false;
        int jobDecoratorServiceIcon = 0;
        java.lang.String jobDecoratorStartTime = null;
        int jobDecoratorServiceIconGray = 0;
        java.lang.String jobDecoratorTimeWithDuration = null;
        java.lang.String jobDecoratorShowHoursTimeWithDurationStartTime = null;
        int jobDecoratorJobCancelledServiceIconGrayServiceIcon = 0;

        // Mask 0xa means a new decorator or a full refresh. A null decorator leaves strings null,
        // ints 0 and booleans false. getLabelBackground is called with the literal keys service,
        // preferential and cash.
        if ((dirtyFlags & 0xaL) != 0) {



                if (jobDecorator != null) {
                    // read JobDecorator.showHours()
                    jobDecoratorShowHours = jobDecorator.showHours();
                    // read JobDecorator.user()
                    jobDecoratorUser = jobDecorator.user();
                    // read JobDecorator.cashLabelVisibility()
                    jobDecoratorCashLabelVisibility = jobDecorator.cashLabelVisibility();
                    // read JobDecorator.cancelledLabelVisibility()
                    jobDecoratorCancelledLabelVisibility = jobDecorator.cancelledLabelVisibility();
                    // read JobDecorator.getJob()
                    jobDecoratorGetJob = jobDecorator.getJob();
                    // read JobDecorator.seeInstructionsVisibility()
                    jobDecoratorSeeInstructionsVisibility = jobDecorator.seeInstructionsVisibility();
                    // read JobDecorator.addressNeighborhood()
                    jobDecoratorAddressNeighborhood = jobDecorator.addressNeighborhood();
                    // read JobDecorator.serviceShort()
                    jobDecoratorServiceShort = jobDecorator.serviceShort();
                    // read JobDecorator.isPreferential()
                    jobDecoratorIsPreferential = jobDecorator.isPreferential();
                    // read JobDecorator.getLabelBackground("service")
                    jobDecoratorLabelBackgroundService = jobDecorator.getLabelBackground("service");
                    // read JobDecorator.getLabelBackground("preferential")
                    jobDecoratorLabelBackgroundPreferential = jobDecorator.getLabelBackground("preferential");
                    // read JobDecorator.getLabelBackground("cash")
                    jobDecoratorLabelBackgroundCash = jobDecorator.getLabelBackground("cash");
                }
                // The branch bits record which side of a condition is needed, so only that side is
                // read below: showHours selects 0x80 for timeWithDuration, otherwise 0x40 for
                // startTime.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (jobDecoratorShowHours) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (jobDecoratorIsPreferential) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // A decorator whose getJob() returns null counts as not cancelled, so the card
                // stays clickable and the colored icon is chosen.
                if (jobDecoratorGetJob != null) {
                    // read JobDecorator.getJob().isCancelled()
                    jobDecoratorJobCancelled = jobDecoratorGetJob.isCancelled();
                }
                // A cancelled job sets 0x20 so that serviceIconGray is loaded; otherwise 0x10
                // loads serviceIcon, and the other icon is never fetched.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (jobDecoratorJobCancelled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read JobDecorator.isPreferential() ? View.VISIBLE : View.GONE
                jobDecoratorIsPreferentialViewVISIBLEViewGONE = ((jobDecoratorIsPreferential) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !JobDecorator.getJob().isCancelled()
                jobDecoratorJobCancelledNot = !jobDecoratorJobCancelled;
        }
        // With a null decorator the branch bits are still set, but these reads are skipped,
        // leaving the icon at 0 and the time text null.
        if ((dirtyFlags & 0x10L) != 0) {

                if (jobDecorator != null) {
                    // read JobDecorator.serviceIcon()
                    jobDecoratorServiceIcon = jobDecorator.serviceIcon();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {

                if (jobDecorator != null) {
                    // read JobDecorator.startTime()
                    jobDecoratorStartTime = jobDecorator.startTime();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (jobDecorator != null) {
                    // read JobDecorator.serviceIconGray()
                    jobDecoratorServiceIconGray = jobDecorator.serviceIconGray();
                }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (jobDecorator != null) {
                    // read JobDecorator.timeWithDuration()
                    jobDecoratorTimeWithDuration = jobDecorator.timeWithDuration();
                }
        }

        // Example: showHours is true, so 0x80 was set and timeWithDuration was read and is chosen,
        // while startTime stays null because 0x40 was not set.
        if ((dirtyFlags & 0xaL) != 0) {

                // read JobDecorator.showHours() ? JobDecorator.timeWithDuration() : JobDecorator.startTime()
                jobDecoratorShowHoursTimeWithDurationStartTime = ((jobDecoratorShowHours) ? (jobDecoratorTimeWithDuration) : (jobDecoratorStartTime));
                // read JobDecorator.getJob().isCancelled() ? JobDecorator.serviceIconGray() : JobDecorator.serviceIcon()
                jobDecoratorJobCancelledServiceIconGrayServiceIcon = ((jobDecoratorJobCancelled) ? (jobDecoratorServiceIconGray) : (jobDecoratorServiceIcon));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobAddress, jobDecoratorAddressNeighborhood);
            this.jobCancelled.setVisibility(jobDecoratorCancelledLabelVisibility);
            // The card is clickable only while the job is not cancelled.
            this.jobCardView.setClickable(jobDecoratorJobCancelledNot);
            // Each label background is the resource id the decorator returned; 0 is passed when
            // the decorator is null.
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.jobCash, jobDecoratorLabelBackgroundCash);
            this.jobCash.setVisibility(jobDecoratorCashLabelVisibility);
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.jobPreferential, jobDecoratorLabelBackgroundPreferential);
            this.jobPreferential.setVisibility(jobDecoratorIsPreferentialViewVISIBLEViewGONE);
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.jobService, jobDecoratorLabelBackgroundService);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobService, jobDecoratorServiceShort);
            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.jobServiceIcon, jobDecoratorJobCancelledServiceIconGrayServiceIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobTime, jobDecoratorShowHoursTimeWithDurationStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobUser, jobDecoratorUser);
            // The same seeInstructionsVisibility value drives two containers.
            this.mboundView11.setVisibility(jobDecoratorSeeInstructionsVisibility);
            this.mboundView2.setVisibility(jobDecoratorSeeInstructionsVisibility);
        }
        // Mask 0x8 alone: the listener never changes, so it is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView12.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Mask 0xc means a new flag or a full refresh; the Boolean is passed on, null
            // included.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setVisibility(this.mboundView12, hasAddMoreJobsButton);
        }
    }
    /**
     * Does nothing unless the callback, the decorator and the decorator's job are all non-null,
     * and otherwise passes the job's id to the callback. sourceId is ignored because only the
     * listener with id 1 routes here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // goToAddMoreJobs
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> goToAddMoreJobs = mGoToAddMoreJobs;
        // jobDecorator
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;
        // goToAddMoreJobs != null
        boolean goToAddMoreJobsJavaLangObjectNull = false;
        // jobDecorator != null
        boolean jobDecoratorJavaLangObjectNull = false;
        // jobDecorator.job
        com.ixlalin.tasker.data.local.Job jobDecoratorJob = null;
        // jobDecorator.job != null
        boolean jobDecoratorJobJavaLangObjectNull = false;



        goToAddMoreJobsJavaLangObjectNull = (goToAddMoreJobs) != (null);
        jobDecoratorJavaLangObjectNull = (jobDecorator) != (null);
        if (goToAddMoreJobsJavaLangObjectNull && jobDecoratorJavaLangObjectNull) {


            // getJob() is called once, and the result is kept in a local for both the null check
            // and the id read.
            jobDecoratorJob = jobDecorator.getJob();

            jobDecoratorJobJavaLangObjectNull = (jobDecoratorJob) != (null);
            if (jobDecoratorJobJavaLangObjectNull) {


                goToAddMoreJobs.invoke(jobDecoratorJob.getId());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): goToAddMoreJobs
        flag 1 (0x2L): jobDecorator
        flag 2 (0x4L): hasAddMoreJobsButton
        flag 3 (0x8L): null
        flag 4 (0x10L): jobDecorator.getJob().isCancelled() ? jobDecorator.serviceIconGray() : jobDecorator.serviceIcon()
        flag 5 (0x20L): jobDecorator.getJob().isCancelled() ? jobDecorator.serviceIconGray() : jobDecorator.serviceIcon()
        flag 6 (0x40L): jobDecorator.showHours() ? jobDecorator.timeWithDuration() : jobDecorator.startTime()
        flag 7 (0x80L): jobDecorator.showHours() ? jobDecorator.timeWithDuration() : jobDecorator.startTime()
        flag 8 (0x100L): jobDecorator.isPreferential() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): jobDecorator.isPreferential() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
