/*
 * Binds fragment_job_map to a JobMapUIModel. The constructor maps the layout's 15 binding slots to
 * views once. Each binding pass then copies the date, time, address, neighborhood-and-city and
 * reference text into text views, shows or hides the reference row, sets the reference icon and
 * its tint, and styles the included route button. setUiModel, invalidateAll and the field-change
 * callback record changes as bits in mDirtyFlags, which executeBindings takes and clears first.
 * The included button binding is invalidated, given the lifecycle owner and executed alongside
 * this one.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentJobMapBindingImpl extends FragmentJobMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at index 0 holds one include of the button layout, bound into slot 8. Slots 9
        // to 14 are views found by id, and slots 1 to 7 hold the bound views located without ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"button"},
            new int[] {8},
            new int[] {com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapFragment, 9);
        sViewsWithIds.put(R.id.pbMap, 10);
        sViewsWithIds.put(R.id.jobOfferDateLayout, 11);
        sViewsWithIds.put(R.id.job_offer_date_icon, 12);
        sViewsWithIds.put(R.id.llAddress, 13);
        sViewsWithIds.put(R.id.activity_job_address_icon, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView6;

    /**
     * All bits stay set until the constructor's invalidateAll narrows the mask to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentJobMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 15-slot array, and the private constructor casts each slot to the
        // view type it expects there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentJobMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is passed, the included button, seen as local field 0 in onFieldChange.
        // As an example of the slot order, jobOfferDate is slot 1, jobOfferTime slot 2 and
        // jobOfferAddress slot 3.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (com.ixlalin.tasker.databinding.ButtonBinding) bindings[8]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.fragment.app.FragmentContainerView) bindings[9]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[10]
            );
        // Registers btSeeRoute as a child binding, so executeBindingsOn drives it from this pass.
        setContainedBinding(this.btSeeRoute);
        // Each bound view's mapping tag is cleared once this binding holds a reference to the
        // view.
        this.jobOfferAddress.setTag(null);
        this.jobOfferAddressReference.setTag(null);
        this.jobOfferAddressReferenceLayout.setTag(null);
        this.jobOfferDate.setTag(null);
        this.jobOfferExtendedAddress.setTag(null);
        this.jobOfferTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the button style and the model-driven views are
        // applied before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 alone. Because the model mask 0x6 contains 0x4, a full invalidate
                // also rewrites every model-driven view.
                mDirtyFlags = 0x4L;
        }
        btSeeRoute.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btSeeRoute.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.map.JobMapUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.ixlalin.tasker.ui.map.JobMapUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask. A new model therefore rewrites the texts, the row
            // visibility and the icon, but leaves the button setup under 0x4 alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btSeeRoute.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtSeeRoute((com.ixlalin.tasker.databinding.ButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBtSeeRoute(com.ixlalin.tasker.databinding.ButtonBinding BtSeeRoute, int fieldId) {
        // Only field id 0 of the child sets 0x1; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the mask under the lock, so bits set by a setter during the pass are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.map.JobMapUIModel uiModel = mUiModel;
        int uiModelReferenceIconRes = 0;
        int uiModelShowReference = 0;
        java.lang.String uiModelTime = null;
        int uiModelReferenceIconColor = 0;
        java.lang.String uiModelNeighborhoodAndCity = null;
        java.lang.String uiModelAddress = null;
        java.lang.String uiModelDate = null;
        java.lang.String uiModelReference = null;
        java.lang.String uiModelReferenceLength = null;
        int JavalangStringUiModelReferenceLength = 0;
        boolean JavalangStringUiModelReferenceLengthInt0Boolean = false;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model every read is skipped. The texts are then written as null, the
                // icon resource and tint color stay 0, and the reference row is hidden.
                if (uiModel != null) {
                    // read uiModel.referenceIconRes
                    uiModelReferenceIconRes = uiModel.getReferenceIconRes();
                    // read uiModel.time
                    uiModelTime = uiModel.getTime();
                    // read uiModel.referenceIconColor
                    uiModelReferenceIconColor = uiModel.getReferenceIconColor();
                    // read uiModel.neighborhoodAndCity
                    uiModelNeighborhoodAndCity = uiModel.getNeighborhoodAndCity();
                    // read uiModel.address
                    uiModelAddress = uiModel.getAddress();
                    // read uiModel.reference
                    uiModelReference = uiModel.getReference();
                    // read uiModel.date
                    uiModelDate = uiModel.getDate();
                }


                // read UiModel.reference.length()
                uiModelReferenceLength = uiModelReference;
                // A null reference leaves the length at 0, so null and empty strings both count as
                // having no reference.
                if (uiModelReferenceLength != null) {
                    // read UiModel.reference.length()
                    JavalangStringUiModelReferenceLength = uiModelReferenceLength.length();
                }
                // read UiModel.reference.length() > 0
                JavalangStringUiModelReferenceLengthInt0Boolean = (JavalangStringUiModelReferenceLength) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(JavalangStringUiModelReferenceLengthInt0Boolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read UiModel.reference.length() > 0 ? View.VISIBLE : View.GONE
                uiModelShowReference = ((JavalangStringUiModelReferenceLengthInt0Boolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only under bit 0x4: the route button gets the gray color, the route label and
            // the outlined variant.
            this.btSeeRoute.setColor(getColorFromResource(getRoot(), R.color.gray));
            this.btSeeRoute.setText(getRoot().getResources().getString(R.string.route_button));
            this.btSeeRoute.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.OUTLINED);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferAddress, uiModelAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferAddressReference, uiModelReference);
            this.jobOfferAddressReferenceLayout.setVisibility(uiModelShowReference);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferDate, uiModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferExtendedAddress, uiModelNeighborhoodAndCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferTime, uiModelTime);
            // Passes the model's icon resource id, which is 0 when the model is null, to the
            // project's own adapter.
            com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.mboundView6, uiModelReferenceIconRes);
            // The tint is applied only on API 21 and later, because ImageView.setImageTintList
            // exists from that level. Below it, the icon keeps its own colors.
            if (getBuildSdkInt() >= 21) {

                    // The color int is wrapped in a single-color ColorStateList, so the tint is
                    // the same in every view state.
                    this.mboundView6.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiModelReferenceIconColor));
            }
        }
        // Runs the included button's pending pass after its color, text and variant have been set.
        executeBindingsOn(btSeeRoute);
    }
    /* flag mapping
        flag 0 (0x1L): btSeeRoute
        flag 1 (0x2L): uiModel
        flag 2 (0x4L): null
        flag 3 (0x8L): UiModel.reference.length() > 0 ? View.VISIBLE : View.GONE
        flag 4 (0x10L): UiModel.reference.length() > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
