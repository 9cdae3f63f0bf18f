/*
 * Gives typed access to the views of the activity_departure_selector layout and the static
 * factories that produce that access. The inflate overloads route through
 * ViewDataBinding.inflateInternal and the bind overloads route through the library's bind, all
 * with R.layout.activity_departure_selector. The data binding library then picks and builds a
 * concrete subclass that fills the final fields in one constructor call. Variants without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.callarix.ui_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_smart_search.R;

public abstract class ActivityDepartureSelectorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDone;

  /**
   * The header include is held as its own binding, so the views inside it are reached through that
   * object.
   */
  @NonNull
  public final LayoutHolidayHeaderBinding header;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final NestedScrollView nestedGuestScroll;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvDepartureAirport;

  /**
   * Binding of an included layout from another module's databinding package, reached the same way
   * as header.
   */
  @NonNull
  public final BusyDialogBinding viewBusyDialog;

  /**
   * Arguments arrive in the order the generated subclasses pass them, and each field is assigned
   * once here and never changes afterwards.
   */
  public ActivityDepartureSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDone, LayoutHolidayHeaderBinding header,
      LinearLayout layoutMain, NestedScrollView nestedGuestScroll, RelativeLayout rlFooter,
      RecyclerView rvDepartureAirport, BusyDialogBinding viewBusyDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.header = header;
    this.layoutMain = layoutMain;
    this.nestedGuestScroll = nestedGuestScroll;
    this.rlFooter = rlFooter;
    this.rvDepartureAirport = rvDepartureAirport;
    this.viewBusyDialog = viewBusyDialog;
  }

  @NonNull
  public static ActivityDepartureSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the component overload with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDepartureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepartureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root, and otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityDepartureSelectorBinding>inflateInternal(inflater, R.layout.activity_departure_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDepartureSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureSelectorBinding>inflateInternal(inflater, R.layout.activity_departure_selector, null, false, component);
  }

  public static ActivityDepartureSelectorBinding bind(@NonNull View view) {
    // Delegates with the default component, so the binding object comes from the library's normal
    // lookup for this view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartureSelectorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this abstract type, whichever generated subclass the library built for
    // the view.
    return (ActivityDepartureSelectorBinding)bind(component, view, R.layout.activity_departure_selector);
  }
}
