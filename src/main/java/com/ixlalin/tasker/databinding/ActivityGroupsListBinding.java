/*
 * Holds typed references to the tab container, view pager and toolbar of the activity_groups_list
 * layout. Both inflate overloads build the view tree and pass its root to bind, which looks up the
 * three children in turn. bind builds the binding only when all three are found, and otherwise
 * throws naming the first missing id.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixlalin.tasker.R;

public final class ActivityGroupsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout groupListTabsContainer;

  @NonNull
  public final ViewPager groupListViewPager;

  @NonNull
  public final Toolbar groupsListToolbar;

  /**
   * Private, so bind is the only path to an instance.
   */
  private ActivityGroupsListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout groupListTabsContainer, @NonNull ViewPager groupListViewPager,
      @NonNull Toolbar groupsListToolbar) {
    this.rootView = rootView;
    this.groupListTabsContainer = groupListTabsContainer;
    this.groupListViewPager = groupListViewPager;
    this.groupsListToolbar = groupsListToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the root is added by hand afterwards, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_groups_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupsListBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the missing view.
    int id;
    // A missing child breaks out of this block to the single error path below.
    missingId: {
      id = R.id.group_list_tabs_container;
      FrameLayout groupListTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupListTabsContainer == null) {
        break missingId;
      }

      id = R.id.group_list_view_pager;
      ViewPager groupListViewPager = ViewBindings.findChildViewById(rootView, id);
      if (groupListViewPager == null) {
        break missingId;
      }

      id = R.id.groups_list_toolbar;
      Toolbar groupsListToolbar = ViewBindings.findChildViewById(rootView, id);
      if (groupsListToolbar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type;
      // another root class throws ClassCastException.
      return new ActivityGroupsListBinding((LinearLayout) rootView, groupListTabsContainer,
          groupListViewPager, groupsListToolbar);
    }
    // Reached only after a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
