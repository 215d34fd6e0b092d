/*
 * Holds one required navigation argument, a non-null ScoreTypeUIModel under the key "scoreType",
 * and converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * throw IllegalArgumentException when the key is absent or its value is null, so every instance
 * they return holds a value. Builder applies the same rule in its constructor and setter, then
 * build copies its map into a new instance. toBundle and toSavedStateHandle write the value as
 * Parcelable when the class is Parcelable, otherwise as Serializable, and throw if it is neither.
 */
package com.ixlalin.tasker.ui.feedback.scores;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlalin.tasker.ui.model.ScoreTypeUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class ProcessedFeedbacksFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "scoreType" is ever stored, and readers cast on the way
   * out.
   */
  private final HashMap arguments = new HashMap();

  private ProcessedFeedbacksFragmentArgs() {
  }

  private ProcessedFeedbacksFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder calls do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProcessedFeedbacksFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProcessedFeedbacksFragmentArgs __result = new ProcessedFeedbacksFragmentArgs();
    // Needed so a Parcelable or Serializable value of an app class can be unpacked with this app's
    // class loader.
    bundle.setClassLoader(ProcessedFeedbacksFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("scoreType")) {
      // A present key whose class is neither Parcelable nor Serializable throws
      // UnsupportedOperationException; a missing key throws IllegalArgumentException instead.
      if (Parcelable.class.isAssignableFrom(ScoreTypeUIModel.class) || Serializable.class.isAssignableFrom(ScoreTypeUIModel.class)) {
        // A stored value of another type fails here with ClassCastException.
        ScoreTypeUIModel scoreType = (ScoreTypeUIModel) bundle.get("scoreType");
        if (scoreType == null) {
          throw new IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("scoreType", scoreType);
      } else {
        throw new UnsupportedOperationException(ScoreTypeUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"scoreType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  @SuppressWarnings("unchecked")
  public static ProcessedFeedbacksFragmentArgs fromSavedStateHandle(
          @NonNull SavedStateHandle savedStateHandle) {
    ProcessedFeedbacksFragmentArgs __result = new ProcessedFeedbacksFragmentArgs();
    if (savedStateHandle.contains("scoreType")) {
      // Unlike fromBundle there is no Parcelable or Serializable check; the value is cast
      // directly.
      ScoreTypeUIModel scoreType = (ScoreTypeUIModel) savedStateHandle.get("scoreType");
      if (scoreType == null) {
        throw new IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("scoreType", scoreType);
    } else {
      throw new IllegalArgumentException("Required argument \"scoreType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ScoreTypeUIModel getScoreType() {
    // Every construction path shown stores a non-null value, so this does not return null.
    return (ScoreTypeUIModel) arguments.get("scoreType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("scoreType")) {
      ScoreTypeUIModel scoreType = (ScoreTypeUIModel) arguments.get("scoreType");
      // Parcelable is tested first, so a class implementing both interfaces is written as
      // Parcelable. A null value takes this branch too.
      if (Parcelable.class.isAssignableFrom(ScoreTypeUIModel.class) || scoreType == null) {
        __result.putParcelable("scoreType", Parcelable.class.cast(scoreType));
      } else if (Serializable.class.isAssignableFrom(ScoreTypeUIModel.class)) {
        __result.putSerializable("scoreType", Serializable.class.cast(scoreType));
      } else {
        throw new UnsupportedOperationException(ScoreTypeUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("scoreType")) {
      ScoreTypeUIModel scoreType = (ScoreTypeUIModel) arguments.get("scoreType");
      // Same branch order as toBundle, so both forms store the value the same way.
      if (Parcelable.class.isAssignableFrom(ScoreTypeUIModel.class) || scoreType == null) {
        __result.set("scoreType", Parcelable.class.cast(scoreType));
      } else if (Serializable.class.isAssignableFrom(ScoreTypeUIModel.class)) {
        __result.set("scoreType", Serializable.class.cast(scoreType));
      } else {
        throw new UnsupportedOperationException(ScoreTypeUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ProcessedFeedbacksFragmentArgs that = (ProcessedFeedbacksFragmentArgs) object;
    // Presence is compared first, so an instance lacking the key never equals one that holds it.
    if (arguments.containsKey("scoreType") != that.arguments.containsKey("scoreType")) {
      return false;
    }
    if (getScoreType() != null ? !getScoreType().equals(that.getScoreType()) : that.getScoreType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the value's own hashCode, matching equals, which compares values with equals. Example:
    // a null value gives 31 * 1 + 0 = 31.
    result = 31 * result + (getScoreType() != null ? getScoreType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProcessedFeedbacksFragmentArgs{"
        + "scoreType=" + getScoreType()
        + "}";
  }

  @SuppressWarnings("WeakerAccess")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull ProcessedFeedbacksFragmentArgs original) {
      // Starts from a copy of an existing instance's arguments, so that instance is left
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    public Builder(@NonNull ScoreTypeUIModel scoreType) {
      // Checked at run time because @NonNull is an annotation only and does not stop a null.
      if (scoreType == null) {
        throw new IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scoreType", scoreType);
    }

    @NonNull
    public ProcessedFeedbacksFragmentArgs build() {
      ProcessedFeedbacksFragmentArgs result = new ProcessedFeedbacksFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setScoreType(@NonNull ScoreTypeUIModel scoreType) {
      if (scoreType == null) {
        throw new IllegalArgumentException("Argument \"scoreType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("scoreType", scoreType);
      // Returns this so setter calls can be chained before build.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ScoreTypeUIModel getScoreType() {
      return (ScoreTypeUIModel) arguments.get("scoreType");
    }
  }
}
