/*
 * Holds the job screen's views and keeps one included button layout in step with the screen. The
 * constructor maps the inflated hierarchy into a 25-slot array, passes the slots to the parent
 * type and marks the bindings dirty. Dirty bits in mDirtyFlags are guarded by this object's lock
 * and drive executeBindings. invalidateAll sets the setup bit, and executeBindings copies and
 * clears the bits before it sets the cancel button's text and variant and then runs the included
 * binding. Lifecycle owner and pending-work checks are passed on to the included button binding.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class ActivityJobBindingImpl extends ActivityJobBinding {

    /**
     * Describes the one included layout, which sits inside the view in slot 2 and whose binding is
     * stored in slot 6 of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 25 matches the slot count given to mapBindings, slots 0 to 24.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(2
            , new String[] {"button"}
            , new int[] {6}
            , new int[] {R.layout.button});
        // Maps view ids to array slots so mapBindings can place views found by id; slots 0 to 3
        // and 6 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_chat, 4);
        sViewsWithIds.put(R.id.drawer_chat_menu_container, 5);
        sViewsWithIds.put(R.id.job_activity_content, 7);
        sViewsWithIds.put(R.id.container_timer, 8);
        sViewsWithIds.put(R.id.timer, 9);
        sViewsWithIds.put(R.id.timer_image, 10);
        sViewsWithIds.put(R.id.text_view_timer_minutes_remaining, 11);
        sViewsWithIds.put(R.id.text_container, 12);
        sViewsWithIds.put(R.id.timer_title, 13);
        sViewsWithIds.put(R.id.timer_subtitle, 14);
        sViewsWithIds.put(R.id.timer_know_more, 15);
        sViewsWithIds.put(R.id.activity_job_info_group, 16);
        sViewsWithIds.put(R.id.fragment_container, 17);
        sViewsWithIds.put(R.id.activity_job_reschedule_container, 18);
        sViewsWithIds.put(R.id.activity_job_reschedule_button, 19);
        sViewsWithIds.put(R.id.activity_job_confirm_button, 20);
        sViewsWithIds.put(R.id.activity_job_pre_check_in_button, 21);
        sViewsWithIds.put(R.id.activity_job_check_in_button, 22);
        sViewsWithIds.put(R.id.activity_job_check_out_button, 23);
        sViewsWithIds.put(R.id.activity_job_progress, 24);
    }

    public ActivityJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy under root once and returns the 25-element array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single case in onFieldChange; slots 4 and 5
        // are wrapped with their own bind methods and passed as null when no view was mapped
        // there.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[6]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[22]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[23]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[20]
            , (android.widget.FrameLayout) bindings[16]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[21]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[24]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (bindings[4] != null) ? com.ixlalin.tasker.databinding.MenuBubbleWithUnreadBinding.bind((android.view.View) bindings[4]) : null
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (bindings[5] != null) ? com.ixlalin.tasker.databinding.DrawerChatMenuBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[15]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[14]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[13]
            );
        this.activityJobButtonContainer.setTag(null);
        setContainedBinding(this.activityJobCancelButton);
        this.container.setTag(null);
        this.jaToolbar.setTag(null);
        this.navView.setTag(null);
        // setRootTag records this binding on the root view after the other views' tags are
        // cleared.
        setRootTag(root);
        // Sets the first dirty state and schedules the first executeBindings, which applies the
        // cancel button's text and variant.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 becomes just 0x2; the included binding is
        // invalidated too before a rebind is requested.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        activityJobCancelButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any dirty bit or the included button binding
        // reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityJobCancelButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives the same owner to the included button binding so both observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        activityJobCancelButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only local field, the included cancel button binding; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityJobCancelButton((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityJobCancelButton(com.ixlalin.tasker.databinding.ButtonBinding ActivityJobCancelButton, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so a rebind follows; other field ids are
        // ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 applies the fixed text and outlined variant; with dirtyFlags 0x1 this block
        // is skipped and only the included binding runs.
        if ((dirtyFlags & 0x2L) != 0) {
            this.activityJobCancelButton.setText(getRoot().getResources().getString(R.string.cancel_service));
            this.activityJobCancelButton.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.OUTLINED);
        }
        // Runs the included binding's pending work after this binding has set its values on it.
        executeBindingsOn(activityJobCancelButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activityJobCancelButton
        flag 1 (0x2L): null
    flag mapping end*/
}
