/*
 * Declares the typed view fields for activity_share_holiday_hpbs, a bindable
 * ShareHolidayHPBSViewModel variable, and static methods that inflate or bind that layout. The
 * view references are fixed once in the constructor, while the view model is written only through
 * the abstract setViewModel in a subclass and read back with getViewModel. The non-deprecated
 * inflate and bind overloads add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones, which hand R.layout.activity_share_holiday_hpbs to the base class.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.CircularShadowProgressView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.ShareHolidayHPBSViewModel;

public abstract class ActivityShareHolidayHpbsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCountDown;

  @NonNull
  public final ConstraintLayout clTopView;

  @NonNull
  public final AppCompatImageView imgBrandLogo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final CircularShadowProgressView progressDay;

  @NonNull
  public final CircularShadowProgressView progressHrs;

  @NonNull
  public final CircularShadowProgressView progressMin;

  @NonNull
  public final CircularShadowProgressView progressSec;

  @NonNull
  public final AppCompatTextView tvCountDownDays;

  @NonNull
  public final AppCompatTextView tvCountDownHours;

  @NonNull
  public final AppCompatTextView tvCountDownMins;

  @NonNull
  public final AppCompatTextView tvCountDownSecs;

  @NonNull
  public final Jet2TextView tvFlightDestination;

  /**
   * Protected so a subclass's setViewModel can assign it; it is null until then, and getViewModel
   * returns whatever is stored.
   */
  @Bindable
  protected ShareHolidayHPBSViewModel mViewModel;

  /**
   * Assigns the thirteen views by position; the four CircularShadowProgressViews and four
   * countdown AppCompatTextViews share types, so mixing up, say, progressHrs and progressMin in a
   * subclass call compiles but swaps which view each field refers to.
   */
  public ActivityShareHolidayHpbsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCountDown, ConstraintLayout clTopView,
      AppCompatImageView imgBrandLogo, AppCompatImageView ivClose,
      CircularShadowProgressView progressDay, CircularShadowProgressView progressHrs,
      CircularShadowProgressView progressMin, CircularShadowProgressView progressSec,
      AppCompatTextView tvCountDownDays, AppCompatTextView tvCountDownHours,
      AppCompatTextView tvCountDownMins, AppCompatTextView tvCountDownSecs,
      Jet2TextView tvFlightDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCountDown = clCountDown;
    this.clTopView = clTopView;
    this.imgBrandLogo = imgBrandLogo;
    this.ivClose = ivClose;
    this.progressDay = progressDay;
    this.progressHrs = progressHrs;
    this.progressMin = progressMin;
    this.progressSec = progressSec;
    this.tvCountDownDays = tvCountDownDays;
    this.tvCountDownHours = tvCountDownHours;
    this.tvCountDownMins = tvCountDownMins;
    this.tvCountDownSecs = tvCountDownSecs;
    this.tvFlightDestination = tvFlightDestination;
  }

  /**
   * Abstract, so each concrete binding decides what storing a new view model involves; code
   * outside the package and its subclasses cannot write mViewModel directly.
   */
  public abstract void setViewModel(@Nullable ShareHolidayHPBSViewModel viewModel);

  @Nullable
  public ShareHolidayHPBSViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityShareHolidayHpbsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareHolidayHpbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareHolidayHpbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityShareHolidayHpbsBinding>inflateInternal(inflater, R.layout.activity_share_holiday_hpbs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityShareHolidayHpbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityShareHolidayHpbsBinding>inflateInternal(inflater, R.layout.activity_share_holiday_hpbs, null, false, component);
  }

  public static ActivityShareHolidayHpbsBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from activity_share_holiday_hpbs instead of inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareHolidayHpbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityShareHolidayHpbsBinding)bind(component, view, R.layout.activity_share_holiday_hpbs);
  }
}
