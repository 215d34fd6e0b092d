/*
 * Declares the data binding for the fragment_ci_co_warning layout. It holds public final fields
 * for the layout's views, two nested ButtonBinding objects, and two bindable variables: a
 * CiCoWarningFragment and a CiCoWarningUIModel. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or bind, passing the layout id and a binding component, which is
 * the default one unless the caller gives another. Those library calls build the concrete
 * subclass. The subclass implements the abstract setters and decides when a change to either
 * variable reaches the views.
 */
package com.ixlalin.tasker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ixlalin.tasker.R;
import com.ixlalin.tasker.ui.job_offer.CiCoWarningFragment;
import com.ixlalin.tasker.ui.model.CiCoWarningUIModel;
import com.ixlalin.tasker.ui.widget.ProgressBar;
import com.ixlalin.tasker.ui.widget.TextView;

public abstract class FragmentCiCoWarningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatRadioButton absentCustomerOption;

  /**
   * This is not a view but the binding of an included button layout. Its own views and variables
   * are reached through it, and the subclass rebinds it in the same pass as this binding.
   */
  @NonNull
  public final ButtonBinding btLeft;

  @NonNull
  public final ButtonBinding btRight;

  @NonNull
  public final ConstraintLayout clRefresh;

  @NonNull
  public final LinearLayoutCompat containerButton;

  @NonNull
  public final ConstraintLayout containerCheckInAllRight;

  @NonNull
  public final AppCompatRadioButton customProblemOption;

  @NonNull
  public final EditText editTextAnotherProblem;

  @NonNull
  public final FragmentContainerView mapFragment;

  @NonNull
  public final ProgressBar pbMap;

  @NonNull
  public final RadioGroup radioGroupCheckInAllRight;

  @NonNull
  public final RadioGroup radioGroupCheckInAllRightWhatHappened;

  @NonNull
  public final TextView textViewCheckInAllRight;

  @NonNull
  public final TextView textViewCheckInAllRightWhatHappened;

  @NonNull
  public final AppCompatTextView tvCorrectLocation;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatRadioButton wasNotReceivedOption;

  @NonNull
  public final AppCompatRadioButton wasReceivedOption;

  @NonNull
  public final AppCompatRadioButton wrongAddressOption;

  /**
   * Read by getFragment. Only the subclass's setFragment writes it, since the setter declared here
   * is abstract.
   */
  @Bindable
  protected CiCoWarningFragment mFragment;

  /**
   * Read by getUiModel and written only through the subclass's setUiModel.
   */
  @Bindable
  protected CiCoWarningUIModel mUiModel;

  protected FragmentCiCoWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatRadioButton absentCustomerOption, ButtonBinding btLeft, ButtonBinding btRight,
      ConstraintLayout clRefresh, LinearLayoutCompat containerButton,
      ConstraintLayout containerCheckInAllRight, AppCompatRadioButton customProblemOption,
      EditText editTextAnotherProblem, FragmentContainerView mapFragment, ProgressBar pbMap,
      RadioGroup radioGroupCheckInAllRight, RadioGroup radioGroupCheckInAllRightWhatHappened,
      TextView textViewCheckInAllRight, TextView textViewCheckInAllRightWhatHappened,
      AppCompatTextView tvCorrectLocation, AppCompatTextView tvSubtitle, TextView tvTitle,
      AppCompatRadioButton wasNotReceivedOption, AppCompatRadioButton wasReceivedOption,
      AppCompatRadioButton wrongAddressOption) {
    // _localFieldCount tells the base class how many observable fields this binding tracks through
    // onFieldChange. The subclass passes 2, one for each button binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.absentCustomerOption = absentCustomerOption;
    this.btLeft = btLeft;
    this.btRight = btRight;
    this.clRefresh = clRefresh;
    this.containerButton = containerButton;
    this.containerCheckInAllRight = containerCheckInAllRight;
    this.customProblemOption = customProblemOption;
    this.editTextAnotherProblem = editTextAnotherProblem;
    this.mapFragment = mapFragment;
    this.pbMap = pbMap;
    this.radioGroupCheckInAllRight = radioGroupCheckInAllRight;
    this.radioGroupCheckInAllRightWhatHappened = radioGroupCheckInAllRightWhatHappened;
    this.textViewCheckInAllRight = textViewCheckInAllRight;
    this.textViewCheckInAllRightWhatHappened = textViewCheckInAllRightWhatHappened;
    this.tvCorrectLocation = tvCorrectLocation;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.wasNotReceivedOption = wasNotReceivedOption;
    this.wasReceivedOption = wasReceivedOption;
    this.wrongAddressOption = wrongAddressOption;
  }

  /**
   * Declared abstract so the subclass can mark its dirty state and request a rebind when the
   * fragment changes.
   */
  public abstract void setFragment(@Nullable CiCoWarningFragment fragment);

  @Nullable
  public CiCoWarningFragment getFragment() {
    return mFragment;
  }

  public abstract void setUiModel(@Nullable CiCoWarningUIModel uiModel);

  @Nullable
  public CiCoWarningUIModel getUiModel() {
    return mUiModel;
  }

  @NonNull
  public static FragmentCiCoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCiCoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes attachToRoot through to the library, which inflates the layout and returns the
    // binding for its root, cast to this type.
    return ViewDataBinding.<FragmentCiCoWarningBinding>inflateInternal(inflater, R.layout.fragment_ci_co_warning, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCiCoWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCiCoWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root comes back unattached and without layout params from
    // a container.
    return ViewDataBinding.<FragmentCiCoWarningBinding>inflateInternal(inflater, R.layout.fragment_ci_co_warning, null, false, component);
  }

  @NonNull
  public static FragmentCiCoWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static FragmentCiCoWarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout. The library result is cast to this type.
    return (FragmentCiCoWarningBinding)bind(component, view, R.layout.fragment_ci_co_warning);
  }
}
