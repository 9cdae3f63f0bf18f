/*
 * Describes one passenger's card in the flight-trip passenger list, tied to the layout resource
 * passenger_item_flight. It keeps a final reference to each view in that layout and four bindable
 * variables: a passenger, two nullable Integer values for the inbound and outbound legs, and a
 * trip-passengers view model. Callers first get an instance from an inflate overload or from bind
 * on an existing view. They then set the variables through the abstract setters, which a concrete
 * subclass implements. Each factory passes the layout id and a binding component down to
 * ViewDataBinding, either the one given or DataBindingUtil's default.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.flightsBooking.PassengerDetails;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel;

/**
 * Many view fields and factory overloads may have no caller in this module, so unused-member
 * warnings are switched off for the whole class.
 */
@SuppressWarnings("unused")
public abstract class PassengerItemFlightBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor from the matching
   * argument. A field therefore keeps the same view for the binding's whole life, and callers may
   * hold on to it.
   */
  @NonNull
  public final ConstraintLayout conPassengerName;

  @NonNull
  public final ConstraintLayout conPassgDetail;

  @NonNull
  public final MaterialCardView cvPassengerCard;

  /**
   * The three fields from here are ConstraintLayout Group helpers. Changing a Group's visibility
   * changes every view it references at once, so whole sections of the card can be shown or hidden
   * through one field.
   */
  @NonNull
  public final Group groupChechIn;

  @NonNull
  public final Group groupComingBack;

  @NonNull
  public final Group groupGoingOut;

  @NonNull
  public final AppCompatImageView img22kg;

  @NonNull
  public final AppCompatImageView imgAssistance;

  @NonNull
  public final AppCompatImageView imgBike;

  @NonNull
  public final AppCompatImageView imgCheckIn;

  @NonNull
  public final AppCompatImageView imgExpandCollapse;

  @NonNull
  public final AppCompatImageView imgFlightComingBack;

  @NonNull
  public final AppCompatImageView imgFlightGoing;

  @NonNull
  public final AppCompatImageView imgFlightLuggage;

  @NonNull
  public final AppCompatImageView imgGolf;

  @NonNull
  public final AppCompatImageView imgGuaranteedFlightLuggage;

  @NonNull
  public final AppCompatImageView imgInfant;

  @NonNull
  public final AppCompatImageView imgInsurance;

  @NonNull
  public final AppCompatImageView imgMeal;

  @NonNull
  public final AppCompatImageView imgSeat;

  @NonNull
  public final AppCompatImageView imgSkies;

  @NonNull
  public final Jet2TextView txt22kg;

  @NonNull
  public final Jet2TextView txt22kgBackLuggage;

  @NonNull
  public final Jet2TextView txt22kgOutLuggage;

  @NonNull
  public final Jet2TextView txtAdd22Kg;

  @NonNull
  public final Jet2TextView txtAddInsurance;

  @NonNull
  public final Jet2TextView txtAddLBike;

  @NonNull
  public final Jet2TextView txtAddLGolf;

  @NonNull
  public final Jet2TextView txtAddLMeal;

  @NonNull
  public final Jet2TextView txtAddLSkies;

  @NonNull
  public final Jet2TextView txtAddLuggage;

  @NonNull
  public final Jet2TextView txtAddSeat;

  @NonNull
  public final Jet2TextView txtAssist;

  @NonNull
  public final Jet2TextView txtBackBike;

  @NonNull
  public final Jet2TextView txtBackLuggage;

  @NonNull
  public final Jet2TextView txtBackSkies;

  @NonNull
  public final Jet2TextView txtBike;

  @NonNull
  public final Jet2TextView txtBikeOut;

  @NonNull
  public final Jet2TextView txtCheckIn;

  @NonNull
  public final Jet2TextView txtComingBack;

  @NonNull
  public final Jet2TextView txtComingStatus;

  @NonNull
  public final Jet2TextView txtDescAsst;

  @NonNull
  public final Jet2TextView txtFree;

  @NonNull
  public final Jet2TextView txtGoingOut;

  @NonNull
  public final Jet2TextView txtGoingStatus;

  @NonNull
  public final Jet2TextView txtGolf;

  @NonNull
  public final Jet2TextView txtGolfBack;

  @NonNull
  public final Jet2TextView txtGolfOut;

  @NonNull
  public final Jet2TextView txtGuaranteedLuggage;

  @NonNull
  public final Jet2TextView txtInsurance;

  @NonNull
  public final Jet2TextView txtLuggage;

  @NonNull
  public final Jet2TextView txtMeal;

  @NonNull
  public final Jet2TextView txtMealBack;

  @NonNull
  public final Jet2TextView txtMealOut;

  @NonNull
  public final Jet2TextView txtOutLuggage;

  @NonNull
  public final Jet2TextView txtPasgName;

  @NonNull
  public final Jet2TextView txtSeatBack;

  @NonNull
  public final Jet2TextView txtSeatOut;

  @NonNull
  public final Jet2TextView txtSeats;

  @NonNull
  public final Jet2TextView txtSingleTrip;

  @NonNull
  public final Jet2TextView txtSkies;

  @NonNull
  public final Jet2TextView txtSkiesOut;

  /**
   * The divider fields are typed as plain View, because only visibility and layout are available
   * on them, not text or image calls.
   */
  @NonNull
  public final View view22kgDivider;

  @NonNull
  public final View viewDividerAsst;

  @NonNull
  public final View viewDividerBike;

  @NonNull
  public final View viewDividerCheckIn;

  @NonNull
  public final View viewDividerComing;

  @NonNull
  public final View viewDividerGoing;

  @NonNull
  public final View viewDividerGolf;

  @NonNull
  public final View viewDividerGuaranteedLuggage;

  @NonNull
  public final View viewDividerInsurance;

  @NonNull
  public final View viewDividerLuggage;

  @NonNull
  public final View viewDividerMeal;

  @NonNull
  public final View viewDividerSeat;

  @NonNull
  public final View viewDividerSkies;

  @Bindable
  protected PassengerDetails mPassenger;

  /**
   * Boxed Integer rather than int, so null is its own state, separate from every number. Anything
   * that unboxes this value must handle null first, or it throws NullPointerException.
   */
  @Bindable
  protected Integer mShowInbound;

  @Bindable
  protected Integer mShowOutbound;

  /**
   * Holds the view model for the card. The field may stay null, because its setter accepts null.
   */
  @Bindable
  protected TripPassengersViewModel mTripPassengersViewModel;

  /**
   * The view arguments come in the same order as the field declarations, mostly alphabetical
   * within each view type. A subclass that calls this constructor must pass views in exactly this
   * order, because adjacent parameters share a type and a swap would still compile.
   */
  public PassengerItemFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conPassengerName, ConstraintLayout conPassgDetail,
      MaterialCardView cvPassengerCard, Group groupChechIn, Group groupComingBack,
      Group groupGoingOut, AppCompatImageView img22kg, AppCompatImageView imgAssistance,
      AppCompatImageView imgBike, AppCompatImageView imgCheckIn, AppCompatImageView imgExpandCollapse,
      AppCompatImageView imgFlightComingBack, AppCompatImageView imgFlightGoing,
      AppCompatImageView imgFlightLuggage, AppCompatImageView imgGolf,
      AppCompatImageView imgGuaranteedFlightLuggage, AppCompatImageView imgInfant,
      AppCompatImageView imgInsurance, AppCompatImageView imgMeal, AppCompatImageView imgSeat,
      AppCompatImageView imgSkies, Jet2TextView txt22kg, Jet2TextView txt22kgBackLuggage,
      Jet2TextView txt22kgOutLuggage, Jet2TextView txtAdd22Kg, Jet2TextView txtAddInsurance,
      Jet2TextView txtAddLBike, Jet2TextView txtAddLGolf, Jet2TextView txtAddLMeal,
      Jet2TextView txtAddLSkies, Jet2TextView txtAddLuggage, Jet2TextView txtAddSeat,
      Jet2TextView txtAssist, Jet2TextView txtBackBike, Jet2TextView txtBackLuggage,
      Jet2TextView txtBackSkies, Jet2TextView txtBike, Jet2TextView txtBikeOut,
      Jet2TextView txtCheckIn, Jet2TextView txtComingBack, Jet2TextView txtComingStatus,
      Jet2TextView txtDescAsst, Jet2TextView txtFree, Jet2TextView txtGoingOut,
      Jet2TextView txtGoingStatus, Jet2TextView txtGolf, Jet2TextView txtGolfBack,
      Jet2TextView txtGolfOut, Jet2TextView txtGuaranteedLuggage, Jet2TextView txtInsurance,
      Jet2TextView txtLuggage, Jet2TextView txtMeal, Jet2TextView txtMealBack,
      Jet2TextView txtMealOut, Jet2TextView txtOutLuggage, Jet2TextView txtPasgName,
      Jet2TextView txtSeatBack, Jet2TextView txtSeatOut, Jet2TextView txtSeats,
      Jet2TextView txtSingleTrip, Jet2TextView txtSkies, Jet2TextView txtSkiesOut,
      View view22kgDivider, View viewDividerAsst, View viewDividerBike, View viewDividerCheckIn,
      View viewDividerComing, View viewDividerGoing, View viewDividerGolf,
      View viewDividerGuaranteedLuggage, View viewDividerInsurance, View viewDividerLuggage,
      View viewDividerMeal, View viewDividerSeat, View viewDividerSkies) {
    // The base constructor must run first, as Java requires. It receives the binding component,
    // the root view and the local field count unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.conPassengerName = conPassengerName;
    this.conPassgDetail = conPassgDetail;
    this.cvPassengerCard = cvPassengerCard;
    this.groupChechIn = groupChechIn;
    this.groupComingBack = groupComingBack;
    this.groupGoingOut = groupGoingOut;
    this.img22kg = img22kg;
    this.imgAssistance = imgAssistance;
    this.imgBike = imgBike;
    this.imgCheckIn = imgCheckIn;
    this.imgExpandCollapse = imgExpandCollapse;
    this.imgFlightComingBack = imgFlightComingBack;
    this.imgFlightGoing = imgFlightGoing;
    this.imgFlightLuggage = imgFlightLuggage;
    this.imgGolf = imgGolf;
    this.imgGuaranteedFlightLuggage = imgGuaranteedFlightLuggage;
    this.imgInfant = imgInfant;
    this.imgInsurance = imgInsurance;
    this.imgMeal = imgMeal;
    this.imgSeat = imgSeat;
    this.imgSkies = imgSkies;
    this.txt22kg = txt22kg;
    this.txt22kgBackLuggage = txt22kgBackLuggage;
    this.txt22kgOutLuggage = txt22kgOutLuggage;
    this.txtAdd22Kg = txtAdd22Kg;
    this.txtAddInsurance = txtAddInsurance;
    this.txtAddLBike = txtAddLBike;
    this.txtAddLGolf = txtAddLGolf;
    this.txtAddLMeal = txtAddLMeal;
    this.txtAddLSkies = txtAddLSkies;
    this.txtAddLuggage = txtAddLuggage;
    this.txtAddSeat = txtAddSeat;
    this.txtAssist = txtAssist;
    this.txtBackBike = txtBackBike;
    this.txtBackLuggage = txtBackLuggage;
    this.txtBackSkies = txtBackSkies;
    this.txtBike = txtBike;
    this.txtBikeOut = txtBikeOut;
    this.txtCheckIn = txtCheckIn;
    this.txtComingBack = txtComingBack;
    this.txtComingStatus = txtComingStatus;
    this.txtDescAsst = txtDescAsst;
    this.txtFree = txtFree;
    this.txtGoingOut = txtGoingOut;
    this.txtGoingStatus = txtGoingStatus;
    this.txtGolf = txtGolf;
    this.txtGolfBack = txtGolfBack;
    this.txtGolfOut = txtGolfOut;
    this.txtGuaranteedLuggage = txtGuaranteedLuggage;
    this.txtInsurance = txtInsurance;
    this.txtLuggage = txtLuggage;
    this.txtMeal = txtMeal;
    this.txtMealBack = txtMealBack;
    this.txtMealOut = txtMealOut;
    this.txtOutLuggage = txtOutLuggage;
    this.txtPasgName = txtPasgName;
    this.txtSeatBack = txtSeatBack;
    this.txtSeatOut = txtSeatOut;
    this.txtSeats = txtSeats;
    this.txtSingleTrip = txtSingleTrip;
    this.txtSkies = txtSkies;
    this.txtSkiesOut = txtSkiesOut;
    this.view22kgDivider = view22kgDivider;
    this.viewDividerAsst = viewDividerAsst;
    this.viewDividerBike = viewDividerBike;
    this.viewDividerCheckIn = viewDividerCheckIn;
    this.viewDividerComing = viewDividerComing;
    this.viewDividerGoing = viewDividerGoing;
    this.viewDividerGolf = viewDividerGolf;
    this.viewDividerGuaranteedLuggage = viewDividerGuaranteedLuggage;
    this.viewDividerInsurance = viewDividerInsurance;
    this.viewDividerLuggage = viewDividerLuggage;
    this.viewDividerMeal = viewDividerMeal;
    this.viewDividerSeat = viewDividerSeat;
    this.viewDividerSkies = viewDividerSkies;
  }

  /**
   * Abstract, so storing the value and refreshing views is left to the concrete subclass. The
   * argument may be null.
   */
  public abstract void setPassenger(@Nullable PassengerDetails passenger);

  @Nullable
  public PassengerDetails getPassenger() {
    // Returns only the stored field, so it gives whatever a subclass last assigned, or null if
    // nothing has been set.
    return mPassenger;
  }

  /**
   * Abstract like the other setters; a null argument is allowed.
   */
  public abstract void setShowInbound(@Nullable Integer showInbound);

  @Nullable
  public Integer getShowInbound() {
    // Returns the boxed field as is, possibly null, with no default number substituted.
    return mShowInbound;
  }

  /**
   * Counterpart of setShowInbound for the outbound value, with the same null rules.
   */
  public abstract void setShowOutbound(@Nullable Integer showOutbound);

  @Nullable
  public Integer getShowOutbound() {
    return mShowOutbound;
  }

  /**
   * Abstract; the concrete subclass decides how the view model is stored and used.
   */
  public abstract void setTripPassengersViewModel(@Nullable TripPassengersViewModel tripPassengersViewModel);

  @Nullable
  public TripPassengersViewModel getTripPassengersViewModel() {
    // Returns only the field, so null until a subclass assigns it.
    return mTripPassengersViewModel;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default component. It then forwards to
   * the four-argument overload with the caller's root and attach flag.
   */
  @NonNull
  public static PassengerItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates rather than calling inflateInternal directly, so every inflate path that takes a
    // root goes through one method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload with no parent. It forwards to the two-argument overload, which always inflates with
   * a null root and attachToRoot false.
   */
  @NonNull
  public static PassengerItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. With no parent, the layout's root gets
   * no layout params from a container, so the caller must attach the view itself.
   */
  @NonNull
  @Deprecated
  public static PassengerItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag are fixed here. For example, inflate(inflater) ends up
    // calling inflateInternal(inflater, R.layout.passenger_item_flight, null, false,
    // defaultComponent).
    return ViewDataBinding.<PassengerItemFlightBinding>inflateInternal(inflater, R.layout.passenger_item_flight, null, false, component);
  }

  @NonNull
  @Deprecated
  public static PassengerItemFlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Final step for inflation with a parent. It passes the root and attach flag on unchanged, so
    // the view is added to root only when attachToRoot is true, following LayoutInflater's rules.
    return ViewDataBinding.<PassengerItemFlightBinding>inflateInternal(inflater, R.layout.passenger_item_flight, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one, and supplies the default
   * component.
   */
  public static PassengerItemFlightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerItemFlightBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the passenger_item_flight layout id to the base bind, then casts the returned
    // ViewDataBinding to this type for the caller.
    return (PassengerItemFlightBinding)bind(component, view, R.layout.passenger_item_flight);
  }
}
