/*
 * Concrete binding for the photos explanation layout: it configures the included button and sends
 * its clicks to the fragment's goBack. The constructor maps the root and the include, registers
 * the include as a contained binding, builds one click callback and then calls invalidateAll.
 * Dirty flags track three things: a change in the include (0x1), a new fragment (0x2) and the
 * one-time constant setup (0x4). executeBindings applies the color, text, variant and listener
 * only while 0x4 is set, then always runs the include's own pending bindings. The fragment is read
 * at click time, not during binding.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class FragmentPhotosExplanationBindingImpl extends FragmentPhotosExplanationBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // Slot 0, the root, contains one include of the button layout, whose binding goes into
        // bindings[1]. No other view needs an id mapping.
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {1},
            new int[] {com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentPhotosExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the included button binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPhotosExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the included binding is watched as field 0 and routed through
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[1]
            );
        setContainedBinding(this.btFirst);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The include has its own flags, so it must be invalidated too for its views to refresh.
        btFirst.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, because executeBindings flushes it
        // through executeBindingsOn.
        if (btFirst.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of fragment. Any other id returns false.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 marks the fragment. executeBindings has no branch for it because the click
            // handler reads mFragment when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the include observes the same lifecycle.
        btFirst.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtFirst((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtFirst(com.ixlalin.tasker.databinding.ButtonBinding BtFirst, int fieldId) {
        // Only fieldId 0 marks the include dirty. Any other property id is ignored and reported as
        // unhandled.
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
            // Snapshot and reset under the lock, so changes that arrive during the bind set new
            // flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String btFirstText = null;
        int btFirstColor = 0;
        com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment fragment = mFragment;

        // True only after invalidateAll. For example, after setFragment alone dirtyFlags is 0x2,
        // so this block is skipped and only the include is executed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btFirst.getRoot().setOnClickListener(mCallback1);
            btFirstColor = androidx.databinding.ViewDataBinding.getColorFromResource(getRoot(), R.color.colorPrimary);
            btFirstText = getRoot().getResources().getString(R.string.back);
            this.btFirst.setColor(btFirstColor);
            this.btFirst.setText(btFirstText);
            this.btFirst.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
        }
        // Runs unconditionally, so the setters above and any change inside the include reach its
        // views.
        executeBindingsOn(btFirst);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.ixlalin.tasker.ui.job_offer.furniturephotos.PhotosExplanationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // sourceId is not checked because this binding creates only one callback. If the fragment
        // is null, the click does nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {




            fragment.goBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btFirst
        flag 1 (0x2L): Fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
