/*
 * Concrete binding for the offer layout. It maps the root and four id-tagged child views into
 * fixed slots, hands them to FragmentOfferBinding, and tracks rebinding with a dirty-flag word.
 * The decorator is stored when set through setVariable or setDecorator. executeBindings pushes no
 * values into the views, so a rebind only clears the pending flags.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class FragmentOfferBindingImpl extends FragmentOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root and slots 1 to
        // 4 match the casts in the private constructor; for example, the accept button id lands in
        // bindings[3].
        sViewsWithIds.put(R.id.offer_fragment_job_offer_fragment_container, 1);
        sViewsWithIds.put(R.id.offer_fragment_reject_button, 2);
        sViewsWithIds.put(R.id.offer_fragment_accept_button, 3);
        sViewsWithIds.put(R.id.offer_fragment_loading, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: one for the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: the layout observes no objects, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.Button) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[4]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the constant-only bindings. The decorator
                // bit 0x1 is not set here.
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
        // 3 is the variable id of decorator. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (3 == variableId) {
            setDecorator((com.ixlalin.tasker.data.decorator.OfferDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDecorator(@Nullable com.ixlalin.tasker.data.decorator.OfferDecorator Decorator) {
        // Only stores the value. No dirty bit is set and no rebind is requested.
        this.mDecorator = Decorator;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock as invalidateAll keeps hasPendingBindings consistent
            // across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): decorator
        flag 1 (0x2L): null
    flag mapping end*/
}
