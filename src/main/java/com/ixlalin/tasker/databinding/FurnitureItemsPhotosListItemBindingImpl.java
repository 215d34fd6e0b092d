/*
 * Binds an OrderItemUIModel to the furniture photos list row. The constructor has mapBindings
 * collect nine views and passes eight to the base class. setOrderItem stores the model, raises the
 * orderItem dirty bit and asks for a rebind, and executeBindings later reads the photo count and
 * description. A count above 2 puts ic_check_green on the icon and any other count puts
 * ic_warning; the description fills the description text. Setters and the binding pass read and
 * change the flags only under synchronized(this).
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel;

public class FurnitureItemsPhotosListItemBindingImpl extends FurnitureItemsPhotosListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 3 to 8. Slots 1 and 2, the icon and the description, are found by their
        // binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.descriptionLayout, 4);
        sViewsWithIds.put(R.id.photoLengthDescription, 5);
        sViewsWithIds.put(R.id.send_photos_button, 6);
        sViewsWithIds.put(R.id.divider_end, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FurnitureItemsPhotosListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, two tagged views and six id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FurnitureItemsPhotosListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these two views.
        this.description.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It falls inside the 0x3 mask, so the next pass
                // rebinds both views.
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
        // 30 is the id of orderItem and matches notifyPropertyChanged(30); any other id returns
        // false.
        if (30 == variableId) {
            setOrderItem((com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable OrderItemUIModel OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // The field is written before the lock, but the bit is raised under it, so
            // executeBindings sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls can share one pass.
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
            // Copying and clearing under the lock means a setter that runs during this pass raises
            // a fresh bit and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlalin.tasker.ui.job_offer.furniturephotos.model.OrderItemUIModel orderItem = mOrderItem;
        java.lang.String orderItemStr = null;
        android.graphics.drawable.Drawable iconJavaLangObjectNullIconCom0parafuzoTaskerRDrawableIcCheckGreenIconCom0parafuzoTaskerRDrawableIcWarning = null;
        int orderItemPhotosCount = 0;
        boolean integerValueGreaterThanIntegerValue2 = false;
        java.lang.String orderItemDescription = null;

        // 0x3 covers both a new orderItem (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the count stays 0 and the description stays null, so the icon
                // gets ic_warning and the text is set to null.
                if (orderItem != null) {
                    // read orderItem.photosCount
                    orderItemPhotosCount = orderItem.getPhotosCount();
                    // read orderItem.description
                    orderItemDescription = orderItem.getDescription();
                }


                // read orderItem.photosCount > 2
                integerValueGreaterThanIntegerValue2 = (orderItemPhotosCount) > (2);
            if((dirtyFlags & 0x3L) != 0) {
                // For example, 3 photos gives 3 > 2, bit 0x8 and ic_check_green, while 2 photos
                // gives false, bit 0x4 and ic_warning. These bits live only in the local copy and
                // are not read again here.
                if(integerValueGreaterThanIntegerValue2) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (orderItem.photosCount > 2) ? (@drawable/ic_check_green) : (@drawable/ic_warning)
                iconJavaLangObjectNullIconCom0parafuzoTaskerRDrawableIcCheckGreenIconCom0parafuzoTaskerRDrawableIcWarning = integerValueGreaterThanIntegerValue2 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_check_green) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.icon.getContext(), R.drawable.ic_warning);


                // read orderItem.description
                orderItemStr = (orderItemDescription);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconJavaLangObjectNullIconCom0parafuzoTaskerRDrawableIcCheckGreenIconCom0parafuzoTaskerRDrawableIcWarning);
            // orderItemStr is the description unchanged. Both setters run together whenever any
            // bit in 0x3 was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, orderItemStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
        flag 2 (0x4L): (orderItem.photosCount > 2) ? @drawable/ic_check_green : @drawable/ic_warning
        flag 3 (0x8L): (orderItem.photosCount > 2) ? @drawable/ic_check_green : @drawable/ic_warning
    flag mapping end*/
}
