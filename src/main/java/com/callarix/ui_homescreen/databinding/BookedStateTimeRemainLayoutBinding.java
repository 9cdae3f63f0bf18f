/*
 * Gives typed access to the views of R.layout.booked_state_time_remain_layout and holds nine
 * nullable bindable variables: booking data, countdown text, the fragment, the view model, four
 * Integer progress values and a tile click listener. The static inflate and bind methods create
 * the layout, or attach to an existing view, through ViewDataBinding and return this type. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). Setters are abstract
 * and getters only return the protected fields, so a value reaches a getter only if the subclass's
 * setter stores it in that field.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_common_models.booking.BookingData;
import com.callarix.block_widget.CircularCountDownProgress;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.custom.HomePageBookedStateTile;
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

public abstract class BookedStateTimeRemainLayoutBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null and is assigned once in the constructor, so callers can
   * use the views as soon as inflate or bind returns, but cannot swap a view out later through
   * these fields.
   */
  @NonNull
  public final AppCompatButton btnMMB;

  @NonNull
  public final ConstraintLayout clBookedState;

  @NonNull
  public final ConstraintLayout clHotelTiles;

  @NonNull
  public final ConstraintLayout constraintHomepageBookedStateTiles;

  /**
   * Ten fields share the HomePageBookedStateTile type, and the class holds no list or array of
   * them, so code that handles every tile must name each field one by one.
   */
  @NonNull
  public final HomePageBookedStateTile hpbsChecklist;

  @NonNull
  public final HomePageBookedStateTile hpbsPayments;

  @NonNull
  public final HomePageBookedStateTile hpbstBoardingPass;

  @NonNull
  public final HomePageBookedStateTile hpbstEssentials;

  @NonNull
  public final HomePageBookedStateTile hpbstFlights;

  @NonNull
  public final HomePageBookedStateTile hpbstHotel;

  @NonNull
  public final HomePageBookedStateTile hpbstResortFlightCheckin;

  @NonNull
  public final HomePageBookedStateTile hpbstTransfers;

  @NonNull
  public final HomePageBookedStateTile hpbstTravelSafety;

  @NonNull
  public final HomePageBookedStateTile hpbstUserfulDoc;

  @NonNull
  public final AppCompatImageView imgShareHoliday;

  @NonNull
  public final ConstraintLayout layoutBottomTiles;

  @NonNull
  public final ConstraintLayout layoutTopTiles;

  @NonNull
  public final LinearLayout linearCountdownLabelHolder;

  @NonNull
  public final LinearLayout linearCountdownProgressHolder;

  /**
   * Four CircularCountDownProgress views are declared here, and four tvCountDown text views come
   * further down; this class declares no link between them and the Integer progress variables.
   */
  @NonNull
  public final CircularCountDownProgress progressDay;

  @NonNull
  public final CircularCountDownProgress progressHrs;

  @NonNull
  public final CircularCountDownProgress progressMin;

  @NonNull
  public final CircularCountDownProgress progressSec;

  @NonNull
  public final RecyclerView rvPromoCarousel;

  @NonNull
  public final Jet2TextView tvCountDownDays;

  @NonNull
  public final Jet2TextView tvCountDownHours;

  @NonNull
  public final Jet2TextView tvCountDownMins;

  @NonNull
  public final Jet2TextView tvCountDownSecs;

  @NonNull
  public final Jet2TextView tvGoingTo;

  @NonNull
  public final Jet2TextView tvTermsConditions;

  /**
   * Each bindable field may be null, and each is exposed through a getter paired with an abstract
   * setter.
   */
  @Bindable
  protected BookingData mBookingData;

  @Bindable
  protected String mCountDownContent;

  @Bindable
  protected HomePanelFragment mHomePanelFragment;

  @Bindable
  protected HomePanelViewModel mHomePanelViewModel;

  /**
   * The progress values are boxed Integers, so null is allowed; unboxing a getter's result into an
   * int while the value is unset throws NullPointerException.
   */
  @Bindable
  protected Integer mProgressDays;

  @Bindable
  protected Integer mProgressHours;

  @Bindable
  protected Integer mProgressMinutes;

  @Bindable
  protected Integer mProgressSeconds;

  @Bindable
  protected View.OnClickListener mTileClickListener;

  /**
   * The view arguments must be passed in exactly this order, because each one is stored in the
   * field of the same name.
   */
  public BookedStateTimeRemainLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnMMB, ConstraintLayout clBookedState,
      ConstraintLayout clHotelTiles, ConstraintLayout constraintHomepageBookedStateTiles,
      HomePageBookedStateTile hpbsChecklist, HomePageBookedStateTile hpbsPayments,
      HomePageBookedStateTile hpbstBoardingPass, HomePageBookedStateTile hpbstEssentials,
      HomePageBookedStateTile hpbstFlights, HomePageBookedStateTile hpbstHotel,
      HomePageBookedStateTile hpbstResortFlightCheckin, HomePageBookedStateTile hpbstTransfers,
      HomePageBookedStateTile hpbstTravelSafety, HomePageBookedStateTile hpbstUserfulDoc,
      AppCompatImageView imgShareHoliday, ConstraintLayout layoutBottomTiles,
      ConstraintLayout layoutTopTiles, LinearLayout linearCountdownLabelHolder,
      LinearLayout linearCountdownProgressHolder, CircularCountDownProgress progressDay,
      CircularCountDownProgress progressHrs, CircularCountDownProgress progressMin,
      CircularCountDownProgress progressSec, RecyclerView rvPromoCarousel,
      Jet2TextView tvCountDownDays, Jet2TextView tvCountDownHours, Jet2TextView tvCountDownMins,
      Jet2TextView tvCountDownSecs, Jet2TextView tvGoingTo, Jet2TextView tvTermsConditions) {
    // The component, root view and local field count go to ViewDataBinding first, since Java
    // requires the super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMMB = btnMMB;
    this.clBookedState = clBookedState;
    this.clHotelTiles = clHotelTiles;
    this.constraintHomepageBookedStateTiles = constraintHomepageBookedStateTiles;
    this.hpbsChecklist = hpbsChecklist;
    this.hpbsPayments = hpbsPayments;
    this.hpbstBoardingPass = hpbstBoardingPass;
    this.hpbstEssentials = hpbstEssentials;
    this.hpbstFlights = hpbstFlights;
    this.hpbstHotel = hpbstHotel;
    this.hpbstResortFlightCheckin = hpbstResortFlightCheckin;
    this.hpbstTransfers = hpbstTransfers;
    this.hpbstTravelSafety = hpbstTravelSafety;
    this.hpbstUserfulDoc = hpbstUserfulDoc;
    this.imgShareHoliday = imgShareHoliday;
    this.layoutBottomTiles = layoutBottomTiles;
    this.layoutTopTiles = layoutTopTiles;
    this.linearCountdownLabelHolder = linearCountdownLabelHolder;
    this.linearCountdownProgressHolder = linearCountdownProgressHolder;
    this.progressDay = progressDay;
    this.progressHrs = progressHrs;
    this.progressMin = progressMin;
    this.progressSec = progressSec;
    this.rvPromoCarousel = rvPromoCarousel;
    this.tvCountDownDays = tvCountDownDays;
    this.tvCountDownHours = tvCountDownHours;
    this.tvCountDownMins = tvCountDownMins;
    this.tvCountDownSecs = tvCountDownSecs;
    this.tvGoingTo = tvGoingTo;
    this.tvTermsConditions = tvTermsConditions;
  }

  /**
   * Abstract: the implementing subclass decides what storing the value does, and getBookingData
   * only reads mBookingData.
   */
  public abstract void setBookingData(@Nullable BookingData bookingData);

  @Nullable
  public BookingData getBookingData() {
    return mBookingData;
  }

  public abstract void setCountDownContent(@Nullable String countDownContent);

  @Nullable
  public String getCountDownContent() {
    return mCountDownContent;
  }

  public abstract void setHomePanelFragment(@Nullable HomePanelFragment homePanelFragment);

  @Nullable
  public HomePanelFragment getHomePanelFragment() {
    return mHomePanelFragment;
  }

  public abstract void setHomePanelViewModel(@Nullable HomePanelViewModel homePanelViewModel);

  @Nullable
  public HomePanelViewModel getHomePanelViewModel() {
    return mHomePanelViewModel;
  }

  public abstract void setProgressDays(@Nullable Integer progressDays);

  @Nullable
  public Integer getProgressDays() {
    return mProgressDays;
  }

  public abstract void setProgressHours(@Nullable Integer progressHours);

  @Nullable
  public Integer getProgressHours() {
    return mProgressHours;
  }

  public abstract void setProgressMinutes(@Nullable Integer progressMinutes);

  @Nullable
  public Integer getProgressMinutes() {
    return mProgressMinutes;
  }

  public abstract void setProgressSeconds(@Nullable Integer progressSeconds);

  @Nullable
  public Integer getProgressSeconds() {
    return mProgressSeconds;
  }

  public abstract void setTileClickListener(@Nullable View.OnClickListener tileClickListener);

  @Nullable
  public View.OnClickListener getTileClickListener() {
    return mTileClickListener;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with root non-null but
   * attachToRoot false, root only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static BookedStateTimeRemainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookedStateTimeRemainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookedStateTimeRemainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated component overloads let a caller supply its own binding component instead of
    // the default one.
    return ViewDataBinding.<BookedStateTimeRemainLayoutBinding>inflateInternal(inflater, R.layout.booked_state_time_remain_layout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BookedStateTimeRemainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BookedStateTimeRemainLayoutBinding>inflateInternal(inflater, R.layout.booked_state_time_remain_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view that already exists rather than inflating a new one; the view is expected to come
   * from booked_state_time_remain_layout.
   */
  public static BookedStateTimeRemainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookedStateTimeRemainLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (BookedStateTimeRemainLayoutBinding)bind(component, view, R.layout.booked_state_time_remain_layout);
  }
}
