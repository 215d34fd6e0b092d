/*
 * Binds one offer list row to an OfferDecorator and a JobDecorator. The setters store a decorator,
 * set a dirty bit and request a rebind; executeBindings later reads the bits, derives texts,
 * visibilities and colors from whichever decorator changed, and pushes them into the views. Bit
 * 0x1 stands for the offer decorator, 0x2 for the job decorator and 0x4 for a full refresh; higher
 * bits are set during a pass to record which side of a conditional is shown, so only that side's
 * value is fetched. Views come from a 15-slot array filled by mapBindings in the public
 * constructor.
 */
package com.ixlalin.tasker.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class OfferListItemBindingImpl extends OfferListItemBinding  {

    /**
     * No included sub-layouts are tracked, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array for views that are needed by id but carry
     * no bound expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 14 (card, text container, payout container) are filled from this map; slots
        // 0 to 11 come from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_card_view, 12);
        sViewsWithIds.put(R.id.offer_textview_container, 13);
        sViewsWithIds.put(R.id.container_payout, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView1;
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView9;

    public OfferListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns an array of 15 views, which the private
        // constructor then casts into fields by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private OfferListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is watched; the array slots go to the
        // superclass in the order of its constructor parameters, so a reordering there must be
        // mirrored here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[7]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[4]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[11]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been captured from the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.ixlalin.tasker.ui.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.ixlalin.tasker.ui.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.offerBusinessCleaning.setTag(null);
        this.offerCash.setTag(null);
        this.offerNeighborhood.setTag(null);
        this.offerOutbound.setTag(null);
        this.offerPayout.setTag(null);
        this.offerPreferential.setTag(null);
        this.offerReferenceLabel.setTag(null);
        this.offerTime.setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to it.
        setRootTag(root);
        // Forces the first pass to compute every value, since no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough for a full refresh because it lies in both section masks:
                // 0x4 & 0x5 = 0x4 and 0x4 & 0x6 = 0x4, so both the offer and job sections run.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setter calls collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed means a pass is still owed; the field starts with all bits
            // set, so this is true even before invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 28 routes to the offer decorator and 23 to the job decorator, the same ids the
     * setters notify; any other id returns false so the caller knows this layout lacks that
     * variable, and a value of the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setOfferDecorator((com.ixlalin.tasker.data.decorator.OfferDecorator) variable);
        }
        else if (23 == variableId) {
            setJobDecorator((com.ixlalin.tasker.data.decorator.JobDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfferDecorator(@Nullable com.ixlalin.tasker.data.decorator.OfferDecorator OfferDecorator) {
        // The field is written before the bit is set so a pass triggered by the bit sees the new
        // decorator.
        this.mOfferDecorator = OfferDecorator;
        synchronized(this) {
            // Bit 0x1 makes the next pass recompute only the offer-derived values unless a full
            // refresh is also pending.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 28 changed before the rebind is requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setJobDecorator(@Nullable com.ixlalin.tasker.data.decorator.JobDecorator JobDecorator) {
        this.mJobDecorator = JobDecorator;
        synchronized(this) {
            // Bit 0x2 selects the job section of the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent pair of decorators for the whole pass even if a setter
        // swaps a field meanwhile.
        com.ixlalin.tasker.data.decorator.OfferDecorator offerDecorator = mOfferDecorator;
        com.ixlalin.tasker.data.decorator.JobDecorator jobDecorator = mJobDecorator;
        // These defaults remain when a decorator is null; note that 0 equals View.VISIBLE, so int
        // visibilities left at 0 show their views.
        java.lang.String jobDecoratorStartTime = null;
        java.lang.String jobDecoratorAddressWithReference = null;
        java.lang.String offerDecoratorJobsNumber = null;
        java.lang.String jobDecoratorPayoutNoDecimals = null;
        com.ixlalin.tasker.data.local.Job jobDecoratorGetJob = null;
        com.ixlalin.tasker.data.local.Address jobDecoratorGetJobGetAddress = null;
        boolean jobDecoratorShowHours = false;
        java.lang.String jobDecoratorServiceShort = null;
        int offerDecoratorIsPackColorIxlalinDarkerBlueColorTransparent = 0;
        java.lang.String jobDecoratorNeighborhood = null;
        java.lang.String jobDecoratorReferenceType = null;
        boolean addressHasReference = false;
        java.lang.String addressHasReferenceJobDecoratorAddressWithReferenceJobDecoratorNeighborhood = null;
        java.lang.String offerDecoratorJobsNumberViewGetResourcesGetStringR1 = null;
        boolean offerDecoratorIsPack = false;
        java.lang.String jobDecoratorTimeWithDuration = null;
        int offerDecoratorPreferentialViewGONEViewVISIBLE = 0;
        int displayViewGONEViewVISIBLE = 0;
        boolean offerDecoratorPreferential = false;
        int offerCashLabelVisibility = 0;
        boolean offerDecoratorOutbound = false;
        int jobDecoratorReferenceLabelVisibility = 0;
        java.lang.String jobDecoratorShowHoursJobDecoratorTimeWithDurationJobDecoratorStartTime = null;
        int offerOutboundViewGONEViewVISIBLE = 0;
        int jobDecoratorReferenceColor = 0;
        int jobCleaningBackgroundDrawable = 0;

        // The offer section runs when 0x1 or 0x4 is set, e.g. 0x1 & 0x5 = 0x1.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null offer decorator the flags stay false and jobsNumber null, so the
                // pack label and the outbound and preferential markers become GONE, the row
                // background uses the transparent color, and the pack string is formatted with
                // null.
                if (offerDecorator != null) {
                    // read offerDecorator.preferential
                    offerDecoratorPreferential = offerDecorator.preferential();
                    // read offerDecorator.pack
                    offerDecoratorIsPack = offerDecorator.isPack();
                    // read offerDecorator.jobsNumber
                    offerDecoratorJobsNumber = offerDecorator.jobsNumber();
                    // read offerDecorator.outbound
                    offerDecoratorOutbound = offerDecorator.outbound();
                }
            // Each branch bit records which side of a flag was chosen in this pass; the visible
            // values themselves are computed by the ternaries that follow.
            if((dirtyFlags & 0x5L) != 0) {
                if(offerDecoratorPreferential) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(offerDecoratorIsPack) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(offerDecoratorOutbound) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read offerDecoratorPreferential ? VISIBLE : GONE
                offerDecoratorPreferentialViewGONEViewVISIBLE = ((offerDecoratorPreferential) ? (View.VISIBLE) : (View.GONE));
                // read offerDecoratorIsPack ? VISIBLE : GONE
                displayViewGONEViewVISIBLE = ((offerDecoratorIsPack) ? (View.VISIBLE) : (View.GONE));
                // read offerDecoratorIsPack ? R.color.ixlalin_darker_blue : R.color.transparent
                offerDecoratorIsPackColorIxlalinDarkerBlueColorTransparent = ((offerDecoratorIsPack) ? (com.ixlalin.tasker.R.color.ixlalin_darker_blue) : (com.ixlalin.tasker.R.color.transparent));
                // read R.string.pack_with_n_jobs(mboundView1.getResources(), offerDecorator.jobsNumber)
                offerDecoratorJobsNumberViewGetResourcesGetStringR1 = mboundView1.getResources().getString(R.string.pack_with_n_jobs, offerDecoratorJobsNumber);
                // read offerDecoratorOutbound ? VISIBLE : GONE
                offerOutboundViewGONEViewVISIBLE = ((offerDecoratorOutbound) ? (View.VISIBLE) : (View.GONE));
        }
        // The job section runs when 0x2 or 0x4 is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null job decorator the cash label and reference label visibilities stay 0
                // (VISIBLE), texts stay null, and the drawable and tint color stay 0.
                if (jobDecorator != null) {
                    // read jobDecorator.showHours
                    jobDecoratorShowHours = jobDecorator.showHours();
                    // read jobDecorator.payoutNoDecimals
                    jobDecoratorPayoutNoDecimals = jobDecorator.payoutNoDecimals();
                    // read jobDecorator.cashLabelVisibility
                    offerCashLabelVisibility = jobDecorator.cashLabelVisibility();
                    // read jobDecorator.getJob()
                    jobDecoratorGetJob = jobDecorator.getJob();
                    // read jobDecorator.serviceShort
                    jobDecoratorServiceShort = jobDecorator.serviceShort();
                    // read jobDecorator.backgroundDrawable
                    jobCleaningBackgroundDrawable = jobDecorator.backgroundDrawable();
                    // read jobDecorator.referenceType
                    jobDecoratorReferenceType = jobDecorator.referenceType();
                    // read jobDecorator.referenceColor
                    jobDecoratorReferenceColor = jobDecorator.referenceColor();
                    // read jobDecorator.referenceLabelVisibility
                    jobDecoratorReferenceLabelVisibility = jobDecorator.referenceLabelVisibility();
                }
            // showHours picks 0x4000 (read timeWithDuration) or 0x2000 (read startTime), so only
            // the time text actually shown is fetched below.
            if((dirtyFlags & 0x6L) != 0) {
                if(jobDecoratorShowHours) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }

            // The job and address are each null-checked before use; if either is missing,
            // addressHasReference stays false and the neighborhood is shown. The reference type is
            // then upper-cased, with null passed through unchanged.
            if (jobDecoratorGetJob != null) {
                // read jobDecoratorGetJob.getAddress()
                jobDecoratorGetJobGetAddress = jobDecoratorGetJob.getAddress();
            }
            // read jobDecoratorReferenceType.toUpperCase()
            jobDecoratorReferenceType = (jobDecoratorReferenceType != null) ? jobDecoratorReferenceType.toUpperCase() : null;

            if (jobDecoratorGetJobGetAddress != null) {
                // read jobDecoratorGetJobGetAddress.hasReference()
                addressHasReference = jobDecoratorGetJobGetAddress.hasReference();
            }
            // An address with a reference sets 0x1000 (fetch addressWithReference); otherwise
            // 0x800 (fetch neighborhood).
            if((dirtyFlags & 0x6L) != 0) {
                if(addressHasReference) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs only if the job section chose startTime; e.g. showHours true sets 0x4000 instead,
        // so startTime stays null and is never read.
        if ((dirtyFlags & 0x2000L) != 0) {



                if (jobDecorator != null) {
                    // read jobDecorator.startTime
                    jobDecoratorStartTime = jobDecorator.startTime();
                }
        }
        // Neighborhood is fetched only when the address has no reference.
        if ((dirtyFlags & 0x800L) != 0) {



                if (jobDecorator != null) {
                    // read jobDecorator.neighborhood
                    jobDecoratorNeighborhood = jobDecorator.neighborhood();
                }
        }
        // Duration text is fetched only when showHours chose it.
        if ((dirtyFlags & 0x4000L) != 0) {



                if (jobDecorator != null) {
                    // read jobDecorator.timeWithDuration
                    jobDecoratorTimeWithDuration = jobDecorator.timeWithDuration();
                }
        }
        // The referenced address is fetched only when hasReference was true.
        if ((dirtyFlags & 0x1000L) != 0) {



                if (jobDecorator != null) {
                    // read jobDecorator.addressWithReference
                    jobDecoratorAddressWithReference = jobDecorator.addressWithReference();
                }
        }
        // Combines the fetched branches; e.g. hasReference false and showHours true yield the
        // neighborhood and timeWithDuration texts.
        if ((dirtyFlags & 0x6L) != 0) {

                // read addressHasReference ? jobDecoratorAddressWithReference : jobDecoratorNeighborhood
                addressHasReferenceJobDecoratorAddressWithReferenceJobDecoratorNeighborhood = ((addressHasReference) ? (jobDecoratorAddressWithReference) : (jobDecoratorNeighborhood));
                // read jobDecoratorShowHours ? jobDecoratorTimeWithDuration : jobDecoratorStartTime
                jobDecoratorShowHoursJobDecoratorTimeWithDurationJobDecoratorStartTime = ((jobDecoratorShowHours) ? (jobDecoratorTimeWithDuration) : (jobDecoratorStartTime));
        }
        // Pushes the offer values: row background color, pack text and its visibility, and the
        // outbound and preferential marker visibilities.
        if ((dirtyFlags & 0x5L) != 0) {

            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.mboundView0, offerDecoratorIsPackColorIxlalinDarkerBlueColorTransparent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, offerDecoratorJobsNumberViewGetResourcesGetStringR1);
            this.mboundView1.setVisibility(displayViewGONEViewVISIBLE);
            this.offerOutbound.setVisibility(offerOutboundViewGONEViewVISIBLE);
            this.offerPreferential.setVisibility(offerDecoratorPreferentialViewGONEViewVISIBLE);
        }
        // Pushes the job values into the service, cash, neighborhood, payout, reference and time
        // views.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, jobDecoratorReferenceType);
            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.offerBusinessCleaning, jobCleaningBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerBusinessCleaning, jobDecoratorServiceShort);
            this.offerCash.setVisibility(offerCashLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerNeighborhood, addressHasReferenceJobDecoratorAddressWithReferenceJobDecoratorNeighborhood);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerPayout, jobDecoratorPayoutNoDecimals);
            this.offerReferenceLabel.setVisibility(jobDecoratorReferenceLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offerTime, jobDecoratorShowHoursJobDecoratorTimeWithDurationJobDecoratorStartTime);

            // setImageTintList exists only from API 21, so on older builds the reference icon
            // keeps its existing tint.
            if (getBuildSdkInt() >= 21) {
                // The color int is wrapped into a single-color ColorStateList for the tint.
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(jobDecoratorReferenceColor));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
