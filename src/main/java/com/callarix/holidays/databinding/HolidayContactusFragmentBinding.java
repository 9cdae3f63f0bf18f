/*
 * Exposes the views of the holiday_contactus_fragment layout: a ConstraintLayout parent, a
 * RecyclerView, two text views and four nested bindings for layouts included in it. Unlike the
 * other fragment bindings here, it declares no view model, so the subclass has no setter to
 * implement. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the static
 * ViewDataBinding.bind with R.layout.holiday_contactus_fragment. The short forms add
 * DataBindingUtil's default component.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class HolidayContactusFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clParentLayout;

  /**
   * Included layouts appear as their own binding objects rather than views, so their views are
   * reached through these bindings' own fields.
   */
  @NonNull
  public final ContactUsButtonsSectionBinding includeButtonsLayout;

  @NonNull
  public final ContactUsFaqsLayoutBinding includeFaqLayout;

  @NonNull
  public final ContactUsFlightsButtonsSectionBinding includeFlightExistingBooking;

  @NonNull
  public final FlightFaqItemBinding includeFlightFaqs;

  @NonNull
  public final RecyclerView rvFlightsOverseasContacts;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * The subclass passes 4 as _localFieldCount, one observed field per included binding, and
   * supplies each argument from its slot in the mapBindings array.
   */
  public HolidayContactusFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clParentLayout,
      ContactUsButtonsSectionBinding includeButtonsLayout,
      ContactUsFaqsLayoutBinding includeFaqLayout,
      ContactUsFlightsButtonsSectionBinding includeFlightExistingBooking,
      FlightFaqItemBinding includeFlightFaqs, RecyclerView rvFlightsOverseasContacts,
      Jet2TextView tvSubTitle, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clParentLayout = clParentLayout;
    this.includeButtonsLayout = includeButtonsLayout;
    this.includeFaqLayout = includeFaqLayout;
    this.includeFlightExistingBooking = includeFlightExistingBooking;
    this.includeFlightFaqs = includeFlightFaqs;
    this.rvFlightsOverseasContacts = rvFlightsOverseasContacts;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default component; when attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  public static HolidayContactusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the returned root must be attached by the caller.
   */
  @NonNull
  public static HolidayContactusFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view that was inflated from holiday_contactus_fragment.
   */
  public static HolidayContactusFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HolidayContactusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolidayContactusFragmentBinding>inflateInternal(inflater, R.layout.holiday_contactus_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HolidayContactusFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolidayContactusFragmentBinding>inflateInternal(inflater, R.layout.holiday_contactus_fragment, null, false, component);
  }

  /**
   * Casts the ViewDataBinding looked up for this layout id to this type.
   */
  @Deprecated
  public static HolidayContactusFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolidayContactusFragmentBinding)bind(component, view, R.layout.holiday_contactus_fragment);
  }
}
