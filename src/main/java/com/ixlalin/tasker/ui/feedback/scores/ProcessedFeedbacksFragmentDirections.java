/*
 * Describes the navigation action from the processed-feedbacks screen to its list screen. The
 * action carries a required, non-null String array under the key "feedbacks". The static factory
 * builds the action, and getActionId names the action resource. getArguments packs the array into
 * a new Bundle on each call, under the same key that ProcessedFeedbacksListFragmentArgs.fromBundle
 * reads with getStringArray.
 */
package com.ixlalin.tasker.ui.feedback.scores;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlalin.tasker.R;

import java.util.HashMap;

public class ProcessedFeedbacksFragmentDirections {
  /**
   * Private, so the action is only obtained through the static factory method.
   */
  private ProcessedFeedbacksFragmentDirections() {
  }

  @NonNull
  public static ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment actionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment(
      @NonNull String[] feedbacks) {
    // A null array throws IllegalArgumentException here, before any navigation happens.
    return new ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment(feedbacks);
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment(
        @NonNull String[] feedbacks) {
      // Checked at run time because the @NonNull annotation does not reject a null.
      if (feedbacks == null) {
        throw new IllegalArgumentException("Argument \"feedbacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbacks", feedbacks);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment setFeedbacks(
        @NonNull String[] feedbacks) {
      if (feedbacks == null) {
        throw new IllegalArgumentException("Argument \"feedbacks\" is marked as non-null but was passed a null value.");
      }
      // Replaces the array held by this action and returns this, so calls can be chained.
      this.arguments.put("feedbacks", feedbacks);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always present, because both the constructor and the setter store it or throw.
      if (arguments.containsKey("feedbacks")) {
        String[] feedbacks = (String[]) arguments.get("feedbacks");
        // Written with putStringArray, which is what the receiving side's getStringArray expects.
        __result.putStringArray("feedbacks", feedbacks);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_processedFeedbacksFragment_to_processedFeedbacksListFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getFeedbacks() {
      return (String[]) arguments.get("feedbacks");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment that = (ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment) object;
      if (arguments.containsKey("feedbacks") != that.arguments.containsKey("feedbacks")) {
        return false;
      }
      if (getFeedbacks() != null ? !getFeedbacks().equals(that.getFeedbacks()) : that.getFeedbacks() != null) {
        return false;
      }
      // The action id takes part in equality alongside the argument.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Arrays.hashCode combines the elements' hashes, so the result depends on the array's
      // contents, not on its identity.
      result = 31 * result + java.util.Arrays.hashCode(getFeedbacks());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProcessedFeedbacksFragmentToProcessedFeedbacksListFragment(actionId=" + getActionId() + "){"
          + "feedbacks=" + getFeedbacks()
          + "}";
    }
  }
}
