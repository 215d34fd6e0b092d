/*
 * Binds the late-success layout to a LateSuccessFragment. The constructor maps five views (root 0,
 * close image 1, the included next button 2, scroll view 3, conditions container 4), creates two
 * click listeners and invalidates everything. mDirtyFlags gathers three bits: a change to the
 * child button, a new fragment and a full invalidate. executeBindings takes and clears them under
 * the lock, applies the fixed button styling and listeners only on a full invalidate, and then
 * runs the child's bindings. Both clicks read mFragment at click time and call goBack.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentLateSuccessBindingImpl extends FragmentLateSuccessBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five mapped slots; the root at index 0 includes the "button" layout, whose binding goes
        // to slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {2},
            new int[] {R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        // svContent and tvLateConditions have ids but no expressions; they are mapped to slots 3
        // and 4 only so the super constructor receives them.
        sViewsWithIds.put(R.id.svContent, 3);
        sViewsWithIds.put(R.id.tvLateConditions, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public FragmentLateSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five-slot array from the view tree using the two static tables;
        // the private constructor reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLateSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: btNext is local field 0, the only case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            );
        // Registers btNext as a contained child, so its rebind requests go through this binding.
        setContainedBinding(this.btNext);
        // ivClose is already held by the superclass field, so only its layout tag is cleared here.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        // Comes last because the rebind it requests reads the fields and listeners assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit; assigning it replaces any earlier bits, since
                // the full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, because this binding sets its color, text and variant.
        btNext.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means executeBindings has not
            // yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the child also counts as pending here.
        if (btNext.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the one setFragment notifies with, is accepted; any other returns false.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets the fragment bit 0x2, which executeBindings does not test; clicks pick up the
            // new fragment directly from mFragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btNext.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is btNext; other ids are ignored.
                return onChangeBtNext((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtNext(com.ixlalin.tasker.databinding.ButtonBinding BtNext, int fieldId) {
        // Only fieldId 0, a change to the whole child object, marks bit 0x1.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment fragment = mFragment;

        // For example, after construction the flags are 0x4 and the styling is applied; a later
        // setFragment leaves 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btNext.getRoot().setOnClickListener(mCallback8);
            this.btNext.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.btNext.setText(getRoot().getResources().getString(R.string.next_m));
            this.btNext.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.ivClose.setOnClickListener(mCallback7);
        }
        // Runs the child after its setters above, so its new values are bound in this same pass.
        executeBindingsOn(btNext);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids match the constructor: 2 is the btNext root and 1 is ivClose.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, the click does nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goBack();
                }
                break;
            }
            // The close image goes back exactly as the next button does.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.job.late.LateSuccessFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btNext
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
