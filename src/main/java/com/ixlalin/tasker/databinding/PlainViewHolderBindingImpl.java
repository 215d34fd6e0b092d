/*
 * Shows the presenter's description in the layout's text view. Setting the presenter, either
 * directly or through setVariable, marks a dirty bit and asks for a rebind. executeBindings later
 * takes and clears the dirty bits under a lock, and pushes the text only when a relevant bit is
 * set. The constructor calls invalidateAll, so the first binding pass runs even if no presenter is
 * ever set.
 */
package com.ixlalin.tasker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlalin.tasker.data.decorator.OrderItemPresenter;
import com.ixlalin.tasker.ui.widget.TextView;

public class PlainViewHolderBindingImpl extends PlainViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView1;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public PlainViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private PlainViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending bits rather than adding to them. Because 0x2 falls
        // inside the 0x3 mask in executeBindings, the next pass rebinds the text even when the
        // presenter is null.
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
    // Only variable id 33 is accepted, the same id that setPresenter reports through
    // notifyPropertyChanged. Any other id returns false and changes nothing.
    if (33 == variableId) {
      setPresenter((OrderItemPresenter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPresenter(@Nullable OrderItemPresenter Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(33);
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
      // The flags are read and zeroed in one synchronized block. A setPresenter call made during
      // this pass therefore sets a fresh bit, and the next pass picks it up.
      mDirtyFlags = 0;
    }
    OrderItemPresenter presenter = mPresenter;
    java.lang.String descriptionText = null;
    // Mask 0x3 covers both bits. For example, flags 0x1 after setPresenter and 0x2 after
    // invalidateAll each give a non-zero result and trigger a rebind. A null presenter leaves
    // descriptionText null, and the text view receives null.
    if ((dirtyFlags & 0x3L) != 0) {



        if (presenter != null) {
          // read presenter.description
          descriptionText = presenter.getDescription();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, descriptionText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): presenter
      flag 1 (0x2L): null
    flag mapping end*/
}
