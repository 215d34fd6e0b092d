/*
 * Connects a region-of-interest screen to a RegionOfInterestUIModel and a
 * TaskerRegionOfInterestActivity, and nests three included button bindings. The setters store a
 * value, set a dirty bit and request a rebind. executeBindings then takes the dirty bits, reads
 * the model once and pushes text and visibility into the views. It also styles the buttons and
 * attaches click listeners, but only on a full invalidation. Clicks come back through
 * _internalCallbackOnClick, which sends each source id to one activity method. Invalidation,
 * pending checks, lifecycle owner and binding execution are all forwarded to the three included
 * buttons.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.ButtonVariant;

/**
 * Implementing the generated OnClickListener.Listener lets each generated listener instance call
 * _internalCallbackOnClick with its own numeric id instead of needing a separate anonymous class
 * per view.
 */
@SuppressWarnings("unchecked")
public class ActivityTaskerRegionOfInterestBindingImpl extends ActivityTaskerRegionOfInterestBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 22 slots match the array size passed to mapBindings; indices 0 to 21 each hold one
        // view or included binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        // The container at slot 1 includes the button layout, and its ButtonBinding goes into slot
        // 14; slots 5 and 10 get theirs in 15 and 16 the same way.
        sIncludes.setIncludes(1, 
            new String[] {"button"},
            new int[] {14},
            new int[] {R.layout.button});
        sIncludes.setIncludes(5, 
            new String[] {"button"},
            new int[] {15},
            new int[] {R.layout.button});
        sIncludes.setIncludes(10, 
            new String[] {"button"},
            new int[] {16},
            new int[] {R.layout.button});
        // Views that have an id but no binding expression are given slots 17 to 21 so the
        // constructor can hand them to the base class as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 17);
        sViewsWithIds.put(R.id.tvRegionOfInterestSuccess, 18);
        sViewsWithIds.put(R.id.ivChat, 19);
        sViewsWithIds.put(R.id.tilLocation, 20);
        sViewsWithIds.put(R.id.mapAreInterest, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView10;
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView101;
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView51;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public ActivityTaskerRegionOfInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-entry array using the include and id
        // tables above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityTaskerRegionOfInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Tags were only used by mapBindings to find bound views, so they are cleared once each
        // view has been captured.
        this.etLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        this.mboundView10.setTag(null);
        // Slot 16 is the button included inside the slot-10 container, which is why the field is
        // named mboundView101. setContainedBinding makes it a child of this binding.
        this.mboundView101 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[16];
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[14];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[15];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.toolbar.setTag(null);
        this.tvSeeJobsAvailable.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // This must run after the listeners exist, because the first executeBindings, triggered by
        // the 0x4 bit, attaches them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, leaving only bit 0x4. executeBindings
                // tests 0x5, which 0x4 matches, so model-driven views and the static button setup
                // are both refreshed.
                mDirtyFlags = 0x4L;
        }
        // The included buttons keep their own dirty flags, so they must be invalidated as well or
        // their views would keep stale values.
        mboundView11.invalidateAll();
        mboundView51.invalidateAll();
        mboundView101.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or any of the three included buttons still has dirty
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 43 are the ids for uiModel and activity. An unknown id returns false so the caller
        // can try other bindings.
        if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.RegionOfInterestUIModel) variable);
        }
        else if (43 == variableId) {
            setActivity((com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.RegionOfInterestUIModel UiModel) {
        // The field is written before the bit is set so that an executeBindings triggered by
        // requestRebind sees the new model.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity Activity) {
        // Bit 0x2 is not tested in executeBindings, so changing the activity rewrites no views.
        // Clicks still reach the new activity, because _internalCallbackOnClick reads mActivity at
        // click time.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included button gets the same owner so it can observe lifecycle-aware data on the
        // same lifecycle as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requires a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter called while views are being
        // updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.model.RegionOfInterestUIModel uiModel = mUiModel;
        int radius = 0;
        com.ixlalin.tasker.ui.model.RegionOfInterestFailureMotivesUIModel failureMotives = null;
        boolean isSuccess = false;
        int descriptionRes = 0;
        com.ixlalin.tasker.ui.model.BaseUIModel.BaseUIState state = null;
        java.lang.String description = null;
        boolean isButtonDisabled = false;
        com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity activity = mActivity;
        boolean errorStateUiModelIsError = false;
        boolean isGoneAttrValueStateIsError = false;
        java.lang.String tvSeeJobsAvailableResourcesGetStringTvSeeJobsAvailableAndroidStringSeeJobsUntilKmRadius = null;
        java.lang.String mboundView12ResourcesGetStringMboundView12AndroidStringCheckRegionOfInterestRadius = null;
        boolean stateIsLoading = false;
        int titleRes = 0;

        // 0x5 covers a new uiModel (0x1) or a full invalidation (0x4); either one means every
        // model-driven value is re-read.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null uiModel the locals keep their defaults: null description, radius 0,
                // null motives and state, and false for every boolean.
                if (uiModel != null) {
                    // read uiModel.description
                    description = uiModel.getDescription();
                    // read uiModel.isSuccess
                    isSuccess = uiModel.isSuccess();
                    // read uiModel.radius
                    radius = uiModel.getRadius();
                    // read uiModel.failureMotives
                    failureMotives = uiModel.getFailureMotives();
                    // read uiModel.state
                    state = uiModel.getState();
                    // read uiModel.isButtonDisabled
                    isButtonDisabled = uiModel.isButtonDisabled();
                }


                // read @string/see_jobs_until_km
                tvSeeJobsAvailableResourcesGetStringTvSeeJobsAvailableAndroidStringSeeJobsUntilKmRadius = tvSeeJobsAvailable.getResources().getString(R.string.see_jobs_until_km, radius);
                // read @string/check_region_of_interest
                mboundView12ResourcesGetStringMboundView12AndroidStringCheckRegionOfInterestRadius = mboundView12.getResources().getString(R.string.check_region_of_interest, radius);


                // Without failure motives both resource ids stay 0 and are passed that way to
                // setText below.
                if (failureMotives != null) {
                    // read failureMotives.descriptionRes
                    descriptionRes = failureMotives.getDescriptionRes();
                    // read failureMotives.titleRes
                    titleRes = failureMotives.getTitleRes();
                }


                // A null state leaves both isError and isLoading false, so the error views are
                // hidden and the loading view is hidden.
                if (state != null) {
                    // read state.isError
                    errorStateUiModelIsError = state.isError();
                    // read state.isLoading
                    stateIsLoading = state.isLoading();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(stateIsLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // state.isLoading ? true : state.isError
                isGoneAttrValueStateIsError = ((stateIsLoading) ? (true) : (errorStateUiModelIsError));
        }
        // The text strings are formatted with radius whatever the state, so with radius 5 both the
        // label and the check text receive 5 as their format argument; with a null model they
        // receive 0.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etLocation, description);
            // The error containers at slots 1 and 2 are visible only when state.isError is true.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView1, errorStateUiModelIsError);
            // The action container is gone while loading or on error: loading true gives gone;
            // loading false with error true gives gone; both false leaves it shown.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView10, isGoneAttrValueStateIsError);
            // Only the disabled flag is set here; the included button applies it in
            // executeBindingsOn at the end of this method.
            this.mboundView101.setDisabled(isButtonDisabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12ResourcesGetStringMboundView12AndroidStringCheckRegionOfInterestRadius);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView2, errorStateUiModelIsError);
            this.mboundView3.setText(titleRes);
            this.mboundView4.setText(descriptionRes);
            // Both success containers follow isSuccess, so they are shown or hidden together.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView5, isSuccess);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView6, isSuccess);
            // The slot-9 container is the only view bound to isLoading directly; it is visible
            // exactly while loading.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView9, stateIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeeJobsAvailable, tvSeeJobsAvailableResourcesGetStringTvSeeJobsAvailableAndroidStringSeeJobsUntilKmRadius);
        }
        // Button colors, labels, variants and click listeners never depend on the model, so they
        // are set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {


            this.mboundView101.getRoot().setOnClickListener(mCallback26);
            this.mboundView101.setColor(getColorFromResource(this.getRoot(), R.color.primary_main));
            this.mboundView101.setText(this.getRoot().getResources().getString(R.string.region_of_interest_button));
            this.mboundView101.setVariant(ButtonVariant.FILLED);
            this.mboundView11.getRoot().setOnClickListener(mCallback22);
            this.mboundView11.setColor(getColorFromResource(this.getRoot(), R.color.primary_main));
            this.mboundView11.setText(this.getRoot().getResources().getString(R.string.back));
            this.mboundView11.setVariant(ButtonVariant.FILLED);
            this.mboundView51.getRoot().setOnClickListener(mCallback24);
            this.mboundView51.setColor(getColorFromResource(this.getRoot(), R.color.primary_main));
            this.mboundView51.setText(this.getRoot().getResources().getString(R.string.show_available_jobs));
            this.mboundView51.setVariant(ButtonVariant.FILLED);
            this.mboundView7.setOnClickListener(mCallback23);
            this.toolbar.setOnClickListener(mCallback25);
        }
        // Children run after their variables were set above, so their views show this pass's
        // values rather than waiting for a later frame.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView101);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean mActivityNull2 = false;
        // mActivity is read into locals once, so each branch checks and calls the same reference;
        // a click that arrives before setActivity does nothing.
        com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity activity = mActivity;
        boolean mActivityNull3 = false;
        boolean mActivityNull5 = false;
        boolean mActivityNull1 = false;
        com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity activity2 = mActivity;
        boolean mActivityNull4 = false;
        com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity activity1 = mActivity;
        com.ixlalin.tasker.ui.profile.preferences.regionofinterest.TaskerRegionOfInterestActivity activity3 = mActivity;


        // Ids outside 1 to 5 fall through the switch with no effect.
        switch(sourceId) {
            case 5: {
                mActivityNull5 = (activity1) != (null);
                if (mActivityNull5) {



                    activity1.saveNewRegionOfInterest();
                }
                break;
            }
            case 4: {
                mActivityNull4 = (activity3) != (null);
                if (mActivityNull4) {



                    activity3.onBackPressed();
                }
                break;
            }
            case 1: {
                mActivityNull1 = (activity) != (null);
                if (mActivityNull1) {



                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                mActivityNull2 = (activity2) != (null);
                if (mActivityNull2) {



                    activity2.finish();
                }
                break;
            }
            case 3: {
                mActivityNull3 = (activity1) != (null);
                if (mActivityNull3) {



                    activity1.navigateToAvailableJobs();
                }
                break;
            }
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll overwrites this with 0x4 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiModel
        flag 1 (0x2L): activity
        flag 2 (0x4L): android.databinding.multiBindingAll
        flag 3 (0x8L): state.isLoading ? true : state.isError == false branch
        flag 4 (0x10L): state.isLoading ? true : state.isError == true branch
    flag mapping end*/
}
