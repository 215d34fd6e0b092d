/*
 * Builds the argument-free navigation action from the profile screen to the preferences screen, as
 * a NavDirections that holds only the action id.
 */
package com.ixlalin.tasker.ui.profile;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlalin.tasker.R;

public class TaskerProfileFragmentDirections {
  private TaskerProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTaskerProfileFragmentToTaskerPreferencesFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskerProfileFragment_to_taskerPreferencesFragment);
  }
}
