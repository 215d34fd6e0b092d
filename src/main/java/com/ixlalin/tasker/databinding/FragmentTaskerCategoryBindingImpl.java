/*
 * Binds a category screen's views to a fragment and a TaskerCategoriesUIModel. The model supplies
 * texts, a medal image and description, two text colors and a loading/error state, and the
 * fragment receives four click actions. Each setter stores its variable, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits under the object lock
 * and updates only the views the set bits cover. Bit 0x2 marks the model and 0x4 a full refresh.
 * Bit 0x1 marks the fragment, which no view reads while binding, because each click looks up
 * mFragment when it happens.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.generated.callback.OnClickListener;
import com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt;

/**
 * Implements OnClickListener.Listener so that each of the four OnClickListener instances, each
 * built with a small integer id, routes its click back to _internalCallbackOnClick.
 */
public class FragmentTaskerCategoryBindingImpl extends FragmentTaskerCategoryBinding implements OnClickListener.Listener {

    /**
     * This layout includes no other bound layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by their id rather than by a binding tag, mapped to slots 17–21 of the
     * bindings array; the tagged views fill slots 0–16.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvJobsCompleted, 17);
        sViewsWithIds.put(R.id.medalsJobsCompleted, 18);
        sViewsWithIds.put(R.id.tvJobsCompletedText, 19);
        sViewsWithIds.put(R.id.medalsFidelityIndex, 20);
        sViewsWithIds.put(R.id.tvFidelityIndexText, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the inflated tree into a 22-slot array (indices 0–21), which the private constructor
     * then casts into typed view fields; a view of another class at any slot fails its cast there.
     */
    public FragmentTaskerCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentTaskerCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slots become the superclass's named fields, so their order must match
        // FragmentTaskerCategoryBinding's constructor parameters. The 0 is the count of observable
        // local fields, which is why onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.compose.ui.platform.ComposeView) bindings[20]
            , (androidx.compose.ui.platform.ComposeView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // Clears the tag that let each bound view be found. The id-located views in slots 17–21
        // are not touched.
        this.ivMedal.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvFidelityIndex.setTag(null);
        this.tvFidelityPoints.setTag(null);
        this.tvKnowMore.setTag(null);
        this.tvKnowMoreFidelity.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback35 = new OnClickListener(this, 4);
        // Each listener carries the source id that _internalCallbackOnClick switches on: 1 opens
        // benefits, 2 the completed-jobs explanation, and both 3 and 4 the fidelity index
        // explanation.
        mCallback33 = new OnClickListener(this, 2);
        mCallback34 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 1);
        // Runs last, once every field above is assigned, so the first binding pass sees all views
        // and listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, yet everything is still refreshed, because the model mask 0x6
                // includes that bit and the 0x4 block covers the fixed listeners and label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, including the fragment bit 0x1 that executeBindings never tests, counts as
            // pending until the next pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the variable unset and returns false. A value of the wrong type
        // fails the cast in the setter call.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment) variable);
        }
        else if (41 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.TaskerCategoriesUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 alone starts no view updates in executeBindings; the stored fragment is used
            // only when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerCategoriesUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 selects the model block in executeBindings. A null model clears texts and
            // the medal image, and each colored view keeps its current text color.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter called during this pass then
        // sets fresh bits and schedules another pass instead of having its bits erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment fragment = mFragment;
        com.ixlalin.tasker.ui.model.TaskerCategoriesUIModel uiModel = mUiModel;
        // These defaults are what the views receive when the model, or one of its nested parts, is
        // null.
        java.lang.String uiModelCompletedJobsFormatted = null;
        java.lang.String uiModelFidelityIndex = null;
        com.ixlalin.tasker.ui.model.IndexLevelUIModel uiModelTaskerIndexLevel = null;
        java.lang.String uiModelTaskerName = null;
        com.ixlalin.tasker.ui.model.IndexLevelUIModel uiModelFidelityCategory = null;
        java.lang.String uiModelCompletedJobs = null;
        com.ixlalin.tasker.ui.model.IndexLevelUIModel uiModelCompletedJobsCategory = null;
        com.ixlalin.tasker.ui.model.BaseUIModel.BaseUIState uiModelState = null;
        java.lang.String uiModelFidelityPoints = null;
        int uiModelTaskerIndexLevelMedalDrawableRes = 0;
        int uiModelTaskerIndexLevelMedalDescriptionRes = 0;
        int uiModelFidelityCategoryColorRes = 0;
        int uiModelCompletedJobsCategoryColorRes = 0;
        boolean uiModelStateError = false;
        boolean uiModelStateLoading = false;
        boolean uiModelStateLoadingOrError = false;
        java.lang.String medalDescription = null;
        android.graphics.drawable.Drawable medalDrawable = null;
        int fidelityCategoryColor = 0;
        int completedJobsCategoryColor = 0;

        // Runs for a model change (0x2) or a full refresh (0x4). Example: after setUiModel the
        // flags are 0x2, and 0x2 & 0x6 = 0x2, so the block runs; after only setFragment they are
        // 0x1, and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model no getter runs, so the nested parts below also stay null and their
            // resource ids stay 0.
            if (uiModel != null) {
                uiModelCompletedJobsFormatted = uiModel.getCompletedJobsFormatted();
                uiModelFidelityIndex = uiModel.getFidelityIndex();
                uiModelTaskerIndexLevel = uiModel.getTaskerIndexLevelUIModel();
                uiModelTaskerName = uiModel.getTaskerName();
                uiModelFidelityCategory = uiModel.getFidelityCategory();
                uiModelCompletedJobs = uiModel.getCompletedJobs();
                uiModelCompletedJobsCategory = uiModel.getCompletedJobsCategory();
                uiModelState = uiModel.getState();
                uiModelFidelityPoints = uiModel.getFidelityPoints();
            }

            if (uiModelTaskerIndexLevel != null) {
                // read uiModel.taskerIndexLevelUIModel.medalDescriptionRes
                uiModelTaskerIndexLevelMedalDescriptionRes = uiModelTaskerIndexLevel.getMedalDescriptionRes();
                // read uiModel.taskerIndexLevelUIModel.medalDrawableRes
                uiModelTaskerIndexLevelMedalDrawableRes = uiModelTaskerIndexLevel.getMedalDrawableRes();
            }
            if (uiModelFidelityCategory != null) {
                // read uiModel.fidelityCategory.colorRes
                uiModelFidelityCategoryColorRes = uiModelFidelityCategory.getColorRes();
            }
            if (uiModelCompletedJobsCategory != null) {
                // read uiModel.completedJobsCategory.colorRes
                uiModelCompletedJobsCategoryColorRes = uiModelCompletedJobsCategory.getColorRes();
            }
            // A null state leaves both loading and error false, so it binds exactly like a state
            // that is neither loading nor in error.
            if (uiModelState != null) {
                // read uiModel.state.error
                uiModelStateError = uiModelState.isError();
                // read uiModel.state.loading
                uiModelStateLoading = uiModelState.isLoading();
            }

            if ((dirtyFlags & 0x6L) != 0) {
                if(uiModelStateLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // These lookups need real resource ids, so each is skipped while its id is still 0 and
            // the view keeps an empty value or its current text color.
            medalDescription = uiModelTaskerIndexLevelMedalDescriptionRes != 0 ? getRoot().getContext().getString(uiModelTaskerIndexLevelMedalDescriptionRes) : null;
            medalDrawable = uiModelTaskerIndexLevelMedalDrawableRes != 0 ? getRoot().getContext().getDrawable(uiModelTaskerIndexLevelMedalDrawableRes) : null;
            fidelityCategoryColor = uiModelFidelityCategoryColorRes != 0 ? getRoot().getContext().getColor(uiModelFidelityCategoryColorRes) : this.mboundView11.getCurrentTextColor();
            completedJobsCategoryColor = uiModelCompletedJobsCategoryColorRes != 0 ? getRoot().getContext().getColor(uiModelCompletedJobsCategoryColorRes) : this.mboundView8.getCurrentTextColor();
        }

        // Equal to loading || error: only when both are false is the result false.
        if ((dirtyFlags & 0x6L) != 0) {
            // read uiModel.state.loading ? true : uiModel.state.error
            uiModelStateLoadingOrError = ((uiModelStateLoading) ? (true) : (uiModelStateError));
        }

        // Example: with loading=false and error=true, mboundView1 gets false, mboundView2 true and
        // mboundView3 true. With loading=true, mboundView1 and mboundView3 get true. With both
        // false, all three get false.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMedal, medalDrawable);
            DataBindingAdapterKt.setIsVisible(this.mboundView1, uiModelStateLoading);
            // The same fidelity index string goes to both mboundView11 and mboundView15.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, uiModelFidelityIndex);
            // When the color id is 0, this writes back the color the view already had, read before
            // its text changed.
            this.mboundView11.setTextColor(fidelityCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, uiModelCompletedJobsFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, uiModelFidelityIndex);
            DataBindingAdapterKt.setIsVisible(this.mboundView2, uiModelStateError);
            DataBindingAdapterKt.setIsGone(this.mboundView3, uiModelStateLoadingOrError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uiModelTaskerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, medalDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, uiModelCompletedJobs);
            this.mboundView8.setTextColor(completedJobsCategoryColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFidelityPoints, uiModelFidelityPoints);
        }
        // Only a full refresh (0x4) reaches this block. Click listeners and the fixed label depend
        // on neither variable, so they are set once, on the refresh the constructor requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView16.setOnClickListener(mCallback35);
            this.mboundView7.setOnClickListener(mCallback32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFidelityIndex, this.tvFidelityIndex.getResources().getString(R.string.fidelity_index_colon));
            this.tvKnowMore.setOnClickListener(mCallback33);
            this.tvKnowMoreFidelity.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each OnClickListener in the constructor; an id outside
        // 1–4 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // A click that arrives before setFragment, or after the fragment is set to null,
                // is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 1 comes from mboundView7.
                    fragment.openBenefits();
                }
                break;
            }
            case 2: {
                com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 2 comes from tvKnowMore.
                    fragment.openCompletedJobsExplanation();
                }
                break;
            }
            case 3: {
                com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 3 comes from tvKnowMoreFidelity.
                    fragment.openFidelityIndexExplanation();
                }
                break;
            }
            case 4: {
                com.ixlalin.tasker.ui.profile.category.TaskerCategoryFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    // Source 4 comes from mboundView16 and leads to the same explanation as source
                    // 3.
                    fragment.openFidelityIndexExplanation();
                }
                break;
            }
        }
    }
}
