/*
 * Gives typed access to the views of the tasker-category layout: its ConstraintLayout root, a
 * fragment container, a toolbar and an image icon at the toolbar's end. Callers get an instance
 * either by inflating the layout through inflate, which then delegates to bind, or by calling bind
 * on an existing view. bind requires all three children and throws, naming the absent id, as soon
 * as one lookup returns null.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class ActivityTaskerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final Toolbar toolbarCategory;

  @NonNull
  public final AppCompatImageView toolbarEndIcon;

  private ActivityTaskerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView navHostFragment, @NonNull Toolbar toolbarCategory,
      @NonNull AppCompatImageView toolbarEndIcon) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
    this.toolbarCategory = toolbarCategory;
    this.toolbarEndIcon = toolbarEndIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaskerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaskerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and the parent gets the view only through the
    // explicit addView; a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_tasker_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order navHostFragment, toolbarCategory, toolbarEndIcon, and the first null
    // one ends the block with id still set to that view's id.
    missingId: {
      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbarCategory;
      Toolbar toolbarCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategory == null) {
        break missingId;
      }

      id = R.id.toolbarEndIcon;
      AppCompatImageView toolbarEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolbarEndIcon == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root itself must be a ConstraintLayout
      // or the cast fails.
      return new ActivityTaskerCategoryBinding((ConstraintLayout) rootView, navHostFragment,
          toolbarCategory, toolbarEndIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the stored numeric id into a readable name for the exception text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
