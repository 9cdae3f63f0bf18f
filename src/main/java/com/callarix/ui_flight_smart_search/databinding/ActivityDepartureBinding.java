/*
 * Abstract binding for the departure screen. It holds final references to the layout's views and
 * to the included footer binding, and it offers static factories that either inflate
 * R.layout.activity_departure or attach to a view already built from it. A concrete subclass
 * supplies the views through the constructor after mapping the tree, and callers then read the
 * public fields directly. The overloads without a component fall back to DataBindingUtil's default
 * component, and each inflate path ends in inflateInternal with the same layout id.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2PulseProgressIndicator;
import com.callarix.ui_flight_smart_search.R;

public abstract class ActivityDepartureBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout busyIndicator;

  /**
   * Holds the binding of the included footer layout, not a plain view. The subclass observes it
   * and registers it as a child.
   */
  @NonNull
  public final DepartureFooterBinding footerSmartsearch;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final Jet2PulseProgressIndicator pulseProgressBar;

  @NonNull
  public final AppCompatRadioButton rbCountry;

  @NonNull
  public final AppCompatRadioButton rbUkAirports;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final RadioGroup rgAirports;

  @NonNull
  public final RecyclerView rvDestination;

  /**
   * _localFieldCount sets how many observable slots the base class tracks. The view arguments are
   * stored as given, in this parameter order.
   */
  public ActivityDepartureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout busyIndicator, DepartureFooterBinding footerSmartsearch,
      RelativeLayout header, ImageView ivClose, AppCompatTextView lblTitle,
      Jet2PulseProgressIndicator pulseProgressBar, AppCompatRadioButton rbCountry,
      AppCompatRadioButton rbUkAirports, RelativeLayout relBottom, RadioGroup rgAirports,
      RecyclerView rvDestination) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyIndicator = busyIndicator;
    this.footerSmartsearch = footerSmartsearch;
    this.header = header;
    this.ivClose = ivClose;
    this.lblTitle = lblTitle;
    this.pulseProgressBar = pulseProgressBar;
    this.rbCountry = rbCountry;
    this.rbUkAirports = rbUkAirports;
    this.relBottom = relBottom;
    this.rgAirports = rgAirports;
    this.rvDestination = rvDestination;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root or root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureBinding>inflateInternal(inflater, R.layout.activity_departure, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityDepartureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDepartureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDepartureBinding>inflateInternal(inflater, R.layout.activity_departure, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from activity_departure, using the default
   * component.
   */
  public static ActivityDepartureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDepartureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having come from the activity_departure layout.
    return (ActivityDepartureBinding)bind(component, view, R.layout.activity_departure);
  }
}
