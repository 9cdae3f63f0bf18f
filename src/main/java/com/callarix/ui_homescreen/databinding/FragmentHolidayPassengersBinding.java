/*
 * Holds the views of the holiday passengers layout as fields and offers static ways to create the
 * binding. The inflate overloads go through inflateInternal with the fragment_holiday_passengers
 * layout, and bind attaches to an existing view of that layout. Overloads without a component use
 * DataBindingUtil's default component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

/**
 * Abstract, so a concrete subclass supplies the views through the constructor.
 */
public abstract class FragmentHolidayPassengersBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView infoCardView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final Jet2TextView infoText;

  @NonNull
  public final RecyclerView rvHolidayPassenger;

  @NonNull
  public final Toolbar toolbarHolidayPassenger;

  /**
   * tvTitle is the only nullable view, so callers must check it before use.
   */
  @Nullable
  public final Jet2TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base binding and sets how many observable slots a
   * subclass can register.
   */
  public FragmentHolidayPassengersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, CardView infoCardView, ImageView infoIcon, Jet2TextView infoText,
      RecyclerView rvHolidayPassenger, Toolbar toolbarHolidayPassenger, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.infoCardView = infoCardView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
    this.rvHolidayPassenger = rvHolidayPassenger;
    this.toolbarHolidayPassenger = toolbarHolidayPassenger;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentHolidayPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the inflated view to root, false uses
    // root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHolidayPassengersBinding>inflateInternal(inflater, R.layout.fragment_holiday_passengers, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHolidayPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHolidayPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentHolidayPassengersBinding>inflateInternal(inflater, R.layout.fragment_holiday_passengers, null, false, component);
  }

  public static FragmentHolidayPassengersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHolidayPassengersBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_holiday_passengers layout.
    return (FragmentHolidayPassengersBinding)bind(component, view, R.layout.fragment_holiday_passengers);
  }
}
