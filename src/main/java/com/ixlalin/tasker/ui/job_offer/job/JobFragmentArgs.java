/*
 * Carries the job screen's arguments: a required String jobId and an optional int notificationId
 * that is filled with -1 when it is absent. Both are plain types, so the from* factories read them
 * with typed getters instead of the Parcelable/Serializable checks used for model objects.
 * fromBundle and fromSavedStateHandle throw if jobId is missing or null and store -1 for a missing
 * notificationId, and toBundle and toSavedStateHandle write -1 when the key is absent, so both
 * directions agree on that default.
 */
package com.ixlalin.tasker.ui.job_offer.job;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class JobFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; notificationId is stored boxed and unboxed by its getter.
   */
  private final HashMap arguments = new HashMap();

  private JobFragmentArgs() {
  }

  private JobFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so later Builder setter calls leave a built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static JobFragmentArgs fromBundle(@NonNull Bundle bundle) {
    JobFragmentArgs __result = new JobFragmentArgs();
    // Set for uniformity with other argument classes; only a String and an int are read here.
    bundle.setClassLoader(JobFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("jobId")) {
      String jobId;
      // getString returns null both for a stored null and for a value that is not a String, so
      // both cases reach the null check below.
      jobId = bundle.getString("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    // notificationId is optional; when the key is absent, -1 is stored instead of throwing.
    if (bundle.containsKey("notificationId")) {
      int notificationId;
      // getInt returns 0 when the key holds a value that is not an int.
      notificationId = bundle.getInt("notificationId");
      __result.arguments.put("notificationId", notificationId);
    } else {
      __result.arguments.put("notificationId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static JobFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    JobFragmentArgs __result = new JobFragmentArgs();
    if (savedStateHandle.contains("jobId")) {
      String jobId;
      // The handle returns the stored object, which is cast to String by assignment.
      jobId = savedStateHandle.get("jobId");
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("jobId", jobId);
    } else {
      throw new IllegalArgumentException("Required argument \"jobId\" is missing and does not have an android:defaultValue");
    }
    // Same optional handling as fromBundle, with -1 stored when the key is absent.
    if (savedStateHandle.contains("notificationId")) {
      int notificationId;
      notificationId = savedStateHandle.get("notificationId");
      __result.arguments.put("notificationId", notificationId);
    } else {
      __result.arguments.put("notificationId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getJobId() {
    // Non-null for instances built by the factories or by a Builder that was given a jobId.
    return (String) arguments.get("jobId");
  }

  @SuppressWarnings("unchecked")
  public int getNotificationId() {
    return (int) arguments.get("notificationId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // jobId is written only if present, while notificationId always gets a value, -1 when it is
    // absent, so fromBundle reads back the same default.
    Bundle __result = new Bundle();
    if (arguments.containsKey("jobId")) {
      String jobId = (String) arguments.get("jobId");
      __result.putString("jobId", jobId);
    }
    if (arguments.containsKey("notificationId")) {
      int notificationId = (int) arguments.get("notificationId");
      __result.putInt("notificationId", notificationId);
    } else {
      __result.putInt("notificationId", -1);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Same rules as toBundle, writing -1 for an absent notificationId.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("jobId")) {
      String jobId = (String) arguments.get("jobId");
      __result.set("jobId", jobId);
    }
    if (arguments.containsKey("notificationId")) {
      int notificationId = (int) arguments.get("notificationId");
      __result.set("notificationId", notificationId);
    } else {
      __result.set("notificationId", -1);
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
    JobFragmentArgs that = (JobFragmentArgs) object;
    if (arguments.containsKey("jobId") != that.arguments.containsKey("jobId")) {
      return false;
    }
    if (getJobId() != null ? !getJobId().equals(that.getJobId()) : that.getJobId() != null) {
      return false;
    }
    // Key presence is compared before the int values, so a missing key does not match a stored
    // one.
    if (arguments.containsKey("notificationId") != that.arguments.containsKey("notificationId")) {
      return false;
    }
    if (getNotificationId() != that.getNotificationId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a jobId hash of 100 and notificationId 5 this gives 31*(31+100)+5 = 4066; overflow wraps
    // silently.
    result = 31 * result + (getJobId() != null ? getJobId().hashCode() : 0);
    result = 31 * result + getNotificationId();
    return result;
  }

  @Override
  public String toString() {
    return "JobFragmentArgs{"
        + "jobId=" + getJobId()
        + ", notificationId=" + getNotificationId()
        + "}";
  }

  /**
   * The constructor requires jobId; notificationId enters the map only through setNotificationId
   * or a copied original.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(JobFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
    }

    @NonNull
    public JobFragmentArgs build() {
      // Each call copies the current map, so the Builder can be reused.
      JobFragmentArgs result = new JobFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setJobId(@NonNull String jobId) {
      if (jobId == null) {
        throw new IllegalArgumentException("Argument \"jobId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("jobId", jobId);
      return this;
    }

    @NonNull
    public Builder setNotificationId(int notificationId) {
      this.arguments.put("notificationId", notificationId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getJobId() {
      return (String) arguments.get("jobId");
    }

    @SuppressWarnings("unchecked")
    public int getNotificationId() {
      return (int) arguments.get("notificationId");
    }
  }
}
