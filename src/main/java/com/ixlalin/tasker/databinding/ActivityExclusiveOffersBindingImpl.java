/*
 * Concrete binding for the exclusive offers screen, turning the three flags into view visibility.
 * Each setter stores its value, sets one dirty bit, notifies listeners and asks for a rebind.
 * executeBindings later takes and clears the dirty bits, and recomputes only the views that depend
 * on what changed. The progress bar follows isLoading. The empty and error texts show only when
 * not loading and their own flag is true. The offers list is hidden when any flag is true. Dirty
 * bits 0x1, 0x2 and 0x4 mark empty, loading and error, and 0x8 marks a full refresh. Higher bits
 * exist only inside executeBindings, where they record branch outcomes.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt;

public class ActivityExclusiveOffersBindingImpl extends ActivityExclusiveOffersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.offerToolbar, 6);
        sViewsWithIds.put(R.id.llHeader, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ProgressBar mboundView1;

    public ActivityExclusiveOffersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an eight-slot array with views from the inflated tree, using the tag
        // slots and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityExclusiveOffersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[7]
            , (Toolbar) bindings[6]
            , (RecyclerView) bindings[4]
            , (AppBarLayout) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Each bound view's binding tag is cleared once it has been mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.rvOffers.setTag(null);
        this.tvError.setTag(null);
        this.tvNoOffers.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind sets every visibility, even if no flag is
        // ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 0x8 replaces any pending partial bits, because the
                // full-refresh bit already selects every dependent update in executeBindings.
                mDirtyFlags = 0x8L;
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
        // The numeric ids are the same ones the setters pass to notifyPropertyChanged. Unknown ids
        // leave the state unchanged and return false, and a value of the wrong type throws
        // ClassCastException.
        if (17 == variableId) {
            setIsEmpty((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsLoading((Boolean) variable);
        }
        else if (18 == variableId) {
            setIsError((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same pattern: store the value, set its own dirty bit under the
     * lock, notify observers of the property, then schedule a rebind.
     */
    public void setIsEmpty(@Nullable Boolean IsEmpty) {
        this.mIsEmpty = IsEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public void setIsLoading(@Nullable Boolean IsLoading) {
        this.mIsLoading = IsLoading;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setIsError(@Nullable Boolean IsError) {
        this.mIsError = IsError;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered here (the local field count is
        // 0), so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset inside the lock, so a setter that runs during this
            // pass marks a fresh bit for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isEmpty = mIsEmpty;
        java.lang.Boolean isLoading = mIsLoading;
        java.lang.Boolean isError = mIsError;
        boolean safeUnboxIsEmpty = false;
        boolean safeUnboxIsLoading = false;
        boolean notLoading = false;
        int rvOffersVisibility = 0;
        boolean safeUnboxIsError = false;
        boolean loadingOrEmpty = false;
        boolean hideOffers = true;
        boolean noOffersVisible = false;
        boolean errorVisible = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // read isLoading
                safeUnboxIsLoading = ViewDataBinding.safeUnbox(isLoading);
                notLoading = !safeUnboxIsLoading;
                if((dirtyFlags & 0xfL) != 0) {
                        // Bits 0x1000 and 0x2000 record whether loading is false or true, and
                        // later reads of isEmpty depend on them.
                        dirtyFlags |= safeUnboxIsLoading ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xbL) != 0) {
                        dirtyFlags |= notLoading ? 0x20L : 0x10L;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= notLoading ? 0x200L : 0x100L;
                }
        }

        // isEmpty is unboxed only when not loading (0x20) or when the loading-or-empty test needs
        // it (0x1000), which is exactly when its value can matter.
        if ((dirtyFlags & 0x1020L) != 0) {
                // read isEmpty
                safeUnboxIsEmpty = ViewDataBinding.safeUnbox(isEmpty);
        }

        if ((dirtyFlags & 0x200L) != 0) {
                // read isError
                safeUnboxIsError = ViewDataBinding.safeUnbox(isError);
        }

        // !isLoading && isEmpty
        noOffersVisible = (dirtyFlags & 0xbL) != 0 && notLoading ? safeUnboxIsEmpty : false;

        // !isLoading && isError
        errorVisible = (dirtyFlags & 0xeL) != 0 && notLoading ? safeUnboxIsError : false;

        if ((dirtyFlags & 0xfL) != 0) {
                // read isLoading || isEmpty
                loadingOrEmpty = safeUnboxIsLoading ? true : safeUnboxIsEmpty;
                if ((dirtyFlags & 0xfL) != 0) {
                        dirtyFlags |= loadingOrEmpty ? 0x800L : 0x400L;
                }
        }
        // isError is read again here because the earlier read only ran for the not-loading case
        // (0x200). The offers test needs it whenever loading and empty are both false (0x400).
        if ((dirtyFlags & 0x400L) != 0) {
                // read isError
                safeUnboxIsError = ViewDataBinding.safeUnbox(isError);
        }

        if ((dirtyFlags & 0xfL) != 0) {
                // read (isLoading || isEmpty || isError) ? 8 : 0
                hideOffers = loadingOrEmpty ? true : safeUnboxIsError;
                if ((dirtyFlags & 0xfL) != 0) {
                        dirtyFlags |= hideOffers ? 0x80L : 0x40L;
                }
                // For example, loading false, empty false and error true makes hideOffers true, so
                // the list gets 8 (View.GONE). All three false gives 0 (View.VISIBLE).
                rvOffersVisibility = hideOffers ? 8 : 0;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only a change of isLoading or a full refresh (0x2 or 0x8) touches the progress bar,
            // and the raw Boolean is passed to the adapter.
            DataBindingAdapterKt.setVisibility(this.mboundView1, isLoading);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            this.rvOffers.setVisibility(rvOffersVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingAdapterKt.setVisibility(this.tvError, errorVisible);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            DataBindingAdapterKt.setVisibility(this.tvNoOffers, noOffersVisible);
        }
    }
    /**
     * The field starts with every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
