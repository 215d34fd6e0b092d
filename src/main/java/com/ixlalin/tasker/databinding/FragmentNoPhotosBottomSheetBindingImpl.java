/*
 * Binds the no-photos bottom sheet to a NoPhotosBottomSheetFragment. The constructor maps seven
 * views, with the two included buttons held inside the LinearLayoutCompat at slot 2. It registers
 * both buttons as children and creates three click listeners routed to _internalCallbackOnClick.
 * mDirtyFlags holds a bit for each button, one for the fragment and a full-invalidate bit 0x8.
 * executeBindings consumes those bits under the lock, applies the fixed styling and listeners only
 * when 0x8 is set, and then runs both buttons' bindings. Back and the close image close the sheet;
 * confirm calls invokeCallback.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentNoPhotosBottomSheetBindingImpl extends FragmentNoPhotosBottomSheetBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven mapped slots; the LinearLayoutCompat at index 2 includes two "button" layouts,
        // whose bindings go to slots 3 and 4 in that order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(2, 
            new String[] {"button", "button"},
            new int[] {3, 4},
            new int[] {R.layout.button, R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title and subtitle have no expressions and are mapped by id to slots 5 and 6 only
        // for the super constructor.
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvSubtitle, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentNoPhotosBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the seven-slot array from the view tree; the private constructor reads
        // it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentNoPhotosBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: btBack is field 0 and btConfirm is field 1, matching
        // onFieldChange. Slot 6 is the subtitle and slot 5 the title, in the superclass's
        // parameter order.
        super(bindingComponent, root, 2
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[3]
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Both buttons become contained children, so their rebind requests go through this
        // binding.
        setContainedBinding(this.btBack);
        setContainedBinding(this.btConfirm);
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The LinearLayoutCompat is kept only so its layout tag can be cleared; no binding is
        // applied to it.
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With bits 0 to 2 taken by the two buttons and the fragment, the full-invalidate
                // bit is 0x8 here.
                mDirtyFlags = 0x8L;
        }
        btBack.invalidateAll();
        // Both children are invalidated, because this binding sets the color, text and variant of
        // each.
        btConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child having pending work makes this binding report pending too.
        if (btBack.hasPendingBindings()) {
            return true;
        }
        if (btConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the one setFragment notifies with, is accepted; any other returns false.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // The fragment bit is 0x4 here because two child bits come first; executeBindings does
            // not test it, since clicks read mFragment directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btBack.setLifecycleOwner(lifecycleOwner);
        btConfirm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is btBack and 1 is btConfirm; any other id is ignored.
            case 0 :
                return onChangeBtBack((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtConfirm((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtBack(com.ixlalin.tasker.databinding.ButtonBinding BtBack, int fieldId) {
        // Only fieldId 0, a change to the whole child object, marks btBack's bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtConfirm(com.ixlalin.tasker.databinding.ButtonBinding BtConfirm, int fieldId) {
        // The same rule for btConfirm, on bit 0x2.
        if (fieldId == 0) {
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
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment fragment = mFragment;

        // For example, after construction the flags are 0x8 and both buttons are styled; after
        // only setFragment they are 0x4 and this block is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btBack.getRoot().setOnClickListener(mCallback3);
            this.btBack.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.btBack.setText(getRoot().getResources().getString(R.string.back));
            this.btBack.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            // Confirm is drawn outlined in red, while back is filled in the primary color.
            this.btConfirm.setColor(getColorFromResource(getRoot(), R.color.red));
            this.btConfirm.getRoot().setOnClickListener(mCallback4);
            this.btConfirm.setText(getRoot().getResources().getString(R.string.confirm));
            this.btConfirm.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.OUTLINED);
            this.ivClose.setOnClickListener(mCallback2);
        }
        // The children run after their setters above, so their new values are applied in this same
        // pass.
        executeBindingsOn(btBack);
        executeBindingsOn(btConfirm);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 2, the back button, closes the sheet when a fragment is set.
            case 2: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.close();
                }
                break;
            }
            // Source id 3, the confirm button, calls invokeCallback; with no fragment it does
            // nothing.
            case 3: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.invokeCallback();
                }
                break;
            }
            // Source id 1, the close image, closes the sheet as back does.
            case 1: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.job_offer.NoPhotosBottomSheetFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.close();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btBack
        flag 1 (0x2L): btConfirm
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
