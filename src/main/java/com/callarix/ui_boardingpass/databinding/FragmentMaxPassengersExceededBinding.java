/*
 * Declares the binding type for the fragment_max_passengers_exceeded layout: a fixed set of view
 * references plus three bindable variables, a reference string, a flight data item and a view
 * model. Callers get an instance through the static inflate or bind methods, which all funnel into
 * ViewDataBinding with this layout's id and either the default or a given binding component. The
 * concrete subclass the library creates supplies the setters, two of which also schedule a rebind;
 * the getters here only return the stored fields.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.model.FlightDataItem;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel;

/**
 * Abstract so each subclass can supply its own setters and executeBindings while callers depend
 * only on this type and its public view fields.
 */
public abstract class FragmentMaxPassengersExceededBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor, so a binding refers to the
   * same view objects for its whole life.
   */
  @NonNull
  public final AppCompatButton btnSharePass;

  @NonNull
  public final AppCompatButton btnViewBoardingPasses;

  @NonNull
  public final MaterialCardView cvOutboundFlight;

  @NonNull
  public final MaterialCardView cvSharePass;

  @NonNull
  public final AppCompatImageView ivFlightDetailsLogo;

  @NonNull
  public final Jet2TextView tvArrive;

  @NonNull
  public final Jet2TextView tvBookingReference;

  @NonNull
  public final Jet2TextView tvDepart;

  @NonNull
  public final Jet2TextView tvFlight;

  @NonNull
  public final Jet2TextView tvFlightArrive;

  @NonNull
  public final Jet2TextView tvFlightDepart;

  @NonNull
  public final Jet2TextView tvFlightDetails;

  @NonNull
  public final Jet2TextView tvFlightDirection;

  @NonNull
  public final Jet2TextView tvFlightId;

  @NonNull
  public final Jet2TextView tvPassTitle;

  @NonNull
  public final Jet2TextView tvRemainCount;

  @NonNull
  public final Jet2TextView tvSelectCount;

  @NonNull
  public final Jet2TextView txtChangePasses;

  @NonNull
  public final Jet2TextView txtPasses;

  @NonNull
  public final Jet2TextView txtShareDesc;

  @NonNull
  public final Jet2TextView txtShareRemainPass;

  /**
   * The variable fields are protected so subclass setters can write them; each getter below
   * returns whatever was last set, or null before any set.
   */
  @Bindable
  protected String mReference;

  @Bindable
  protected FlightDataItem mFlightDataItem;

  @Bindable
  protected BoardingPassViewModel mViewModel;

  /**
   * Receives each view already located and cast by a subclass, in the exact order of this
   * parameter list; swapping two arguments of the same type would compile yet wire the wrong view
   * to a field.
   */
  public FragmentMaxPassengersExceededBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSharePass, AppCompatButton btnViewBoardingPasses,
      MaterialCardView cvOutboundFlight, MaterialCardView cvSharePass,
      AppCompatImageView ivFlightDetailsLogo, Jet2TextView tvArrive, Jet2TextView tvBookingReference,
      Jet2TextView tvDepart, Jet2TextView tvFlight, Jet2TextView tvFlightArrive,
      Jet2TextView tvFlightDepart, Jet2TextView tvFlightDetails, Jet2TextView tvFlightDirection,
      Jet2TextView tvFlightId, Jet2TextView tvPassTitle, Jet2TextView tvRemainCount,
      Jet2TextView tvSelectCount, Jet2TextView txtChangePasses, Jet2TextView txtPasses,
      Jet2TextView txtShareDesc, Jet2TextView txtShareRemainPass) {
    // _localFieldCount tells the base class how many observable fields the binding tracks; the
    // subclasses shown pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSharePass = btnSharePass;
    this.btnViewBoardingPasses = btnViewBoardingPasses;
    this.cvOutboundFlight = cvOutboundFlight;
    this.cvSharePass = cvSharePass;
    this.ivFlightDetailsLogo = ivFlightDetailsLogo;
    this.tvArrive = tvArrive;
    this.tvBookingReference = tvBookingReference;
    this.tvDepart = tvDepart;
    this.tvFlight = tvFlight;
    this.tvFlightArrive = tvFlightArrive;
    this.tvFlightDepart = tvFlightDepart;
    this.tvFlightDetails = tvFlightDetails;
    this.tvFlightDirection = tvFlightDirection;
    this.tvFlightId = tvFlightId;
    this.tvPassTitle = tvPassTitle;
    this.tvRemainCount = tvRemainCount;
    this.tvSelectCount = tvSelectCount;
    this.txtChangePasses = txtChangePasses;
    this.txtPasses = txtPasses;
    this.txtShareDesc = txtShareDesc;
    this.txtShareRemainPass = txtShareRemainPass;
  }

  /**
   * The subclasses store the value, set dirty bit 0x1 and request a rebind, so the booking
   * reference text is refreshed on the next pass.
   */
  public abstract void setReference(@Nullable String reference);

  @Nullable
  public String getReference() {
    return mReference;
  }

  public abstract void setFlightDataItem(@Nullable FlightDataItem flightDataItem);

  @Nullable
  public FlightDataItem getFlightDataItem() {
    return mFlightDataItem;
  }

  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component; when attachToRoot is true the inflated layout is
   * added to root.
   */
  @NonNull
  public static FragmentMaxPassengersExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMaxPassengersExceededBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate overloads end here or in the next method, passing this layout's id so
   * inflateInternal builds the binding that matches the layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMaxPassengersExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMaxPassengersExceededBinding>inflateInternal(inflater, R.layout.fragment_max_passengers_exceeded, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMaxPassengersExceededBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the inflated hierarchy is not added to any
    // container.
    return ViewDataBinding.<FragmentMaxPassengersExceededBinding>inflateInternal(inflater, R.layout.fragment_max_passengers_exceeded, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout rather than inflating a new one.
   */
  public static FragmentMaxPassengersExceededBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMaxPassengersExceededBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type because whichever subclass the library builds for
    // this layout id extends it.
    return (FragmentMaxPassengersExceededBinding)bind(component, view, R.layout.fragment_max_passengers_exceeded);
  }
}
