/*
 * Provides the navigation actions that leave the category screen: two argument-free actions built
 * as ActionOnlyNavDirections, and one action to the fidelity index explanation screen that carries
 * a required uiModel. That action class stores the model in a map under the key "uiModel" and
 * rejects null both on construction and in setUiModel. It turns the map into a Bundle in
 * getArguments, which the Navigation library hands to the destination, where
 * FidelityIndexExplanationFragmentArgs.fromBundle reads the same key.
 */
package com.ixlalin.tasker.ui.profile.category;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.model.FidelityIndexExplanationUIModel;

import java.io.Serializable;
import java.util.HashMap;

public class TaskerCategoryFragmentDirections {
  private TaskerCategoryFragmentDirections() {
  }

  @NonNull
  public static ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment actionTaskerCategoryFragmentToFidelityIndexExplanationFragment(
      @NonNull FidelityIndexExplanationUIModel uiModel) {
    // The private constructor rejects null, so an action returned here holds a model.
    return new ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment(uiModel);
  }

  @NonNull
  public static NavDirections actionTaskerCategoryFragmentToCompletedJobsExplanationFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskerCategoryFragment_to_completedJobsExplanationFragment);
  }

  @NonNull
  public static NavDirections actionTaskerCategoryFragmentToCategoriesBenefitsFragment() {
    return new ActionOnlyNavDirections(R.id.action_taskerCategoryFragment_to_categoriesBenefitsFragment);
  }

  public static class ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment implements NavDirections {
    /**
     * Keyed by argument name; "uiModel" is the only key ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment(
        @NonNull FidelityIndexExplanationUIModel uiModel) {
      if (uiModel == null) {
        throw new IllegalArgumentException("Argument \"uiModel\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("uiModel", uiModel);
    }

    /**
     * Replaces the model on this same object and returns it, so calls can be chained before
     * navigating.
     */
    @NonNull
    public ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment setUiModel(
        @NonNull FidelityIndexExplanationUIModel uiModel) {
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
        FidelityIndexExplanationUIModel uiModel = (FidelityIndexExplanationUIModel) arguments.get("uiModel");
        // The Parcelable branch also takes a null value and writes it with putParcelable instead
        // of reaching the error branch; a model that is only Serializable goes through
        // putSerializable instead.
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

    @NonNull
    public FidelityIndexExplanationUIModel getUiModel() {
      return (FidelityIndexExplanationUIModel) arguments.get("uiModel");
    }

    @Override
    @IdRes
    public int getActionId() {
      // Fixed action id from the navigation resources; equals and hashCode include it alongside
      // the model.
      return R.id.action_taskerCategoryFragment_to_fidelityIndexExplanationFragment;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment that = (ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment) object;
      // Two actions are unequal if only one side holds the key, before the models themselves are
      // compared.
      if (arguments.containsKey("uiModel") != that.arguments.containsKey("uiModel")) {
        return false;
      }
      if (getUiModel() != null ? !getUiModel().equals(that.getUiModel()) : that.getUiModel() != null) {
        return false;
      }
      // The action id is compared last; for two objects of this class it is the same constant.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUiModel() != null ? getUiModel().hashCode() : 0);
      // Folds in the action id after the model hash: with a model hashing to 5 and an action id of
      // 100, the result is (31 * 1 + 5) * 31 + 100 = 1216.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTaskerCategoryFragmentToFidelityIndexExplanationFragment(actionId=" + getActionId() + "){"
          + "uiModel=" + getUiModel()
          + "}";
    }
  }
}
