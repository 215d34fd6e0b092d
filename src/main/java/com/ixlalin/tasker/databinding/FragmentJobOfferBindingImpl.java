/*
 * Binds the job offer screen layout. It maps the inflated view tree into typed fields, fills seven
 * text views from a JobOfferDetailDecorator, and routes five click listeners to a JobOfferFragment
 * or a JobOfferViewModel. Each setter stores its variable, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock, then
 * updates only the views that the set bits cover. Click handlers read mFragment and mViewmodel at
 * click time, so those two variables take effect without any view update. The constructor ends
 * with invalidateAll, so the first pass sets listeners and texts together.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlalin.tasker.R;

/**
 * Implements the callback Listener so that each wrapped OnClickListener created in the constructor
 * can report its numeric source id back to _internalCallbackOnClick.
 */
public class FragmentJobOfferBindingImpl extends FragmentJobOfferBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    /**
     * Null means no included layouts are resolved through an include table; the two
     * BorderWithTextBinding children are bound from slots found by id instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots in the bindings array that mapBindings fills. Slots 14
        // to 60 are found by id; for example R.id.reference_point lands in slot 14, which the
        // private constructor turns into a BorderWithTextBinding. Slots 0 to 13 have no entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reference_point, 14);
        sViewsWithIds.put(R.id.nearest_transport, 15);
        sViewsWithIds.put(R.id.job_offer_user_layout, 16);
        sViewsWithIds.put(R.id.job_offer_user_icon, 17);
        sViewsWithIds.put(R.id.job_offer_date_layout, 18);
        sViewsWithIds.put(R.id.job_offer_date_icon, 19);
        sViewsWithIds.put(R.id.job_offer_time_period_image, 20);
        sViewsWithIds.put(R.id.job_offer_pick_time_button_layout, 21);
        sViewsWithIds.put(R.id.job_offer_pick_time_text, 22);
        sViewsWithIds.put(R.id.job_offer_late_new_label, 23);
        sViewsWithIds.put(R.id.job_offer_gonna_be_late_llc, 24);
        sViewsWithIds.put(R.id.job_offer_gonna_be_late_button, 25);
        sViewsWithIds.put(R.id.job_offer_eta_button, 26);
        sViewsWithIds.put(R.id.job_offer_eta_button_text, 27);
        sViewsWithIds.put(R.id.activity_job_address_icon, 28);
        sViewsWithIds.put(R.id.container_address, 29);
        sViewsWithIds.put(R.id.container_copy_address, 30);
        sViewsWithIds.put(R.id.copy_image, 31);
        sViewsWithIds.put(R.id.text_view_copy_address, 32);
        sViewsWithIds.put(R.id.container_button_address, 33);
        sViewsWithIds.put(R.id.job_offer_map_button, 34);
        sViewsWithIds.put(R.id.job_offer_route_button, 35);
        sViewsWithIds.put(R.id.job_offer_instructions_layout, 36);
        sViewsWithIds.put(R.id.job_offer_instructions_icon, 37);
        sViewsWithIds.put(R.id.job_offer_instructions_read_more, 38);
        sViewsWithIds.put(R.id.job_offer_cash_payment_layout, 39);
        sViewsWithIds.put(R.id.payments_info_container, 40);
        sViewsWithIds.put(R.id.offer_preferential_payment_icon, 41);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment, 42);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_service_text, 43);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_service, 44);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_cash_text, 45);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_cash, 46);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_bonus_text, 47);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_bonus, 48);
        sViewsWithIds.put(R.id.payment_divider, 49);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_total_text, 50);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_bonus_description, 51);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_total, 52);
        sViewsWithIds.put(R.id.text_view_offer_preferential_none_payout_total, 53);
        sViewsWithIds.put(R.id.job_offer_optionals_icon, 54);
        sViewsWithIds.put(R.id.job_offer_multiple_tasker_or_bonus, 55);
        sViewsWithIds.put(R.id.job_offer_multiple_tasker, 56);
        sViewsWithIds.put(R.id.job_offer_order_items_layout, 57);
        sViewsWithIds.put(R.id.job_offer_order_items_recycler_view, 58);
        sViewsWithIds.put(R.id.send_photos_layout, 59);
        sViewsWithIds.put(R.id.job_offer_progress_bar, 60);
    }
    // OnClickListener
    private final android.view.View.OnClickListener mCallback19;
    /**
     * There is one listener per clickable view, each created once in the constructor. The number
     * in a field name differs from the source id it reports: mCallback17 reports id 1 and
     * mCallback21 reports id 5.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks root and fills a 61-slot array, indices 0 to 60, which matches the highest
     * slot (60) in sViewsWithIds. It then hands the array to the private constructor.
     */
    public FragmentJobOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Passes each slot, cast to its view type, to the base constructor in the order that
     * constructor declares. A local field count of 0 means no observable fields are tracked. Slots
     * 14 and 15 become BorderWithTextBinding only when a view was found there; otherwise they are
     * null.
     */
    private FragmentJobOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[39]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[7]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[36]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.FrameLayout) bindings[0]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[34]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.recyclerview.widget.RecyclerView) bindings[58]
            , (android.widget.LinearLayout) bindings[21]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[22]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[60]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[35]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            , bindings[15] != null ? com.ixlalin.tasker.databinding.BorderWithTextBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.ImageView) bindings[41]
            , (android.view.View) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , bindings[14] != null ? com.ixlalin.tasker.databinding.BorderWithTextBinding.bind((android.view.View) bindings[14]) : null
            , (com.ixlalin.tasker.ui.widget.Button) bindings[12]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[32]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[53]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[42]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[51]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[46]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[45]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[52]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[48]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[47]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[44]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[43]
            );
        // Resets the tags of the views that this binding updates or listens to, once mapBindings
        // has already located them in the tree.
        this.containerAddressReferenceLayout.setTag(null);
        this.imgCollapseAddress.setTag(null);
        this.ivCollapseTasks.setTag(null);
        this.jobOfferAddress.setTag(null);
        this.jobOfferDate.setTag(null);
        this.jobOfferExtendedAddress.setTag(null);
        this.jobOfferInstructions.setTag(null);
        this.jobOfferLateKnowMoreButton.setTag(null);
        this.jobOfferLayout.setTag(null);
        this.jobOfferOptionals.setTag(null);
        this.jobOfferTime.setTag(null);
        this.jobOfferUserName.setTag(null);
        this.sendPhotosButton.setTag(null);
        this.sendPhotosInfo.setTag(null);
        // Associates root with this binding so the binding can be looked up from the root view
        // later.
        setRootTag(root);
        // listeners
        mCallback19 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 3);
        mCallback17 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 5);
        mCallback20 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x8 alone reaches both blocks in executeBindings (mask 0xa
     * contains 0x8). A full pass therefore reattaches listeners and rewrites all seven texts.
     * requestRebind only schedules the pass; it does not run it here.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports only this object's flags. It is true from construction until the first
     * executeBindings clears them, and again after any setter runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; the ids are the same ones each setter passes to
     * notifyPropertyChanged. For example, setVariable(24, decorator) reaches setJobOfferDecorator.
     * An unknown id returns false, telling the caller this layout has no such variable. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.JobOfferFragment) variable);
        }
        else if (24 == variableId) {
            setJobOfferDecorator((com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator) variable);
        }
        else if (42 == variableId) {
            setViewmodel((com.ixlalin.tasker.ui.job_offer.JobOfferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither block in executeBindings tests, so no view is rewritten. The new
     * fragment is still used from the next click, because _internalCallbackOnClick reads mFragment
     * when the click happens.
     */
    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.JobOfferFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x2 falls inside mask 0xa, so the next pass reloads all seven texts. Example: with flags
     * 0x2, 0x2 & 0xa = 0x2 and the texts update, while 0x2 & 0x8 = 0 leaves the listeners as they
     * are.
     */
    @Override
    public void setJobOfferDecorator(@Nullable com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator JobOfferDecorator) {
        this.mJobOfferDecorator = JobOfferDecorator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    /**
     * As with the fragment, bit 0x4 triggers no view update; only case 4 of
     * _internalCallbackOnClick uses the viewmodel.
     */
    @Override
    public void setViewmodel(@Nullable com.ixlalin.tasker.ui.job_offer.JobOfferViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no observable field is ever registered, so no id can arrive
     * here and false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter that runs during this pass then
        // sets fresh bits and schedules another pass instead of having its change wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jobOfferDecoratorOptionals = null;
        java.lang.String jobOfferDecoratorJobAddress = null;
        com.ixlalin.tasker.ui.job_offer.JobOfferFragment fragment = mFragment;
        java.lang.String jobOfferDecoratorJobDate = null;
        com.ixlalin.tasker.data.decorator.JobOfferDetailDecorator jobOfferDecorator = mJobOfferDecorator;
        java.lang.String jobOfferDecoratorJobNeighborhoodAndCity = null;
        java.lang.String jobOfferDecoratorUser = null;
        java.lang.String jobOfferDecoratorJobNotes = null;
        java.lang.String jobOfferDecoratorJobTime = null;
        com.ixlalin.tasker.ui.job_offer.JobOfferViewModel viewmodel = mViewmodel;

        // 0xa is 0x2 | 0x8: the decorator was replaced, or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null decorator all seven strings stay null and are still handed to
                // setText below, so the views do not keep texts from an earlier decorator.
                if (jobOfferDecorator != null) {
                    // read JobOfferDecorator.optionals
                    jobOfferDecoratorOptionals = jobOfferDecorator.optionals();
                    // read JobOfferDecorator.jobAddress
                    jobOfferDecoratorJobAddress = jobOfferDecorator.jobAddress();
                    // read JobOfferDecorator.jobDate
                    jobOfferDecoratorJobDate = jobOfferDecorator.jobDate();
                    // read JobOfferDecorator.jobNeighborhoodAndCity
                    jobOfferDecoratorJobNeighborhoodAndCity = jobOfferDecorator.jobNeighborhoodAndCity();
                    // read JobOfferDecorator.user
                    jobOfferDecoratorUser = jobOfferDecorator.user();
                    // read JobOfferDecorator.jobNotes
                    jobOfferDecoratorJobNotes = jobOfferDecorator.jobNotes();
                    // read JobOfferDecorator.jobTime
                    jobOfferDecoratorJobTime = jobOfferDecorator.jobTime();
                }
        }
        // Listeners are attached only on a full invalidation, in practice the first pass. They
        // never need replacing, because they resolve their targets at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.imgCollapseAddress.setOnClickListener(mCallback18);
            this.ivCollapseTasks.setOnClickListener(mCallback19);
            this.jobOfferLateKnowMoreButton.setOnClickListener(mCallback17);
            this.sendPhotosButton.setOnClickListener(mCallback20);
            this.sendPhotosInfo.setOnClickListener(mCallback21);
        }
        // Writes one decorator string per view, for example jobNeighborhoodAndCity into
        // jobOfferExtendedAddress and user into jobOfferUserName. The same mask is used as for the
        // reads above, so texts are written only when they were just read.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferAddress, jobOfferDecoratorJobAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferDate, jobOfferDecoratorJobDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferExtendedAddress, jobOfferDecoratorJobNeighborhoodAndCity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferInstructions, jobOfferDecoratorJobNotes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferOptionals, jobOfferDecoratorOptionals);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferTime, jobOfferDecoratorJobTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobOfferUserName, jobOfferDecoratorUser);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.ixlalin.tasker.ui.job_offer.JobOfferFragment fragment = mFragment;
        // viewmodel
        com.ixlalin.tasker.ui.job_offer.JobOfferViewModel viewmodel = mViewmodel;



        // sourceId is the number given when each listener was built: 1 is
        // jobOfferLateKnowMoreButton, 2 is imgCollapseAddress, 3 is ivCollapseTasks, 4 is
        // sendPhotosButton and 5 is sendPhotosInfo. Each case skips its call when the target is
        // null, so a click before setFragment or setViewmodel does nothing. Any other id matches
        // no case.
        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from jobOfferLateKnowMoreButton through mCallback17.
                    fragment.showLateInformation();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from imgCollapseAddress through mCallback18.
                    fragment.showHideAddressReference();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from ivCollapseTasks through mCallback19.
                    fragment.showHideTasks();
                }
                break;
            }
            // This is the only case routed to the viewmodel rather than the fragment, so it
            // depends on setViewmodel having been called.
            case 4: {
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {



                    viewmodel.goToFurnitureItemsPhotos();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;


                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // Reached from sendPhotosInfo through mCallback21; like cases 1 to 3 it
                    // depends on setFragment.
                    fragment.showWhySendPhotos();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): jobOfferDecorator
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
    flag mapping end*/
}
