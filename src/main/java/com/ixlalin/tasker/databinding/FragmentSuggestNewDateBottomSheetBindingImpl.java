/*
 * Binds a bottom sheet layout to a SuggestNewDateBottomSheetFragment. The layout has a close icon,
 * four instruction rows and one action button. The constructor maps seven views and links the five
 * included layouts as child bindings. It then creates two numbered click listeners, and
 * invalidateAll marks bit 0x2 and requests a rebind. executeBindings later fills the rows with
 * fixed icons and strings and attaches the listeners. _internalCallbackOnClick turns each click
 * into dismiss or callCallback on whatever fragment setFragment last stored, while mDirtyFlags is
 * read and cleared under the instance lock.
 */
package com.ixlalin.tasker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSuggestNewDateBottomSheetBindingImpl extends FragmentSuggestNewDateBottomSheetBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven slots match the seven views the constructor unpacks. setIncludes places five
        // included layouts inside slot 0, at slots 2 to 6: four instruction rows, then the button.
        // The three parallel arrays must stay the same length and order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"suggest_new_date_instruction_item_layout", "suggest_new_date_instruction_item_layout", "suggest_new_date_instruction_item_layout", "suggest_new_date_instruction_item_layout", "button"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.ixlalin.tasker.R.layout.suggest_new_date_instruction_item_layout,
                com.ixlalin.tasker.R.layout.suggest_new_date_instruction_item_layout,
                com.ixlalin.tasker.R.layout.suggest_new_date_instruction_item_layout,
                com.ixlalin.tasker.R.layout.suggest_new_date_instruction_item_layout,
                com.ixlalin.tasker.R.layout.button});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding mboundView2;
    @NonNull
    private final com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding mboundView3;
    @NonNull
    private final com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding mboundView4;
    @NonNull
    private final com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding mboundView5;
    @NonNull
    private final com.ixlalin.tasker.databinding.ButtonBinding mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;

    public FragmentSuggestNewDateBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the seven-entry array that the private constructor unpacks by index,
        // so the slot numbers here and in sIncludes must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSuggestNewDateBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tag removes the marker used while mapping and leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding) bindings[2];
        // Links the included row to this binding as its container; the row's values are pushed
        // into it by executeBindings.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.mboundView5 = (com.ixlalin.tasker.databinding.SuggestNewDateInstructionItemLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (com.ixlalin.tasker.databinding.ButtonBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback62 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        mCallback63 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        // Must run last, because it calls into all five child bindings, so every field above has
        // to be assigned first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending fragment bit 0x1 is replaced. Nothing
                // is lost, since bit 0x2 alone drives every view update in executeBindings.
                mDirtyFlags = 0x2L;
        }
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; then each included binding is asked in
            // turn, and the first with pending work ends the search.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, the same id setFragment passes to
        // notifyPropertyChanged. Any other id returns false and changes nothing, while a null
        // variable is passed on to setFragment.
        if (11 == variableId) {
            setFragment((com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment fragment) {
        // Stored before the flag is raised, so a following rebind or click sees the new fragment.
        // Null is allowed and makes both clicks do nothing.
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, keeping their lifecycles tied to this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setFragment during binding sets
            // fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment fragment = mFragment;
        // Only bit 0x2 from invalidateAll triggers these updates. Example: after the constructor
        // the flags are 0x2, so every row, the button and both listeners are set. A later
        // setFragment leaves 0x1, and 0x1 & 0x2 is 0, so no view is touched; clicks read the
        // fragment at click time anyway.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView2.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.ixlalin.tasker.R.drawable.ic_calendar));
            this.mboundView2.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.offer_many_date_options));
            this.mboundView3.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.ixlalin.tasker.R.drawable.ic_phone_off));
            this.mboundView3.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.chat_bypass_step_one_description));
            this.mboundView4.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.ixlalin.tasker.R.drawable.ic_comment_account));
            this.mboundView4.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.do_not_share_your_number));
            this.mboundView5.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.ixlalin.tasker.R.drawable.ic_hand_shake));
            this.mboundView5.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.be_gentle_and_professional));
            // The listener goes on the included button's root view, not on a view inside it.
            this.mboundView6.getRoot().setOnClickListener(mCallback63);
            this.mboundView6.setColor(getColorFromResource(getRoot(), com.ixlalin.tasker.R.color.primary_main));
            this.mboundView6.setText(getRoot().getResources().getString(com.ixlalin.tasker.R.string.start_chat_with_client));
            this.mboundView6.setVariant(com.ixlalin.tasker.ui.widget.ButtonVariant.FILLED);
            this.mboundView1.setOnClickListener(mCallback62);
        }
        // Each child runs its pending bindings after its icon, text or button fields were set
        // above, so the values show in this same pass.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // callback impls: 1 closes the sheet, 2 starts the chat
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // The fragment is read when the click happens, not when the listener was attached, so
        // setFragment can swap or clear it at any time.
        com.ixlalin.tasker.ui.job_offer.offer.preferential.chat.SuggestNewDateBottomSheetFragment fragment = mFragment;

        // A source id other than 1 or 2 does nothing.
        switch (sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.dismiss();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.callCallback();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
