/*
 * Declares the binding contract for the non_booked_state_fragment layout. Final fields hold the
 * views and the nested bindings found when the layout is inflated. Protected fields hold seven
 * bindable variables, which a subclass fills through the abstract setters. Callers get an instance
 * from the static inflate or bind methods, which pass the layout id to the data binding library.
 * They then set variables such as the view model and the click listeners. The getters return what
 * the last setter stored, or null before any setter call.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_common_models.booking.BookingData;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment;
import com.callarix.ui_homescreen.viewmodel.HomePanelViewModel;

/**
 * The seven setters have no body here, so a subclass decides how assigning a variable marks it for
 * the next rebind; this class fixes only the fields and the factory entry points.
 */
public abstract class NonBookedStateFragmentBinding extends ViewDataBinding {
  /**
   * The three included layouts (busy dialog, booked-state panel, welcome-home panel) are exposed
   * as binding objects rather than raw views, so their own variables can be set through them.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ConstraintLayout consWelcomeHome;

  @NonNull
  public final BookedStateTimeRemainLayoutBinding layoutBookedState;

  @NonNull
  public final HomepageWelcomeHomeBinding layoutWelcomeHome;

  @NonNull
  public final LinearLayout scrollBookedState;

  /**
   * Backing fields for the bindable variables; each stays null until its setter runs, and the
   * getters below read them directly.
   */
  @Bindable
  protected View.OnClickListener mBoardingPassClickListener;

  @Bindable
  protected BookingData mBookingData;

  @Bindable
  protected HomePanelFragment mHomePanelFragment;

  @Bindable
  protected View.OnClickListener mHomeTileClickListener;

  @Bindable
  protected HomePanelViewModel mHomeViewModel;

  @Bindable
  protected View.OnClickListener mMmbClickListener;

  @Bindable
  protected View.OnClickListener mTravelSafetyClickListener;

  /**
   * Only assigns the view references; _localFieldCount tells ViewDataBinding how many observable
   * fields it may register for this binding.
   */
  public NonBookedStateFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusyDialogBinding busyDialog, ConstraintLayout consWelcomeHome,
      BookedStateTimeRemainLayoutBinding layoutBookedState, HomepageWelcomeHomeBinding layoutWelcomeHome,
      LinearLayout scrollBookedState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyDialog = busyDialog;
    this.consWelcomeHome = consWelcomeHome;
    this.layoutBookedState = layoutBookedState;
    this.layoutWelcomeHome = layoutWelcomeHome;
    this.scrollBookedState = scrollBookedState;
  }

  public abstract void setBoardingPassClickListener(@Nullable View.OnClickListener
      boardingPassClickListener);

  @Nullable
  public View.OnClickListener getBoardingPassClickListener() {
    return mBoardingPassClickListener;
  }

  public abstract void setBookingData(@Nullable BookingData bookingData);

  @Nullable
  public BookingData getBookingData() {
    return mBookingData;
  }

  public abstract void setHomePanelFragment(@Nullable HomePanelFragment homePanelFragment);

  @Nullable
  public HomePanelFragment getHomePanelFragment() {
    return mHomePanelFragment;
  }

  public abstract void setHomeTileClickListener(@Nullable View.OnClickListener homeTileClickListener);

  @Nullable
  public View.OnClickListener getHomeTileClickListener() {
    return mHomeTileClickListener;
  }

  public abstract void setHomeViewModel(@Nullable HomePanelViewModel homeViewModel);

  @Nullable
  public HomePanelViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  public abstract void setMmbClickListener(@Nullable View.OnClickListener mmbClickListener);

  @Nullable
  public View.OnClickListener getMmbClickListener() {
    return mMmbClickListener;
  }

  public abstract void setTravelSafetyClickListener(@Nullable
      View.OnClickListener travelSafetyClickListener);

  @Nullable
  public View.OnClickListener getTravelSafetyClickListener() {
    return mTravelSafetyClickListener;
  }

  /**
   * Uses the library's default binding component; with attachToRoot true the inflated root is
   * added to root.
   */
  @NonNull
  public static NonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attach, so no layout parameters from a parent are applied.
   */
  @NonNull
  public static NonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.non_booked_state_fragment through ViewDataBinding with an explicit
    // component in place of the default one, and casts the result to this type.
    return ViewDataBinding.<NonBookedStateFragmentBinding>inflateInternal(inflater, R.layout.non_booked_state_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NonBookedStateFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NonBookedStateFragmentBinding>inflateInternal(inflater, R.layout.non_booked_state_fragment, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static NonBookedStateFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NonBookedStateFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from non_booked_state_fragment, because the library
    // picks the binding class by that layout id.
    return (NonBookedStateFragmentBinding)bind(component, view, R.layout.non_booked_state_fragment);
  }
}
