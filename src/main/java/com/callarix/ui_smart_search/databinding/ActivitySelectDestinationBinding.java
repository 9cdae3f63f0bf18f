/*
 * Holds typed references to every view and nested binding of the activity_select_destination
 * layout, so screen code can reach the search field, radio group, four recycler lists and bottom
 * bar without lookups. Instances come from the static bind and inflate factories, which hand the
 * layout resource to ViewDataBinding and cast the result back to this type. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. The actual field wiring happens in ActivitySelectDestinationBindingImpl, whose constructor
 * passes each view in this constructor's parameter order.
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;

/**
 * Abstract because the slot mapping and rebinding logic live in
 * ActivitySelectDestinationBindingImpl; callers work with this type as the declared type.
 */
public abstract class ActivitySelectDestinationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * Not a view but the binding object for an included busy-dialog layout; its views are reached
   * through it.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Binding for the header view, built from that view by LayoutHolidayHeaderBinding.bind rather
   * than taken from an include slot.
   */
  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final LinearLayout ispInfoLL;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivUp;

  /**
   * Binding of the included touch-point layout. Unlike header and busyDialog, its changes are
   * observed, and its pending bindings run together with this one's.
   */
  @NonNull
  public final LayoutIspTouchPointBinding layoutISPTouchPoint;

  @NonNull
  public final Jet2TextView lblNoDataFoundInfo;

  @NonNull
  public final Jet2TextView lblNoDataFoundInfoIsp;

  @NonNull
  public final Jet2TextView lblNoHotelMsg;

  @NonNull
  public final Jet2TextView lblQueryInfo;

  @NonNull
  public final LinearLayout noHotelMsgContainer;

  @NonNull
  public final AppCompatRadioButton radioDestinations;

  @NonNull
  public final AppCompatRadioButton radioHotels;

  @NonNull
  public final RelativeLayout recyclerContainer;

  @NonNull
  public final Jet2TextView redirectLink;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RadioGroup rgDestination;

  @NonNull
  public final RelativeLayout rlSearchTextPanel;

  @NonNull
  public final RecyclerView rvAZList;

  @NonNull
  public final RecyclerView rvCityList;

  @NonNull
  public final RecyclerView rvCountryList;

  @NonNull
  public final RecyclerView rvHotelList;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final Jet2TextView tvClearSelection;

  @NonNull
  public final TextInputEditText txtSearch;

  /**
   * Parameters arrive in the same order as the fields. A caller that swaps two views of the same
   * type, such as the four RecyclerViews, still compiles but wires the wrong widget.
   */
  public ActivitySelectDestinationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDone, BusyDialogBinding busyDialog, View divider, FrameLayout frameLayout,
      LayoutHolidayHeaderBinding header, LinearLayout ispInfoLL, ImageView ivClear, ImageView ivUp,
      LayoutIspTouchPointBinding layoutISPTouchPoint, Jet2TextView lblNoDataFoundInfo,
      Jet2TextView lblNoDataFoundInfoIsp, Jet2TextView lblNoHotelMsg, Jet2TextView lblQueryInfo,
      LinearLayout noHotelMsgContainer, AppCompatRadioButton radioDestinations,
      AppCompatRadioButton radioHotels, RelativeLayout recyclerContainer, Jet2TextView redirectLink,
      RelativeLayout relBottom, RadioGroup rgDestination, RelativeLayout rlSearchTextPanel,
      RecyclerView rvAZList, RecyclerView rvCityList, RecyclerView rvCountryList,
      RecyclerView rvHotelList, TextInputLayout textField, Jet2TextView tvClearSelection,
      TextInputEditText txtSearch) {
    // _localFieldCount tells ViewDataBinding how many observable local fields to track; the Impl
    // passes 1, for the touch-point binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.busyDialog = busyDialog;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.header = header;
    this.ispInfoLL = ispInfoLL;
    this.ivClear = ivClear;
    this.ivUp = ivUp;
    this.layoutISPTouchPoint = layoutISPTouchPoint;
    this.lblNoDataFoundInfo = lblNoDataFoundInfo;
    this.lblNoDataFoundInfoIsp = lblNoDataFoundInfoIsp;
    this.lblNoHotelMsg = lblNoHotelMsg;
    this.lblQueryInfo = lblQueryInfo;
    this.noHotelMsgContainer = noHotelMsgContainer;
    this.radioDestinations = radioDestinations;
    this.radioHotels = radioHotels;
    this.recyclerContainer = recyclerContainer;
    this.redirectLink = redirectLink;
    this.relBottom = relBottom;
    this.rgDestination = rgDestination;
    this.rlSearchTextPanel = rlSearchTextPanel;
    this.rvAZList = rvAZList;
    this.rvCityList = rvCityList;
    this.rvCountryList = rvCountryList;
    this.rvHotelList = rvHotelList;
    this.textField = textField;
    this.tvClearSelection = tvClearSelection;
    this.txtSearch = txtSearch;
  }

  public static ActivitySelectDestinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the binding registered for R.layout.activity_select_destination is this
   * type's subclass.
   */
  @Deprecated
  public static ActivitySelectDestinationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySelectDestinationBinding)bind(component, view, R.layout.activity_select_destination);
  }

  /**
   * inflateInternal inflates the layout with root as parent, attaching only when attachToRoot is
   * true, and builds the binding for the result.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectDestinationBinding)inflateInternal(inflater, R.layout.activity_select_destination, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the root view's layout_ attributes are not resolved against a container, and
   * the view stays detached until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static ActivitySelectDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySelectDestinationBinding)inflateInternal(inflater, R.layout.activity_select_destination, null, false, component);
  }
}
