/*
 * Fills the job_dialog views from three inputs: a position, a JobDecorator and a Job. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes the bits and clears them under the lock, and recomputes only the texts whose inputs
 * changed. The position becomes a one-based job number, the Job's address becomes two formatted
 * lines, and the decorator supplies the service, the payout, the optionals and the bonus text with
 * its visibility. invalidateAll sets only bit 0x8, which is part of every mask in executeBindings
 * (0x9, 0xa, 0xc), so a full refresh redraws every bound view.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.JobDecorator;
import com.ixlalin.tasker.data.local.Job;

public class JobDialogBindingImpl extends JobDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.job_dialog_button_previous, 8);
        sViewsWithIds.put(R.id.job_dialog_button_next, 9);
        sViewsWithIds.put(R.id.job_dialog_address_layout, 10);
        sViewsWithIds.put(R.id.job_dialog_route_button, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView1;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView2;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView3;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView4;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView5;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView6;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView7;

    public JobDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array, one slot for each index from 0
        // through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JobDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 to 11 hold the views with ids and go to the parent as its public fields; 0 is
        // passed because no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout gave this view for finding it, now that the view has been
        // found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixlalin.tasker.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixlalin.tasker.ui.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixlalin.tasker.ui.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.ixlalin.tasker.ui.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.ixlalin.tasker.ui.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.ixlalin.tasker.ui.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ixlalin.tasker.ui.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the current values into all views,
        // nulls included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is needed, because each block of executeBindings tests a mask that
                // contains it; for example 0x8 & 0x9 is nonzero, so the job number is rewritten.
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
        // Routes a variable id to its typed setter. A value of the wrong class throws
        // ClassCastException, and an unknown id changes nothing and returns false.
        if (31 == variableId) {
            setPosition((Integer) variable);
        }
        else if (23 == variableId) {
            setJobDecorator((JobDecorator) variable);
        }
        else if (22 == variableId) {
            setJob((Job) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 feeds only the job number text, so a new position leaves the address and
            // decorator views as they are.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that id 31 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setJobDecorator(@Nullable JobDecorator JobDecorator) {
        this.mJobDecorator = JobDecorator;
        synchronized(this) {
            // Bit 0x2 covers every view driven by the decorator: service, payout, bonus and
            // optionals.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setJob(@Nullable Job Job) {
        this.mJob = Job;
        synchronized(this) {
            // Bit 0x4 covers only the two address lines.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because none of the three variables is an observable whose inner fields
        // are watched, so only the setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter called during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        java.lang.String jobDialogNumberJobText = null;
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;
        java.lang.String jobDecoratorServiceLong = null;
        java.lang.String jobDecoratorBonusText = null;
        java.lang.String jobDecoratorPayoutNoDecimals = null;
        java.lang.String jobDecoratorOptionals = null;
        com.ixlalin.tasker.data.local.Job job = mJob;
        java.lang.String jobAddressStreetJobAddressNumber = null;
        com.ixlalin.tasker.data.local.Address jobAddress = null;
        java.lang.String jobAddressCity = null;
        java.lang.String jobAddressAddress = null;
        java.lang.String jobAddressNumber = null;
        java.lang.String jobAddressNeighborhood = null;
        int jobDecoratorHasBonusViewVISIBLEViewGONE = 0;
        java.lang.String jobAddressNeighborhoodJobAddressCity = null;
        boolean jobDecoratorHasBonus = false;

        // Mask 0x9 means a new position or a full refresh. safeUnbox turns a null position into 0,
        // so the format argument is "1"; a position of 2 gives "3".
        if ((dirtyFlags & 0x9L) != 0) {



                // read String.format("%d", position + 1)
                jobDialogNumberJobText = java.lang.String.format("%d", ViewDataBinding.safeUnbox(position) + 1);
                // read @string/job_n
                jobDialogNumberJobText = mboundView1.getResources().getString(R.string.job_n, jobDialogNumberJobText);
        }
        // Mask 0xa means a new decorator or a full refresh. With a null decorator every string
        // stays null and hasBonus stays false, so the bonus view ends up GONE.
        if ((dirtyFlags & 0xaL) != 0) {



                if (jobDecorator != null) {
                    // read JobDecorator.serviceLong()
                    jobDecoratorServiceLong = jobDecorator.serviceLong();
                    // read JobDecorator.bonusText()
                    jobDecoratorBonusText = jobDecorator.bonusText();
                    // read JobDecorator.payoutNoDecimals()
                    jobDecoratorPayoutNoDecimals = jobDecorator.payoutNoDecimals();
                    // read JobDecorator.optionals()
                    jobDecoratorOptionals = jobDecorator.optionals();
                    // read JobDecorator.hasBonus()
                    jobDecoratorHasBonus = jobDecorator.hasBonus();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if (jobDecoratorHasBonus) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read JobDecorator.hasBonus() ? View.VISIBLE : View.GONE
                jobDecoratorHasBonusViewVISIBLEViewGONE = ((jobDecoratorHasBonus) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc means a new job or a full refresh. A null job or a null address leaves all four
        // parts null, and both lines are still formatted with those nulls as arguments.
        if ((dirtyFlags & 0xcL) != 0) {



                if (job != null) {
                    // read Job.address
                    jobAddress = job.getAddress();
                }


                if (jobAddress != null) {
                    // read Address.city
                    jobAddressCity = jobAddress.getCity();
                    // read Address.address
                    jobAddressAddress = jobAddress.getAddress();
                    // read Address.number
                    jobAddressNumber = jobAddress.getNumber();
                    // read Address.neighborhood
                    jobAddressNeighborhood = jobAddress.getNeighborhood();
                }


                // read @string/address_street_number
                jobAddressStreetJobAddressNumber = mboundView2.getResources().getString(R.string.address_street_number, jobAddressAddress, jobAddressNumber);
                // read @string/address_neighborhood_city
                jobAddressNeighborhoodJobAddressCity = mboundView3.getResources().getString(R.string.address_neighborhood_city, jobAddressNeighborhood, jobAddressCity);
        }
        // Views are written only after every value is computed, each one under the same mask that
        // produced its value.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jobDialogNumberJobText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jobAddressStreetJobAddressNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jobAddressNeighborhoodJobAddressCity);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, jobDecoratorServiceLong);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, jobDecoratorPayoutNoDecimals);
            // Visibility comes from hasBonus and is set before the text, so a decorator without a
            // bonus hides the view even though its text is still assigned.
            this.mboundView6.setVisibility(jobDecoratorHasBonusViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, jobDecoratorBonusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, jobDecoratorOptionals);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): jobDecorator
        flag 2 (0x4L): job
        flag 3 (0x8L): null
        flag 4 (0x10L): jobDecorator.hasBonus() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): jobDecorator.hasBonus() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
