/*
 * Connects the error bottom sheet layout to its fragment. The one included button is set up on a
 * full refresh as a filled button in the primary color, with text from the got_it string resource
 * and a click listener; a click calls close on the fragment if one is set. Changes are kept as
 * bits in mDirtyFlags: 0x1 for the included button, 0x2 for the fragment and 0x4 for a full
 * refresh. executeBindings takes a snapshot and clears it under the lock, applies the button setup
 * only when 0x4 was set, then runs the button's own bindings.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.generated.callback.OnClickListener;
import com.ixlalin.tasker.ui.ErrorBottomSheetFragment;
import com.ixlalin.tasker.ui.widget.ButtonVariant;

public class FragmentErrorBottomSheetBindingImpl extends FragmentErrorBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root, which contains one 'button' layout whose binding
        // goes in slot 1.
        sIncludes = new IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {1},
            new int[] {R.layout.button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayoutCompat mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public FragmentErrorBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentErrorBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One locally observed field, the included button, known to onFieldChange as local id 0.
        super(bindingComponent, root, 1
            , (ButtonBinding) bindings[1]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        setContainedBinding(this.btEstimatedTime);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 1);
        // Replaces the all-ones mask with 0x4, so the first pass applies the button setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is left, the single bit that executeBindings tests.
                mDirtyFlags = 0x4L;
        }
        btEstimatedTime.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btEstimatedTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11, the fragment, is accepted; any other id returns false.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.ErrorBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable ErrorBottomSheetFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the click handler reads mFragment at
            // click time, so a new fragment takes effect without rebinding the button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btEstimatedTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtEstimatedTime((ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtEstimatedTime(ButtonBinding BtEstimatedTime, int fieldId) {
        // Field id 0 marks the whole included binding as changed with bit 0x1 and reports the
        // change as handled.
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
        // Snapshot and clear under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ErrorBottomSheetFragment fragment = mFragment;
        // Runs only after invalidateAll; a later setFragment alone does not repeat this setup.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btEstimatedTime.getRoot().setOnClickListener(mCallback7);
            this.btEstimatedTime.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            this.btEstimatedTime.setText(getRoot().getResources().getString(R.string.got_it));
            this.btEstimatedTime.setVariant(ButtonVariant.FILLED);
        }
        // Lets the included button apply the color, text and variant set just above.
        executeBindingsOn(btEstimatedTime);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ErrorBottomSheetFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read into a local once; with no fragment set the click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            fragment.close();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
