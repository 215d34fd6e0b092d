/*
 * Ties the fragment_furniture_photos_order_item views to their binding fields and routes the two
 * button clicks to the viewmodel. The constructor builds two click listeners that call back into
 * this binding with source ids 1 and 2. invalidateAll then sets bit 0x2, so the first
 * executeBindings installs them. Clicks read mViewmodel at the moment of the click, so
 * setViewmodel only sets bit 0x1 and needs no listener change.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;

/**
 * Binding for fragment_furniture_photos_order_item. The send photo button calls viewmodel.openCamera()
 * and the save button calls viewmodel.goBack(); the fragment observes both results.
 */
public class FragmentFurniturePhotosOrderItemBindingImpl extends FragmentFurniturePhotosOrderItemBinding implements com.ixlalin.tasker.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.photos_recommendation, 4);
        sViewsWithIds.put(R.id.photos_recycler_view, 5);
        // Slots 3 to 6 come from view ids; slots 1 and 2, the two buttons, have no entry here and
        // are filled by mapBindings from the layout's own tags. With the root in slot 0, the array
        // holds 7 entries.
        sViewsWithIds.put(R.id.loading, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentFurniturePhotosOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFurniturePhotosOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixlalin.tasker.ui.widget.ProgressBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ixlalin.tasker.ui.widget.Button) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.saveAndContinueButton.setTag(null);
        // The buttons' tags are cleared after mapping, like the root's, since they only served to
        // locate the views.
        this.sendPhotoButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 1);
        // The second constructor argument is the source id that _internalCallbackOnClick switches
        // on: 1 opens the camera, 2 goes back.
        mCallback3 = new com.ixlalin.tasker.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before setting the click listeners, so
                // the listeners are attached again after every invalidateAll.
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
        // Only id 42 is accepted; the value is cast, so an object of another type throws
        // ClassCastException.
        if (42 == variableId) {
            setViewmodel((com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem.FurniturePhotosOrderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem.FurniturePhotosOrderItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        // Schedules executeBindings; with only bit 0x1 set, that pass changes no view.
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
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.sendPhotoButton.setOnClickListener(mCallback2);
            // Both buttons get their listeners in the same pass; the 0x1 viewmodel bit alone never
            // reaches here.
            this.saveAndContinueButton.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to each listener in the constructor; an unknown id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmodel
                com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem.FurniturePhotosOrderItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // The viewmodel is copied into a local first, so a concurrent setViewmodel(null)
                // cannot clear it between the null check and the call; with no viewmodel set, the
                // click is ignored.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.openCamera();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmodel
                com.ixlalin.tasker.ui.job_offer.furniturephotos.orderitem.FurniturePhotosOrderItemViewModel viewmodel = mViewmodel;
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;



                // Same check for the save button: goBack runs only when a viewmodel is set at
                // click time.
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewmodel.goBack();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
