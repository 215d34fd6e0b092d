/*
 * Binds the favourite-exclusivity explanation sheet to a timer model and to the sheet fragment.
 * When the model's timeIsOver flag is true, the title, timer text, icon and timer background
 * switch from gold to gray shades, and the description and timer switch to the time-is-over string
 * and placeholder; otherwise the timer shows timerFormatted. Setters and invalidateAll set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings copies those bits, recomputes
 * what they cover, and attaches two click listeners on a full rebind. Each listener calls back
 * into _internalCallbackOnClick, which reads the fragment at click time and dismisses it.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt;

/**
 * The listener objects are built with this binding and a source id, and call back into
 * _internalCallbackOnClick.
 */
public class FavoriteExclusivityExplanationBottomSheetBindingImpl extends FavoriteExclusivityExplanationBottomSheetBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, so all eight slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The slot 1 image and the slot 7 button each get a click listener that dismisses the
     * fragment.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView6;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.Button mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FavoriteExclusivityExplanationBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots indexed by binding tag; the private constructor casts them to their view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FavoriteExclusivityExplanationBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes containerTimer, 3 icon, 5 tvExclusivityTimer and 4 tvExclusivityTitle. A
        // local field count of 0 means no observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            );
        this.containerTimer.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.ixlalin.tasker.ui.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.ixlalin.tasker.ui.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.tvExclusivityTimer.setTag(null);
        this.tvExclusivityTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        // Source id 1 goes with mCallback46 and id 2 with mCallback47, matching the cases in
        // _internalCallbackOnClick. Both listeners exist before invalidateAll, so the first pass
        // can attach them.
        mCallback46 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit here, because 0x1 and 0x2 belong to the fragment and
                // the model. Only this bit attaches the click listeners.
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
        boolean variableSet = true;
        // 11 and 40 are the ids that setFragment and setUiModel pass to notifyPropertyChanged. Any
        // other id returns false.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet) variable);
        }
        else if (40 == variableId) {
            setUiModel((com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet Fragment) {
        // Binding never reads the fragment. Clicks read mFragment when they happen, so a new
        // fragment takes effect from the next click with no view update.
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x1 lies outside every mask executeBindings tests (0x6, 0x800, 0x4), so a
            // fragment change alone writes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new model recomputes every colour and text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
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
            // Copy and clear under the lock. Bits set by a setter during the pass schedule another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet fragment = mFragment;
        java.lang.String uiModelTimerFormatted = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver = false;
        int uiModelTimeIsOverTvExclusivityTimerColorGrayDarkTvExclusivityTimerColorGoldDark = 0;
        int uiModelTimeIsOverContainerTimerColorGrayLighterContainerTimerColorGoldLighter = 0;
        java.lang.String uiModelTimeIsOverMboundView6TimeIsOverDescriptionMboundView6ExplanationDescription = null;
        int uiModelTimeIsOverIconColorGrayDarkIconColorGoldDark = 0;
        int uiModelTimeIsOverTvExclusivityTitleColorGrayDarkTvExclusivityTitleColorGoldDark = 0;
        java.lang.String uiModelTimeIsOverTimerIsOverPlaceholderUiModelTimerFormatted = null;
        com.ixlalin.tasker.ui.model.FavoriteExclusivityTimerUIModel uiModel = mUiModel;

        // 0x6 covers a new model (0x2) or a full rebind (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null model timeIsOver stays false, so the sheet shows the gold look and,
                // as traced below, a null timer text.
                if (uiModel != null) {
                    // read uiModel.timeIsOver
                    androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver = uiModel.getTimeIsOver();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }

                // read uiModel.timeIsOver ? colorFromResource(tvExclusivityTitle, R.color.gray_dark) : colorFromResource(tvExclusivityTitle, R.color.gold_dark)
                uiModelTimeIsOverTvExclusivityTitleColorGrayDarkTvExclusivityTitleColorGoldDark = androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver ? getColorFromResource(this.tvExclusivityTitle, R.color.gray_dark) : getColorFromResource(this.tvExclusivityTitle, R.color.gold_dark);
                // read uiModel.timeIsOver ? colorFromResource(containerTimer, R.color.gray_lighter) : colorFromResource(containerTimer, R.color.gold_lighter)
                uiModelTimeIsOverContainerTimerColorGrayLighterContainerTimerColorGoldLighter = androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver ? getColorFromResource(this.containerTimer, R.color.gray_lighter) : getColorFromResource(this.containerTimer, R.color.gold_lighter);
                // read uiModel.timeIsOver ? colorFromResource(tvExclusivityTimer, R.color.gray_dark) : colorFromResource(tvExclusivityTimer, R.color.gold_dark)
                uiModelTimeIsOverTvExclusivityTimerColorGrayDarkTvExclusivityTimerColorGoldDark = androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver ? getColorFromResource(this.tvExclusivityTimer, R.color.gray_dark) : getColorFromResource(this.tvExclusivityTimer, R.color.gold_dark);
                // read uiModel.timeIsOver ? colorFromResource(icon, R.color.gray_dark) : colorFromResource(icon, R.color.gold_dark)
                uiModelTimeIsOverIconColorGrayDarkIconColorGoldDark = androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver ? getColorFromResource(this.icon, R.color.gray_dark) : getColorFromResource(this.icon, R.color.gold_dark);
                // read uiModel.timeIsOver ? mboundView6.getResources().getString(R.string.offer_favorite_exclusivity_explanation_time_is_over_description) : mboundView6.getResources().getString(R.string.offer_favorite_exclusivity_explanation_description)
                uiModelTimeIsOverMboundView6TimeIsOverDescriptionMboundView6ExplanationDescription = androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver ? this.mboundView6.getResources().getString(R.string.offer_favorite_exclusivity_explanation_time_is_over_description) : this.mboundView6.getResources().getString(R.string.offer_favorite_exclusivity_explanation_description);
        }
        // Bit 0x800 is set only when timeIsOver is false, so getTimerFormatted runs only when its
        // value will be shown. When timeIsOver is true, 0x400 is set instead and the timer shows
        // the placeholder string.
        if ((dirtyFlags & 0x800L) != 0) {

                        // read uiModel.timerFormatted
                        uiModelTimerFormatted = uiModel != null ? uiModel.getTimerFormatted() : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // Picks the timer text: the timer-is-over placeholder once time is over, otherwise
                // the formatted value read above.
                if(androidxDatabindingViewDataBindingSafeUnboxUiModelTimeIsOver) {

                        // read com.ixlalin.tasker.R.string.offer_favorite_exclusivity_timer_is_over_placeholder
                        uiModelTimeIsOverTimerIsOverPlaceholderUiModelTimerFormatted = this.tvExclusivityTimer.getResources().getString(com.ixlalin.tasker.R.string.offer_favorite_exclusivity_timer_is_over_placeholder);
                }

                else {

                        uiModelTimeIsOverTimerIsOverPlaceholderUiModelTimerFormatted = uiModelTimerFormatted;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 16
            if (getBuildSdkInt() >= 16) {
                this.containerTimer.setBackground(Converters.convertColorToDrawable(uiModelTimeIsOverContainerTimerColorGrayLighterContainerTimerColorGoldLighter));
            }
            // The icon tint goes through the setImageTint adapter with the gold or gray colour.
            DataBindingAdapterKt.setImageTint(this.icon, uiModelTimeIsOverIconColorGrayDarkIconColorGoldDark);
            TextViewBindingAdapter.setText(this.mboundView6, uiModelTimeIsOverMboundView6TimeIsOverDescriptionMboundView6ExplanationDescription);
            this.tvExclusivityTimer.setTextColor(uiModelTimeIsOverTvExclusivityTimerColorGrayDarkTvExclusivityTimerColorGoldDark);
            TextViewBindingAdapter.setText(this.tvExclusivityTimer, uiModelTimeIsOverTimerIsOverPlaceholderUiModelTimerFormatted);
            this.tvExclusivityTitle.setTextColor(uiModelTimeIsOverTvExclusivityTitleColorGrayDarkTvExclusivityTitleColorGoldDark);
        }
        // Listeners are attached only on a full rebind, which the constructor triggers. They need
        // no update on later passes because they read the fragment at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback46);
            this.mboundView7.setOnClickListener(mCallback47);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from the slot 1 image and id 2 from the slot 7 button. Both dismiss the
        // sheet.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet fragment = mFragment;



                // A null fragment makes the click do nothing.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // dismissAllowingStateLoss still dismisses after the fragment's state has been
                    // saved, where a plain dismiss would throw.
                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                // fragment
                com.ixlalin.tasker.ui.job_offer.offer.preferential.exclusivity.FavoriteExclusivityExplanationBottomSheet fragment = mFragment;



                fragmentJavaLangObjectNull = (fragment) != (null);
                // Same guard as case 1: with no fragment, the click does nothing.
                if (fragmentJavaLangObjectNull) {



                    fragment.dismissAllowingStateLoss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
