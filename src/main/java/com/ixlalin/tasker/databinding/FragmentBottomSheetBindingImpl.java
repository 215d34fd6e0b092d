/*
 * Concrete bottom sheet binding that fills the title, subtitle and both button texts from the
 * BottomSheetUIModel and styles the two included button bindings. setUiModel marks a dirty bit and
 * requests a rebind. executeBindings clears the bits under the lock, applies only the parts whose
 * mask matches, then runs the pending bindings of both button bindings. The button bindings are
 * registered as contained and observed local fields, so their changes mark this binding dirty, and
 * invalidateAll and setLifecycleOwner are forwarded to them.
 */
package com.ixlalin.tasker.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.BottomSheetFragment;
import com.ixlalin.tasker.ui.model.BottomSheetUIModel;
import com.ixlalin.tasker.ui.widget.ButtonVariant;

public class FragmentBottomSheetBindingImpl extends FragmentBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven views are mapped: index 3 is the container holding two button layouts, bound into
        // slots 4 and 5; the close icon is found by id at slot 6, and slots 0 to 2 come from
        // binding tags.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"button", "button"},
            new int[] {4, 5},
            new int[] {R.layout.button, R.layout.button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivClose, 6);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView3;

    public FragmentBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private FragmentBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked, the two button bindings; onFieldChange numbers them 0 for
        // btSecond and 1 for btFirst.
        super(bindingComponent, root, 2
            , (ButtonBinding) bindings[4]
            , (ButtonBinding) bindings[5]
            , (ImageView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            );
        // Registering the included bindings as contained lets their changes reach this binding's
        // onFieldChange.
        setContainedBinding(this.btFirst);
        setContainedBinding(this.btSecond);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-bind bit; the children are invalidated too, since their pending
                // bindings are executed from this binding.
                mDirtyFlags = 0x10L;
        }
        btFirst.invalidateAll();
        btSecond.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either button counts, because this binding's executeBindings is what
        // flushes them.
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
        if (11 == variableId) {
            setFragment((BottomSheetFragment) variable);
        }
        else if (40 == variableId) {
            setUiModel((BottomSheetUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable BottomSheetFragment Fragment) {
        // Only stores the value: executeBindings never reads mFragment, so no dirty bit is set and
        // no rebind is requested.
        this.mFragment = Fragment;
    }
    @Override
    public void setUiModel(@Nullable BottomSheetUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btFirst.setLifecycleOwner(lifecycleOwner);
        btSecond.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtSecond((ButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtFirst((ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtSecond(ButtonBinding btSecond, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 is handled; it sets bit 0x1, which no mask in
                        // executeBindings tests, so its effect is to keep hasPendingBindings true
                        // until the next executeBindings runs the children.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBtFirst(ButtonBinding btFirst, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String uiModelSecondButtonText = null;
        String uiModelTitle = null;
        String uiModelFirstButtonText = null;
        BottomSheetUIModel uiModel = mUiModel;
        String uiModelSubtitle = null;

        // 0x18 matches a uiModel change or a full bind; a null uiModel leaves all four strings
        // null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (uiModel != null) {
                    uiModelSecondButtonText = uiModel.getSecondButtonText();
                    uiModelTitle = uiModel.getTitle();
                    uiModelFirstButtonText = uiModel.getFirstButtonText();
                    uiModelSubtitle = uiModel.getSubtitle();
                }
        }
        // Colors and variants are constant, so they are applied only on a full bind; e.g. after
        // setUiModel alone the flags are 0x8, 0x8 & 0x10 is 0, and only the texts are rewritten.
        if ((dirtyFlags & 0x10L) != 0) {
            this.btFirst.setColor(getColorFromResource(getRoot(), R.color.gray_200));
            this.btFirst.setVariant(ButtonVariant.OUTLINED);
            this.btSecond.setColor(getColorFromResource(getRoot(), R.color.colorPrimary));
            this.btSecond.setVariant(ButtonVariant.FILLED);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btFirst.setText(uiModelFirstButtonText);
            this.btSecond.setText(uiModelSecondButtonText);
            TextViewBindingAdapter.setText(this.tvSubtitle, uiModelSubtitle);
            TextViewBindingAdapter.setText(this.tvTitle, uiModelTitle);
        }
        // Runs last so the button bindings see the text, color and variant just set on them.
        executeBindingsOn(btFirst);
        executeBindingsOn(btSecond);
    }
    // Bits: 0x1 btSecond, 0x2 btFirst, 0x8 uiModel, 0x10 initial binding
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
