/*
 * Gives typed access to the buttons, cards, image views and text views of the boarding_pass_item
 * layout, and declares three bindable values: a booking reference string and two FlightDataItem
 * objects. The constructor only stores the views it is handed. The values reach their fields
 * through abstract setters that concrete subclasses implement, and the getters read those fields
 * back. The static inflate and bind methods obtain an instance from ViewDataBinding for this
 * layout id, using DataBindingUtil's default component unless one is passed.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.model.FlightDataItem;

public abstract class BoardingPassItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnInboundBoardingPass;

  @NonNull
  public final AppCompatButton btnOutboundBoardingPass;

  @NonNull
  public final MaterialCardView cvInboundFlight;

  @NonNull
  public final MaterialCardView cvOutboundFlight;

  @NonNull
  public final MaterialCardView headerBp;

  @NonNull
  public final AppCompatImageView ivFlightDetailsLogo;

  @NonNull
  public final AppCompatImageView ivInboundFlightDetailsLogo;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final Jet2TextView pflDescription;

  /**
   * Annotated nullable, unlike most views here, so callers must check it before use;
   * pflHeadingOutbound and viewDividerOutbound carry the same annotation.
   */
  @Nullable
  public final Jet2TextView pflDescriptionOutbound;

  @NonNull
  public final Jet2TextView pflHeading;

  @Nullable
  public final Jet2TextView pflHeadingOutbound;

  @NonNull
  public final Jet2TextView tvArrive;

  @NonNull
  public final Jet2TextView tvBPOffline;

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
  public final Jet2TextView tvInboundArrive;

  @NonNull
  public final Jet2TextView tvInboundCount;

  @NonNull
  public final Jet2TextView tvInboundDepart;

  @NonNull
  public final Jet2TextView tvInboundFlight;

  @NonNull
  public final Jet2TextView tvInboundFlightArrive;

  @NonNull
  public final Jet2TextView tvInboundFlightDepart;

  @NonNull
  public final Jet2TextView tvInboundFlightDetails;

  @NonNull
  public final Jet2TextView tvInboundFlightDirection;

  @NonNull
  public final Jet2TextView tvInboundFlightId;

  @NonNull
  public final Jet2TextView tvOutboundCount;

  @NonNull
  public final Jet2TextView tvPassTitle;

  /**
   * Typed as AppCompatTextView rather than the custom text view class used by the other text
   * fields.
   */
  @NonNull
  public final AppCompatTextView tvTripDestination;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewDivider;

  @Nullable
  public final View viewDividerOutbound;

  /**
   * Nothing in this class writes it; a subclass's setBookingRefNumber does, and
   * getBookingRefNumber returns it as is.
   */
  @Bindable
  protected String mBookingRefNumber;

  /**
   * The inbound and outbound values share the FlightDataItem type, so passing one to the wrong
   * setter is not caught at compile time.
   */
  @Bindable
  protected FlightDataItem mInbound;

  @Bindable
  protected FlightDataItem mOutbound;

  /**
   * Stores each view argument in the matching final field. Many parameters share the custom text
   * view type, so arguments given in the wrong order compile but point fields at the wrong views.
   */
  public BoardingPassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnInboundBoardingPass, AppCompatButton btnOutboundBoardingPass,
      MaterialCardView cvInboundFlight, MaterialCardView cvOutboundFlight,
      MaterialCardView headerBp, AppCompatImageView ivFlightDetailsLogo,
      AppCompatImageView ivInboundFlightDetailsLogo, AppCompatImageView ivInfo,
      Jet2TextView pflDescription, Jet2TextView pflDescriptionOutbound, Jet2TextView pflHeading,
      Jet2TextView pflHeadingOutbound, Jet2TextView tvArrive, Jet2TextView tvBPOffline,
      Jet2TextView tvBookingReference, Jet2TextView tvDepart, Jet2TextView tvFlight,
      Jet2TextView tvFlightArrive, Jet2TextView tvFlightDepart, Jet2TextView tvFlightDetails,
      Jet2TextView tvFlightDirection, Jet2TextView tvFlightId, Jet2TextView tvInboundArrive,
      Jet2TextView tvInboundCount, Jet2TextView tvInboundDepart, Jet2TextView tvInboundFlight,
      Jet2TextView tvInboundFlightArrive, Jet2TextView tvInboundFlightDepart,
      Jet2TextView tvInboundFlightDetails, Jet2TextView tvInboundFlightDirection,
      Jet2TextView tvInboundFlightId, Jet2TextView tvOutboundCount, Jet2TextView tvPassTitle,
      AppCompatTextView tvTripDestination, View viewDivider, View viewDividerOutbound) {
    // The local field count tells ViewDataBinding how many observable fields it can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInboundBoardingPass = btnInboundBoardingPass;
    this.btnOutboundBoardingPass = btnOutboundBoardingPass;
    this.cvInboundFlight = cvInboundFlight;
    this.cvOutboundFlight = cvOutboundFlight;
    this.headerBp = headerBp;
    this.ivFlightDetailsLogo = ivFlightDetailsLogo;
    this.ivInboundFlightDetailsLogo = ivInboundFlightDetailsLogo;
    this.ivInfo = ivInfo;
    this.pflDescription = pflDescription;
    this.pflDescriptionOutbound = pflDescriptionOutbound;
    this.pflHeading = pflHeading;
    this.pflHeadingOutbound = pflHeadingOutbound;
    this.tvArrive = tvArrive;
    this.tvBPOffline = tvBPOffline;
    this.tvBookingReference = tvBookingReference;
    this.tvDepart = tvDepart;
    this.tvFlight = tvFlight;
    this.tvFlightArrive = tvFlightArrive;
    this.tvFlightDepart = tvFlightDepart;
    this.tvFlightDetails = tvFlightDetails;
    this.tvFlightDirection = tvFlightDirection;
    this.tvFlightId = tvFlightId;
    this.tvInboundArrive = tvInboundArrive;
    this.tvInboundCount = tvInboundCount;
    this.tvInboundDepart = tvInboundDepart;
    this.tvInboundFlight = tvInboundFlight;
    this.tvInboundFlightArrive = tvInboundFlightArrive;
    this.tvInboundFlightDepart = tvInboundFlightDepart;
    this.tvInboundFlightDetails = tvInboundFlightDetails;
    this.tvInboundFlightDirection = tvInboundFlightDirection;
    this.tvInboundFlightId = tvInboundFlightId;
    this.tvOutboundCount = tvOutboundCount;
    this.tvPassTitle = tvPassTitle;
    this.tvTripDestination = tvTripDestination;
    this.viewDivider = viewDivider;
    this.viewDividerOutbound = viewDividerOutbound;
  }

  /**
   * Abstract, so the handling of null or repeated values is set by each subclass.
   */
  public abstract void setBookingRefNumber(@Nullable String bookingRefNumber);

  @Nullable
  public String getBookingRefNumber() {
    return mBookingRefNumber;
  }

  public abstract void setInbound(@Nullable FlightDataItem inbound);

  @Nullable
  public FlightDataItem getInbound() {
    return mInbound;
  }

  /**
   * Like setInbound, it accepts null.
   */
  public abstract void setOutbound(@Nullable FlightDataItem outbound);

  @Nullable
  public FlightDataItem getOutbound() {
    return mOutbound;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; when root is null they stand
    // alone and no container layout params apply.
    return ViewDataBinding.<BoardingPassItemBinding>inflateInternal(inflater, R.layout.boarding_pass_item, root, attachToRoot, component);
  }

  @NonNull
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, the same as passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BoardingPassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BoardingPassItemBinding>inflateInternal(inflater, R.layout.boarding_pass_item, null, false, component);
  }

  /**
   * Returns the binding for an existing view of this layout, using the default component.
   */
  public static BoardingPassItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BoardingPassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout id, and the result is cast to this class.
    return (BoardingPassItemBinding)bind(component, view, R.layout.boarding_pass_item);
  }
}
