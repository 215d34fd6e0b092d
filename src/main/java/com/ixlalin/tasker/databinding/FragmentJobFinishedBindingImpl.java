/*
 * Binds fragment_job_finished to data. The constructor locates the views once, and each binding
 * pass writes the customer name and service type from the UI model into two text views and sets up
 * the included continue button. Setters and the field-change callback OR bits into mDirtyFlags
 * under the object lock. executeBindings takes and clears that mask, then touches only the views
 * whose bits are set. A click on the button's root goes through mCallback1 to
 * _internalCallbackOnClick, which calls goBack on the current fragment if one is set.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentJobFinishedBindingImpl extends FragmentJobFinishedBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include of the button layout, whose binding lands in slot
        // 3 of the 7-slot bindings array. Slots 4 to 6 are views found by id, which leaves slots 1
        // and 2 for the two text views without ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {3},
            new int[] {com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCheck, 4);
        sViewsWithIds.put(R.id.tvFinished, 5);
        sViewsWithIds.put(R.id.tvDateTimeFinish, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * All bits stay set until the constructor's invalidateAll replaces the mask with 0x8, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentJobFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 7-element array indexed as laid out in the
        // static block. The private constructor then casts it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentJobFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because slot 0 is the included button binding, handled in
        // onFieldChange. tvDateTimeFinish comes from slot 6 and tvFinished from slot 5, matching
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Registers the included binding as a child, so this binding drives it through
        // executeBindingsOn.
        setContainedBinding(this.btContinue);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that was used to find the view while mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass, so the button and texts get values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 alone makes executeBindings run the button setup
                // and, because the 0xc mask contains 0x8, the text writes too.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty mask, so it has to be invalidated separately.
        btContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this mask or the included button's binding still has
        // bits left.
        if (btContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.job.JobFinishedFragment) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.JobFinishedUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.job.JobFinishedFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0x2. The fragment is read fresh at click time, not during the binding pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.JobFinishedUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Sets bit 0x4, which lies inside the 0xc mask tested for the text writes. For
            // example, a dirty mask of 0x4 rewrites both texts but skips the button setup guarded
            // by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included button uses the same lifecycle owner as this binding.
        btContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included button binding, is observed; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeBtContinue((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtContinue(com.ixlalin.tasker.databinding.ButtonBinding BtContinue, int fieldId) {
        // Only field id 0 of the child sets bit 0x1. Other field ids return false and schedule
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the mask under the lock. A setter that runs during the pass then adds
        // its bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.job.JobFinishedFragment fragment = mFragment;
        com.ixlalin.tasker.ui.model.JobFinishedUIModel uiModel = mUiModel;
        java.lang.String customerName = null;
        java.lang.String serviceType = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // With a null model, customerName and serviceType stay null, and null is what gets
                // written to the two text views.
                if (uiModel != null) {
                    // read uiModel.customerName
                    customerName = uiModel.getCustomerName();
                    // read uiModel.serviceType
                    serviceType = uiModel.getServiceType();
                }
        }
        // Runs only after a full invalidate. It wires the click listener and fixes the button's
        // color, label and filled variant from resources.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btContinue.getRoot().setOnClickListener(mCallback1);
            this.btContinue.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.btContinue.setText(getRoot().getResources().getString(R.string.continue_button));
            this.btContinue.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, customerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, serviceType);
        }
        // Runs the included binding's pending pass now, so the values just set on it reach its
        // views in this pass.
        executeBindingsOn(btContinue);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.ixlalin.tasker.ui.job_offer.job.JobFinishedFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment was copied to a local first, so a concurrent setFragment cannot turn it null
        // between this check and the goBack call.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.goBack();
        }
    }
    /* flag mapping
        flag 0 (0x1L): btContinue
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): uiModel
        flag 3 (0x8L): null
    flag mapping end*/
}
