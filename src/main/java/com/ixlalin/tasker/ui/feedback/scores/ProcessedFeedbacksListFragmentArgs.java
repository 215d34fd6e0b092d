/*
 * Holds one required navigation argument, a non-null String array under the key "feedbacks", and
 * converts it to and from a Bundle or a SavedStateHandle. Both static readers throw
 * IllegalArgumentException when the key is missing or its value is null, so every instance they
 * produce holds an array. The write methods copy that array back under the same key. Builder
 * checks for null in its constructor and setter, and build copies its map into a new instance.
 */
package com.ixlalin.tasker.ui.feedback.scores;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProcessedFeedbacksListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "feedbacks" is stored, and getters cast on read.
   */
  private final HashMap arguments = new HashMap();

  private ProcessedFeedbacksListFragmentArgs() {
  }

  private ProcessedFeedbacksListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProcessedFeedbacksListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProcessedFeedbacksListFragmentArgs __result = new ProcessedFeedbacksListFragmentArgs();
    // Sets this class's loader on the bundle before any read; a String array itself needs no
    // custom class.
    bundle.setClassLoader(ProcessedFeedbacksListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("feedbacks")) {
      String[] feedbacks;
      // A null result, from a stored null, is turned into the IllegalArgumentException below.
      feedbacks = bundle.getStringArray("feedbacks");
      if (feedbacks == null) {
        throw new IllegalArgumentException("Argument \"feedbacks\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedbacks", feedbacks);
    } else {
      // A missing key is an error because the argument has no default value.
      throw new IllegalArgumentException("Required argument \"feedbacks\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  @SuppressWarnings("unchecked")
  public static ProcessedFeedbacksListFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    ProcessedFeedbacksListFragmentArgs __result = new ProcessedFeedbacksListFragmentArgs();
    if (savedStateHandle.contains("feedbacks")) {
      String[] feedbacks;
      // SavedStateHandle.get is generic, so the assignment is an unchecked cast to String[].
      feedbacks = savedStateHandle.get("feedbacks");
      if (feedbacks == null) {
        throw new IllegalArgumentException("Argument \"feedbacks\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("feedbacks", feedbacks);
    } else {
      throw new IllegalArgumentException("Required argument \"feedbacks\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String[] getFeedbacks() {
    // Every construction path stores a non-null array, so this does not return null.
    return (String[]) arguments.get("feedbacks");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present in an instance built by the readers or by Builder.
    if (arguments.containsKey("feedbacks")) {
      String[] feedbacks = (String[]) arguments.get("feedbacks");
      __result.putStringArray("feedbacks", feedbacks);
    }
    return __result;
  }

  @NonNull
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("feedbacks")) {
      String[] feedbacks = (String[]) arguments.get("feedbacks");
      __result.set("feedbacks", feedbacks);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProcessedFeedbacksListFragmentArgs that = (ProcessedFeedbacksListFragmentArgs) object;
    // Presence is compared before the values, so a holder without the key never equals one with
    // it.
    if (arguments.containsKey("feedbacks") != that.arguments.containsKey("feedbacks")) {
      return false;
    }
    if (getFeedbacks() != null ? !getFeedbacks().equals(that.getFeedbacks()) : that.getFeedbacks() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements; a null array would contribute 0, giving 31 * 1 + 0 =
    // 31.
    result = 31 * result + java.util.Arrays.hashCode(getFeedbacks());
    return result;
  }

  @Override
  public String toString() {
    return "ProcessedFeedbacksListFragmentArgs{"
        + "feedbacks=" + getFeedbacks()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull ProcessedFeedbacksListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull String[] feedbacks) {
      // Checked at run time because the @NonNull annotation does not reject a null.
      if (feedbacks == null) {
        throw new IllegalArgumentException("Argument \"feedbacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbacks", feedbacks);
    }

    @NonNull
    public ProcessedFeedbacksListFragmentArgs build() {
      ProcessedFeedbacksListFragmentArgs result = new ProcessedFeedbacksListFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setFeedbacks(@NonNull String[] feedbacks) {
      if (feedbacks == null) {
        throw new IllegalArgumentException("Argument \"feedbacks\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feedbacks", feedbacks);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String[] getFeedbacks() {
      return (String[]) arguments.get("feedbacks");
    }
  }
}
