/*
 * Binds the fidelity-index explanation layout to a fragment and a UI model. The static tables give
 * the view-mapping pass sixteen slots, including one included button layout and three included
 * category-item layouts; the constructor casts those slots into fields and wires three click
 * listeners. setFragment and setUiModel store a value, set a dirty bit and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and refreshes only the parts
 * they cover. Clicks come back through _internalCallbackOnClick, which forwards to the current
 * fragment when one is set, and every included binding is invalidated, given the lifecycle owner
 * and executed alongside this one.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class FragmentFidelityIndexExplanationBindingImpl extends FragmentFidelityIndexExplanationBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots matches the count passed to mapBindings; the includes and view-id entries
        // below use indexes 0 to 15 between them.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The view at index 1 hosts one included button layout, which is stored in slot 11 and
        // becomes mboundView11.
        sIncludes.setIncludes(1, 
            new String[] {"button"},
            new int[] {11},
            new int[] {R.layout.button});
        // Index 5 hosts three copies of the category-item layout in slots 8, 9 and 10, which
        // become mboundView51, mboundView52 and mboundView53.
        sIncludes.setIncludes(5, 
            new String[] {"layout_category_item", "layout_category_item", "layout_category_item"},
            new int[] {8, 9, 10},
            new int[] {R.layout.layout_category_item, R.layout.layout_category_item, R.layout.layout_category_item});
        // These views are found by id rather than through an include, and their slot numbers feed
        // the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.tvPointsMade, 13);
        sViewsWithIds.put(R.id.ivQuestion, 14);
        sViewsWithIds.put(R.id.ivArrow, 15);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @Nullable
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView5;
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView51;
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView52;
    @Nullable
    private final com.ixlalin.tasker.databinding.LayoutCategoryItemBinding mboundView53;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView6;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * mapBindings walks the root view and fills the 16-slot array that the private constructor
     * then unpacks.
     */
    public FragmentFidelityIndexExplanationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentFidelityIndexExplanationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's marker tag is cleared once its reference has been captured; the same
        // is done for the other plain views below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[11];
        // Registers the included button binding as owned by this one; the three category items are
        // registered the same way.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[9];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.ixlalin.tasker.databinding.LayoutCategoryItemBinding) bindings[10];
        setContainedBinding(this.mboundView53);
        this.mboundView6 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvFidelityPoints.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 3 goes on
        // the included button, 1 on mboundView6 and 2 on mboundView7.
        mCallback19 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings wires the listeners and the static
        // content.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 selects the one-time static setup and also
                // falls inside the 0x6 mask, so a full invalidate refreshes the model texts too.
                mDirtyFlags = 0x4L;
        }
        // Included bindings keep their own dirty state, so each one is invalidated separately.
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work either here or in any of the four included bindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 11 and 41 match the ids the setters pass to notifyPropertyChanged; any other id
        // returns false, so callers can tell that the variable does not belong to this layout.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.category.FidelityIndexExplanationFragment) variable);
        }
        else if (41 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.category.FidelityIndexExplanationFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only the 0x6 and 0x4 masks are tested in executeBindings, so this bit alone
            // refreshes no view; the fragment is read only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next executeBindings rereads the three
            // model strings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each include, since each one is a separate binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and resetting the flags under the lock means a setter called during binding marks
        // new work instead of having it lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.profile.category.FidelityIndexExplanationFragment fragment = mFragment;
        java.lang.String uiModelJobsCompletedFormatted = null;
        com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel uiModel = mUiModel;
        java.lang.String uiModelFidelityIndex = null;
        java.lang.String uiModelFidelityPoints = null;

        // For example, after setUiModel alone dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the
        // strings are read, while 0x2 & 0x4 is zero, so the static block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null model leaves all three strings null, so the three text views below are
                // set to empty.
                if (uiModel != null) {
                    // read uiModel.jobsCompletedFormatted
                    uiModelJobsCompletedFormatted = uiModel.getJobsCompletedFormatted();
                    // read uiModel.fidelityIndex
                    uiModelFidelityIndex = uiModel.getFidelityIndex();
                    // read uiModel.fidelityPoints
                    uiModelFidelityPoints = uiModel.getFidelityPoints();
                }
        }
        // Content that needs no variable is set here: the button's color, label and variant, the
        // three tier rows (with 70 and 50 passed as format arguments to their subtitle strings)
        // and the click listeners.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.getRoot().setOnClickListener(mCallback21);
            this.mboundView11.setColor(getColorFromResource(getRoot(), R.color.colorPrimaryDark));
            this.mboundView11.setText(getRoot().getResources().getString(R.string.send_doubt));
            this.mboundView11.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView51.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.GOLD);
            this.mboundView51.setSubtitleText(getRoot().getResources().getString(R.string.or_more_fidelity, 70));
            this.mboundView52.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.SILVER);
            this.mboundView52.setSubtitleText(getRoot().getResources().getString(R.string.or_more_fidelity, 50));
            this.mboundView53.setIndexLevelUIModel(com.ixlalin.tasker.ui.model.IndexLevelUIModel.BRONZE);
            this.mboundView53.setSubtitleText(getRoot().getResources().getString(R.string.less_than_fidelity, 50));
            this.mboundView6.setOnClickListener(mCallback19);
            this.mboundView7.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, uiModelJobsCompletedFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiModelFidelityIndex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFidelityPoints, uiModelFidelityPoints);
        }
        // The includes run their own pending bindings after this binding has set their variables.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView11);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.ixlalin.tasker.ui.profile.category.FidelityIndexExplanationFragment fragment = mFragment;



        // The fragment is read once into a local, so the null check and the call use the same
        // reference; while no fragment is set, a click does nothing.
        switch(sourceId) {
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 3 comes from the included button.
                    fragment.openSendDoubt();
                }
                break;
            }
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 1 comes from mboundView6.
                    fragment.openYoutube();
                }
                break;
            }
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source id 2 comes from mboundView7.
                    fragment.openFaq();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
    flag mapping end*/
}
