/*
 * Declares the typed holder for the views of the activity_calendar layout. Each subclass hands its
 * constructor the views it has already found in the inflated tree, and the constructor stores them
 * in final fields. The static bind and inflate methods delegate to ViewDataBinding with
 * R.layout.activity_calendar and cast the result back. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated twins, so every path ends in either
 * bind(component, view, layoutId) or inflateInternal.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.Jet2BusyDialogBinding;
import com.callarix.ui_flight_smart_search.R;
import com.kizitonwose.calendarview.CalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout consMain;

  @NonNull
  public final ImageView imgCloseBtn;

  /**
   * Holds a nested binding rather than a View; the implementations below fill it only when slot 1
   * of their mapped array holds a view, and otherwise store null.
   */
  @NonNull
  public final Jet2BusyDialogBinding jet2BusyDialog;

  /**
   * Nested binding for the included footer layout; the implementations register it as a contained
   * binding and invalidate it with this one.
   */
  @NonNull
  public final FooterSmartSearchBinding layoutFooter;

  @NonNull
  public final FlightCalendarDayLegendBinding layoutLegend;

  @NonNull
  public final AppCompatTextView lblTitle;

  @NonNull
  public final Jet2TextView sameTravelMsgText;

  /**
   * Stores each view exactly as passed; _localFieldCount tells the base class how many observable
   * local fields it must track.
   */
  public ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarView calendarView, ConstraintLayout consMain, ImageView imgCloseBtn,
      Jet2BusyDialogBinding jet2BusyDialog, FooterSmartSearchBinding layoutFooter,
      FlightCalendarDayLegendBinding layoutLegend, AppCompatTextView lblTitle,
      Jet2TextView sameTravelMsgText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.consMain = consMain;
    this.imgCloseBtn = imgCloseBtn;
    this.jet2BusyDialog = jet2BusyDialog;
    this.layoutFooter = layoutFooter;
    this.layoutLegend = layoutLegend;
    this.lblTitle = lblTitle;
    this.sameTravelMsgText = sameTravelMsgText;
  }

  /**
   * Attaches to a tree that is already inflated from activity_calendar, using the default binding
   * component.
   */
  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityCalendarBinding)inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityCalendarBinding)inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }
}
