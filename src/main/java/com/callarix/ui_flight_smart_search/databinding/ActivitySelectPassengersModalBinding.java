/*
 * Exposes typed references to each view with an id in the activity_select_passengers_modal layout,
 * such as the two DropdownSelectionBox pickers, the Done button, the error message views and the
 * scroll container. It also exposes the bindings of the layout's two included layouts and offers
 * static bind and inflate entry points. Every entry point passes the same layout resource to the
 * ViewDataBinding helpers bind or inflateInternal, so the subclass mapped to that layout builds
 * the instance and fills these final fields once in its constructor. Callers then read the fields
 * directly; this class keeps no other state.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.DropdownSelectionBox;
import com.callarix.ui_flight_smart_search.R;

public abstract class ActivitySelectPassengersModalBinding extends ViewDataBinding {
  @NonNull
  public final DropdownSelectionBox adultPicker;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final DropdownSelectionBox childPicker;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView guestErrorMessageDescription;

  @NonNull
  public final LinearLayout guestErrorMessageHolder;

  @NonNull
  public final TextView guestErrorMessageText;

  @NonNull
  public final ImageView guestErrorPanelIcon;

  /**
   * This is the binding of an included layout rather than a view, so its own fields reach that
   * layout's views, and its rebinds are driven by the containing binding.
   */
  @NonNull
  public final GuestSelectorDoneButtonLayoutBinding layoutGuestSelector;

  @NonNull
  public final PassengerModalHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout linearLayoutAdults;

  @NonNull
  public final LinearLayout linearLayoutchild;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Only subclasses call this, passing views already found in the inflated tree. _localFieldCount
   * sizes the base class's table of observed fields, and the Impl passes 2 for the two included
   * bindings.
   */
  public ActivitySelectPassengersModalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DropdownSelectionBox adultPicker, AppCompatButton btnDone,
      DropdownSelectionBox childPicker, View divider, TextView guestErrorMessageDescription,
      LinearLayout guestErrorMessageHolder, TextView guestErrorMessageText,
      ImageView guestErrorPanelIcon, GuestSelectorDoneButtonLayoutBinding layoutGuestSelector,
      PassengerModalHeaderBinding layoutHeader, LinearLayout linearLayoutAdults,
      LinearLayout linearLayoutchild, NestedScrollView nestedScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adultPicker = adultPicker;
    this.btnDone = btnDone;
    this.childPicker = childPicker;
    this.divider = divider;
    this.guestErrorMessageDescription = guestErrorMessageDescription;
    this.guestErrorMessageHolder = guestErrorMessageHolder;
    this.guestErrorMessageText = guestErrorMessageText;
    this.guestErrorPanelIcon = guestErrorPanelIcon;
    this.layoutGuestSelector = layoutGuestSelector;
    this.layoutHeader = layoutHeader;
    this.linearLayoutAdults = linearLayoutAdults;
    this.linearLayoutchild = linearLayoutchild;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Uses the app-wide default DataBindingComponent, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static ActivitySelectPassengersModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPassengersModalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by this layout resource id, so view must be the root of a
    // tree inflated from activity_select_passengers_modal for the cast to hold.
    return (ActivitySelectPassengersModalBinding)bind(component, view, R.layout.activity_select_passengers_modal);
  }

  @NonNull
  public static ActivitySelectPassengersModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySelectPassengersModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with root
    // null, the view gets no layout params from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPassengersModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySelectPassengersModalBinding)inflateInternal(inflater, R.layout.activity_select_passengers_modal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivitySelectPassengersModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a container.
    return (ActivitySelectPassengersModalBinding)inflateInternal(inflater, R.layout.activity_select_passengers_modal, null, false, component);
  }
}
