/*
 * Binds one category row: an index-level model supplies a medal image and a medal name string
 * resource, and a plain string fills the subtitle. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of the bits and clears
 * them under the lock, then writes only the affected values into the four views taken from the
 * inflated layout. The constructor marks everything dirty, so the first pass fills every view.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutCategoryItemBindingImpl extends LayoutCategoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;

    public LayoutCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 4 bound views into an array, indexed 0 to 3 in the
        // order the private constructor reads them; no included layouts and no id map are
        // involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable fields are tracked, which is why
        // onFieldChange can simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // With 0x4 set, both masks in executeBindings (0x5 and 0x6) match, so the first pass
        // writes the image, the medal name and the subtitle.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, and it is assigned rather than OR-ed because
                // it already covers both per-variable bits.
                mDirtyFlags = 0x4L;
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
        // Returning false for an unknown id tells the caller this binding has no such variable. Id
        // 18 takes the model and id 37 the subtitle, and a value of the wrong type fails the cast
        // with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setIndexLevelUIModel((com.ixlalin.tasker.ui.model.IndexLevelUIModel) variable);
        }
        else if (37 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexLevelUIModel(@Nullable com.ixlalin.tasker.ui.model.IndexLevelUIModel IndexLevelUIModel) {
        this.mIndexLevelUIModel = IndexLevelUIModel;
        synchronized(this) {
            // The lock matches the one in executeBindings, so setting this bit cannot interleave
            // with the read-and-clear there.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setSubtitleText(@Nullable java.lang.String SubtitleText) {
        this.mSubtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the same lock means a setter that runs during this pass sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.model.IndexLevelUIModel indexLevelUIModel = mIndexLevelUIModel;
        java.lang.String subtitleText = mSubtitleText;
        int medalNameRes = 0;
        int medalDrawableRes = 0;
        java.lang.String medalName = null;

        // Example: after only setSubtitleText, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the medal
        // views are left alone, while 0x2 & 0x6 is 0x2, so only the subtitle is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both resource ids at 0, so medalName stays null and the
                // image adapter receives 0.
                if (indexLevelUIModel != null) {
                    // read indexLevelUIModel.getMedalNameRes()
                    medalNameRes = indexLevelUIModel.getMedalNameRes();
                    // read indexLevelUIModel.getMedalDrawableRes()
                    medalDrawableRes = indexLevelUIModel.getMedalDrawableRes();
                }
                // read getRoot().getContext().getString(medalNameRes)
                if (medalNameRes != 0) {
                    // The name is looked up only for a non-zero id, because 0 is never a valid
                    // resource id.
                    medalName = getRoot().getContext().getString(medalNameRes);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.mboundView1, medalDrawableRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, medalName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexLevelUIModel
        flag 1 (0x2L): subtitleText
        flag 2 (0x4L): null
        flag mapping end*/
}
