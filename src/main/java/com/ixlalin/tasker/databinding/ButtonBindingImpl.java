/*
 * Applies the four button values to a single AppCompatButton, recomputing only what a change
 * affects. Each setter stores its value, sets one dirty bit and asks for a rebind. executeBindings
 * later takes and clears the bits under the lock and, for each view property, tests a mask of the
 * inputs it depends on plus the all-bit 0x10 set by invalidateAll. Disabled wins over color for
 * both tint and text color. The variant picks the background drawable and, when enabled, whether
 * the text is white.
 */
package com.ixlalin.tasker.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ButtonVariant;

public class ButtonBindingImpl extends ButtonBinding {

    /**
     * With both null, mapBindings collects only the root view into its one-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view itself; background, tint, text, text color and enabled state are all set on
     * it.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton button;
    // dirty flag bits: 0x1 color, 0x2 disabled, 0x4 text, 0x8 variant, 0x10 all
    private long mDirtyFlags = -1L;

    public ButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root button. Clearing its tag removes the layout tag mapBindings used,
     * setRootTag ties the root to this binding, and invalidateAll schedules the first full bind.
     */
    private ButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.button = (androidx.appcompat.widget.AppCompatButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setColor((Integer) variable);
        }
        else if (4 == variableId) {
            setDisabled((Boolean) variable);
        }
        else if (39 == variableId) {
            setText((String) variable);
        }
        else if (41 == variableId) {
            setVariant((com.ixlalin.tasker.ui.widget.ButtonVariant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setColor(@Nullable Integer Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setDisabled(@Nullable Boolean Disabled) {
        this.mDisabled = Disabled;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setVariant(@Nullable com.ixlalin.tasker.ui.widget.ButtonVariant Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter running during the bind sets a fresh
        // bit that triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer color = mColor;
        java.lang.Boolean disabled = mDisabled;
        java.lang.String text = mText;
        com.ixlalin.tasker.ui.widget.ButtonVariant variant = mVariant;
        boolean booleanDisabled = false;
        boolean booleanNotDisabled = false;
        Drawable background = null;
        int backgroundTint = 0;
        int textColor = 0;

        // 0x1b covers color, disabled, variant and the all-bit, the union of the inputs of tint
        // and text color below, so booleanDisabled is ready whenever either is recomputed.
        // safeUnbox turns null into false, so an unset disabled means enabled.
        if ((dirtyFlags & 0x1bL) != 0) {
            booleanDisabled = ViewDataBinding.safeUnbox(disabled);
            if ((dirtyFlags & 0x12L) != 0) {
                booleanNotDisabled = ViewDataBinding.safeUnbox(Boolean.valueOf(!booleanDisabled));
            }
        }
        // Example: after setVariant only, dirtyFlags is 0x8, so background and text color are
        // recomputed while tint, text and enabled state stay as they are. A null variant is not
        // FILLED, so it gets the outlined drawable.
        if ((dirtyFlags & 0x18L) != 0) {
            background = AppCompatResources.getDrawable(this.button.getContext(),
                    (variant == ButtonVariant.FILLED) ? R.drawable.bg_round : R.drawable.bg_round_outlined);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // When not disabled, a null color unboxes to 0, giving a tint of 0.
            backgroundTint = booleanDisabled ? getColorFromResource(button, R.color.gray_lighter)
                    : ViewDataBinding.safeUnbox(color);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Precedence: disabled gives gray, otherwise FILLED gives white, otherwise the bound
            // color.
            textColor = booleanDisabled ? getColorFromResource(button, R.color.gray)
                    : (variant == ButtonVariant.FILLED) ? getColorFromResource(button, R.color.white)
                    : ViewDataBinding.safeUnbox(color);
        }

        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.button, background);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // View.setBackgroundTintList exists from API 21, so older devices keep the untinted
            // background.
            if(getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(Converters.convertColorToColorStateList(backgroundTint));
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.button.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Uses the negation computed only under mask 0x12, which is the same mask this check
            // tests.
            this.button.setEnabled(booleanNotDisabled);
        }
    }
}
