/*
 * Builds the argument-free navigation action from the preferences screen to the categories
 * benefits screen, as a NavDirections that holds only the action id.
 */
package com.ixlalin.tasker.ui.profile.preferences;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlalin.tasker.R;

public class TaskerPreferencesFragmentDirections {
  private TaskerPreferencesFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTaskerPreferencesFragmentToCategoriesBenefitsFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskerPreferencesFragment_to_categoriesBenefitsFragment);
  }
}
