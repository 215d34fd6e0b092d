/*
 * Declares the bottom sheet binding: final references to the sheet's views plus three bindable
 * properties, a TaskerUIModel and two Integer medal values. The setters are abstract, so the
 * subclass decides how changes are tracked and views refreshed, while the getters just return the
 * stored fields. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with the improve_score_tips_bottom_sheet layout. The overloads that take no component
 * use DataBindingUtil's default component.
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
import com.ixlalin.tasker.ui.feedback.scores.model.TaskerUIModel;

public abstract class ImproveScoreTipsBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMedals;

  @NonNull
  public final NestedScrollView content;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHeart;

  @NonNull
  public final ImageView ivYourLevel;

  @NonNull
  public final ImageView ivYourNextLevel;

  @NonNull
  public final AppCompatTextView tvHowToImprove;

  @NonNull
  public final AppCompatTextView tvLevelText;

  @NonNull
  public final AppCompatTextView tvPreferentialTip;

  @NonNull
  public final AppCompatTextView tvPreferentialTip2;

  @NonNull
  public final AppCompatTextView tvRetentionTip;

  @NonNull
  public final AppCompatTextView tvRetentionTip2;

  @NonNull
  public final AppCompatTextView tvTipsToImprove;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYourLevel;

  @NonNull
  public final AppCompatTextView tvYourNextLevel;

  /**
   * Written only through setUiModel, and getUiModel returns whatever was last stored, which is
   * null until then.
   */
  @Bindable
  protected TaskerUIModel mUiModel;

  /**
   * Nullable. In the implementation a null medal is unboxed to 0 before it reaches the image view,
   * and the same holds for mNextLevelMedal.
   */
  @Bindable
  protected Integer mMedal;

  @Bindable
  protected Integer mNextLevelMedal;

  /**
   * Views arrive already resolved from the layout. The subclass passes them in this parameter
   * order, which differs from their slot order in its bindings array, so any change to this list
   * must be matched there.
   */
  protected ImproveScoreTipsBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMedals, NestedScrollView content, ImageView ivClock,
      ImageView ivClose, ImageView ivHeart, ImageView ivYourLevel, ImageView ivYourNextLevel,
      AppCompatTextView tvHowToImprove, AppCompatTextView tvLevelText,
      AppCompatTextView tvPreferentialTip, AppCompatTextView tvPreferentialTip2,
      AppCompatTextView tvRetentionTip, AppCompatTextView tvRetentionTip2,
      AppCompatTextView tvTipsToImprove, AppCompatTextView tvTitle, AppCompatTextView tvYourLevel,
      AppCompatTextView tvYourNextLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMedals = clMedals;
    this.content = content;
    this.ivClock = ivClock;
    this.ivClose = ivClose;
    this.ivHeart = ivHeart;
    this.ivYourLevel = ivYourLevel;
    this.ivYourNextLevel = ivYourNextLevel;
    this.tvHowToImprove = tvHowToImprove;
    this.tvLevelText = tvLevelText;
    this.tvPreferentialTip = tvPreferentialTip;
    this.tvPreferentialTip2 = tvPreferentialTip2;
    this.tvRetentionTip = tvRetentionTip;
    this.tvRetentionTip2 = tvRetentionTip2;
    this.tvTipsToImprove = tvTipsToImprove;
    this.tvTitle = tvTitle;
    this.tvYourLevel = tvYourLevel;
    this.tvYourNextLevel = tvYourNextLevel;
  }

  /**
   * In the implementation this setter only stores the value, unlike the two medal setters.
   */
  public abstract void setUiModel(@Nullable TaskerUIModel uiModel);

  @Nullable
  public TaskerUIModel getUiModel() {
    return mUiModel;
  }

  /**
   * The implementation sets the medal dirty bit, notifies observers and requests a rebind of the
   * level image.
   */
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

  /**
   * Root supplies layout params and, when attachToRoot is true, becomes the parent the sheet is
   * added to.
   */
  @NonNull
  public static ImproveScoreTipsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.improve_score_tips_bottom_sheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ImproveScoreTipsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload of this class ends here, with this layout id.
    return ViewDataBinding.<ImproveScoreTipsBottomSheetBinding>inflateInternal(inflater, R.layout.improve_score_tips_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ImproveScoreTipsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and no attachment, so the
    // caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.improve_score_tips_bottom_sheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ImproveScoreTipsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImproveScoreTipsBottomSheetBinding>inflateInternal(inflater, R.layout.improve_score_tips_bottom_sheet, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ImproveScoreTipsBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ImproveScoreTipsBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the library to return this binding type for the layout id given.
    return (ImproveScoreTipsBottomSheetBinding)bind(component, view, R.layout.improve_score_tips_bottom_sheet);
  }
}
