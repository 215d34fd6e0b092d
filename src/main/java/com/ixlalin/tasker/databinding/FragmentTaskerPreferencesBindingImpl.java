/*
 * Connects the tasker preferences screen's views to a TaskerPreferencesUIModel for display, and to
 * a TaskerPreferencesFragment for user actions. setUiModel and setFragment each store a variable,
 * set a bit in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits, reads the model once, and pushes checked, enabled, visibility and text state into the
 * views. Listeners and the fixed button colors, labels and variant are applied only on a full
 * invalidation, which the constructor triggers once. Every checkbox, radio and click listener
 * passes a numeric source id into one of two dispatch methods, which read the current fragment at
 * event time and call its update or navigation methods.
 */
package com.ixlalin.tasker.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTaskerPreferencesBindingImpl extends FragmentTaskerPreferencesBinding implements com.ixlalin.tasker.generated.callback.OnCheckedChangeListener.Listener, com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    /**
     * Layout inclusion table for mapBindings, sized to all 48 binding slots. The view in slot 3
     * hosts an included button layout placed in slot 30, and the view in slot 4 hosts one placed
     * in slot 31.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that take no binding expressions to slots 32 to 47. This lets
     * mapBindings still collect them into the bindings array, from which the superclass fields are
     * filled.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 48 is the total slot count: slots 0 to 29 hold views the constructor reads directly, 30
        // and 31 the two includes, and 32 to 47 the views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(48);
        sIncludes.setIncludes(3, 
            new String[] {"button"},
            new int[] {30},
            new int[] {com.ixlalin.tasker.R.layout.button});
        sIncludes.setIncludes(4, 
            new String[] {"button"},
            new int[] {31},
            new int[] {com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixlalin.tasker.R.id.ivInformation, 32);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvBringProductsWarning, 33);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvBringProductsWarningDescription, 34);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tagNewRegionOfInterest, 35);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.tvBenefitsRegionOfInterestDescription, 36);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.container_days_of_work, 37);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_days_of_work, 38);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.container_pets_allowed, 39);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_pet_allowed, 40);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.radioPet, 41);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_products_accept_title, 42);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_products_accept_description, 43);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.radio_group_products_accept, 44);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_preferential_title, 45);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.text_view_preferential_description, 46);
        sViewsWithIds.put(com.ixlalin.tasker.R.id.radio_group_preferential_accept, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress indicator shown while uiModel.isLoading() is true; scrollView always gets the
     * opposite visibility in the same pass.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    /**
     * mboundView10, mboundView24 and mboundView29 all receive the same minimumServicesText on each
     * model rebind.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView24;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView29;
    /**
     * Container that is gone when the category is UNSCORED or UNCATEGORIZED; it holds the included
     * button bound as mboundView31.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Included button binding read from slot 30, not 31. It gets a fixed FILLED variant, color and
     * label only on a full invalidation, and a click on its root asks the fragment to scroll to
     * the bring-products section.
     */
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Included button binding read from slot 31. Its disabled flag and variant follow the category
     * on every model rebind, and a click on its root opens the region-of-interest map.
     */
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView41;
    /**
     * Shows the choose-location string, formatted with the region-of-interest radius.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    /**
     * Clickable text whose click opens the region-of-interest tutorial.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    /**
     * Visible whenever the category is not UNSCORED, including when the category is null; a click
     * opens the benefits screen.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView7;
    /**
     * Shows the region-of-interest description, or empty text when the region is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    /**
     * Visible only when the category is UNCATEGORIZED.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback64;
    /**
     * The listener fields are final and built once in the constructor, each with the source id its
     * dispatch switch matches. executeBindings attaches them to views only when the
     * full-invalidation bit is set.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback59;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback66;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback69;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback62;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback60;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback70;
    @Nullable
    private final android.view.View.OnClickListener mCallback56;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback68;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback65;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback63;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback61;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    /**
     * Bit set of pending work: 0x1 for a new uiModel, 0x2 for a new fragment, 0x4 for a full
     * invalidation. Higher bits are set only on the local copy inside executeBindings. The field
     * starts at -1, so every bit reads as dirty until invalidateAll in the constructor replaces it
     * with 0x4.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the inflated root using the include and id tables and
     * returns the 48-slot array that the private constructor unpacks.
     */
    public FragmentTaskerPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private FragmentTaskerPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no model fields. Each cast must
        // match the view type found at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RadioGroup) bindings[47]
            , (android.widget.RadioGroup) bindings[44]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioGroup) bindings[41]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[35]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[38]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[40]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[46]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[45]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[43]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            );
        // Clears the binding tag by which each bound view was located during mapping, leaving that
        // view's tag free for other use.
        this.checkboxFriday.setTag(null);
        this.checkboxMonday.setTag(null);
        this.checkboxSaturday.setTag(null);
        this.checkboxSunday.setTag(null);
        this.checkboxThursday.setTag(null);
        this.checkboxTuesday.setTag(null);
        this.checkboxWednesday.setTag(null);
        this.containerBringProducts.setTag(null);
        this.containerBringProductsToEnabled.setTag(null);
        this.containerReceivePreferentialOffers.setTag(null);
        this.containerReceivePreferentialOffersToEnabled.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView24 = (com.ixlalin.tasker.ui.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView29 = (com.ixlalin.tasker.ui.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        // An included binding is not a view, so no tag is cleared here; setContainedBinding
        // registers the child under this binding as its parent.
        this.mboundView31 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[30];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[31];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.radioNo.setTag(null);
        this.radioProductsAcceptNo.setTag(null);
        this.radioProductsAcceptYes.setTag(null);
        this.radioReceivePreferentialOffersAcceptNo.setTag(null);
        this.radioReceivePreferentialOffersAcceptYes.setTag(null);
        this.radioYes.setTag(null);
        this.scrollView.setTag(null);
        // Associates this binding with the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback64 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 11);
        // Each listener is built with this binding and a source id, and that id, not the field
        // name, selects the switch case. For example, the listener made with 6 reaches case 6,
        // which updates TUESDAY, and executeBindings attaches it to checkboxTuesday.
        mCallback59 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback66 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 13);
        mCallback69 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 16);
        mCallback62 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 9);
        mCallback60 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback67 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 14);
        // Click listeners use ids 1 to 4 and are handled in _internalCallbackOnClick;
        // checked-change listeners use ids 5 to 17.
        mCallback55 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        mCallback70 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 17);
        mCallback56 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback68 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 15);
        mCallback65 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 12);
        mCallback63 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback58 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback54 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.ixlalin.tasker.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback57 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        // Queues the first full bind; it runs last so every field that executeBindings reads is
        // already assigned.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing it in, dropping 0x1 and 0x2. This loses
     * nothing: the model block in executeBindings uses the mask 0x5, which 0x4 alone satisfies,
     * and 0x2 gates no view update. Both includes are invalidated too, so they rebind in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView31.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included button binding
     * does, so a pending change in an include counts for the whole screen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets a variable by numeric id: 41 routes to setUiModel and 11 to setFragment, the same ids
     * that are later sent to notifyPropertyChanged. Any other id stores nothing and returns false.
     * A value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.TaskerPreferencesUIModel) variable);
        }
        else if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets 0x1, so the next executeBindings rereads every model-driven value.
     * No model field is observed, so changes inside a model that is already set reach the views
     * only when this is called again or the binding is invalidated. Passing null binds the
     * defaults: unchecked and disabled day boxes, a hidden progress bar and a visible scrollView.
     */
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.TaskerPreferencesUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets 0x2, which no branch of executeBindings tests, so a new fragment redraws nothing. Both
     * dispatch methods read mFragment only when an event arrives, so the new fragment receives the
     * next tap.
     */
    public void setFragment(@Nullable com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings, so they follow the same lifecycle as this
     * one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Always returns false, because the constructor registered no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in three stages. First it derives values from the model when 0x1 or 0x4 is set, then
     * it pushes them into the views under the same mask. On 0x4 alone it attaches listeners and
     * the fixed button settings, and it ends by flushing both included bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during this pass then sets
        // a fresh bit and causes another rebind, instead of its change being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default (false, 0 or null). These defaults are what the views
        // receive when uiModel or one of its nested models is null.
        boolean uiModelIsTuesdayChecked = false;
        boolean uiModelIsThursdayChecked = false;
        boolean uiModelIsWednesdayChecked = false;
        boolean uiModelCategoryBRONZE = false;
        com.ixlalin.tasker.ui.model.IndexLevelUIModel uiModelCategory = null;
        boolean uiModelIsMondayChecked = false;
        boolean uiModelIsPetsAllowed = false;
        boolean uiModelIsPetsAllowedNot = false;
        // Built whenever the model block runs, even with a null region, in which case it is
        // formatted with radius 0.
        java.lang.String mboundView5ChooseLocationText = null;
        boolean uiModelCategoryUNCATEGORIZED = false;
        boolean uiModelCategoryUNSCORED = false;
        boolean uiModelCategoryNotUNSCORED = false;
        java.lang.String uiModelRegionOfInterestDescription = null;
        com.ixlalin.tasker.ui.model.TaskerFlagUIModel uiModelBringProducts = null;
        boolean uiModelIsEnabled = false;
        boolean uiModelReceivePreferentialOffersIsDisabled = false;
        boolean uiModelReceivePreferentialOffersIsDisabledNot = false;
        boolean uiModelReceivePreferentialOffersIsAccepted = false;
        boolean uiModelReceivePreferentialOffersIsAcceptedNot = false;
        boolean uiModelBringProductsIsAccepted = false;
        boolean uiModelBringProductsIsAcceptedNot = false;
        boolean uiModelBringProductsIsDisabled = false;
        boolean uiModelBringProductsIsDisabledNot = false;
        com.ixlalin.tasker.ui.model.RegionOfInterestUIModel uiModelRegionOfInterest = null;
        int uiModelRegionOfInterestRadius = 0;
        boolean uiModelIsLoading = false;
        boolean uiModelIsLoadingNot = false;
        java.lang.String uiModelMinimumServicesText = null;
        boolean uiModelIsFridayChecked = false;
        boolean uiModelIsSaturdayChecked = false;
        boolean uiModelIsSundayChecked = false;
        com.ixlalin.tasker.ui.model.TaskerFlagUIModel uiModelReceivePreferentialOffers = null;
        // The model is read once into a local, so this pass works on one instance even if
        // setUiModel runs meanwhile.
        com.ixlalin.tasker.ui.model.TaskerPreferencesUIModel uiModel = mUiModel;
        boolean uiModelReceivePreferentialOffersIsVisible = false;
        boolean uiModelReceivePreferentialOffersIsVisibleNot = false;
        boolean receivePreferentialOffersGone = false;
        boolean mboundView3Gone = false;
        boolean mboundView41Disabled = false;
        com.ixlalin.tasker.ui.widget.ButtonVariant mboundView41Variant = null;

        // Mask 0x5 covers a new model or a full invalidation; a fragment change alone skips this
        // block.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null model none of these getters run and category stays null, so each
                // category comparison below compares against null.
                if (uiModel != null) {
                    // read uiModel.isEnabled()
                    uiModelIsEnabled = uiModel.isEnabled();
                    // read uiModel.isThursdayChecked()
                    uiModelIsThursdayChecked = uiModel.isThursdayChecked();
                    // read uiModel.minimumServicesText
                    uiModelMinimumServicesText = uiModel.getMinimumServicesText();
                    // read uiModel.isFridayChecked()
                    uiModelIsFridayChecked = uiModel.isFridayChecked();
                    // read uiModel.isWednesdayChecked()
                    uiModelIsWednesdayChecked = uiModel.isWednesdayChecked();
                    // read uiModel.isMondayChecked()
                    uiModelIsMondayChecked = uiModel.isMondayChecked();
                    // read uiModel.isPetsAllowed()
                    uiModelIsPetsAllowed = uiModel.isPetsAllowed();
                    // read uiModel.isSaturdayChecked()
                    uiModelIsSaturdayChecked = uiModel.isSaturdayChecked();
                    // read uiModel.isSundayChecked()
                    uiModelIsSundayChecked = uiModel.isSundayChecked();
                    // read uiModel.isTuesdayChecked()
                    uiModelIsTuesdayChecked = uiModel.isTuesdayChecked();
                    // read uiModel.category
                    uiModelCategory = uiModel.getCategory();
                    // read uiModel.receivePreferentialOffers
                    uiModelReceivePreferentialOffers = uiModel.getReceivePreferentialOffers();
                    // read uiModel.regionOfInterest
                    uiModelRegionOfInterest = uiModel.getRegionOfInterest();
                    // read uiModel.isLoading()
                    uiModelIsLoading = uiModel.isLoading();
                    // read uiModel.bringProducts
                    uiModelBringProducts = uiModel.getBringProducts();
                }


                // read !uiModel.isPetsAllowed()
                uiModelIsPetsAllowedNot = !uiModelIsPetsAllowed;
                // read uiModel.category == IndexLevelUIModel.UNCATEGORIZED
                uiModelCategoryUNCATEGORIZED = uiModelCategory == com.ixlalin.tasker.ui.model.IndexLevelUIModel.UNCATEGORIZED;
                // read uiModel.category != IndexLevelUIModel.UNSCORED
                uiModelCategoryNotUNSCORED = uiModelCategory != com.ixlalin.tasker.ui.model.IndexLevelUIModel.UNSCORED;
                // read uiModel.category == IndexLevelUIModel.UNSCORED
                uiModelCategoryUNSCORED = uiModelCategory == com.ixlalin.tasker.ui.model.IndexLevelUIModel.UNSCORED;
                // read !uiModel.isLoading()
                uiModelIsLoadingNot = !uiModelIsLoading;
            // Records in extra bits which category branches apply. 0x8 (not UNCATEGORIZED) later
            // allows the BRONZE comparison, so an UNCATEGORIZED model is never compared with
            // BRONZE.
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelCategoryUNCATEGORIZED) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // 0x200 (not UNSCORED) later allows the read of receivePreferentialOffersIsVisible.
            // For example, category UNSCORED sets 0x100 and 0x400 and leaves 0x200 clear, so that
            // getter is never called.
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelCategoryUNSCORED) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Nested flag models may be null even when uiModel is not. Accepted and disabled
                // then stay false, so the No radio of the pair is checked and both radios are
                // enabled.
                if (uiModelReceivePreferentialOffers != null) {
                    // read uiModel.receivePreferentialOffers.isAccepted
                    uiModelReceivePreferentialOffersIsAccepted = uiModelReceivePreferentialOffers.isAccepted();
                    // read uiModel.receivePreferentialOffers.isDisabled
                    uiModelReceivePreferentialOffersIsDisabled = uiModelReceivePreferentialOffers.isDisabled();
                }
                // A null region leaves the radius at 0 and the description null, so the location
                // text shows 0 and mboundView8 shows empty text.
                if (uiModelRegionOfInterest != null) {
                    // read uiModel.regionOfInterest.radius
                    uiModelRegionOfInterestRadius = uiModelRegionOfInterest.getRadius();
                    // read uiModel.regionOfInterest.description
                    uiModelRegionOfInterestDescription = uiModelRegionOfInterest.getDescription();
                }
                if (uiModelBringProducts != null) {
                    // read uiModel.bringProducts.isAccepted
                    uiModelBringProductsIsAccepted = uiModelBringProducts.isAccepted();
                    // read uiModel.bringProducts.isDisabled
                    uiModelBringProductsIsDisabled = uiModelBringProducts.isDisabled();
                }


                // read !uiModel.receivePreferentialOffers.isAccepted
                uiModelReceivePreferentialOffersIsAcceptedNot = !uiModelReceivePreferentialOffersIsAccepted;
                // read !uiModel.receivePreferentialOffers.isDisabled
                uiModelReceivePreferentialOffersIsDisabledNot = !uiModelReceivePreferentialOffersIsDisabled;
                // read mboundView5.getResources().getString(R.string.choose_location_and_see_job, uiModel.regionOfInterest.radius)
                mboundView5ChooseLocationText = mboundView5.getResources().getString(com.ixlalin.tasker.R.string.choose_location_and_see_job, java.lang.Integer.valueOf(uiModelRegionOfInterestRadius));
                // read !uiModel.bringProducts.isDisabled
                uiModelBringProductsIsDisabledNot = !uiModelBringProductsIsDisabled;
                // read !uiModel.bringProducts.isAccepted
                uiModelBringProductsIsAcceptedNot = !uiModelBringProductsIsAccepted;
        }

        // Reached only when the category is not UNCATEGORIZED; a null category yields false here.
        if ((dirtyFlags & 0x8L) != 0) {
            // read uiModel.category == IndexLevelUIModel.BRONZE
            uiModelCategoryBRONZE = uiModelCategory == com.ixlalin.tasker.ui.model.IndexLevelUIModel.BRONZE;
        }
        // Reached only when the category is not UNSCORED. With a null uiModel the getter is
        // skipped, so visible stays false and its negation is true.
        if ((dirtyFlags & 0x200L) != 0) {
            if (uiModel != null) {
                // read uiModel.receivePreferentialOffersIsVisible()
                uiModelReceivePreferentialOffersIsVisible = uiModel.getReceivePreferentialOffersIsVisible();
            }
            // read !uiModel.receivePreferentialOffersIsVisible()
            uiModelReceivePreferentialOffersIsVisibleNot = !uiModelReceivePreferentialOffersIsVisible;
        }

        // Combines the category results. Container 3 is gone for UNSCORED or UNCATEGORIZED, and
        // button 41 is disabled for UNCATEGORIZED or BRONZE. The offers section is gone for
        // UNSCORED or when the model does not mark it visible. Example: with a null uiModel,
        // mboundView3Gone and mboundView41Disabled are false, but receivePreferentialOffersGone is
        // true.
        if ((dirtyFlags & 0x5L) != 0) {
            // read uiModel.category == UNSCORED ? true : uiModel.category == UNCATEGORIZED
            mboundView3Gone = (uiModelCategoryUNSCORED) ? true : uiModelCategoryUNCATEGORIZED;
            // read uiModel.category == UNCATEGORIZED ? true : uiModel.category == BRONZE
            mboundView41Disabled = (uiModelCategoryUNCATEGORIZED) ? true : uiModelCategoryBRONZE;
            // read uiModel.category == UNSCORED ? true : !uiModel.receivePreferentialOffersIsVisible()
            receivePreferentialOffersGone = (uiModelCategoryUNSCORED) ? true : uiModelReceivePreferentialOffersIsVisibleNot;
            if((dirtyFlags & 0x5L) != 0) {
                if(mboundView41Disabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // A disabled button is drawn FILLED and an enabled one OUTLINED, e.g. BRONZE gives
            // FILLED.
            mboundView41Variant = (mboundView41Disabled) ? com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED : com.ixlalin.tasker.ui.widget.ButtonVariant.OUTLINED;
        }
        // Day checkboxes and the pet radios are enabled by uiModel.isEnabled. Each yes/no pair for
        // products and offers is enabled by the negation of its own isDisabled flag.
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkboxFriday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFriday, uiModelIsFridayChecked);
            this.checkboxMonday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxMonday, uiModelIsMondayChecked);
            this.checkboxSaturday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSaturday, uiModelIsSaturdayChecked);
            this.checkboxSunday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSunday, uiModelIsSundayChecked);
            this.checkboxThursday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxThursday, uiModelIsThursdayChecked);
            this.checkboxTuesday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxTuesday, uiModelIsTuesdayChecked);
            this.checkboxWednesday.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxWednesday, uiModelIsWednesdayChecked);
            // The products section hides only for UNSCORED. Its to-enabled notice shows exactly
            // when the products flag is disabled, and the offers notice below does the same for
            // the offers flag.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.containerBringProducts, uiModelCategoryUNSCORED);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.containerBringProductsToEnabled, uiModelBringProductsIsDisabled);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.containerReceivePreferentialOffers, receivePreferentialOffersGone);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.containerReceivePreferentialOffersToEnabled, uiModelReceivePreferentialOffersIsDisabled);
            // The progress bar and scrollView take opposite visibility from isLoading, so one of
            // the two is always shown.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView1, uiModelIsLoading);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, uiModelMinimumServicesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView24, uiModelMinimumServicesText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, uiModelMinimumServicesText);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.mboundView3, mboundView3Gone);
            // Sets only the include's variables; its own views update when executeBindingsOn runs
            // at the end of this method.
            this.mboundView41.setDisabled(mboundView41Disabled);
            this.mboundView41.setVariant(mboundView41Variant);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5ChooseLocationText);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView7, uiModelCategoryNotUNSCORED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, uiModelRegionOfInterestDescription);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.mboundView9, uiModelCategoryUNCATEGORIZED);
            // Each yes/no pair is checked from one boolean and its negation, so one radio of the
            // pair is checked after a bind. When setChecked changes a control, its listener fires,
            // and the pressed check in the dispatch method keeps that change from reaching the
            // fragment.
            this.radioNo.setEnabled(uiModelIsEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNo, uiModelIsPetsAllowedNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioProductsAcceptNo, uiModelBringProductsIsAcceptedNot);
            this.radioProductsAcceptNo.setEnabled(uiModelBringProductsIsDisabledNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioProductsAcceptYes, uiModelBringProductsIsAccepted);
            this.radioProductsAcceptYes.setEnabled(uiModelBringProductsIsDisabledNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioReceivePreferentialOffersAcceptNo, uiModelReceivePreferentialOffersIsAcceptedNot);
            this.radioReceivePreferentialOffersAcceptNo.setEnabled(uiModelReceivePreferentialOffersIsDisabledNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioReceivePreferentialOffersAcceptYes, uiModelReceivePreferentialOffersIsAccepted);
            this.radioReceivePreferentialOffersAcceptYes.setEnabled(uiModelReceivePreferentialOffersIsDisabledNot);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioYes, uiModelIsPetsAllowed);
            this.radioYes.setEnabled(uiModelIsEnabled);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.scrollView, uiModelIsLoadingNot);
        }
        // Runs only when 0x4 is set, which only invalidateAll does. It wires every listener, sets
        // the first button's color, label and variant, and sets the second button's color and
        // label.
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse listener is null, so checked state flows only from model to view; user
            // changes travel through the fragment callbacks instead.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxFriday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback62, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxMonday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback58, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxSaturday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback63, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxSunday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback64, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxThursday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback61, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxTuesday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback59, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxWednesday, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback60, (androidx.databinding.InverseBindingListener)null);
            // The click listener goes on the include's root view, because the included binding
            // itself is not a view.
            this.mboundView31.getRoot().setOnClickListener(mCallback54);
            // Color and string are resolved from resources at bind time, so a later full
            // invalidation picks up the current configuration.
            this.mboundView31.setColor(getColorFromResource(getRoot(), com.ixlalin.tasker.R.color.gold_main));
            this.mboundView31.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.active_now));
            this.mboundView31.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView41.getRoot().setOnClickListener(mCallback57);
            this.mboundView41.setColor(getColorFromResource(getRoot(), com.ixlalin.tasker.R.color.primary_main));
            this.mboundView41.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.change));
            this.mboundView6.setOnClickListener(mCallback55);
            this.mboundView7.setOnClickListener(mCallback56);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioNo, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback66, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioProductsAcceptNo, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback68, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioProductsAcceptYes, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback67, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioReceivePreferentialOffersAcceptNo, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback70, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioReceivePreferentialOffersAcceptYes, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback69, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.radioYes, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback65, (androidx.databinding.InverseBindingListener)null);
        }
        // Flushes the included bindings after their variables were set above, so their pending
        // changes land in this same pass.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView41);
    }

    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // fragment
        com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment fragment = mFragment;
        // buttonView
        android.widget.CompoundButton buttonView = callbackArg_0;
        // isChecked
        boolean isChecked = callbackArg_1;

        // only changes made by the user are forwarded to the fragment
        boolean pressed = buttonView != null && buttonView.isPressed();

        // Dispatches by the source id each listener was given in the constructor. Ids 5 to 11 map
        // Monday to Sunday and forward the new checked state. 12 and 13 set pets allowed to true
        // or false, 14 and 15 do the same for bring products, and 16 and 17 for preferential
        // offers. The radio cases send a fixed value rather than isChecked, so only the pressed
        // radio counts: tapping radioNo reaches case 13 and sends false, while the other radio
        // losing its check is not a press. A null fragment drops the event.
        switch (sourceId) {
            case 5: {
                // Example: unticking checkboxMonday by touch arrives here with isChecked false and
                // calls updateDay(MONDAY, false).
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.MONDAY, isChecked);
                }
                break;
            }
            case 6: {
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.TUESDAY, isChecked);
                }
                break;
            }
            case 7: {
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.WEDNESDAY, isChecked);
                }
                break;
            }
            case 8: {
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.THURSDAY, isChecked);
                }
                break;
            }
            case 9: {
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.FRIDAY, isChecked);
                }
                break;
            }
            case 10: {
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.SATURDAY, isChecked);
                }
                break;
            }
            case 11: {
                if (pressed && fragment != null) {
                    fragment.updateDay(com.ixlalin.tasker.domain.model.Day.SUNDAY, isChecked);
                }
                break;
            }
            case 12: {
                if (pressed && fragment != null) {
                    fragment.updatePreferencesTaskerPetsAllowed(true);
                }
                break;
            }
            case 13: {
                if (pressed && fragment != null) {
                    fragment.updatePreferencesTaskerPetsAllowed(false);
                }
                break;
            }
            case 14: {
                if (pressed && fragment != null) {
                    fragment.updateBringProducts(true);
                }
                break;
            }
            case 15: {
                if (pressed && fragment != null) {
                    fragment.updateBringProducts(false);
                }
                break;
            }
            case 16: {
                if (pressed && fragment != null) {
                    fragment.updateReceivePreferentialOffer(true);
                }
                break;
            }
            case 17: {
                if (pressed && fragment != null) {
                    fragment.updateReceivePreferentialOffer(false);
                }
                break;
            }
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.ixlalin.tasker.ui.profile.preferences.TaskerPreferencesFragment fragment = mFragment;


        // Id 1 comes from the first included button and scrolls to the bring-products section; 2
        // comes from mboundView6 and opens the tutorial. Id 3 comes from mboundView7 and opens
        // benefits, and 4 comes from the second included button and opens the map. Clicks have no
        // pressed check, and a null fragment drops them.
        switch (sourceId) {
            case 2: {
                if (fragment != null) {
                    fragment.navigateToRegionOfInterestTutorial();
                }
                break;
            }
            case 3: {
                if (fragment != null) {
                    fragment.openBenefits();
                }
                break;
            }
            case 4: {
                if (fragment != null) {
                    fragment.navigateToRegionOfInterestMap();
                }
                break;
            }
            case 1: {
                if (fragment != null) {
                    fragment.scrollToBringProducts();
                }
                break;
            }
        }
    }
}
