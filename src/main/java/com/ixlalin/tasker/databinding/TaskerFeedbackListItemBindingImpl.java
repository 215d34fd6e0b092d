/*
 * Keeps the three text views of a feedback list item in step with the job decorator, through a bit
 * mask of pending changes. setJobDecorator and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads the decorator's
 * user, date and short service texts once, and writes them into the text views. The other views
 * are only located and handed to the parent class; nothing is bound to them here.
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
 * Binding for tasker_feedback_list_item. The job decorator fills the client name, the date and the
 * service; a null decorator sets null texts. The card is the root, read from slot 0.
 */
public class TaskerFeedbackListItemBindingImpl extends TaskerFeedbackListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places the views that have ids but no bound expression in array slots 4 to 6, so
        // mapBindings can fill them; slots 0 to 3 hold the card and the three bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tasker_feedback_expired, 4);
        sViewsWithIds.put(R.id.tasker_feedback_button, 5);
        sViewsWithIds.put(R.id.tasker_feedback_emoji, 6);
    }
    // views
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView1;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView2;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView3;

    public TaskerFeedbackListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in total: 0 is the card root, 1 to 3 are the bound text views, and 4 to 6
        // are the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TaskerFeedbackListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.Button) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            );
        // Clears each mapped view's tag once the view sits in its field.
        this.taskerFeedbackCard.setTag(null);
        this.mboundView1 = (com.ixlalin.tasker.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.ixlalin.tasker.ui.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.ixlalin.tasker.ui.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and requests a first pass, so the texts are written even before
        // any decorator is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone passes the 0x3 test in executeBindings,
                // so a full rebind reads the decorator just as a decorator change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setJobDecorator reports through notifyPropertyChanged is accepted. Any
        // other id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (23 == variableId) {
            setJobDecorator((com.ixlalin.tasker.data.decorator.JobDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJobDecorator(@Nullable com.ixlalin.tasker.data.decorator.JobDecorator JobDecorator) {
        this.mJobDecorator = JobDecorator;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 is kept. The lock is the same one executeBindings
            // holds while it reads and clears the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are applied together.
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
            // Copies and zeros the mask in one locked step. A change that arrives during the reads
            // below sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobDecoratorUser = null;
        java.lang.String jobDecoratorWeekdayDayMonth = null;
        java.lang.String jobDecoratorServiceShort = null;
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;

        // Example: after setJobDecorator, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so the decorator
        // is read. A pass with mask 0 skips every read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null decorator the three strings stay null and are written as null below.
                if (jobDecorator != null) {
                    // read jobDecorator.user()
                    jobDecoratorUser = jobDecorator.user();
                    // read jobDecorator.weekdayDayMonth()
                    jobDecoratorWeekdayDayMonth = jobDecorator.weekdayDayMonth();
                    // read jobDecorator.serviceShort()
                    jobDecoratorServiceShort = jobDecorator.serviceShort();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, jobDecoratorUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, jobDecoratorWeekdayDayMonth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, jobDecoratorServiceShort);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): jobDecorator
        flag 1 (0x2L): null
    flag mapping end*/
}
