/*
 * Holds direct references to the payments screen views, found by id in an inflated layout, without
 * the data binding runtime. Both inflate methods end in bind. bind checks each required child in
 * turn and throws if one is absent. As a result, a returned binding always has all four views plus
 * a ConstraintLayout root.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixlalin.tasker.R;

public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentsMessage;

  @NonNull
  public final ProgressBar paymentsProgress;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentsMessage, @NonNull ProgressBar paymentsProgress,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.paymentsMessage = paymentsMessage;
    this.paymentsProgress = paymentsProgress;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view afterwards only when asked. With attachToParent true,
    // parent must be non-null or the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup records its id before checking. A break therefore leaves id
    // naming the first missing view.
    missingId: {
      id = R.id.payments_message;
      TextView paymentsMessage = ViewBindings.findChildViewById(rootView, id);
      if (paymentsMessage == null) {
        break missingId;
      }

      id = R.id.payments_progress;
      ProgressBar paymentsProgress = ViewBindings.findChildViewById(rootView, id);
      if (paymentsProgress == null) {
        break missingId;
      }

      id = R.id.payments_recycler_view;
      RecyclerView paymentsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentPaymentsBinding((ConstraintLayout) rootView, paymentsMessage,
          paymentsProgress, paymentsRecyclerView, swipeRefresh);
    }
    // For example, if payments_progress is absent, the exception message ends with that view's
    // full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
