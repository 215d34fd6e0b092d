/*
 * Holds the single required JobMapUIModel that the job map screen receives and converts it to and
 * from a Bundle and a SavedStateHandle under the key "jobMapUIModel". fromBundle and
 * fromSavedStateHandle throw if the key is absent or its value is null, so a successfully built
 * instance always carries the model. toBundle and toSavedStateHandle write it back under the same
 * key that ActionJobFragmentToJobMapFragment uses. Builder starts either from an existing instance
 * or from a model, and build copies its map into a new instance.
 */
package com.ixlalin.tasker.ui.job_offer.map;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlalin.tasker.ui.map.JobMapUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobMapFragmentArgs implements NavArgs {
  /**
   * The map is keyed by argument name and is filled only through the factories or the Builder.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factory methods, which fill the map before returning the instance.
   */
  private JobMapFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to a Builder's map do not reach an instance that
   * was already built.
   */
  private JobMapFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static JobMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JobMapFragmentArgs __result = new JobMapFragmentArgs();
    // Setting the class loader lets the Bundle unparcel an app-defined class. Without it, the
    // default loader may fail to find JobMapUIModel.
    bundle.setClassLoader(JobMapFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("jobMapUIModel")) {
      // The declared type is checked before reading, so an unsupported model class throws
      // UnsupportedOperationException instead of failing in the cast.
      if (!Parcelable.class.isAssignableFrom(JobMapUIModel.class) && !Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
        throw new UnsupportedOperationException(JobMapUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      JobMapUIModel jobMapUIModel = (JobMapUIModel) bundle.get("jobMapUIModel");
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobMapUIModel", jobMapUIModel);
    } else {
      // The argument has no default, so a Bundle without the key is rejected.
      throw new IllegalArgumentException("Required argument \"jobMapUIModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static JobMapFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    JobMapFragmentArgs __result = new JobMapFragmentArgs();
    // This path has no Parcelable or Serializable check and reads the stored object directly. Only
    // absence or null is rejected.
    if (savedStateHandle.contains("jobMapUIModel")) {
      JobMapUIModel jobMapUIModel = (JobMapUIModel) savedStateHandle.get("jobMapUIModel");
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobMapUIModel", jobMapUIModel);
    } else {
      throw new IllegalArgumentException("Required argument \"jobMapUIModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public JobMapUIModel getJobMapUIModel() {
    // Non-null holds for instances made by the factories, by Builder(JobMapUIModel), or by copying
    // from such an instance.
    return (JobMapUIModel) arguments.get("jobMapUIModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors getArguments on the navigation action, so a round trip through fromBundle yields an
    // equal instance.
    Bundle __result = new Bundle();
    if (arguments.containsKey("jobMapUIModel")) {
      JobMapUIModel jobMapUIModel = (JobMapUIModel) arguments.get("jobMapUIModel");
      if (Parcelable.class.isAssignableFrom(JobMapUIModel.class) || jobMapUIModel == null) {
        __result.putParcelable("jobMapUIModel", Parcelable.class.cast(jobMapUIModel));
      } else if (Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
        __result.putSerializable("jobMapUIModel", Serializable.class.cast(jobMapUIModel));
      } else {
        throw new UnsupportedOperationException(JobMapUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Uses the same Parcelable-first dispatch, but stores into a new SavedStateHandle instead of a
    // Bundle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("jobMapUIModel")) {
      JobMapUIModel jobMapUIModel = (JobMapUIModel) arguments.get("jobMapUIModel");
      if (Parcelable.class.isAssignableFrom(JobMapUIModel.class) || jobMapUIModel == null) {
        __result.set("jobMapUIModel", Parcelable.class.cast(jobMapUIModel));
      } else if (Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
        __result.set("jobMapUIModel", Serializable.class.cast(jobMapUIModel));
      } else {
        throw new UnsupportedOperationException(JobMapUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    JobMapFragmentArgs that = (JobMapFragmentArgs) object;
    // Key presence is compared first, then model equality. No action id is involved.
    if (arguments.containsKey("jobMapUIModel") != that.arguments.containsKey("jobMapUIModel")) {
      return false;
    }
    if (getJobMapUIModel() != null ? !getJobMapUIModel().equals(that.getJobMapUIModel()) : that.getJobMapUIModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For model hash h the result is 31 + h.
    result = 31 * result + (getJobMapUIModel() != null ? getJobMapUIModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "JobMapFragmentArgs{"
        + "jobMapUIModel=" + getJobMapUIModel()
        + "}";
  }

  /**
   * A mutable copy of the arguments used to make modified instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so changes made through this builder leave the original instance
     * unchanged.
     */
    public Builder(JobMapFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull JobMapUIModel jobMapUIModel) {
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
    }

    @NonNull
    public JobMapFragmentArgs build() {
      // Each call creates a new instance from a copy of the map, so one builder can produce
      // several independent instances.
      JobMapFragmentArgs result = new JobMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJobMapUIModel(@NonNull JobMapUIModel jobMapUIModel) {
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobMapUIModel getJobMapUIModel() {
      return (JobMapUIModel) arguments.get("jobMapUIModel");
    }
  }
}
