/*
 * Holds typed references to the non-booked state screen. These are a find-holiday button, two text
 * views and three nested bindings for included sub-layouts. It also keeps four bound variables:
 * three click listeners and a HomePanelViewModel. Callers obtain an instance through inflate or
 * bind, and each overload ends in ViewDataBinding with R.layout.generic_non_booked_state_fragment,
 * using DataBindingUtil's default component unless one is supplied. The setters are abstract, so a
 * subclass decides how each value reaches the views. The getters return the last stored value,
 * which is null until a setter runs.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class GenericNonBookedStateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnFindHoliday;

  /**
   * These nested binding objects give access to the views inside the included layouts; this class
   * has no direct fields for those views.
   */
  @NonNull
  public final HomePageKspLayoutBinding genericKSPStrip;

  @NonNull
  public final HpnsAlreadyHaveBookingLayoutBinding includeAlreadyHaveBookingNonBookState;

  @NonNull
  public final TravelSafetyViewBinding includeTravelSafety;

  @NonNull
  public final Jet2TextView tvInfoSubTitle;

  @NonNull
  public final Jet2TextView tvInfoTitle;

  /**
   * Only a subclass setter writes these fields. The getter returns the value unchanged, so it is
   * null before any set.
   */
  @Bindable
  protected View.OnClickListener mBoardingPassClickListener;

  @Bindable
  protected HomePanelViewModel mGenericViewModel;

  @Bindable
  protected View.OnClickListener mMmbClickListener;

  @Bindable
  protected View.OnClickListener mTravelSafetyClickListener;

  public GenericNonBookedStateFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnFindHoliday, HomePageKspLayoutBinding genericKSPStrip,
      HpnsAlreadyHaveBookingLayoutBinding includeAlreadyHaveBookingNonBookState,
      TravelSafetyViewBinding includeTravelSafety, Jet2TextView tvInfoSubTitle,
      Jet2TextView tvInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindHoliday = btnFindHoliday;
    this.genericKSPStrip = genericKSPStrip;
    this.includeAlreadyHaveBookingNonBookState = includeAlreadyHaveBookingNonBookState;
    this.includeTravelSafety = includeTravelSafety;
    this.tvInfoSubTitle = tvInfoSubTitle;
    this.tvInfoTitle = tvInfoTitle;
  }

  /**
   * The subclass decides which view receives the listener. A null argument is allowed by the
   * annotation.
   */
  public abstract void setBoardingPassClickListener(
      @Nullable View.OnClickListener boardingPassClickListener);

  @Nullable
  public View.OnClickListener getBoardingPassClickListener() {
    return mBoardingPassClickListener;
  }

  public abstract void setGenericViewModel(
      @Nullable HomePanelViewModel genericViewModel);

  @Nullable
  public HomePanelViewModel getGenericViewModel() {
    return mGenericViewModel;
  }

  public abstract void setMmbClickListener(@Nullable View.OnClickListener mmbClickListener);

  @Nullable
  public View.OnClickListener getMmbClickListener() {
    return mMmbClickListener;
  }

  public abstract void setTravelSafetyClickListener(
      @Nullable View.OnClickListener travelSafetyClickListener);

  @Nullable
  public View.OnClickListener getTravelSafetyClickListener() {
    return mTravelSafetyClickListener;
  }

  @NonNull
  public static GenericNonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GenericNonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With a null root, it stays
    // detached whatever the flag says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericNonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericNonBookedStateFragmentBinding>inflateInternal(inflater, R.layout.generic_non_booked_state_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GenericNonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, no parent's layout params are applied, and the caller must
    // add the returned root view itself.
    return ViewDataBinding.<GenericNonBookedStateFragmentBinding>inflateInternal(inflater, R.layout.generic_non_booked_state_fragment, null, false, component);
  }

  public static GenericNonBookedStateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericNonBookedStateFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that was inflated from this layout, using the given component.
    return (GenericNonBookedStateFragmentBinding)bind(component, view, R.layout.generic_non_booked_state_fragment);
  }
}
