/*
 * Carries the single required argument of the job-finished screen, a JobFinishedUIModel stored
 * under the key "uiModel" in a private map. fromBundle and fromSavedStateHandle read it back and
 * throw if it is absent or null, and the Builder requires it up front, so every instance holds a
 * non-null value. toBundle and toSavedStateHandle write it out under the same key, choosing
 * Parcelable storage before Serializable.
 */
package com.ixlalin.tasker.ui.job_offer.job;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlalin.tasker.ui.model.JobFinishedUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobFinishedFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; getUiModel casts the stored value back to
   * JobFinishedUIModel.
   */
  private final HashMap arguments = new HashMap();

  private JobFinishedFragmentArgs() {
  }

  private JobFinishedFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later Builder setter calls do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static JobFinishedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JobFinishedFragmentArgs __result = new JobFinishedFragmentArgs();
    // Needed so the bundle can find the app's JobFinishedUIModel class when unparcelling a value
    // that crossed a process boundary.
    bundle.setClassLoader(JobFinishedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uiModel")) {
      // Checks the declared class, not the value, so the outcome is the same on every call; a
      // class implementing neither interface makes the method throw.
      if (Parcelable.class.isAssignableFrom(JobFinishedUIModel.class) || Serializable.class.isAssignableFrom(JobFinishedUIModel.class)) {
        JobFinishedUIModel uiModel = (JobFinishedUIModel) bundle.get("uiModel");
        // A key that is present but holds null is rejected the same way as a missing key.
        if (uiModel == null) {
          throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("uiModel", uiModel);
        }
      } else {
        throw new UnsupportedOperationException(JobFinishedUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static JobFinishedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    JobFinishedFragmentArgs __result = new JobFinishedFragmentArgs();
    // Objects in the handle are read as stored, so only presence and non-null are checked here.
    if (savedStateHandle.contains("uiModel")) {
      JobFinishedUIModel uiModel = (JobFinishedUIModel) savedStateHandle.get("uiModel");
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("uiModel", uiModel);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public JobFinishedUIModel getUiModel() {
    // Never null for instances built by this class, since every creation path requires the value.
    return (JobFinishedUIModel) arguments.get("uiModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uiModel")) {
      JobFinishedUIModel uiModel = (JobFinishedUIModel) arguments.get("uiModel");
      // Parcelable wins when the class implements both interfaces; a null value also takes this
      // branch, because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(JobFinishedUIModel.class) || uiModel == null) {
        __result.putParcelable("uiModel", Parcelable.class.cast(uiModel));
      } else if (Serializable.class.isAssignableFrom(JobFinishedUIModel.class)) {
        __result.putSerializable("uiModel", Serializable.class.cast(uiModel));
      } else {
        throw new UnsupportedOperationException(JobFinishedUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle's type order and key so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uiModel")) {
      JobFinishedUIModel uiModel = (JobFinishedUIModel) arguments.get("uiModel");
      if (Parcelable.class.isAssignableFrom(JobFinishedUIModel.class) || uiModel == null) {
        __result.set("uiModel", Parcelable.class.cast(uiModel));
      } else if (Serializable.class.isAssignableFrom(JobFinishedUIModel.class)) {
        __result.set("uiModel", Serializable.class.cast(uiModel));
      } else {
        throw new UnsupportedOperationException(JobFinishedUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    JobFinishedFragmentArgs that = (JobFinishedFragmentArgs) object;
    // Presence is compared first so that a missing key and a stored null are not treated as equal.
    if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
      return false;
    }
    if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With one field the result is 31*1 + hash; a model hash of 10 gives 41, and a null model
    // gives 31.
    int result = 1;
    result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobFinishedFragmentArgs{"
        + "uiModel=" + getUiModel()
        + "}";
  }

  /**
   * Collects the value before building; build() copies it into a new args object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(JobFinishedFragmentArgs original) {
      // Copies without a null check, since every built instance already holds a non-null uiModel.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull JobFinishedUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
    }

    @NonNull
    public JobFinishedFragmentArgs build() {
      // Each call yields an independent copy, so the Builder can be reused.
      JobFinishedFragmentArgs result = new JobFinishedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUiModel(@NonNull JobFinishedUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobFinishedUIModel getUiModel() {
      return (JobFinishedUIModel) arguments.get("uiModel");
    }
  }
}
