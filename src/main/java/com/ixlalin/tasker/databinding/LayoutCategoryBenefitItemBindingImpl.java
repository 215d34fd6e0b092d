/*
 * Implements the category benefit item binding: it maps the inflated views into slots, keeps a bit
 * set of which variables changed, and on each rebind turns the CategoryBenefitUIModel and the
 * collapse flag into texts, icons, tints and visibility. Setters record a dirty bit and request a
 * rebind; executeBindings later takes and clears those bits under the instance lock and updates
 * only the views that depend on them. Bit 0x4 stands for everything, so the constructor's
 * invalidateAll makes the first pass fill every view. The model drives the title, subtitle, new
 * label and three benefit rows; the Boolean drives the chevron and the collapsible container.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

public class LayoutCategoryBenefitItemBindingImpl extends LayoutCategoryBenefitItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only divider is located by id, and mapBindings stores it in slot 12; the remaining slots
        // are filled from the views' binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView benefitIcon3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView benefitTitle3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout collapsibleContainer;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView benefitIcon1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView benefitTitle1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView benefitIcon2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView benefitTitle2;

    public LayoutCategoryBenefitItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indices 0 to 12, and bindings[0] is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutCategoryBenefitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags removes the binding tags used to map the views, leaving each view's
        // tag free for other code.
        this.ivCollapse.setTag(null);
        this.labelNew.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.benefitIcon3 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.benefitIcon3.setTag(null);
        this.benefitTitle3 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.benefitTitle3.setTag(null);
        this.collapsibleContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.collapsibleContainer.setTag(null);
        this.benefitIcon1 = (androidx.appcompat.widget.AppCompatImageView) bindings[6];
        this.benefitIcon1.setTag(null);
        this.benefitTitle1 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.benefitTitle1.setTag(null);
        this.benefitIcon2 = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.benefitIcon2.setTag(null);
        this.benefitTitle2 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.benefitTitle2.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvTitle.setTag(null);
        // setRootTag links the root view to this binding; invalidateAll must come last, after
        // every field is assigned, because it schedules a pass that reads them all.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already triggers both the 0x5 and the
                // 0x6 branches of executeBindings, so any earlier bits add nothing.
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
        // Ids 40 and 48 match the ones the setters pass to notifyPropertyChanged. Any other id
        // leaves the binding unchanged and returns false.
        if (40 == variableId) {
            // A variable of the wrong type makes this cast throw ClassCastException instead of
            // returning false.
            setUiModel((com.ixlalin.tasker.ui.model.CategoryBenefitUIModel) variable);
        }
        else if (48 == variableId) {
            setIsCollapsed((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUiModel(@Nullable com.ixlalin.tasker.ui.model.CategoryBenefitUIModel UiModel) {
        // There is no equality check, so setting the same model again still marks bit 0x1 and
        // redoes every model-driven view on the next pass.
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls before the next frame share one pass.
        super.requestRebind();
    }
    public void setIsCollapsed(@Nullable java.lang.Boolean IsCollapsed) {
        // Setting the flag touches only bit 0x2, so the next pass redraws the chevron and the
        // container and leaves texts and icons alone.
        this.mIsCollapsed = IsCollapsed;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the bits inside the lock means that a setter running during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once here, and the rest of the pass uses only these copies.
        com.ixlalin.tasker.ui.model.CategoryBenefitUIModel uiModel = mUiModel;
        java.lang.Boolean isCollapsed = mIsCollapsed;
        boolean uiModelIsNew = false;
        boolean uiModelIsByIndex = false;
        int uiModelTitleResId = 0;
        int uiModelSubtitleResId = 0;
        java.lang.String benefitTitle1Text = null;
        java.lang.String benefitTitle2Text = null;
        java.lang.String benefitTitle3Text = null;
        android.graphics.drawable.Drawable benefitIcon1Drawable = null;
        android.graphics.drawable.Drawable benefitIcon2Drawable = null;
        android.graphics.drawable.Drawable benefitIcon3Drawable = null;
        int benefitIcon1Tint = 0;
        int benefitIcon2Tint = 0;
        int benefitIcon3Tint = 0;
        android.graphics.drawable.Drawable ivCollapseAndroidDrawableIcChevronDownAndroidDrawableIcChevronUp = null;

        // Mask 0x5 means the model changed or a full rebind was asked for; for example, after only
        // setIsCollapsed the flags are 0x2, 0x2 & 0x5 is 0, and this whole block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // The three level values come from the enum constants and do not depend on uiModel.
            int uiModelGetBronze = com.ixlalin.tasker.ui.model.IndexLevelUIModel.BRONZE.getValue();
            int uiModelGetGold = com.ixlalin.tasker.ui.model.IndexLevelUIModel.GOLD.getValue();
            int uiModelGetSilver = com.ixlalin.tasker.ui.model.IndexLevelUIModel.SILVER.getValue();
            com.ixlalin.tasker.ui.model.IndexLevelUIModel uiModelMinimumIndex = null;
            java.util.List<java.lang.String> uiModelGetTexts = null;
            int uiModelMinimumIndexValue = 0;
            // With a null uiModel every read is skipped and the defaults stay: false flags,
            // resource ids 0, no texts and a minimum value of 0.
            if(uiModel != null) {
                // read uiModel.title.resId
                uiModelTitleResId = uiModel.getTitleResId();
                // read uiModel.minimumIndex
                uiModelMinimumIndex = uiModel.getMinimumIndex();
                // read uiModel.getTexts()
                uiModelGetTexts = uiModel.getTexts(getRoot().getContext());
                // read uiModel.isByIndex
                uiModelIsByIndex = uiModel.isByIndex();
                // read uiModel.subtitle.resId
                uiModelSubtitleResId = uiModel.getSubtitleResId();
                // read uiModel.isNew
                uiModelIsNew = uiModel.isNew();
            }
            if (uiModelMinimumIndex != null) {
                // read uiModel.minimumIndex.value
                uiModelMinimumIndexValue = uiModelMinimumIndex.getValue();
            }
            // A non-null getTexts result must have at least three entries; a shorter list makes
            // the first call, get(2), throw IndexOutOfBoundsException.
            if (uiModelGetTexts != null) {
                // read (uiModel.getTexts())[2]
                benefitTitle3Text = uiModelGetTexts.get(2);
                // read (uiModel.getTexts())[1]
                benefitTitle2Text = uiModelGetTexts.get(1);
                // read (uiModel.getTexts())[0]
                benefitTitle1Text = uiModelGetTexts.get(0);
            }
            // a level counts as reached when the minimum index does not exceed it
            boolean uiModelGetGoldReached = uiModelMinimumIndexValue <= uiModelGetGold;
            // Row one is compared with gold, row two with silver and row three with bronze; for
            // example, a minimum value of 2 against a level value of 3 counts as reached, while
            // against 1 it does not.
            boolean uiModelGetMinimumIndexValueLessThanEqualUiModelGetBronze = uiModelMinimumIndexValue <= uiModelGetBronze;
            boolean uiModelGetMinimumIndexValueLessThanEqualUiModelGetSilver = uiModelMinimumIndexValue <= uiModelGetSilver;
            // These branches record the chosen outcome in extra bits of the local copy only; they
            // never reach mDirtyFlags, so they do not affect hasPendingBindings.
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelGetGoldReached) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelGetMinimumIndexValueLessThanEqualUiModelGetBronze) {
                        dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(uiModelGetMinimumIndexValueLessThanEqualUiModelGetSilver) {
                        dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x8000L;
                }
            }

            // A reached level shows ic_check tinted primary_main, otherwise ic_close tinted
            // red_main, and each drawable is loaded with its own icon's context.
            benefitIcon1Drawable = uiModelGetGoldReached ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.benefitIcon1.getContext(), R.drawable.ic_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.benefitIcon1.getContext(), R.drawable.ic_close);
            benefitIcon1Tint = uiModelGetGoldReached ? getColorFromResource(this.benefitIcon1, R.color.primary_main) : getColorFromResource(this.benefitIcon1, R.color.red_main);
            benefitIcon3Tint = uiModelGetMinimumIndexValueLessThanEqualUiModelGetBronze ? getColorFromResource(this.benefitIcon3, R.color.primary_main) : getColorFromResource(this.benefitIcon3, R.color.red_main);
            benefitIcon3Drawable = uiModelGetMinimumIndexValueLessThanEqualUiModelGetBronze ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.benefitIcon3.getContext(), R.drawable.ic_check) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.benefitIcon3.getContext(), R.drawable.ic_close);
            // Row two picks the resource id first and then loads it once, which gives the same
            // result as the two-call form used for rows one and three.
            benefitIcon2Tint = getColorFromResource(this.benefitIcon2, uiModelGetMinimumIndexValueLessThanEqualUiModelGetSilver ? R.color.primary_main : R.color.red_main);
            benefitIcon2Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.benefitIcon2.getContext(), uiModelGetMinimumIndexValueLessThanEqualUiModelGetSilver ? R.drawable.ic_check : R.drawable.ic_close);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(isCollapsed)
                boolean isCollapsedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCollapsed);
            if((dirtyFlags & 0x6L) != 0) {
                if(isCollapsedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read safeUnbox(isCollapsed) ? @drawable/ic_chevron_down : @drawable/ic_chevron_up
                ivCollapseAndroidDrawableIcChevronDownAndroidDrawableIcChevronUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCollapse.getContext(), isCollapsedBoolean ? R.drawable.ic_chevron_down : R.drawable.ic_chevron_up);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCollapse, ivCollapseAndroidDrawableIcChevronDownAndroidDrawableIcChevronUp);
            // setIsGone receives the boxed Boolean rather than the unboxed one, so how null is
            // handled is up to that adapter, not safeUnbox.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.collapsibleContainer, isCollapsed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Each benefit row pairs its icon with setIsVisible and its title with setIsGone, and
            // both are fed the same isByIndex flag.
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.labelNew, uiModelIsNew);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.benefitIcon3, benefitIcon3Drawable);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.benefitIcon3, uiModelIsByIndex);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setImageTint(this.benefitIcon3, benefitIcon3Tint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTitle3, benefitTitle3Text);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.benefitTitle3, uiModelIsByIndex);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.benefitIcon1, benefitIcon1Drawable);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.benefitIcon1, uiModelIsByIndex);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setImageTint(this.benefitIcon1, benefitIcon1Tint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTitle1, benefitTitle1Text);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.benefitTitle1, uiModelIsByIndex);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.benefitIcon2, benefitIcon2Drawable);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsVisible(this.benefitIcon2, uiModelIsByIndex);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setImageTint(this.benefitIcon2, benefitIcon2Tint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.benefitTitle2, benefitTitle2Text);
            com.ixlalin.tasker.ui.databinding.DataBindingAdapterKt.setIsGone(this.benefitTitle2, uiModelIsByIndex);
            // These calls set text from resource ids; when uiModel is null, both ids are 0.
            this.tvSubtitle.setText(uiModelSubtitleResId);
            this.tvTitle.setText(uiModelTitleResId);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered, so no field change can
        // require a rebind.
        return false;
    }

    // dirty flag: 0x1 uiModel, 0x2 isCollapsed, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
