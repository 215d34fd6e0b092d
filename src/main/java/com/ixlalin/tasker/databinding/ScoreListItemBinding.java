/*
 * Binds the score_list_item layout to a ScoreDecorator through AndroidX data binding and exposes
 * its views as public fields. The constructor receives views a concrete subclass has already
 * located. The abstract setScoreDecorator is left to that subclass, which stores the value in
 * mScoreDecorator for getScoreDecorator to read back. The static inflate and bind overloads create
 * or attach a binding for the layout, using DataBindingUtil's default component unless one is
 * given.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.data.decorator.ScoreDecorator;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class ScoreListItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout ratingBar;

  @NonNull
  public final LinearLayout ratingBarColored;

  @NonNull
  public final ImageView scoreBalloon;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final RelativeLayout scoresBalloonLayout;

  @NonNull
  public final LinearLayout spacingRatingBar;

  @NonNull
  public final LinearLayout spacingScoreBalloon;

  @NonNull
  public final ImageView starScoresBalloon;

  @NonNull
  public final TextView textScoreValue;

  /**
   * Current decorator; null until a subclass's setScoreDecorator stores one. It is marked bindable
   * so it can be referenced as a binding variable.
   */
  @Bindable
  protected ScoreDecorator mScoreDecorator;

  /**
   * The views arrive already found, so each public field is assigned once here and never
   * reassigned.
   */
  protected ScoreListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout ratingBar, LinearLayout ratingBarColored, ImageView scoreBalloon,
      TextView scoreValue, RelativeLayout scoresBalloonLayout, LinearLayout spacingRatingBar,
      LinearLayout spacingScoreBalloon, ImageView starScoresBalloon, TextView textScoreValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.ratingBarColored = ratingBarColored;
    this.scoreBalloon = scoreBalloon;
    this.scoreValue = scoreValue;
    this.scoresBalloonLayout = scoresBalloonLayout;
    this.spacingRatingBar = spacingRatingBar;
    this.spacingScoreBalloon = spacingScoreBalloon;
    this.starScoresBalloon = starScoresBalloon;
    this.textScoreValue = textScoreValue;
  }

  public abstract void setScoreDecorator(@Nullable ScoreDecorator scoreDecorator);

  @Nullable
  public ScoreDecorator getScoreDecorator() {
    return mScoreDecorator;
  }

  @NonNull
  public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates score_list_item and returns its binding; attachToRoot controls
    // whether the new view is added to root.
    return ViewDataBinding.<ScoreListItemBinding>inflateInternal(inflater, R.layout.score_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScoreListItemBinding>inflateInternal(inflater, R.layout.score_list_item, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from score_list_item instead of creating new
   * views.
   */
  public static ScoreListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScoreListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from score_list_item; bind receives that layout id to select
    // the binding type.
    return (ScoreListItemBinding)bind(component, view, R.layout.score_list_item);
  }
}
