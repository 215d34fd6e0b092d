/*
 * Connects a dialog card layout to a fragment and a DialogUIModel: the title view shows the
 * model's title, and two included button layouts get fixed colors, variants and click listeners
 * plus text read from the model. Each setter records what changed as a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads and clears those bits under the object's lock and
 * pushes only the affected values to the views, then runs the included buttons' own bindings. A
 * click on either button comes back through _internalCallbackOnClick with source id 1 or 2, which
 * passes the matching model action to the fragment.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ButtonVariant;

public class FragmentDialogBindingImpl extends FragmentDialogBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the view in slot 1 contains two 'button' layouts, whose
        // bindings are stored in slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"button", "button"},
            new int[] {3, 4},
            new int[] {com.ixlalin.tasker.R.layout.button,
                com.ixlalin.tasker.R.layout.button});
        // No views are mapped by id alone, so mapBindings gets null for that table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 5-slot array: 0 is the card root, 1 the
        // constraint layout, 2 the title, 3 and 4 the included button bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, the two included button bindings, which
        // onFieldChange knows as local ids 0 and 1.
        super(bindingComponent, root, 2
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[3]
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[4]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Makes this binding the container of each included button binding.
        setContainedBinding(this.btFirst);
        setContainedBinding(this.btSecond);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // Narrows the all-ones mask to the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is left, which makes executeBindings apply the fixed button setup;
                // because 0x10 is inside the 0x18 mask, the model texts are rebound in the same
                // pass.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they redraw in this pass as well.
        btFirst.invalidateAll();
        btSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included button still has changes to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btFirst.hasPendingBindings()) {
            return true;
        }
        if (btSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 maps to the fragment and 40 to the UI model; any other id returns false so the
        // caller knows nothing was set.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.DialogFragment) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.DialogUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.DialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x4 is not part of any mask tested in executeBindings, so it only causes a pass;
            // the click handler reads mFragment at click time instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.DialogUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x18 mask, so the next pass rereads the title and both button
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on to both included buttons so they observe with the same owner.
        btFirst.setLifecycleOwner(lifecycleOwner);
        btSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is btSecond and 1 is btFirst; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBtSecond((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtFirst((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtSecond(com.ixlalin.tasker.databinding.ButtonBinding BtSecond, int fieldId) {
        // Field id 0 is treated as a change of the whole included binding, setting bit 0x1 and
        // reporting the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtFirst(com.ixlalin.tasker.databinding.ButtonBinding BtFirst, int fieldId) {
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
        // Takes a snapshot and clears it under the lock, so changes made during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.DialogFragment fragment = mFragment;
        java.lang.String ldsUiModelSecondButtonText = null;
        com.ixlalin.tasker.ui.model.DialogUIModel uiModel = mUiModel;
        java.lang.String ldsUiModelTitle = null;
        java.lang.String ldsUiModelFirstButtonText = null;

        // 0x18 covers a new model (0x8) or a full refresh (0x10); with a null model all three
        // strings stay null and the texts are cleared.
        if ((dirtyFlags & 0x18L) != 0) {



                if (uiModel != null) {
                    // read uiModel.secondButtonText
                    ldsUiModelSecondButtonText = uiModel.getSecondButtonText();
                    // read uiModel.title
                    ldsUiModelTitle = uiModel.getTitle();
                    // read uiModel.firstButtonText
                    ldsUiModelFirstButtonText = uiModel.getFirstButtonText();
                }
        }
        // Fixed setup on full refresh only: the first button is filled in the primary color, the
        // second outlined in red, each wired to its click callback.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btFirst.getRoot().setOnClickListener(mCallback9);
            this.btFirst.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.btFirst.setVariant(ButtonVariant.FILLED);
            this.btSecond.getRoot().setOnClickListener(mCallback10);
            this.btSecond.setColor(getColorFromResource(getRoot(), R.color.red));
            this.btSecond.setVariant(ButtonVariant.OUTLINED);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btFirst.setText(ldsUiModelFirstButtonText);
            this.btSecond.setText(ldsUiModelSecondButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, ldsUiModelTitle);
        }
        // The included buttons apply their own pending values after this binding has set them.
        executeBindingsOn(btFirst);
        executeBindingsOn(btSecond);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the first button and 2 the second; each case reads the fields into locals
        // once and does nothing unless both the fragment and the model are non-null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.DialogFragment fragment = mFragment;
                // uiModel
                com.ixlalin.tasker.ui.model.DialogUIModel uiModel = mUiModel;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // uiModel != null
                boolean uiModelJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    uiModelJavaLangObjectNull = (uiModel) != (null);
                    if (uiModelJavaLangObjectNull) {

                        fragment.executeAction(uiModel.getFirstButtonAction());
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.DialogFragment fragment = mFragment;
                // uiModel
                com.ixlalin.tasker.ui.model.DialogUIModel uiModel = mUiModel;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // uiModel != null
                boolean uiModelJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {

                    uiModelJavaLangObjectNull = (uiModel) != (null);
                    if (uiModelJavaLangObjectNull) {

                        fragment.executeAction(uiModel.getSecondButtonAction());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
