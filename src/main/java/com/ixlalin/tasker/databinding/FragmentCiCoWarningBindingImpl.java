/*
 * Implements the CiCoWarning binding. It maps the inflated view tree into a 22-slot array from
 * which the base fields are drawn, tracks pending work as bits in mDirtyFlags, and applies that
 * work in executeBindings. Setting the fragment, or a change in either nested button binding, sets
 * a bit. executeBindings takes and clears the bits under a lock, attaches the click listener on a
 * full invalidation, and then rebinds both button bindings. A click on the bound button comes back
 * through _internalCallbackOnClick, which calls the fragment's refreshLocation only when a
 * fragment is set.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.BR;

public class FragmentCiCoWarningBindingImpl extends FragmentCiCoWarningBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    /**
     * Slot 2, the button container, holds two included button layouts. These are placed at slots 3
     * and 4 of the bindings array and become btLeft and btRight.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 21 of the bindings array. Slots 0 to 2 come instead from views
     * carrying binding tags, and the constructor clears those tags below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"button", "button"},
            new int[] {3, 4},
            new int[] {com.ixlalin.tasker.R.layout.button,
                com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlalin.tasker.R.id.mapFragment, 5);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.pbMap, 6);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.clRefresh, 7);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvCorrectLocation, 8);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvTitle, 9);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvSubtitle, 10);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.container_check_in_all_right, 11);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_check_in_all_right, 12);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.radio_group_check_in_all_right, 13);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.was_received_option, 14);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.was_not_received_option, 15);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_check_in_all_right_what_happened, 16);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.radio_group_check_in_all_right_what_happened, 17);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.absent_customer_option, 18);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.wrong_address_option, 19);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.custom_problem_option, 20);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.edit_text_another_problem, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback16;

    public FragmentCiCoWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the root once, filling 22 slots from the tagged views, the includes and the id
        // map. The private constructor then casts each slot to its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentCiCoWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[3]
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[20]
            , (android.widget.EditText) bindings[21]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[6]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[17]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[12]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            );
        // Makes each button binding report to this one, so a rebind it requests is carried out by
        // this binding's pass.
        setContainedBinding(this.btLeft);
        setContainedBinding(this.btRight);
        // Clears the binding tags that mapBindings used to find the untagged-id views, leaving the
        // tag free for other use.
        this.containerButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. It replaces the all-ones starting value, and
                // executeBindings uses it to decide when to attach the click listener.
                mDirtyFlags = 0x10L;
        }
        btLeft.invalidateAll();
        btRight.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btLeft.hasPendingBindings()) {
            return true;
        }
        if (btRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the fragment and id 40 selects the UI model. Any other id returns false,
        // and a value of the wrong type fails at the cast.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.CiCoWarningFragment) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.CiCoWarningUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.CiCoWarningFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 records a fragment change. The click callback reads mFragment at click time,
            // so a new fragment takes effect without re-attaching the listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.CiCoWarningUIModel UiModel) {
        this.mUiModel = UiModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both nested bindings so their observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.btLeft.setLifecycleOwner(lifecycleOwner);
        this.btRight.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is btLeft and 1 is btRight, matching the field count of 2 given to the
        // base class. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBtLeft((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtRight((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtLeft(com.ixlalin.tasker.databinding.ButtonBinding BtLeft, int fieldId) {
        // Only a whole-binding change (BR._all) is tracked. It sets bit 0x1 here, or 0x2 for the
        // right button below, and returns true so the base class schedules a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtRight(com.ixlalin.tasker.databinding.ButtonBinding BtRight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.CiCoWarningFragment fragment = mFragment;
        // Only a full invalidation attaches the listener; a fragment change alone (bit 0x4) leaves
        // it as it is.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback16);
        }
        // The nested button bindings carry out their own pending work after this binding's views
        // are handled.
        executeBindingsOn(btLeft);
        executeBindingsOn(btRight);
    }
    /**
     * sourceId is not checked because this binding creates a single callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixlalin.tasker.ui.job_offer.CiCoWarningFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // A click before setFragment, or after the fragment is set to null, does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.refreshLocation();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
