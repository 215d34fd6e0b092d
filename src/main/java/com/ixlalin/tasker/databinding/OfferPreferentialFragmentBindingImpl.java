/*
 * Concrete binding for offer_preferential_fragment. Its public constructor walks the inflated
 * hierarchy once, collecting views into a 57-slot array indexed by the static id table, then hands
 * each slot to the parent constructor in parameter order. The layout declares no variables and no
 * observable fields. The dirty-flag cycle therefore schedules work but applies no expressions:
 * invalidateAll sets a flag and requests a rebind, and executeBindings clears the flag.
 * mDirtyFlags is state shared by those methods and hasPendingBindings, and each of them touches it
 * only under the instance lock.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

public class OfferPreferentialFragmentBindingImpl extends OfferPreferentialFragmentBinding  {

    /**
     * Null because no sub-layout is registered as an included binding. The two BorderWithText
     * views are instead found by id and bound by hand in the private constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.reference_point maps
     * to 2, so bindings[2] becomes the referencePoint binding. Slots 0 and 1 have no entry here:
     * they are the root and containerAddressReferenceLayout, which mapBindings locates through
     * their view tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reference_point, 2);
        sViewsWithIds.put(R.id.nearest_transport, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.job_data_container, 5);
        sViewsWithIds.put(R.id.job_offer_user_container, 6);
        sViewsWithIds.put(R.id.job_offer_user_icon, 7);
        sViewsWithIds.put(R.id.text_view_job_offer_user_name, 8);
        sViewsWithIds.put(R.id.job_offer_frequency_container, 9);
        sViewsWithIds.put(R.id.job_offer_frequency_icon, 10);
        sViewsWithIds.put(R.id.text_view_job_offer_frequency, 11);
        sViewsWithIds.put(R.id.job_offer_select_date_button, 12);
        sViewsWithIds.put(R.id.icon_date, 13);
        sViewsWithIds.put(R.id.text_job_selected_date, 14);
        sViewsWithIds.put(R.id.job_offer_date_data_container, 15);
        sViewsWithIds.put(R.id.job_offer_selected_date_text, 16);
        sViewsWithIds.put(R.id.bullet, 17);
        sViewsWithIds.put(R.id.job_offer_selected_hour_text, 18);
        sViewsWithIds.put(R.id.job_offer_change_date_button, 19);
        sViewsWithIds.put(R.id.job_offer_date_warning_container, 20);
        sViewsWithIds.put(R.id.job_offer_warning_text, 21);
        sViewsWithIds.put(R.id.job_offer_date_container, 22);
        sViewsWithIds.put(R.id.job_offer_date_icon, 23);
        sViewsWithIds.put(R.id.job_offer_date_text, 24);
        sViewsWithIds.put(R.id.job_offer_date_bullet, 25);
        sViewsWithIds.put(R.id.job_offer_hour, 26);
        sViewsWithIds.put(R.id.job_offer_extended_date, 27);
        sViewsWithIds.put(R.id.job_offer_address_container, 28);
        sViewsWithIds.put(R.id.img_collapse_address, 29);
        sViewsWithIds.put(R.id.activity_job_address_icon, 30);
        sViewsWithIds.put(R.id.text_view_job_offer_address, 31);
        sViewsWithIds.put(R.id.text_view_job_offer_extended_address, 32);
        sViewsWithIds.put(R.id.container_copy_address, 33);
        sViewsWithIds.put(R.id.copy_image, 34);
        sViewsWithIds.put(R.id.text_view_copy_address, 35);
        sViewsWithIds.put(R.id.job_offer_route_button, 36);
        sViewsWithIds.put(R.id.payments_info_container, 37);
        sViewsWithIds.put(R.id.offer_preferential_payment_icon, 38);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment, 39);
        sViewsWithIds.put(R.id.bonus_recycler_view, 40);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_service_text, 41);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_bonus_text, 42);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_service, 43);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_value_bonus, 44);
        sViewsWithIds.put(R.id.payment_divider, 45);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_total_text, 46);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_bonus_description, 47);
        sViewsWithIds.put(R.id.text_view_offer_preferential_payment_total, 48);
        sViewsWithIds.put(R.id.job_offer_optionals_icon, 49);
        sViewsWithIds.put(R.id.job_offer_optionals, 50);
        sViewsWithIds.put(R.id.icon_collapse_tasks, 51);
        sViewsWithIds.put(R.id.job_offer_order_items_layout, 52);
        sViewsWithIds.put(R.id.job_offer_order_items_recycler_view, 53);
        sViewsWithIds.put(R.id.button_container, 54);
        sViewsWithIds.put(R.id.offer_reject_button, 55);
        sViewsWithIds.put(R.id.offer_accept_button, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * 57 is the array length, one slot for each index from 0 through 56. An entry in sViewsWithIds
     * with an index of 57 or more would need this number raised as well.
     */
    public OfferPreferentialFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the actual view class in the layout, or construction fails with a
     * ClassCastException. Slots 3 and 2 are wrapped with BorderWithTextBinding.bind only when
     * non-null, which is why nearestTransport and referencePoint can be null.
     */
    private OfferPreferentialFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ScrollView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[19]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[26]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[53]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[16]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[21]
            , bindings[3] != null ? com.ixlalin.tasker.databinding.BorderWithTextBinding.bind((android.view.View) bindings[3]) : null
            , (com.ixlalin.tasker.ui.widget.Button) bindings[56]
            , (android.widget.ImageView) bindings[38]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[55]
            , (android.view.View) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[4]
            , bindings[2] != null ? com.ixlalin.tasker.databinding.BorderWithTextBinding.bind((android.view.View) bindings[2]) : null
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[14]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[35]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[31]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[32]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[11]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[8]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[39]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[47]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[48]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[42]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[43]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[41]
            );
        // mapBindings found this view through its tag. Clearing the tag leaves it free for use by
        // other code.
        this.containerAddressReferenceLayout.setTag(null);
        // Slot 0 is the layout root, located by tag like slot 1, so its tag is cleared on the next
        // line for the same reason.
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // Stores this binding on the root view, so later binding lookups on that view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Called last, so the first rebind is requested only after every field, including
        // rootView, has been assigned.
        invalidateAll();
    }

    /**
     * Field initialisers run after the super call, so mDirtyFlags holds all ones by the time the
     * constructor body calls this method. Here it becomes 0x1, the single flag this layout uses,
     * and the base class is then asked to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears the flag. The read takes the
     * same lock that invalidateAll and executeBindings use when they write the flag.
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
     * The layout declares no variables, so nothing is stored, and the method reports true for any
     * variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered (the local field count is 0), so this method never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables or expressions there is nothing to write into the views, so this only
     * resets the flags. All view content has to be set directly through the fields by the owning
     * code.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
