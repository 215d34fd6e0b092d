/*
 * Data binding for the completed-jobs explanation screen, made up of two included button layouts,
 * four included category-item rows and two clickable containers. The static include table and id
 * map tell mapBindings where each view and include lands in a 15-slot array, and the constructor
 * casts those slots into fields and builds four click callbacks. A full invalidation makes
 * executeBindings set the fixed colors, texts, tier levels and click listeners once, then rebind
 * every include. Clicks come back through _internalCallbackOnClick, which sends them to the
 * current fragment by callback id.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

/**
 * Implementing the generated Listener lets each OnClickListener built with this binding forward
 * its click, tagged with its source id, to _internalCallbackOnClick.
 */
public class FragmentCompletedJobsExplanationBindingImpl extends FragmentCompletedJobsExplanationBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 here must match the slot count passed to mapBindings. Container 1 holds two
        // button includes mapped to slots 9 and 10. Container 2 holds four category-item includes
        // mapped to slots 5 to 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"button", "button"},
            new int[] {9, 10},
            new int[] {com.ixlalin.tasker.R.layout.button, com.ixlalin.tasker.R.layout.button});
        sIncludes.setIncludes(2, 
            new String[] {"layout_category_item", "layout_category_item", "layout_category_item", "layout_category_item"},
            new int[] {5, 6, 7, 8},
            new int[] {com.ixlalin.tasker.R.layout.layout_category_item, com.ixlalin.tasker.R.layout.layout_category_item, com.ixlalin.tasker.R.layout.layout_category_item, com.ixlalin.tasker.R.layout.layout_category_item});
        // Views that have ids but no bound values get slots 11 to 14, which the private
        // constructor hands to the superclass as content, tvJobsCompleted, ivQuestion and ivArrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlalin.tasker.R.id.content, 11);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvJobsCompleted, 12);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.ivQuestion, 13);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.ivArrow, 14);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    /**
     * Field names follow container index plus include order, not the slot: mboundView11 is the
     * first button include in container 1 and comes from slot 9.
     */
    @Nullable
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView11;
    @Nullable
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    /**
     * The four category-item rows, from slots 5 to 8, are filled in executeBindings with the gold,
     * silver, bronze and uncategorized tiers in that order.
     */
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView21;
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView22;
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView23;
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView24;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Each callback carries a source id: 15 is 1, 16 is 2, 17 is 3 and 18 is 4, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    public FragmentCompletedJobsExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array using the include
        // table and id map above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCompletedJobsExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this layout observes no fields, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag after the view has been mapped keeps the binding's lookup tag from
        // remaining on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[9];
        // Registering the include as a contained binding ties the child binding to this parent.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[10];
        setContainedBinding(this.mboundView12);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[5];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[8];
        setContainedBinding(this.mboundView24);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Storing this binding on the root view lets the binding be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback17 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        // The callbacks are created before this call because the first executeBindings installs
        // them as click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending fragment flag (0x1) is replaced by
                // the full-invalidation flag.
                mDirtyFlags = 0x2L;
        }
        // Each include is invalidated too, so its own values are rebound on the next pass.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty flags are checked under the lock first, and each include is asked only
            // when this binding has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of fragment. Any other id leaves the variable unset and returns
        // false, so the caller knows it was not taken.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.category.CompletedJobsExplanationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.category.CompletedJobsExplanationFragment Fragment) {
        // No bound value reads the fragment, but _internalCallbackOnClick reads mFragment when a
        // click happens, so a new fragment is used from the next click on.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to rebind, so this returns false in every case.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during binding
        // sets fresh flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // static values are bound only on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView11.getRoot().setOnClickListener(mCallback15);
            this.mboundView11.setColor(getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.see_available_jobs));
            this.mboundView11.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView12.getRoot().setOnClickListener(mCallback18);
            this.mboundView12.setColor(getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            this.mboundView12.setText(getRoot().getResources().getString(R.string.send_doubt));
            this.mboundView12.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView21.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.GOLD);
            // The format argument is the job threshold for each tier: 30 or more for gold, 15 for
            // silver, 5 for bronze, and fewer than 5 for uncategorized.
            this.mboundView21.setSubtitleText(getRoot().getResources().getString(R.string.or_more_jobs_completed, 30));
            this.mboundView22.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.SILVER);
            this.mboundView22.setSubtitleText(getRoot().getResources().getString(R.string.or_more_jobs_completed, 15));
            this.mboundView23.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.BRONZE);
            this.mboundView23.setSubtitleText(getRoot().getResources().getString(R.string.or_more_jobs_completed, 5));
            this.mboundView24.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.UNCATEGORIZED);
            this.mboundView24.setSubtitleText(getRoot().getResources().getString(R.string.less_than_jobs_completed, 5));
            // Container 3 uses callback id 2 and container 4 uses id 3, so clicking them opens
            // YouTube and the FAQ.
            this.mboundView3.setOnClickListener(mCallback16);
            this.mboundView4.setOnClickListener(mCallback17);
        }
        // The includes are bound after this binding has pushed its values into them, so those
        // values take effect in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.ixlalin.tasker.ui.profile.category.CompletedJobsExplanationFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // The fragment is read once into a local. If it is null at click time, the click does
        // nothing.
        fragmentJavaLangObjectNull = (fragment) != (null);
        // Id 1 is the first button (available jobs), 2 is container 3 (YouTube), 3 is container 4
        // (FAQ), and 4 is the second button (send doubt).
        switch(sourceId) {
            case 3: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {



                    fragment.openFaq();
                }
                break;
            }
            case 1: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {



                    fragment.openAvailableJobs();
                }
                break;
            }
            case 2: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {



                    fragment.openYoutube();
                }
                break;
            }
            case 4: {
                // fragment != null
                if (fragmentJavaLangObjectNull) {



                    fragment.openSendDoubt();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
