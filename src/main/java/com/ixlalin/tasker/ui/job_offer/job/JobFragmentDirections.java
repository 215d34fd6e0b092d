/*
 * Builds the three navigation requests that leave the job screen: to the CiCoWarning destination,
 * to the job map and to the job-finished destination. Each static factory returns a NavDirections
 * object that keeps its required arguments in a private HashMap keyed by argument name.
 * Constructors and setters reject null, so every key is present from construction on. The AndroidX
 * Navigation contract reads getActionId for the graph transition and getArguments for the Bundle,
 * which is copied from the map. equals, hashCode and toString use the same map values plus the
 * action id.
 */
package com.ixlalin.tasker.ui.job_offer.job;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.map.JobMapUIModel;
import com.ixlalin.tasker.ui.model.CiCoWarningUIModel;
import com.ixlalin.tasker.ui.model.JobFinishedUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class JobFragmentDirections {
  /**
   * The private constructor means the class is only a holder for the static factories below.
   */
  private JobFragmentDirections() {
  }

  /**
   * Both models are required. The CiCoWarningUIModel parameter is named jobUIModel and is stored
   * under the key "jobUIModel", so the destination must read it under that name.
   */
  @NonNull
  public static ActionJobFragmentToCiCoWarningFragment actionJobFragmentToCiCoWarningFragment(
      @NonNull JobMapUIModel jobMapUIModel, @NonNull CiCoWarningUIModel jobUIModel) {
    return new ActionJobFragmentToCiCoWarningFragment(jobMapUIModel, jobUIModel);
  }

  @NonNull
  public static ActionJobFragmentToJobMapFragment actionJobFragmentToJobMapFragment(
      @NonNull JobMapUIModel jobMapUIModel) {
    return new ActionJobFragmentToJobMapFragment(jobMapUIModel);
  }

  @NonNull
  public static ActionJobFragmentToJobFinishedFragment actionJobFragmentToJobFinishedFragment(
      @NonNull JobFinishedUIModel uiModel) {
    return new ActionJobFragmentToJobFinishedFragment(uiModel);
  }

  /**
   * This is the transition to the CiCoWarning destination and carries two required arguments.
   */
  public static class ActionJobFragmentToCiCoWarningFragment implements NavDirections {
    /**
     * The raw map is keyed by argument name. The same strings become the Bundle keys in
     * getArguments, so renaming one key here without the others breaks the receiving side.
     */
    private final HashMap arguments = new HashMap();

    private ActionJobFragmentToCiCoWarningFragment(@NonNull JobMapUIModel jobMapUIModel,
        @NonNull CiCoWarningUIModel jobUIModel) {
      // The null check runs at runtime because @NonNull is only an annotation and nothing enforces
      // it. Passing null throws before the value is stored.
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
      // If this throws, jobMapUIModel is already in the map, but the half-built object is never
      // returned because the constructor fails.
      if (jobUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobUIModel", jobUIModel);
    }

    /**
     * Replaces the earlier value under the same key and returns this so calls can be chained.
     */
    @NonNull
    public ActionJobFragmentToCiCoWarningFragment setJobMapUIModel(
        @NonNull JobMapUIModel jobMapUIModel) {
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
      return this;
    }

    @NonNull
    public ActionJobFragmentToCiCoWarningFragment setJobUIModel(
        @NonNull CiCoWarningUIModel jobUIModel) {
      if (jobUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobUIModel", jobUIModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is built on every call, so changing the returned Bundle does not change
      // this object.
      Bundle __result = new Bundle();
      if (arguments.containsKey("jobMapUIModel")) {
        JobMapUIModel jobMapUIModel = (JobMapUIModel) arguments.get("jobMapUIModel");
        // The choice depends on the declared class, not on the runtime object. A null value would
        // go through putParcelable, but the constructor and setter never let null into the map.
        if (Parcelable.class.isAssignableFrom(JobMapUIModel.class) || jobMapUIModel == null) {
          __result.putParcelable("jobMapUIModel", Parcelable.class.cast(jobMapUIModel));
        } else if (Serializable.class.isAssignableFrom(JobMapUIModel.class)) {
          __result.putSerializable("jobMapUIModel", Serializable.class.cast(jobMapUIModel));
        } else {
          // A model type that is neither Parcelable nor Serializable only fails here, when the
          // arguments are read, and not when the object is built.
          throw new UnsupportedOperationException(JobMapUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // The second argument follows the same Parcelable, then Serializable, then error order under
      // the key "jobUIModel".
      if (arguments.containsKey("jobUIModel")) {
        CiCoWarningUIModel jobUIModel = (CiCoWarningUIModel) arguments.get("jobUIModel");
        if (Parcelable.class.isAssignableFrom(CiCoWarningUIModel.class) || jobUIModel == null) {
          __result.putParcelable("jobUIModel", Parcelable.class.cast(jobUIModel));
        } else if (Serializable.class.isAssignableFrom(CiCoWarningUIModel.class)) {
          __result.putSerializable("jobUIModel", Serializable.class.cast(jobUIModel));
        } else {
          throw new UnsupportedOperationException(CiCoWarningUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id must match an action defined from the job fragment in the navigation
      // graph, or navigation cannot resolve the transition.
      return R.id.action_jobFragment_to_ciCoWarningFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobMapUIModel getJobMapUIModel() {
      // The cast from the raw map is unchecked. The value is non-null because the constructor
      // stores it and the setter rejects null.
      return (JobMapUIModel) arguments.get("jobMapUIModel");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CiCoWarningUIModel getJobUIModel() {
      return (CiCoWarningUIModel) arguments.get("jobUIModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobFragmentToCiCoWarningFragment that = (ActionJobFragmentToCiCoWarningFragment) object;
      // Key presence is compared first, so a missing key and a key mapped to null count as
      // different.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For model hashes a and b and action id r the result is ((31 + a) * 31 + b) * 31 + r, which
      // is 29791 + 961a + 31b + r.
      int result = 1;
      result = 31 * result + (getJobMapUIModel() != null ? getJobMapUIModel().hashCode() : 0);
      result = 31 * result + (getJobUIModel() != null ? getJobUIModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and then each model through its own toString.
      return "ActionJobFragmentToCiCoWarningFragment(actionId=" + getActionId() + "){"
          + "jobMapUIModel=" + getJobMapUIModel()
          + ", jobUIModel=" + getJobUIModel()
          + "}";
    }
  }

  /**
   * This is the transition to the job map and carries one required JobMapUIModel.
   */
  public static class ActionJobFragmentToJobMapFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The key "jobMapUIModel" is the one that JobMapFragmentArgs.fromBundle expects, so the two
     * must stay the same.
     */
    private ActionJobFragmentToJobMapFragment(@NonNull JobMapUIModel jobMapUIModel) {
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
    }

    @NonNull
    public ActionJobFragmentToJobMapFragment setJobMapUIModel(
        @NonNull JobMapUIModel jobMapUIModel) {
      // Rejects null so that the map never holds a null for this key.
      if (jobMapUIModel == null) {
        throw new IllegalArgumentException("Argument \"jobMapUIModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobMapUIModel", jobMapUIModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("jobMapUIModel")) {
        JobMapUIModel jobMapUIModel = (JobMapUIModel) arguments.get("jobMapUIModel");
        // Uses the same declared-type dispatch as the CiCoWarning action.
        // JobMapFragmentArgs.fromBundle reads the value back under this key.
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

    @Override
    public int getActionId() {
      // The resource id of the job-to-map action in the navigation graph.
      return R.id.action_jobFragment_to_jobMapFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobMapUIModel getJobMapUIModel() {
      return (JobMapUIModel) arguments.get("jobMapUIModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobFragmentToJobMapFragment that = (ActionJobFragmentToJobMapFragment) object;
      // Two instances are equal only if both hold the key and their models are equal.
      if (arguments.containsKey("jobMapUIModel") != that.arguments.containsKey("jobMapUIModel")) {
        return false;
      }
      if (getJobMapUIModel() != null ? !getJobMapUIModel().equals(that.getJobMapUIModel()) : that.getJobMapUIModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For model hash h and action id r this gives 31 * (31 + h) + r = 961 + 31h + r.
      result = 31 * result + (getJobMapUIModel() != null ? getJobMapUIModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJobFragmentToJobMapFragment(actionId=" + getActionId() + "){"
          + "jobMapUIModel=" + getJobMapUIModel()
          + "}";
    }
  }

  /**
   * This is the transition to the job-finished destination. Its single argument is stored under
   * the key "uiModel".
   */
  public static class ActionJobFragmentToJobFinishedFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The null check happens before storing, so the map never holds a null uiModel.
     */
    private ActionJobFragmentToJobFinishedFragment(@NonNull JobFinishedUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
    }

    @NonNull
    public ActionJobFragmentToJobFinishedFragment setUiModel(
        @NonNull JobFinishedUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("uiModel")) {
        JobFinishedUIModel uiModel = (JobFinishedUIModel) arguments.get("uiModel");
        // Chooses Parcelable or Serializable storage from the declared JobFinishedUIModel class.
        // Any other type throws when the arguments are read.
        if (Parcelable.class.isAssignableFrom(JobFinishedUIModel.class) || uiModel == null) {
          __result.putParcelable("uiModel", Parcelable.class.cast(uiModel));
        } else if (Serializable.class.isAssignableFrom(JobFinishedUIModel.class)) {
          __result.putSerializable("uiModel", Serializable.class.cast(uiModel));
        } else {
          throw new UnsupportedOperationException(JobFinishedUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The resource id of the job-to-finished action. It must exist in the navigation graph.
      return R.id.action_jobFragment_to_jobFinishedFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public JobFinishedUIModel getUiModel() {
      // Non-null, because both the constructor and setUiModel refuse null.
      return (JobFinishedUIModel) arguments.get("uiModel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionJobFragmentToJobFinishedFragment that = (ActionJobFragmentToJobFinishedFragment) object;
      if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
        return false;
      }
      if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For model hash u and action id r the result is 961 + 31u + r.
      result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionJobFragmentToJobFinishedFragment(actionId=" + getActionId() + "){"
          + "uiModel=" + getUiModel()
          + "}";
    }
  }
}
