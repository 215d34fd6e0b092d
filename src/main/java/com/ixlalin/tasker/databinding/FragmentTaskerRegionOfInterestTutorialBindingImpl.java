/*
 * Binds a step-by-step tutorial screen, where a UI model supplies the image, title, description,
 * progress and step numbers and a fragment receives the button clicks. Setting the fragment or the
 * model sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits and rewrites the model-driven views. Only on a full invalidation does it also wire
 * the three included button bindings and the skip text. Clicks reach _internalCallbackOnClick with
 * ids 1 to 4, which read the current fields and ask the fragment to dismiss or to show the
 * previous or next step.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class FragmentTaskerRegionOfInterestTutorialBindingImpl extends FragmentTaskerRegionOfInterestTutorialBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 11 slots match the size of the bindings array that mapBindings fills. Inside view 6,
        // three copies of the button layout are placed into binding slots 8, 9 and 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"button", "button", "button"},
            new int[] {8, 9, 10},
            new int[] {com.ixlalin.tasker.R.layout.button, com.ixlalin.tasker.R.layout.button, com.ixlalin.tasker.R.layout.button});
        // No view is looked up by resource id; every slot is filled from the layout tags and the
        // includes table.
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x4. Bit 0x1
     * means the fragment changed, 0x2 the model changed and 0x4 a full refresh; bits 0x8 to 0x40
     * exist only in executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;

    @NonNull
    private final android.widget.LinearLayout mboundView6;

    /**
     * executeBindings turns these three included bindings into the outlined back button (61), the
     * next button (62) and the got-it button (63).
     */
    @NonNull
    private final ButtonBinding mboundView61;

    @NonNull
    private final ButtonBinding mboundView62;

    @NonNull
    private final ButtonBinding mboundView63;

    @NonNull
    private final android.view.View mboundView7;

    /**
     * The callbacks route by id: 88 is id 1 (skip text), 89 is id 2 (back), 90 is id 3 (next) and
     * 91 is id 4 (got it).
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback88;

    @NonNull
    private final android.view.View.OnClickListener mCallback89;

    @NonNull
    private final android.view.View.OnClickListener mCallback90;

    @NonNull
    private final android.view.View.OnClickListener mCallback91;

    public FragmentTaskerRegionOfInterestTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTaskerRegionOfInterestTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become the superclass's progressBar and tvSkip fields. The 0 means no
        // observable fields are tracked, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags after each view is taken stops the mapping tags from staying on the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (ButtonBinding) bindings[8];
        // Each included button binding is registered as a child of this binding before any rebind
        // runs.
        setContainedBinding(this.mboundView61);
        this.mboundView62 = (ButtonBinding) bindings[9];
        setContainedBinding(this.mboundView62);
        this.mboundView63 = (ButtonBinding) bindings[10];
        setContainedBinding(this.mboundView63);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.progressBar.setTag(null);
        this.tvSkip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback90 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback88 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback91 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        // The first pass therefore has bit 0x4 set. That bit passes both the 0x6 and the 0x4
        // masks, so listeners, button styling and model views (with defaults when no model is set
        // yet) are all written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is assigned rather than ORed, so any pending bits are replaced by 0x4. A
                // single pass with 0x4 covers everything the other bits would have.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so their own values are applied again on the next
        // pass.
        mboundView61.invalidateAll();
        mboundView62.invalidateAll();
        mboundView63.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of its three children still has bits
            // set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView62.hasPendingBindings()) {
            return true;
        }
        if (mboundView63.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 and 40 are the generated variable ids for fragment and uiModel. Any other id returns
        // false, so the caller knows the variable was not consumed.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment Fragment) {
        // The fragment is used only by the click handlers. Its bit 0x1 is outside the 0x6 and 0x4
        // masks, so setting only the fragment schedules a rebind that writes no views.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so a new model rewrites the image, texts, visibility and
            // progress on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is forwarded so the included buttons observe the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView62.setLifecycleOwner(lifecycleOwner);
        mboundView63.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a setter running after this point
            // marks fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment fragment = mFragment;
        com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel uiModel = mUiModel;
        java.lang.String uiModelDescription = null;
        int uiModelCountSteps = 0;
        boolean viewGoneStepCountSteps = false;
        int uiModelStep = 0;
        int uiModelProgress = 0;
        int uiModelImageDrawable = 0;
        java.lang.String uiModelTitle = null;
        boolean viewGoneIsFirstStep = false;
        boolean viewVisibleIsLastStep = false;
        boolean viewGoneBackButton = false;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null model leaves step and countSteps at 0. That makes isFirstStep false and
            // isLastStep true (0 == 0), so the back and next buttons are hidden and got-it is
            // shown.
            if (uiModel != null) {
                // read uiModel.imageDrawable
                uiModelImageDrawable = uiModel.getImageDrawable();
                // read uiModel.description
                uiModelDescription = uiModel.getDescription();
                // read uiModel.title
                uiModelTitle = uiModel.getTitle();
                // read uiModel.progress
                uiModelProgress = uiModel.getProgress();
                // read uiModel.countSteps
                uiModelCountSteps = uiModel.getCountSteps();
                // read uiModel.step
                uiModelStep = uiModel.getStep();
            }


            // read uiModel.step == 1
            viewGoneIsFirstStep = (uiModelStep) == (1);
            // read uiModel.step == uiModel.countSteps
            viewVisibleIsLastStep = (uiModelStep) == (uiModelCountSteps);

            // The nested test repeats the outer one. A step other than 1 sets the local bit 0x8,
            // which the back-button expression below depends on.
            if((dirtyFlags & 0x6L) != 0) {
                if(viewGoneIsFirstStep) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read uiModel.step == 1 ? true : uiModel.step == uiModel.countSteps
            viewGoneStepCountSteps = (viewGoneIsFirstStep) ? (true) : (viewVisibleIsLastStep);
            // read uiModel.step == 1 ? true : uiModel.countSteps == uiModel.step
            viewGoneBackButton = (viewGoneIsFirstStep) ? (true) : (((dirtyFlags & 0x8L) != 0) && ((uiModelCountSteps) == (uiModelStep)));
        }

        if ((dirtyFlags & 0x6L) != 0) {

                com.ixlalin.tasker.util.BindingAdapters.setImageViewResource(this.mboundView3, uiModelImageDrawable);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, uiModelTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, uiModelDescription);
                // Next (62) is hidden on the last step and got-it (63) is shown only then, so
                // exactly one of them appears.
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView61.getRoot(), viewGoneBackButton);
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView62.getRoot(), viewVisibleIsLastStep);
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView63.getRoot(), viewVisibleIsLastStep);
                com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView7, viewGoneStepCountSteps);
                this.progressBar.setProgress(uiModelProgress);
        }
        // Bit 0x4 comes only from invalidateAll, so the labels, color, variant and click listeners
        // are set once per full refresh and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView61.getRoot().setOnClickListener(mCallback89);
            // The color is resolved against the root view's context.
            this.mboundView61.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            this.mboundView61.setText(getRoot().getResources().getString(R.string.back));
            this.mboundView61.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.OUTLINED);
            this.mboundView62.getRoot().setOnClickListener(mCallback90);
            this.mboundView62.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            this.mboundView62.setText(getRoot().getResources().getString(R.string.next_m));
            this.mboundView62.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView63.getRoot().setOnClickListener(mCallback91);
            this.mboundView63.setColor(getColorFromResource(getRoot(), R.color.primary_main));
            this.mboundView63.setText(getRoot().getResources().getString(R.string.got_it));
            this.mboundView63.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.tvSkip.setOnClickListener(mCallback88);
        }
        // The children run after this binding has called their setters, so the text, color and
        // variant set above take effect in this same pass.
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView62);
        executeBindingsOn(mboundView63);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 is the skip text. It dismisses the fragment, and the click is ignored while no
            // fragment is set.
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
            // Id 2 is back. The fragment and the model are each read into locals once, and if
            // either is null the click does nothing. For example, step 3 calls setupScreen(2);
            // nothing here bounds the result, and on step 1 the back button is hidden by
            // executeBindings.
            case 2: {
                // localize variables for thread safety
                // uiModel
                com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel uiModel = mUiModel;
                // uiModel != null
                boolean uiModelJavaLangObjectNull = false;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // uiModel.step - 1
                int uiModelStepMinus1 = 0;
                // fragment
                com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment fragment = mFragment;
                // uiModel.step
                int uiModelStep = 0;



                fragmentJavaLangObjectNull = (fragment) != (null);
                uiModelJavaLangObjectNull = (uiModel) != (null);
                if ((fragmentJavaLangObjectNull) && (uiModelJavaLangObjectNull)) {


                    // read uiModel.step
                    uiModelStep = uiModel.getStep();
                    // read uiModel.step - 1
                    uiModelStepMinus1 = (uiModelStep) - (1);


                    fragment.setupScreen(uiModelStepMinus1);
                }
                break;
            }
            // Id 3 is next, with the same null rule. For example, step 2 calls setupScreen(3).
            case 3: {
                // localize variables for thread safety
                // fragment
                com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // uiModel.step + 1
                int uiModelStepPlus1 = 0;
                // uiModel.step
                int uiModelStep = 0;
                // uiModel != null
                boolean uiModelJavaLangObjectNull = false;
                // uiModel
                com.ixlalin.tasker.ui.model.RegionOfInterestTutorialUIModel uiModel = mUiModel;



                fragmentJavaLangObjectNull = (fragment) != (null);
                uiModelJavaLangObjectNull = (uiModel) != (null);
                if ((fragmentJavaLangObjectNull) && (uiModelJavaLangObjectNull)) {


                    // read uiModel.step
                    uiModelStep = uiModel.getStep();
                    // read uiModel.step + 1
                    uiModelStepPlus1 = (uiModelStep) + (1);


                    fragment.setupScreen(uiModelStepPlus1);
                }
                break;
            }
            // Id 4 is got-it, which dismisses the fragment just as skip does.
            case 4: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ixlalin.tasker.ui.profile.preferences.regionofinterest.howitwork.TaskerRegionOfInterestTutorialFragment fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
}
