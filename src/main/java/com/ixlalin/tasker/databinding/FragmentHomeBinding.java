/*
 * Inflates or binds fragment_home and holds its seven child views plus the LinearLayout root.
 * Inflation always goes through bind, which finds each view by id in a fixed order. It throws with
 * the resource name of the first one missing, so a layout change that drops or renames an id fails
 * at bind time rather than on later use.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.widget.Button;
import com.ixlalin.tasker.ui.widget.TextView;

/**
 * Holds the fragment_home views: the tabs and pager of the home panes, the no-connection
 * label and the live message box.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private so callers reach the root only through the ViewBinding
   * interface.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLive;

  @NonNull
  public final ConstraintLayout containerLive;

  @NonNull
  public final TextView homeNoConnectionLabel;

  @NonNull
  public final ViewPager2 homeViewPager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewDescriptionLive;

  @NonNull
  public final TextView textViewTitleLive;

  /**
   * Only bind calls this, after every view has been found non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLive,
      @NonNull ConstraintLayout containerLive, @NonNull TextView homeNoConnectionLabel,
      @NonNull ViewPager2 homeViewPager, @NonNull TabLayout tabLayout,
      @NonNull TextView textViewDescriptionLive, @NonNull TextView textViewTitleLive) {
    this.rootView = rootView;
    this.buttonLive = buttonLive;
    this.containerLive = containerLive;
    this.homeNoConnectionLabel = homeNoConnectionLabel;
    this.homeViewPager = homeViewPager;
    this.tabLayout = tabLayout;
    this.textViewDescriptionLive = textViewDescriptionLive;
    this.textViewTitleLive = textViewTitleLive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attachToParent is honoured by addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each lookup stores its id first, so a break leaves id pointing at the missing view; for
    // example, if container_live is absent, the message names it even though button_live was
    // found.
    missingId: {
      id = R.id.button_live;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches.
      Button buttonLive = ViewBindings.findChildViewById(rootView, id);
      if (buttonLive == null) {
        break missingId;
      }

      id = R.id.container_live;
      ConstraintLayout containerLive = ViewBindings.findChildViewById(rootView, id);
      if (containerLive == null) {
        break missingId;
      }

      id = R.id.home_no_connection_label;
      TextView homeNoConnectionLabel = ViewBindings.findChildViewById(rootView, id);
      if (homeNoConnectionLabel == null) {
        break missingId;
      }

      id = R.id.home_view_pager;
      ViewPager2 homeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_view_description_live;
      TextView textViewDescriptionLive = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionLive == null) {
        break missingId;
      }

      id = R.id.text_view_title_live;
      TextView textViewTitleLive = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleLive == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast throws ClassCastException for a
      // view not rooted in a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, buttonLive, containerLive,
          homeNoConnectionLabel, homeViewPager, tabLayout, textViewDescriptionLive,
          textViewTitleLive);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
