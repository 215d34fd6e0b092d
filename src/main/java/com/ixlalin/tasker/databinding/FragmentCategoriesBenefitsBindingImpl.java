/*
 * Connects the benefits screen layout to its fragment. The constructor maps the scroll root, an
 * inner linear layout, an included button layout and the list into fields. A dirty-flag bitmask
 * then decides what executeBindings refreshes. A full invalidation styles the included button and
 * wires its tap to a callback that calls sendSuggestion on whichever fragment is set at that
 * moment.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentCategoriesBenefitsBindingImpl extends FragmentCategoriesBenefitsBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the view in slot 1 contains the included button layout, and that
        // button binding is placed in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"button"},
            new int[] {2},
            new int[] {R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The list is found by its id and put in slot 3, which the constructor hands up as
        // rvBenefits.
        sViewsWithIds.put(R.id.rvBenefits, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView11;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public FragmentCategoriesBenefitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoriesBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed for property changes, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[2];
        // Registers the included button as a child binding so rebinds and lifecycle reach it.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        // listeners
        mCallback52 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment overwrites the flags instead of OR-ing into them, leaving only
                // bit 1, the bit executeBindings tests before restyling the button.
                mDirtyFlags = 0x2L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any flag here is set or if the included button still has bindings
            // of its own to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the fragment; any other id returns false and changes nothing.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.category.CategoriesBenefitsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.category.CategoriesBenefitsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Sets bit 0, which executeBindings never tests, so a new fragment alone changes no
            // view and only reruns the child binding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a flag set during the rest of this pass
            // triggers a new pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.profile.category.CategoriesBenefitsFragment fragment = mFragment;
        // For example, right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // button gets its listener, primary color, text and filled variant. After only setFragment
        // the flags are 0x1, the test gives zero, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView11.getRoot().setOnClickListener(mCallback52);
            this.mboundView11.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.send_suggestion));
            this.mboundView11.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
        }
        // Runs the included button's pending bindings whether or not the block above ran.
        executeBindingsOn(mboundView11);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixlalin.tasker.ui.profile.category.CategoriesBenefitsFragment __fragment = mFragment;
        // __fragment != null
        boolean __fragmentJavaLangObjectNull = false;



        // The fragment is read at tap time, not at bind time, so a tap before setFragment, or
        // after it is set to null, does nothing.
        __fragmentJavaLangObjectNull = (__fragment) != (null);
        if (__fragmentJavaLangObjectNull) {




            __fragment.sendSuggestion();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
