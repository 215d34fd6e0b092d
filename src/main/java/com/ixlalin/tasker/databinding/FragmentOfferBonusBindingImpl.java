/*
 * Wires the fragment_offer_bonus views and keeps the exclusivity timer block in step with a
 * FavoriteExclusivityTimerUIModel. Static tables tell mapBindings where each of 50 slots lives:
 * ids for most views, includes at slots 11 and 12, and binding tags for slots 0 to 8; the
 * constructor then casts the slots into the base fields. A long bit set records pending work: 0x1
 * and 0x2 for changes in the two tooltip includes, 0x4 for a new uiModel, 0x8 for full
 * invalidation. setUiModel and invalidateAll set bits and request a rebind, and executeBindings
 * takes and clears the bits, derives colors, texts and a drawable from timeIsOver, applies them,
 * then runs both includes.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

/**
 * Only uiModel is a bindable variable here, and the two tooltip includes are the only observed
 * local fields.
 */
public class FragmentOfferBonusBindingImpl extends FragmentOfferBonusBinding {

    /**
     * Slot 1 (mboundView1) holds a tooltip_item include stored in slot 11, and slot 7
     * (jobOfferFrequencyContainer) holds one stored in slot 12; these become
     * containerExclusivityDateTooltip and containerSelectedDateTooltip. The capacity of 50 matches
     * the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot for views located by id. Slots 0 to 8 are not listed because
     * those views are located by binding tags, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        sIncludes.setIncludes(1, 
            new String[] {"tooltip_item"},
            new int[] {11},
            new int[] {R.layout.tooltip_item});
        sIncludes.setIncludes(7, 
            new String[] {"tooltip_item"},
            new int[] {12},
            new int[] {R.layout.tooltip_item});
        sViewsWithIds = new SparseIntArray();
        // Slots 9 and 10 are the roots of the reference_point and nearest_transport includes; the
        // constructor wraps them with BorderWithTextBinding.bind instead of casting them.
        sViewsWithIds.put(R.id.reference_point, 9);
        sViewsWithIds.put(R.id.nearest_transport, 10);
        sViewsWithIds.put(R.id.progress_bar, 13);
        sViewsWithIds.put(R.id.job_data_container, 14);
        sViewsWithIds.put(R.id.timer_image, 15);
        sViewsWithIds.put(R.id.job_offer_user_container, 16);
        sViewsWithIds.put(R.id.job_offer_user_icon, 17);
        sViewsWithIds.put(R.id.text_view_job_offer_user_name, 18);
        sViewsWithIds.put(R.id.job_offer_frequency_icon, 19);
        sViewsWithIds.put(R.id.text_view_job_offer_frequency, 20);
        sViewsWithIds.put(R.id.job_offer_select_date_button, 21);
        sViewsWithIds.put(R.id.icon_date, 22);
        sViewsWithIds.put(R.id.text_job_selected_date, 23);
        sViewsWithIds.put(R.id.job_offer_date_data_container, 24);
        sViewsWithIds.put(R.id.job_offer_selected_date_text, 25);
        sViewsWithIds.put(R.id.bullet, 26);
        sViewsWithIds.put(R.id.job_offer_selected_hour_text, 27);
        sViewsWithIds.put(R.id.job_offer_change_date_button, 28);
        sViewsWithIds.put(R.id.job_offer_date_container, 29);
        sViewsWithIds.put(R.id.job_offer_date_icon, 30);
        sViewsWithIds.put(R.id.clOfferDate, 31);
        sViewsWithIds.put(R.id.job_offer_date_text, 32);
        sViewsWithIds.put(R.id.job_offer_date_bullet, 33);
        sViewsWithIds.put(R.id.job_offer_hour, 34);
        sViewsWithIds.put(R.id.job_offer_extended_date, 35);
        sViewsWithIds.put(R.id.btChat, 36);
        sViewsWithIds.put(R.id.job_offer_address_container, 37);
        sViewsWithIds.put(R.id.activity_job_address_icon, 38);
        sViewsWithIds.put(R.id.text_view_job_offer_address, 39);
        sViewsWithIds.put(R.id.text_view_job_offer_extended_address, 40);
        sViewsWithIds.put(R.id.container_copy_address, 41);
        sViewsWithIds.put(R.id.copy_image, 42);
        sViewsWithIds.put(R.id.text_view_copy_address, 43);
        sViewsWithIds.put(R.id.job_offer_route_button, 44);
        sViewsWithIds.put(R.id.tabLayout, 45);
        sViewsWithIds.put(R.id.preferential_view_pager, 46);
        sViewsWithIds.put(R.id.button_container, 47);
        sViewsWithIds.put(R.id.offer_reject_button, 48);
        sViewsWithIds.put(R.id.offer_accept_button, 49);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The root (slot 0) and slot 1 get no public field; slot 1 is the LinearLayout that holds the
     * exclusivity tooltip include.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the tree under root and returns an array of 50 slots. A slot stays null
     * when its view is not present, which is why slots 9 and 10 are null-checked before binding.
     */
    public FragmentOfferBonusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentOfferBonusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer ids 0 and 1, which onFieldChange uses for the two
        // tooltip includes. Each cast slot lines up by position with a base constructor parameter;
        // for example, bindings[38] is activityJobAddressIcon because sViewsWithIds maps
        // activity_job_address_icon to 38.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[38]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[36]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.ixlalin.tasker.databinding.TooltipItemBinding) bindings[11]
            , (com.ixlalin.tasker.databinding.TooltipItemBinding) bindings[12]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[28]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[32]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[34]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[25]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , bindings[10] != null ? BorderWithTextBinding.bind((android.view.View) bindings[10]) : null
            , (com.ixlalin.tasker.ui.widget.Button) bindings[49]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[48]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[13]
            , bindings[9] != null ? BorderWithTextBinding.bind((android.view.View) bindings[9]) : null
            , (com.google.android.material.tabs.TabLayout) bindings[45]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[23]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[43]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[39]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[40]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[20]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[18]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[6]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            );
        // Clears the binding tags by which mapBindings located slots 0 to 8; every tagged view is
        // cleared here, the root included through mboundView0.
        this.containerAddressReferenceLayout.setTag(null);
        // Links each include to this binding, so a rebind requested by the include is handled
        // through this one.
        setContainedBinding(this.containerExclusivityDateTooltip);
        setContainedBinding(this.containerSelectedDateTooltip);
        this.jobOfferFrequencyContainer.setTag(null);
        this.llTimer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewTimerMinutesRemaining.setTag(null);
        this.timer.setTag(null);
        this.timerSubtitle.setTag(null);
        this.timerTitle.setTag(null);
        // Stores this binding on the root view, which lets a later bind or
        // DataBindingUtil.getBinding on that root return it.
        setRootTag(root);
        // Sets only the full-invalidation bit, so the first pass computes the timer block and the
        // tooltip texts.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than OR-ing it in, which drops other pending bits. That is enough because
     * 0x8 falls inside the 0xc mask that recomputes the timer block (0x8 & 0xc = 0x8), and it
     * alone triggers the tooltip texts. Both includes are invalidated too, so their own values are
     * rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        containerExclusivityDateTooltip.invalidateAll();
        containerSelectedDateTooltip.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either include has pending
     * bindings. The lock is released before the includes are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerExclusivityDateTooltip.hasPendingBindings()) {
            return true;
        }
        if (containerSelectedDateTooltip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Generic setter: 41 is the only variable id this layout handles. Any other id leaves state
     * unchanged and returns false, and a value for 41 that is not a
     * FavoriteExclusivityTimerUIModel makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41: BR id of uiModel
        if (41 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before marking bit 0x4, so the next executeBindings reads the new value.
     * notifyPropertyChanged(41) informs listeners of this binding, and requestRebind schedules the
     * pass rather than running it here.
     */
    @Override
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both includes, so they observe data under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerExclusivityDateTooltip.setLifecycleOwner(lifecycleOwner);
        containerSelectedDateTooltip.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field changes. Ids 0 and 1 are the two tooltip includes; any
     * other id returns false, meaning no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContainerExclusivityDateTooltip((com.ixlalin.tasker.databinding.TooltipItemBinding) object, fieldId);
            case 1 :
                return onChangeContainerSelectedDateTooltip((com.ixlalin.tasker.databinding.TooltipItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for a change to any property: it sets bit 0x1 and returns true to ask for a
     * rebind, while any specific property id is ignored.
     */
    private boolean onChangeContainerExclusivityDateTooltip(com.ixlalin.tasker.databinding.TooltipItemBinding ContainerExclusivityDateTooltip, int fieldId) {
        // 0: BR id for any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same handling as the exclusivity tooltip, using bit 0x2.
     */
    private boolean onChangeContainerSelectedDateTooltip(com.ixlalin.tasker.databinding.TooltipItemBinding ContainerSelectedDateTooltip, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel uiModel = mUiModel;
        boolean timeIsOver = false;
        int uiModelLlTimerColor = 0;
        android.graphics.drawable.Drawable timerBackground = null;
        int timerSubtitleColor = 0;
        int timerTitleColor = 0;
        java.lang.String timerSubtitleText = null;
        java.lang.String timerTitleText = null;
        java.lang.String uiModelTimerFormatted = null;

        // Mask 0xc covers a new uiModel (0x4) or a full invalidation (0x8); only then are the
        // timer values recomputed.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null model leaves timeIsOver false, so it is styled as a running timer.
                if (uiModel != null) {
                    // read uiModel.timeIsOver
                    timeIsOver = uiModel.getTimeIsOver();
                }
            // Adds one bit per derived value to the local copy only: 0x20, 0x80 and so on when
            // time is over, and 0x10, 0x40 and so on otherwise. Of these, only 0x4000 is read
            // below, where it decides whether timerFormatted is read from the model. The colors,
            // drawable and strings that follow each pick one of two resources by timeIsOver.
            if((dirtyFlags & 0xcL) != 0) {
                if(timeIsOver) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
            }


                // read uiModel.timeIsOver ? @color/gray_lighter : @color/gold_lighter
                uiModelLlTimerColor = timeIsOver ? getColorFromResource(llTimer, R.color.gray_lighter) : getColorFromResource(llTimer, R.color.gold_lighter);
                // read uiModel.timeIsOver ? @drawable/corner_rounded_label_gray_dark : @drawable/corner_rounded_label_gold
                timerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(timer.getContext(), timeIsOver ? R.drawable.corner_rounded_label_gray_dark : R.drawable.corner_rounded_label_gold);


                // read uiModel.timeIsOver ? @color/gray_dark : @color/gold_dark
                timerSubtitleColor = timeIsOver ? getColorFromResource(timerSubtitle, R.color.gray_dark) : getColorFromResource(timerSubtitle, R.color.gold_dark);
                // read uiModel.timeIsOver ? @string/offer_favorite_exclusivity_timer_is_over_subtitle : @string/service_for_limited_time
                timerSubtitleText = timeIsOver ? timerSubtitle.getResources().getString(R.string.offer_favorite_exclusivity_timer_is_over_subtitle) : timerSubtitle.getResources().getString(R.string.service_for_limited_time);


                // read uiModel.timeIsOver ? @string/offer_favorite_exclusivity_timer_is_over_title : @string/attention
                timerTitleText = timeIsOver ? timerTitle.getResources().getString(R.string.offer_favorite_exclusivity_timer_is_over_title) : timerTitle.getResources().getString(R.string.attention);
                // read uiModel.timeIsOver ? @color/gray_dark : @color/gold_dark
                timerTitleColor = timeIsOver ? getColorFromResource(timerTitle, R.color.gray_dark) : getColorFromResource(timerTitle, R.color.gold_dark);

        }
        // 0x4000 is set only in a pass where timeIsOver is false, so the formatted timer is read
        // only while time remains. With timeIsOver true this block is skipped and the placeholder
        // below is used instead.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (uiModel != null) {
                    // read uiModel.timerFormatted
                    uiModelTimerFormatted = uiModel.getTimerFormatted();
                }
        }
            // With timeIsOver true the placeholder string replaces the text, and with false the
            // value read above stays. When neither 0x4 nor 0x8 is set the value becomes null, but
            // the apply step below is skipped in that case as well.
            if((dirtyFlags & 0xcL) != 0) {
                if(timeIsOver) {
                        // read @string/offer_favorite_exclusivity_timer_is_over_placeholder
                        uiModelTimerFormatted = textViewTimerMinutesRemaining.getResources().getString(R.string.offer_favorite_exclusivity_timer_is_over_placeholder);
                }
            }
            else {
                uiModelTimerFormatted = null;
            }
        // Bit 0x8 comes only from invalidateAll, so the two tooltip texts are loaded from
        // resources on the first pass and on later full invalidations, not on model changes.
        if ((dirtyFlags & 0x8L) != 0) {

                // read @string/offer_favorite_exclusivity_tooltip_description
                containerExclusivityDateTooltip.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.offer_favorite_exclusivity_tooltip_description));
                // read @string/offer_preferential_tooltip_description
                containerSelectedDateTooltip.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.offer_preferential_tooltip_description));
        }
        // Applies the timer values under the same mask used to compute them, so no view receives
        // the default 0 or null left by a pass that skipped the computation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.llTimer.setBackgroundColor(uiModelLlTimerColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTimerMinutesRemaining, uiModelTimerFormatted);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.timer, timerBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerSubtitle, timerSubtitleText);
            this.timerSubtitle.setTextColor(timerSubtitleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timerTitle, timerTitleText);
            this.timerTitle.setTextColor(timerTitleColor);
        }
        // Runs the includes after this binding's own work, so texts set on them earlier in this
        // pass reach their views in the same pass.
        executeBindingsOn(containerExclusivityDateTooltip);
        executeBindingsOn(containerSelectedDateTooltip);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
