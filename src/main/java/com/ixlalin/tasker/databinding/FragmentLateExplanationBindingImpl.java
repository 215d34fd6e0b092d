/*
 * Binds the late-explanation layout to a LateExplanationFragment. The constructor maps the
 * inflated view tree into a five-slot array: root 0, two images 1 and 2, the included button 3 and
 * the scroll view 4. It then creates three click listeners that all route back into
 * _internalCallbackOnClick and marks everything dirty. Setting the fragment, or a change reported
 * by the included button, sets a bit in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, applies the fixed button styling and listeners only on a full invalidate, and
 * then runs the button's own bindings. Clicks read mFragment at click time, so swapping the
 * fragment needs no rebind.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentLateExplanationBindingImpl extends FragmentLateExplanationBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized to the five mapped views; setIncludes says that the view at index 0
        // (the root) includes the "button" layout, whose binding is placed in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {3},
            new int[] {R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        // svContent carries an id but no expressions, so it is mapped by id to slot 4 only to be
        // handed to the super constructor.
        sViewsWithIds.put(R.id.svContent, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public FragmentLateExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's views using sIncludes and sViewsWithIds and returns the
        // filled five-slot array, which the private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentLateExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the included button is local field 0,
        // matching the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            );
        // Makes this binding the container of btContinue, so the child's rebind requests go
        // through this binding instead of being scheduled separately.
        setContainedBinding(this.btContinue);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view, now that the view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback14 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // Called last, after every field and listener is assigned, because the rebind it requests
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x4 is the full-invalidate bit and on its own makes
                // executeBindings apply every fixed value.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, because its color, text and variant are set from this
        // binding.
        btContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value, so a binding that has
            // never executed reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the one setFragment passes to notifyPropertyChanged; any other id returns false
        // so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets the fragment bit 0x2, but executeBindings only acts on 0x4; click handlers read
            // mFragment directly, so a new fragment is used without reapplying anything.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is btContinue; any other id is not observed and returns false.
                return onChangeBtContinue((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtContinue(com.ixlalin.tasker.databinding.ButtonBinding BtContinue, int fieldId) {
        // Only a fieldId of 0, meaning a change to the whole child object, marks bit 0x1; changes
        // to single child properties return false.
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
            // Copying and clearing the flags under the lock lets a setter that runs during this
            // pass set a new bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment fragment = mFragment;

        // For example, right after construction the flags are 0x4, so this block runs; after only
        // setFragment they are 0x2 and it is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btContinue.getRoot().setOnClickListener(mCallback15);
            this.btContinue.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.btContinue.setText(getRoot().getResources().getString(R.string.continue_button));
            this.btContinue.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.OUTLINED);
            this.mboundView1.setOnClickListener(mCallback14);
            this.mboundView2.setOnClickListener(mCallback13);
        }
        // Runs the child's bindings after its setters above, so the color, text and variant set
        // here are applied in the same pass.
        executeBindingsOn(btContinue);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the constructor: 2 is mboundView2, 3 is the btContinue root, and 1
        // is mboundView1.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, the click is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.openYoutube();
                }
                break;
            }
            // The continue button and, in case 1, the first image both call goBack.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.goBack();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.job.late.LateExplanationFragment fragment = mFragment;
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
        flag 0 (0x1L): btContinue
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
