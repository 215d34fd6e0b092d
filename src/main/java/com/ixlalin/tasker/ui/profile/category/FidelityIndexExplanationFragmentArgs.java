/*
 * Carries the single required uiModel argument of the fidelity index explanation screen and
 * converts it between a Bundle, a SavedStateHandle and a typed getter. fromBundle and
 * fromSavedStateHandle read the value under the key "uiModel" and reject a missing or null value.
 * toBundle and toSavedStateHandle write it back under that same key, so the key string must match
 * across every method. Instances are created only through those two readers or through Builder,
 * which keeps its own map and copies it into a new instance on build.
 */
package com.ixlalin.tasker.ui.profile.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class FidelityIndexExplanationFragmentArgs implements NavArgs {
  /**
   * Holds argument values by name; "uiModel" is the only key used, and equals, toBundle and
   * Builder all read this map directly.
   */
  private final HashMap arguments = new HashMap();

  private FidelityIndexExplanationFragmentArgs() {
  }

  private FidelityIndexExplanationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FidelityIndexExplanationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FidelityIndexExplanationFragmentArgs __result = new FidelityIndexExplanationFragmentArgs();
    // Sets the class loader so the bundle can rebuild the app's own model class when the value is
    // read back out of a parcel.
    bundle.setClassLoader(FidelityIndexExplanationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("uiModel")) {
      // Checks at run time that the model type can travel in a Bundle; if it is neither Parcelable
      // nor Serializable, reading fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(FidelityIndexExplanationUIModel.class) || Serializable.class.isAssignableFrom(FidelityIndexExplanationUIModel.class)) {
        // A value of another type stored under this key fails here with ClassCastException.
        FidelityIndexExplanationUIModel uiModel = (FidelityIndexExplanationUIModel) bundle.get("uiModel");
        if (uiModel == null) {
          throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("uiModel", uiModel);
      } else {
        throw new UnsupportedOperationException(FidelityIndexExplanationUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A bundle without the key is rejected, because the argument has no default value to fall
      // back on.
      throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FidelityIndexExplanationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FidelityIndexExplanationFragmentArgs __result = new FidelityIndexExplanationFragmentArgs();
    // This path skips both the class loader step and the Parcelable/Serializable check and reads
    // the value directly by key; a missing or null value fails in the same way as in fromBundle.
    if (savedStateHandle.contains("uiModel")) {
      FidelityIndexExplanationUIModel uiModel = savedStateHandle.get("uiModel");
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("uiModel", uiModel);
    } else {
      throw new IllegalArgumentException("Required argument \"uiModel\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public FidelityIndexExplanationUIModel getUiModel() {
    return (FidelityIndexExplanationUIModel) arguments.get("uiModel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("uiModel")) {
      FidelityIndexExplanationUIModel uiModel = (FidelityIndexExplanationUIModel) arguments.get("uiModel");
      // The Parcelable branch is taken when the type is Parcelable and also when the value is
      // null, so a null is written with putParcelable instead of reaching the error branch.
      if (Parcelable.class.isAssignableFrom(FidelityIndexExplanationUIModel.class) || uiModel == null) {
        __result.putParcelable("uiModel", (Parcelable) Parcelable.class.cast(uiModel));
      } else if (Serializable.class.isAssignableFrom(FidelityIndexExplanationUIModel.class)) {
        __result.putSerializable("uiModel", (Serializable) Serializable.class.cast(uiModel));
      } else {
        throw new UnsupportedOperationException(FidelityIndexExplanationUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("uiModel")) {
      FidelityIndexExplanationUIModel uiModel = (FidelityIndexExplanationUIModel) arguments.get("uiModel");
      // Makes the same choice as toBundle, but stores the value in a new SavedStateHandle under
      // the same key, so fromSavedStateHandle can read it back.
      if (Parcelable.class.isAssignableFrom(FidelityIndexExplanationUIModel.class) || uiModel == null) {
        __result.set("uiModel", (Parcelable) Parcelable.class.cast(uiModel));
      } else if (Serializable.class.isAssignableFrom(FidelityIndexExplanationUIModel.class)) {
        __result.set("uiModel", (Serializable) Serializable.class.cast(uiModel));
      } else {
        throw new UnsupportedOperationException(FidelityIndexExplanationUIModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    FidelityIndexExplanationFragmentArgs that = (FidelityIndexExplanationFragmentArgs) object;
    // Two instances are unequal if only one of them holds the key, even before their values are
    // compared.
    if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
      return false;
    }
    // Null-safe comparison: the values match when both are null or when the model's equals reports
    // a match.
    if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the model hash, so a model hashing to 5 gives 31 * 1 + 5 = 36 and
    // a null model gives 31.
    result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FidelityIndexExplanationFragmentArgs{"
        + "uiModel=" + getUiModel()
        + "}";
  }

  /**
   * Assembles or edits arguments before navigation; the constructor that takes a model enforces
   * the non-null rule up front.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from the entries of an existing instance, so setUiModel can replace the model without
     * changing the original.
     */
    public Builder(@NonNull FidelityIndexExplanationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull FidelityIndexExplanationUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
    }

    @NonNull
    public FidelityIndexExplanationFragmentArgs build() {
      // Each build call makes a new instance with a copy of the current map, so one Builder can
      // produce several independent instances.
      FidelityIndexExplanationFragmentArgs result = new FidelityIndexExplanationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUiModel(@NonNull FidelityIndexExplanationUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
      return this;
    }

    @NonNull
    public FidelityIndexExplanationUIModel getUiModel() {
      return (FidelityIndexExplanationUIModel) arguments.get("uiModel");
    }
  }
}
