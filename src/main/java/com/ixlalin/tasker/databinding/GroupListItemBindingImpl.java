/*
 * Binds a GroupDecorator to the group list card. The constructor has mapBindings collect eleven
 * views, wraps the unread dot view in its own binding and keeps two private views.
 * setGroupDecorator raises the decorator bit and requests a rebind. executeBindings then reads the
 * decorator's address with date, title, background drawable, last message date and short service
 * name, and writes them into the card's views in one step.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.GroupDecorator;

public class GroupListItemBindingImpl extends GroupListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 6 to 10. Slots 1 to 5 are text and container views found by binding tags,
        // and slot 0 is the card itself.
        sViewsWithIds.put(R.id.unread_count_dot, 6);
        sViewsWithIds.put(R.id.layout_group, 7);
        sViewsWithIds.put(R.id.layout_group_name, 8);
        sViewsWithIds.put(R.id.layout_group_labels, 9);
        sViewsWithIds.put(R.id.layout_group_info, 10);
    }
    // views
    @NonNull
    private final com.ixlalin.tasker.ui.widget.TextView lastMessageDate;
    @NonNull
    private final android.widget.LinearLayout lastMessageContainer;

    public GroupListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the card root, five tagged views and five id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GroupListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 can be null, so UnreadCountDotBinding.bind runs only when that view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[3]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixlalin.tasker.ui.widget.TextView) bindings[1]
            , bindings[6] != null ? com.ixlalin.tasker.databinding.UnreadCountDotBinding.bind((View) bindings[6]) : null
            );
        // cardView is slot 0, the root, so this clears the root's layout tag before setRootTag
        // links the root to this binding.
        this.cardView.setTag(null);
        this.groupService.setTag(null);
        this.jobAddress.setTag(null);
        this.lastMessageDate = (com.ixlalin.tasker.ui.widget.TextView) bindings[4];
        this.lastMessageDate.setTag(null);
        this.lastMessageContainer = (android.widget.LinearLayout) bindings[5];
        this.lastMessageContainer.setTag(null);
        this.textGroupName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, inside the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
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
        // 13 is the id of groupDecorator and matches notifyPropertyChanged(13); other ids return
        // false.
        if (13 == variableId) {
            setGroupDecorator((com.ixlalin.tasker.data.decorator.GroupDecorator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDecorator(@Nullable GroupDecorator GroupDecorator) {
        this.mGroupDecorator = GroupDecorator;
        synchronized(this) {
            // The bit is raised under the same lock that executeBindings takes, so a change is not
            // lost between passes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means any bit set during this pass starts a fresh one.
            mDirtyFlags = 0;
        }
        java.lang.String groupDecoratorAddressNeighborhoodWithDate = null;
        java.lang.String groupDecoratorTitle = null;
        int groupDecoratorBackgroundDrawable = 0;
        java.lang.String groupDecoratorLastMessageDate = null;
        java.lang.String groupDecoratorServiceShort = null;
        com.ixlalin.tasker.data.decorator.GroupDecorator groupDecorator = mGroupDecorator;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null decorator leaves every string null and the background id at 0, and those
            // defaults are still written to the views.
            if (groupDecorator != null) {
                // read groupDecorator.addressNeighborhoodWithDate
                groupDecoratorAddressNeighborhoodWithDate = groupDecorator.addressNeighborhoodWithDate();
                // read groupDecorator.title
                groupDecoratorTitle = groupDecorator.title();
                // read groupDecorator.backgroundDrawable
                groupDecoratorBackgroundDrawable = groupDecorator.backgroundDrawable();
                // read groupDecorator.lastMessageDate
                groupDecoratorLastMessageDate = groupDecorator.lastMessageDate();
                // read groupDecorator.serviceShort
                groupDecoratorServiceShort = groupDecorator.serviceShort();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.ixlalin.tasker.util.BindingAdapters.setBackgroundResource(this.groupService, groupDecoratorBackgroundDrawable);
            // groupService takes both the background resource and the short service text from the
            // same decorator.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupService, groupDecoratorServiceShort);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobAddress, groupDecoratorAddressNeighborhoodWithDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageDate, groupDecoratorLastMessageDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGroupName, groupDecoratorTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): groupDecorator
        flag 1 (0x2L): null
    flag mapping end*/
}
