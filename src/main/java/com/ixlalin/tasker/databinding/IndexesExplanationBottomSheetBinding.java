/*
 * Declares the typed handle for the indexes_explanation_bottom_sheet layout: public final fields
 * for its views and nested bindings, six @Bindable variables with getters, and abstract setters
 * that a concrete subclass implements. Every static inflate and bind entry point resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the result is
 * cast to this type. Callers inflate or bind, then set variables through the setters. The subclass
 * decides which of those setters trigger a rebind.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.feedback.scores.IndexesExplanationBottomSheet;

public abstract class IndexesExplanationBottomSheetBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout, not a plain view, so its own variables (color,
   * text, variant) are set through it.
   */
  @NonNull
  public final ButtonBinding btSendDoubt;

  @NonNull
  public final ConstraintLayout clIndexes;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIndexesLevelsMedals;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideo2;

  @NonNull
  public final ImageView ivVideo3;

  @NonNull
  public final AppCompatTextView tvBenefitsByLevel;

  @NonNull
  public final AppCompatTextView tvDoubts;

  @NonNull
  public final AppCompatTextView tvDoubtsText;

  @NonNull
  public final AppCompatTextView tvImprovePreferentialIndex;

  @NonNull
  public final AppCompatTextView tvImprovePreferentialIndexText;

  @NonNull
  public final AppCompatTextView tvImproveRetentionIndex;

  @NonNull
  public final AppCompatTextView tvImproveRetentionIndexText;

  @NonNull
  public final AppCompatTextView tvKnowBenefits;

  @NonNull
  public final AppCompatTextView tvLevel;

  @NonNull
  public final AppCompatTextView tvLevelValue;

  @NonNull
  public final AppCompatTextView tvPreferentialIndex;

  @NonNull
  public final AppCompatTextView tvPreferentialIndexValue;

  @NonNull
  public final AppCompatTextView tvRetentionIndex;

  @NonNull
  public final AppCompatTextView tvRetentionIndexValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * viewBronzeIndexes, viewGoldIndexes and viewSilverIndexes share one binding type and differ
   * only in the values passed to them.
   */
  @NonNull
  public final IndexesExplanationItemBinding viewBronzeIndexes;

  @NonNull
  public final IndexesExplanationItemBinding viewGoldIndexes;

  @NonNull
  public final IndexesExplanationItemBinding viewSilverIndexes;

  @Bindable
  protected IndexesExplanationBottomSheet mFragment;

  @Bindable
  protected Integer mMedal;

  @Bindable
  protected Integer mNextLevelMedal;

  @Bindable
  protected String mLevel;

  @Bindable
  protected String mRetentionIndexPercent;

  @Bindable
  protected String mPreferentialIndexPercent;

  /**
   * Only stores views that the caller has already resolved; _localFieldCount tells the base class
   * how many observed objects to track.
   */
  protected IndexesExplanationBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonBinding btSendDoubt, ConstraintLayout clIndexes,
      NestedScrollView content, ImageView ivClose, ImageView ivIndexesLevelsMedals,
      ImageView ivVideo, ImageView ivVideo2, ImageView ivVideo3, AppCompatTextView tvBenefitsByLevel,
      AppCompatTextView tvDoubts, AppCompatTextView tvDoubtsText,
      AppCompatTextView tvImprovePreferentialIndex, AppCompatTextView tvImprovePreferentialIndexText,
      AppCompatTextView tvImproveRetentionIndex, AppCompatTextView tvImproveRetentionIndexText,
      AppCompatTextView tvKnowBenefits, AppCompatTextView tvLevel, AppCompatTextView tvLevelValue,
      AppCompatTextView tvPreferentialIndex, AppCompatTextView tvPreferentialIndexValue,
      AppCompatTextView tvRetentionIndex, AppCompatTextView tvRetentionIndexValue,
      AppCompatTextView tvTitle, IndexesExplanationItemBinding viewBronzeIndexes,
      IndexesExplanationItemBinding viewGoldIndexes, IndexesExplanationItemBinding viewSilverIndexes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSendDoubt = btSendDoubt;
    this.clIndexes = clIndexes;
    this.content = content;
    this.ivClose = ivClose;
    this.ivIndexesLevelsMedals = ivIndexesLevelsMedals;
    this.ivVideo = ivVideo;
    this.ivVideo2 = ivVideo2;
    this.ivVideo3 = ivVideo3;
    this.tvBenefitsByLevel = tvBenefitsByLevel;
    this.tvDoubts = tvDoubts;
    this.tvDoubtsText = tvDoubtsText;
    this.tvImprovePreferentialIndex = tvImprovePreferentialIndex;
    this.tvImprovePreferentialIndexText = tvImprovePreferentialIndexText;
    this.tvImproveRetentionIndex = tvImproveRetentionIndex;
    this.tvImproveRetentionIndexText = tvImproveRetentionIndexText;
    this.tvKnowBenefits = tvKnowBenefits;
    this.tvLevel = tvLevel;
    this.tvLevelValue = tvLevelValue;
    this.tvPreferentialIndex = tvPreferentialIndex;
    this.tvPreferentialIndexValue = tvPreferentialIndexValue;
    this.tvRetentionIndex = tvRetentionIndex;
    this.tvRetentionIndexValue = tvRetentionIndexValue;
    this.tvTitle = tvTitle;
    this.viewBronzeIndexes = viewBronzeIndexes;
    this.viewGoldIndexes = viewGoldIndexes;
    this.viewSilverIndexes = viewSilverIndexes;
  }

  /**
   * Left abstract so the concrete binding decides whether a change marks the binding dirty and
   * requests a rebind, or is only stored.
   */
  public abstract void setFragment(@Nullable IndexesExplanationBottomSheet fragment);

  @Nullable
  public IndexesExplanationBottomSheet getFragment() {
    return mFragment;
  }

  public abstract void setMedal(@Nullable Integer medal);

  @Nullable
  public Integer getMedal() {
    return mMedal;
  }

  public abstract void setNextLevelMedal(@Nullable Integer nextLevelMedal);

  @Nullable
  public Integer getNextLevelMedal() {
    return mNextLevelMedal;
  }

  public abstract void setLevel(@Nullable String level);

  @Nullable
  public String getLevel() {
    return mLevel;
  }

  public abstract void setRetentionIndexPercent(@Nullable String retentionIndexPercent);

  @Nullable
  public String getRetentionIndexPercent() {
    return mRetentionIndexPercent;
  }

  public abstract void setPreferentialIndexPercent(@Nullable String preferentialIndexPercent);

  @Nullable
  public String getPreferentialIndexPercent() {
    return mPreferentialIndexPercent;
  }

  /**
   * Inflates the layout under root; attachToRoot has the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static IndexesExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Deprecated
  public static IndexesExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id maps to this binding class.
    return (IndexesExplanationBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.indexes_explanation_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * container itself.
   */
  @NonNull
  public static IndexesExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static IndexesExplanationBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (IndexesExplanationBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.indexes_explanation_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static IndexesExplanationBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IndexesExplanationBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IndexesExplanationBottomSheetBinding)bind(component, view, R.layout.indexes_explanation_bottom_sheet);
  }
}
