/*
 * Concrete binding for the weekday layout that mirrors a TaskerDecorator onto seven checkboxes.
 * setDecorator stores the value, sets bit 0x1 and requests a rebind. executeBindings then takes
 * the flags under the lock, reads the seven availability calls and sets each checkbox's checked
 * state. The layout has no observed fields, and nothing writes checkbox changes back to the
 * decorator, so data flows one way from decorator to views.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.data.decorator.TaskerDecorator;

public class FragmentTaskerDaysBindingImpl extends FragmentTaskerDaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so every bound view is located by its binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTaskerDaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the NestedScrollView root at 0 and one checkbox per weekday at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 , sIncludes, sViewsWithIds));
    }
    private FragmentTaskerDaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots run Monday at 1 through Sunday at 7. So Friday is bindings[5], Monday [1],
        // Saturday [6], Sunday [7], Thursday [4], Tuesday [2] and Wednesday [3], reordered to fit
        // the alphabetical parameter list.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.checkboxFriday.setTag(null);
        this.checkboxMonday.setTag(null);
        this.checkboxSaturday.setTag(null);
        this.checkboxSunday.setTag(null);
        this.checkboxThursday.setTag(null);
        this.checkboxTuesday.setTag(null);
        this.checkboxWednesday.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full pass, so the first executeBindings sets every box; all stay unchecked while
        // no decorator is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough because executeBindings tests the 0x3 mask, which covers
                // both bits.
                mDirtyFlags = 0x2L;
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
        // Id 3 matches the one setDecorator notifies. Any other id returns false, and a value that
        // is not a TaskerDecorator fails the cast.
        if (3 == variableId) {
            setDecorator((com.ixlalin.tasker.data.decorator.TaskerDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecorator(@Nullable TaskerDecorator Decorator) {
        this.mDecorator = Decorator;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass re-reads all seven days.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared, so no observable object can report changes here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock keeps a concurrent setDecorator from being lost; that
            // call just marks another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.data.decorator.TaskerDecorator decorator = mDecorator;
        boolean decoratorAvailableSunday = false;
        boolean decoratorAvailableWednesday = false;
        boolean decoratorAvailableMonday = false;
        boolean decoratorAvailableThursday = false;
        boolean decoratorAvailableFriday = false;
        boolean decoratorAvailableSaturday = false;
        boolean decoratorAvailableTuesday = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null decorator the seven locals stay false, so every checkbox is
                // unchecked rather than keeping its previous state.
                if (decorator != null) {
                    // read decorator.availableSunday
                    decoratorAvailableSunday = decorator.availableSunday();
                    // read decorator.availableWednesday
                    decoratorAvailableWednesday = decorator.availableWednesday();
                    // read decorator.availableMonday
                    decoratorAvailableMonday = decorator.availableMonday();
                    // read decorator.availableThursday
                    decoratorAvailableThursday = decorator.availableThursday();
                    // read decorator.availableFriday
                    decoratorAvailableFriday = decorator.availableFriday();
                    // read decorator.availableSaturday
                    decoratorAvailableSaturday = decorator.availableSaturday();
                    // read decorator.availableTuesday
                    decoratorAvailableTuesday = decorator.availableTuesday();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All seven are written whenever the decorator changes, even if only one day differs.
            // For example, a decorator available only on Monday checks checkboxMonday and unchecks
            // the other six.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFriday, decoratorAvailableFriday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxMonday, decoratorAvailableMonday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSaturday, decoratorAvailableSaturday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSunday, decoratorAvailableSunday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxThursday, decoratorAvailableThursday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTuesday, decoratorAvailableTuesday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWednesday, decoratorAvailableWednesday);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorator
        flag 1 (0x2L): null
    flag mapping end*/
}
