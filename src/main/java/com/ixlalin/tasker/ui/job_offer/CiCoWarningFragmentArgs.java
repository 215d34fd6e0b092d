/*
 * Holds the two required arguments for the CiCo warning screen, a JobMapUIModel and a
 * CiCoWarningUIModel, in a map keyed "jobMapUIModel" and "jobUIModel" that every method reads or
 * writes. Instances are created by fromBundle, fromSavedStateHandle or the nested Builder, and
 * each of these rejects a missing or null value, so every instance holds both keys with non-null
 * values. toBundle and toSavedStateHandle write the same keys back out, so their output is what
 * the matching from* factory expects to read. equals, hashCode and toString all go through the
 * getters.
 */
package com.ixlalin.tasker.ui.job_offer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlalin.tasker.ui.map.JobMapUIModel;
import com.ixlalin.tasker.ui.model.CiCoWarningUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class CiCoWarningFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; the getters cast values back to their model types, so a
   * value of another type stored under a key would only fail as a ClassCastException when it is
   * read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from* factories, which fill the map themselves after construction.
   */
  private CiCoWarningFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the Builder's map, so later Builder setter calls do not
   * change an instance already built; the model objects themselves are still shared.
   */
  private CiCoWarningFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CiCoWarningFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CiCoWarningFragmentArgs __result = new CiCoWarningFragmentArgs();
    // Lets the bundle load the app's model classes when it unparcels them; without it, reading a
    // custom Parcelable from a bundle that crossed a process boundary can fail with a
    // class-not-found error.
    bundle.setClassLoader(CiCoWarningFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("jobMapUIModel")) {
      // Tests the declared class, not the value, so the result is the same on every call; when
      // neither interface matches, the method throws instead of attempting the cast.
      if (Parcelable.class.isAssignableFrom(JobMapUIModel.class) || Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
        JobMapUIModel jobMapUIModel = (JobMapUIModel) bundle.get("jobMapUIModel");
        // A key that is present but holds null is rejected just like a missing key, which keeps
        // the getters non-null.
        if (jobMapUIModel == null) {
          throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("jobMapUIModel", jobMapUIModel);
        }
      } else {
        throw new UnsupportedOperationException(JobMapUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobMapUIModel\" is missing and does not have an android:defaultValue");
    }
    // Same steps as for the first key; because jobMapUIModel is checked first, a bundle missing
    // both keys reports only jobMapUIModel.
    if (bundle.containsKey("jobUIModel")) {
      if (Parcelable.class.isAssignableFrom(CiCoWarningUIModel.class) || Serializable.class.isAssignableFrom(CiCoWarningUIModel.class)) {
        CiCoWarningUIModel jobUIModel = (CiCoWarningUIModel) bundle.get("jobUIModel");
        if (jobUIModel == null) {
          throw new IllegalArgumentException("Argument \"jobUIModel\" is marked as non-null but was passed a null value.");
        } else {
          __result.arguments.put("jobUIModel", jobUIModel);
        }
      } else {
        throw new UnsupportedOperationException(CiCoWarningUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobUIModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CiCoWarningFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    CiCoWarningFragmentArgs __result = new CiCoWarningFragmentArgs();
    // The handle returns stored objects directly, so no class loader or interface check is needed;
    // only presence and non-null are enforced, in the same key order as fromBundle.
    if (savedStateHandle.contains("jobMapUIModel")) {
      JobMapUIModel jobMapUIModel = (JobMapUIModel) savedStateHandle.get("jobMapUIModel");
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("jobMapUIModel", jobMapUIModel);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobMapUIModel\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("jobUIModel")) {
      CiCoWarningUIModel jobUIModel = (CiCoWarningUIModel) savedStateHandle.get("jobUIModel");
      if (jobUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobUIModel\" is marked as non-null but was passed a null value.");
      } else {
        __result.arguments.put("jobUIModel", jobUIModel);
      }
    } else {
      throw new IllegalArgumentException("Required argument \"jobUIModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public JobMapUIModel getJobMapUIModel() {
    // Returns null only if the key were absent, which the factories and Builder do not allow.
    return (JobMapUIModel) arguments.get("jobMapUIModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CiCoWarningUIModel getJobUIModel() {
    return (CiCoWarningUIModel) arguments.get("jobUIModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A class that implements Parcelable is written with putParcelable even if it is also
    // Serializable; Serializable is the fallback, and a null value takes the Parcelable branch
    // because casting null always succeeds.
    if (arguments.containsKey("jobMapUIModel")) {
      JobMapUIModel jobMapUIModel = (JobMapUIModel) arguments.get("jobMapUIModel");
      if (Parcelable.class.isAssignableFrom(JobMapUIModel.class) || jobMapUIModel == null) {
        __result.putParcelable("jobMapUIModel", Parcelable.class.cast(jobMapUIModel));
      } else if (Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
        __result.putSerializable("jobMapUIModel", Serializable.class.cast(jobMapUIModel));
      } else {
        throw new UnsupportedOperationException(JobMapUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("jobUIModel")) {
      CiCoWarningUIModel jobUIModel = (CiCoWarningUIModel) arguments.get("jobUIModel");
      if (Parcelable.class.isAssignableFrom(CiCoWarningUIModel.class) || jobUIModel == null) {
        __result.putParcelable("jobUIModel", Parcelable.class.cast(jobUIModel));
      } else if (Serializable.class.isAssignableFrom(CiCoWarningUIModel.class)) {
        __result.putSerializable("jobUIModel", Serializable.class.cast(jobUIModel));
      } else {
        throw new UnsupportedOperationException(CiCoWarningUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same order as toBundle, Parcelable first and then Serializable, under the same
    // keys, so fromSavedStateHandle can read the result back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("jobMapUIModel")) {
      JobMapUIModel jobMapUIModel = (JobMapUIModel) arguments.get("jobMapUIModel");
      if (Parcelable.class.isAssignableFrom(JobMapUIModel.class) || jobMapUIModel == null) {
        __result.set("jobMapUIModel", Parcelable.class.cast(jobMapUIModel));
      } else if (Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
        __result.set("jobMapUIModel", Serializable.class.cast(jobMapUIModel));
      } else {
        throw new UnsupportedOperationException(JobMapUIModel.class.getName() +
            " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("jobUIModel")) {
      CiCoWarningUIModel jobUIModel = (CiCoWarningUIModel) arguments.get("jobUIModel");
      if (Parcelable.class.isAssignableFrom(CiCoWarningUIModel.class) || jobUIModel == null) {
        __result.set("jobUIModel", Parcelable.class.cast(jobUIModel));
      } else if (Serializable.class.isAssignableFrom(CiCoWarningUIModel.class)) {
        __result.set("jobUIModel", Serializable.class.cast(jobUIModel));
      } else {
        throw new UnsupportedOperationException(CiCoWarningUIModel.class.getName() +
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
    CiCoWarningFragmentArgs that = (CiCoWarningFragmentArgs) object;
    // Key presence is compared before values, so an instance lacking a key never equals one that
    // holds it, even though both getters would return null.
    if (arguments.containsKey("jobMapUIModel") != that.arguments.containsKey("jobMapUIModel")) {
      return false;
    }
    if (getJobMapUIModel() != null ? !getJobMapUIModel().equals(that.getJobMapUIModel()) : that.getJobMapUIModel() != null) {
      return false;
    }
    if (arguments.containsKey("jobUIModel") != that.arguments.containsKey("jobUIModel")) {
      return false;
    }
    if (getJobUIModel() != null ? !getJobUIModel().equals(that.getJobUIModel()) : that.getJobUIModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the two model hashes with multiplier 31, counting null as 0; for model hashes 5 and 7
    // this gives 31*(31*1+5)+7 = 1123. Int overflow wraps silently.
    int result = 1;
    result = 31 * result + (getJobMapUIModel() != null ? getJobMapUIModel().hashCode() : 0);
    result = 31 * result + (getJobUIModel() != null ? getJobUIModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CiCoWarningFragmentArgs{"
        + "jobMapUIModel=" + getJobMapUIModel()
        + ", jobUIModel=" + getJobUIModel()
        + "}";
  }

  /**
   * Mutable collector of argument values; build() snapshots them into a new immutable-by-API args
   * object.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(CiCoWarningFragmentArgs original) {
      // Copies the original's entries without null checks, since every built instance already
      // holds both non-null values.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull JobMapUIModel jobMapUIModel, @NonNull CiCoWarningUIModel jobUIModel) {
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
      if (jobUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobUIModel", jobUIModel);
    }

    @NonNull
    public CiCoWarningFragmentArgs build() {
      // Each call produces a separate copy, so one Builder can build several instances.
      CiCoWarningFragmentArgs result = new CiCoWarningFragmentArgs(arguments);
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

    @NonNull
    public Builder setJobUIModel(@NonNull CiCoWarningUIModel jobUIModel) {
      if (jobUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobUIModel", jobUIModel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobMapUIModel getJobMapUIModel() {
      // Reads the Builder's current value, reflecting any setter calls made so far.
      return (JobMapUIModel) arguments.get("jobMapUIModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CiCoWarningUIModel getJobUIModel() {
      return (CiCoWarningUIModel) arguments.get("jobUIModel");
    }
  }
}
