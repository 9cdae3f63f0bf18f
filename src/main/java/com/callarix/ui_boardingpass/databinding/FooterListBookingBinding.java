/*
 * Abstract binding for the footer_list_booking layout. It exposes the card, an optional add icon
 * and a text view as final fields, and holds the BookingData bound as the response variable. The
 * static inflate and bind overloads pass the layout id to ViewDataBinding.inflateInternal or bind.
 * The overloads without a component argument fill in DataBindingUtil's default component.
 * Subclasses for each screen-width qualifier supply the view mapping and setResponse.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_common_models.booking.BookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_boardingpass.R;

public abstract class FooterListBookingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cvNewBooking;

  /**
   * Nullable because the default layout variant passes null here. Only the sw600dp and sw720dp
   * variants supply an ImageView.
   */
  @Nullable
  public final ImageView ivAdd;

  @NonNull
  public final Jet2TextView tvAnotherBooking;

  /**
   * Backing field for the response variable. Subclasses write it in setResponse, and getResponse
   * reads it back.
   */
  @Bindable
  protected BookingData mResponse;

  /**
   * _localFieldCount is the number of observable fields a subclass tracks. Every subclass in this
   * package passes 0.
   */
  public FooterListBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cvNewBooking, ImageView ivAdd, Jet2TextView tvAnotherBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNewBooking = cvNewBooking;
    this.ivAdd = ivAdd;
    this.tvAnotherBooking = tvAnotherBooking;
  }

  /**
   * Each layout variant implements this. It is called directly or through setVariable with
   * BR.response.
   */
  public abstract void setResponse(@Nullable BookingData response);

  @Nullable
  public BookingData getResponse() {
    return mResponse;
  }

  @NonNull
  public static FooterListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component. When attachToRoot is
    // true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil, which returns the subclass that
    // matches the resource variant actually chosen for the current configuration.
    return ViewDataBinding.<FooterListBookingBinding>inflateInternal(inflater, R.layout.footer_list_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FooterListBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterListBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return ViewDataBinding.<FooterListBookingBinding>inflateInternal(inflater, R.layout.footer_list_booking, null, false, component);
  }

  public static FooterListBookingBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterListBookingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBindingUtil chooses the implementation from the layout tag on
    // view.
    return (FooterListBookingBinding)bind(component, view, R.layout.footer_list_booking);
  }
}
