/*
 * Declares the typed view fields and the view-model slot for the inspirational video layout, plus
 * static factories that inflate or bind that layout through the data binding library. Subclasses
 * find the views and pass them to the constructor. The factories without a component argument use
 * DataBindingUtil's default component and call the overloads that take one, which call
 * inflateInternal or bind with R.layout.inspirational_video_layout.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class InspirationalVideoLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnMMB;

  @NonNull
  public final MaterialButton btnSearchFlight;

  @NonNull
  public final MaterialButton btnSearchHoliday;

  @NonNull
  public final AppCompatImageView btnVideoPlayPause;

  @NonNull
  public final ConstraintLayout clButtons;

  @NonNull
  public final ConstraintLayout clInspirational;

  @NonNull
  public final ConstraintLayout clTopContent;

  @NonNull
  public final AppCompatImageView imHeaderImage;

  @NonNull
  public final Jet2TextView tvDayState;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final VideoView videoView;

  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  /**
   * Arguments arrive in alphabetical field order, taken by the subclass from its slot array.
   * _localFieldCount tells the base class how many observable fields to track, which is zero in
   * each subclass shown.
   */
  public InspirationalVideoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMMB, MaterialButton btnSearchFlight, MaterialButton btnSearchHoliday,
      AppCompatImageView btnVideoPlayPause, ConstraintLayout clButtons,
      ConstraintLayout clInspirational, ConstraintLayout clTopContent,
      AppCompatImageView imHeaderImage, Jet2TextView tvDayState, Jet2TextView tvSubTitle,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMMB = btnMMB;
    this.btnSearchFlight = btnSearchFlight;
    this.btnSearchHoliday = btnSearchHoliday;
    this.btnVideoPlayPause = btnVideoPlayPause;
    this.clButtons = clButtons;
    this.clInspirational = clInspirational;
    this.clTopContent = clTopContent;
    this.imHeaderImage = imHeaderImage;
    this.tvDayState = tvDayState;
    this.tvSubTitle = tvSubTitle;
    this.videoView = videoView;
  }

  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With a null root, no parent
   * layout params are applied and nothing is attached.
   */
  @NonNull
  public static InspirationalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the result.
   */
  @NonNull
  public static InspirationalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of an inflated inspirational_video_layout; the binding library picks the
   * implementation class from that view's layout tag.
   */
  public static InspirationalVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant that takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static InspirationalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InspirationalVideoLayoutBinding>inflateInternal(inflater, R.layout.inspirational_video_layout, root, attachToRoot, component);
  }

  /**
   * Deprecated variant that takes the binding component as an Object.
   */
  @Deprecated
  @NonNull
  public static InspirationalVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InspirationalVideoLayoutBinding>inflateInternal(inflater, R.layout.inspirational_video_layout, null, false, component);
  }

  /**
   * Deprecated variant that takes the binding component as an Object.
   */
  @Deprecated
  public static InspirationalVideoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (InspirationalVideoLayoutBinding)bind(component, view, R.layout.inspirational_video_layout);
  }
}
