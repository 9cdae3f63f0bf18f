/*
 * Defines the typed view handles for the flight smart search screen, its one bindable view-model
 * slot, and the static factories that inflate or attach R.layout.fragment_flight_smart_search. The
 * handles cover the from, to, depart date, return date and guests panels and several error
 * containers. They also cover the journey-type radio group, the recent-search entry, the search
 * button with its progress indicator, a nested footer binding and an optional loader binding.
 * Callers get a binding from inflate or bind, then pass a FlightSmartSearchViewModel to
 * setViewModel, which the subclass implements and getViewModel reads back.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.PulseProgressIndicator;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_flight_smart_search.R;
import com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchDateView;
import com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchFromToView;
import com.callarix.ui_flight_smart_search.ui.widget.FlightSmartSearchReturnView;
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel;

public abstract class FragmentFlightSmartSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final LinearLayout btRecentSearch;

  @NonNull
  public final ConstraintLayout clFlightSmartSearch;

  @NonNull
  public final FlightSmartSearchDateView departDatePanel;

  @NonNull
  public final LinearLayout departError;

  @NonNull
  public final PulseProgressIndicator findButtonProgressBar;

  @NonNull
  public final LinearLayout fromError;

  @NonNull
  public final FlightSmartSearchFromToView fromPanel;

  @NonNull
  public final FlightSmartSearchFromToView guestsPanel;

  /**
   * Holds a full binding for an included layout rather than a plain view; the subclass registers
   * it as a contained binding so it is rebound along with this one.
   */
  @NonNull
  public final FlightsSmartSearchCarouselFooterLayoutBinding includeFlightsSmartSearchCarousalFooter;

  /**
   * Nullable, unlike most fields here, so callers should check it before use.
   */
  @Nullable
  public final LinearLayout linearLayoutTop;

  @NonNull
  public final LinearLayout llLeavingNight;

  /**
   * Nullable; the subclass shown always passes null for this view.
   */
  @Nullable
  public final LinearLayout llScrollMain;

  /**
   * Another nested binding, built only when the loader view was found in the tree, so it can be
   * null.
   */
  @Nullable
  public final BusyDialogBinding loader;

  @NonNull
  public final RadioGroup radioGroupJourneyType;

  @NonNull
  public final AppCompatRadioButton radioOneWay;

  @NonNull
  public final AppCompatRadioButton radioReturn;

  @NonNull
  public final Jet2TextView recentSearchesLabel;

  @NonNull
  public final FlightSmartSearchReturnView returnDatePanel;

  @NonNull
  public final LinearLayout returnError;

  /**
   * Typed as a plain View, so using anything more specific requires a cast.
   */
  @NonNull
  public final View searchPanelButton;

  @NonNull
  public final FrameLayout searchPanelButtonHolder;

  @NonNull
  public final LinearLayout toError;

  @NonNull
  public final FlightSmartSearchFromToView toPanel;

  @Bindable
  protected FlightSmartSearchViewModel mViewModel;

  /**
   * Parameters come in alphabetical order of field name, not slot or layout order, so the subclass
   * must line up its casts with this list exactly.
   */
  public FragmentFlightSmartSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backgroundImageView, LinearLayout btRecentSearch,
      ConstraintLayout clFlightSmartSearch, FlightSmartSearchDateView departDatePanel,
      LinearLayout departError, PulseProgressIndicator findButtonProgressBar,
      LinearLayout fromError, FlightSmartSearchFromToView fromPanel,
      FlightSmartSearchFromToView guestsPanel,
      FlightsSmartSearchCarouselFooterLayoutBinding includeFlightsSmartSearchCarousalFooter,
      LinearLayout linearLayoutTop, LinearLayout llLeavingNight, LinearLayout llScrollMain,
      BusyDialogBinding loader, RadioGroup radioGroupJourneyType,
      AppCompatRadioButton radioOneWay, AppCompatRadioButton radioReturn,
      Jet2TextView recentSearchesLabel, FlightSmartSearchReturnView returnDatePanel,
      LinearLayout returnError, View searchPanelButton, FrameLayout searchPanelButtonHolder,
      LinearLayout toError, FlightSmartSearchFromToView toPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.btRecentSearch = btRecentSearch;
    this.clFlightSmartSearch = clFlightSmartSearch;
    this.departDatePanel = departDatePanel;
    this.departError = departError;
    this.findButtonProgressBar = findButtonProgressBar;
    this.fromError = fromError;
    this.fromPanel = fromPanel;
    this.guestsPanel = guestsPanel;
    this.includeFlightsSmartSearchCarousalFooter = includeFlightsSmartSearchCarousalFooter;
    this.linearLayoutTop = linearLayoutTop;
    this.llLeavingNight = llLeavingNight;
    this.llScrollMain = llScrollMain;
    this.loader = loader;
    this.radioGroupJourneyType = radioGroupJourneyType;
    this.radioOneWay = radioOneWay;
    this.radioReturn = radioReturn;
    this.recentSearchesLabel = recentSearchesLabel;
    this.returnDatePanel = returnDatePanel;
    this.returnError = returnError;
    this.searchPanelButton = searchPanelButton;
    this.searchPanelButtonHolder = searchPanelButtonHolder;
    this.toError = toError;
    this.toPanel = toPanel;
  }

  /**
   * The subclass stores the model, marks it dirty and schedules a rebind; passing null clears the
   * model.
   */
  public abstract void setViewModel(@Nullable FlightSmartSearchViewModel viewModel);

  @Nullable
  public FlightSmartSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFlightSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout with the given component; with attachToRoot true, the inflated tree is
    // also added to root.
    return ViewDataBinding.<FragmentFlightSmartSearchBinding>inflateInternal(inflater, R.layout.fragment_flight_smart_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFlightSmartSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFlightSmartSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the XML root's layout parameters are ignored until
    // the caller adds the view somewhere.
    return ViewDataBinding.<FragmentFlightSmartSearchBinding>inflateInternal(inflater, R.layout.fragment_flight_smart_search, null, false, component);
  }

  public static FragmentFlightSmartSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFlightSmartSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id chooses which binding class to create, and the result is then narrowed to this
    // type.
    return (FragmentFlightSmartSearchBinding)bind(component, view, R.layout.fragment_flight_smart_search);
  }
}
