/*
 * Binds the ETA bottom sheet layout: a title, a subtitle, a compose view and an included button
 * layout whose own binding is kept as a child. Two variables, an ETA string and a Boolean flag,
 * are stored by their setters. Each setter sets a dirty bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes the derived text,
 * color, variant and disabled state into the button binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each reach the child button binding too, so both refresh together.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentSelectEtaBottomSheetBindingImpl extends FragmentSelectEtaBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots match the count passed to mapBindings: the root at 0, the included button at
        // 1, and the three id-mapped views at 2 to 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The button layout is included under the root view (index 0), and its binding lands in
        // slot 1, which the constructor casts to ButtonBinding.
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {1},
            new int[] {com.ixlalin.tasker.R.layout.button});
        // These views are found by id rather than by binding tag, and their slot numbers must
        // match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvTitle, 2);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvSubtitle, 3);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.composeRadioButtons, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSelectEtaBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSelectEtaBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included button binding, observed as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[1]
            , (androidx.compose.ui.platform.ComposeView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the button as a contained binding so that its changes come back through
        // onFieldChange.
        setContainedBinding(this.btEstimatedTime);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x8 passes the 0xa, 0xe and 0x8 masks in
                // executeBindings, so every derived value is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated before this binding asks for a rebind, so the later
        // executeBindingsOn call finds it dirty as well.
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
        // Pending child bindings count as pending here, since this binding's executeBindings is
        // what runs them.
        if (btEstimatedTime.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These are the same ids that setEta and setAlreadyHasEta pass to notifyPropertyChanged.
        // An unknown id returns false and stores nothing, and a value of the wrong type fails the
        // cast.
        if (7 == variableId) {
            setEta((String) variable);
        }
        else if (1 == variableId) {
            setAlreadyHasEta((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEta(@Nullable String Eta) {
        this.mEta = Eta;
        synchronized(this) {
            // Bit 0x2 is caught by masks 0xa and 0xe, so a new ETA recomputes both the disabled
            // state and the button text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setAlreadyHasEta(@Nullable Boolean AlreadyHasEta) {
        this.mAlreadyHasEta = AlreadyHasEta;
        synchronized(this) {
            // Bit 0x4 is only in mask 0xe, so this flag changes the button text but never the
            // disabled state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btEstimatedTime.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtEstimatedTime((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtEstimatedTime(com.ixlalin.tasker.databinding.ButtonBinding BtEstimatedTime, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole child changed. Setting bit 0x1 keeps
                        // hasPendingBindings true, and returning true lets the base class schedule
                        // a rebind.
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
        synchronized(this) {
            // Takes and clears the flags together, so a setter running during this pass marks a
            // fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eta = mEta;
        java.lang.Boolean alreadyHasEta = mAlreadyHasEta;
        boolean etaIsNull = false;
        boolean alreadyHasEtaUnboxed = false;
        java.lang.String etaText = null;
        java.lang.String buttonText = null;

        // Runs for a new ETA (0x2) or a full refresh (0x8). The 0x40 check here only adds flags
        // that the later blocks test.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read eta == null
                    etaIsNull = (eta) == (null);
                if((dirtyFlags & 0x40L) != 0) {
                    if(etaIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // Runs for any change to eta, the flag, or a full refresh. The result picks bit 0x80 (flag
        // true) or 0x40 (flag false), and 0x40 gates the etaText block below.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read alreadyHasEta, null unboxes to false
                    alreadyHasEtaUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(alreadyHasEta);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(alreadyHasEtaUnboxed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
        }
        // etaText is only needed when the flag is false: a null eta gives the estimated_time
        // string, otherwise the notify string.
        if ((dirtyFlags & 0x40L) != 0) {

                    // read eta == null
                    etaIsNull = (eta) == (null);
                if((dirtyFlags & 0x40L) != 0) {
                    if(etaIsNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read (eta == null) ? R.string.estimated_time : R.string.notify
                    etaText = ((etaIsNull) ? (getRoot().getResources().getString(R.string.estimated_time)) : (getRoot().getResources().getString(R.string.notify)));
        }
        // Example: eta "15 min" with the flag false gives etaIsNull false, then bit 0x40, then
        // etaText from notify, which becomes the button text. With the flag true the text is
        // confirm_change whatever eta holds.
        if ((dirtyFlags & 0xeL) != 0) {

                    // read alreadyHasEta ? R.string.confirm_change : ((eta == null) ? R.string.estimated_time : R.string.notify)
                    buttonText = ((alreadyHasEtaUnboxed) ? (getRoot().getResources().getString(R.string.confirm_change)) : etaText);
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Color and variant depend on no variable, so they are set only on a full refresh
            // (0x8).
            this.btEstimatedTime.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            this.btEstimatedTime.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null ETA disables the button whatever the flag says. This step runs only when eta
            // changed or on a full refresh.
            this.btEstimatedTime.setDisabled(etaIsNull);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.btEstimatedTime.setText(buttonText);
        }
        // Runs the child's pending bindings after the setters above, so the button shows the new
        // values in the same pass.
        executeBindingsOn(btEstimatedTime);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btEstimatedTime
        flag 1 (0x2L): eta
        flag 2 (0x4L): alreadyHasEta
        flag 3 (0x8L): null
        flag 4 (0x10L): eta != null
        flag 5 (0x20L): eta == null
        flag 6 (0x40L): !alreadyHasEta
        flag 7 (0x80L): alreadyHasEta
    flag mapping end*/
}
