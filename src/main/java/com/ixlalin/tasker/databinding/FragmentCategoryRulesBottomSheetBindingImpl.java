/*
 * Connects the category rules bottom sheet layout to its fragment. The root constraint layout, the
 * close and thumbnail images and an included button layout are taken from four slots. Three click
 * callbacks, with source ids 1 to 3, send taps to the fragment: close and the button both dismiss
 * the sheet allowing state loss, and the thumbnail asks the fragment to open a video. Dirty bits
 * record what changed, and listeners and button styling are applied only after a full
 * invalidation.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentCategoryRulesBottomSheetBindingImpl extends FragmentCategoryRulesBottomSheetBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // Slot 0, the root, contains the included button layout, which lands in slot 3; no view is
        // found by id alone, so sViewsWithIds is null.
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {3},
            new int[] {R.layout.button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;

    public FragmentCategoryRulesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryRulesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included button binding is observed as field 0. Slots 1 and 2
        // become ivClose and thumbnail.
        super(bindingComponent, root, 1
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        // Registers the button as a child so invalidation, lifecycle and rebinds reach it.
        setContainedBinding(this.button);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback49 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback48 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback50 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 2 set, the bit executeBindings needs before it wires listeners
                // and styles the button.
                mDirtyFlags = 0x4L;
        }
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the fragment; other ids return false.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 1 marks the fragment, but executeBindings never tests it, because the fragment
            // is read only inside the click callbacks.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included button binding; any other id falls through to
                // false.
                return onChangeButton((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(com.ixlalin.tasker.databinding.ButtonBinding Button, int fieldId) {
        // Only field id 0 marks the button dirty and reports the change as handled; other ids set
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
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock keeps flags set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment fragment = mFragment;
        // For example, after construction the flags are 0x4, so this block wires all three
        // listeners and styles the button. A later button change sets only 0x1, 0x1 & 0x4 is zero,
        // and only executeBindingsOn(button) runs.
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.getRoot().setOnClickListener(mCallback50);
            this.button.setColor(getColorFromResource(getRoot(), R.color.primary_dark));
            this.button.setText(getRoot().getResources().getString(R.string.continue_button));
            this.button.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.ivClose.setOnClickListener(mCallback48);
            this.thumbnail.setOnClickListener(mCallback49);
        }
        executeBindingsOn(button);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mFragment first and skips the call when it is null, so taps before
        // setFragment are ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment __fragment = mFragment;
                // __fragment != null
                boolean __fragmentJavaLangObjectNull = false;



                __fragmentJavaLangObjectNull = (__fragment) != (null);
                if (__fragmentJavaLangObjectNull) {




                    __fragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment __fragment = mFragment;
                // __fragment != null
                boolean __fragmentJavaLangObjectNull = false;



                __fragmentJavaLangObjectNull = (__fragment) != (null);
                if (__fragmentJavaLangObjectNull) {




                    // The thumbnail is the only view whose tap does more than dismiss the sheet.
                    __fragment.openVideo();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.ixlalin.tasker.ui.profile.category.CategoryRulesBottomSheetFragment __fragment = mFragment;
                // __fragment != null
                boolean __fragmentJavaLangObjectNull = false;



                __fragmentJavaLangObjectNull = (__fragment) != (null);
                if (__fragmentJavaLangObjectNull) {




                    __fragment.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
