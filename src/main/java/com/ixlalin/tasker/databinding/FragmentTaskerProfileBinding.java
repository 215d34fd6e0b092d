/*
 * Holds the views of the fragment_tasker_profile layout, a ConstraintLayout root with one
 * RecyclerView found by id. inflate builds the view tree and passes it to bind, which returns a
 * binding or throws a NullPointerException naming the missing id.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class FragmentTaskerProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvProfileItems;

  private FragmentTaskerProfileBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView rvProfileItems) {
    this.rootView = rootView;
    this.rvProfileItems = rvProfileItems;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskerProfileBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskerProfileBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so the parent still supplies layout params. With attachToParent
    // true, the parent must be non-null, because addView is called on it.
    final View root = inflater.inflate(R.layout.fragment_tasker_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskerProfileBinding bind(@NonNull final View rootView) {
    int id;
    // Breaking out of this labeled block means the view was not found; id still holds its id for
    // the error message.
    missingId: {
      id = R.id.rvProfileItems;
      final RecyclerView rvProfileItems = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileItems == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class fails here.
      return new FragmentTaskerProfileBinding((ConstraintLayout) rootView, rvProfileItems);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
