/*
 * Holds typed references to the eight views of the non_booking_list_item layout and one bindable
 * SingleAppBooking slot, and offers static factories to inflate that layout or bind to an existing
 * view. Each factory without a component argument adds DataBindingUtil's default component and
 * forwards, ending in inflateInternal or bind with the layout id. Three subclasses in this package
 * fill the same fields from identical id-to-slot tables and implement setData.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_boardingpass.R;

/**
 * Callers keep this abstract type, so code that uses an item works the same whichever subclass
 * built it.
 */
public abstract class NonBookingListItemBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull and is assigned once in the constructor from the
   * subclass's id lookup. A layout lacking one of the ids would leave that slot null.
   */
  @NonNull
  public final MaterialButton btnManageBooking;

  @NonNull
  public final MaterialCardView cardHoliday;

  @NonNull
  public final ImageView ivBrandNameHoliday;

  @NonNull
  public final Jet2TextView tvBookingReference;

  @NonNull
  public final Jet2TextView tvCount;

  @NonNull
  public final Jet2TextView tvDepartureDateText;

  @NonNull
  public final Jet2TextView tvHolidayTitle;

  @NonNull
  public final Jet2TextView tvNonDepartureDate;

  /**
   * Set through setData and returned by getData; it is null until data is supplied.
   */
  @Bindable
  protected SingleAppBooking mData;

  /**
   * Parameter order matters: the subclasses pass their casted slots positionally, so reordering
   * here requires matching changes in every subclass.
   */
  public NonBookingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnManageBooking, MaterialCardView cardHoliday, ImageView ivBrandNameHoliday,
      Jet2TextView tvBookingReference, Jet2TextView tvCount, Jet2TextView tvDepartureDateText,
      Jet2TextView tvHolidayTitle, Jet2TextView tvNonDepartureDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageBooking = btnManageBooking;
    this.cardHoliday = cardHoliday;
    this.ivBrandNameHoliday = ivBrandNameHoliday;
    this.tvBookingReference = tvBookingReference;
    this.tvCount = tvCount;
    this.tvDepartureDateText = tvDepartureDateText;
    this.tvHolidayTitle = tvHolidayTitle;
    this.tvNonDepartureDate = tvNonDepartureDate;
  }

  /**
   * Abstract so each subclass controls what storing a booking does.
   */
  public abstract void setData(@Nullable SingleAppBooking data);

  @Nullable
  public SingleAppBooking getData() {
    return mData;
  }

  /**
   * Returns a detached item view, a form that suits list adapters which add the row themselves.
   */
  @NonNull
  public static NonBookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root and false mean no layout params are taken from a parent.
    return ViewDataBinding.<NonBookingListItemBinding>inflateInternal(inflater, R.layout.non_booking_list_item, null, false, bindingComponent);
  }

  @NonNull
  public static NonBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NonBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When a list adapter supplies its parent with attachToRoot false, the row gets the parent's
    // layout params without being added yet.
    return ViewDataBinding.<NonBookingListItemBinding>inflateInternal(inflater, R.layout.non_booking_list_item, root, attachToRoot, bindingComponent);
  }

  /**
   * For views already inflated from non_booking_list_item, such as a recycled row.
   */
  public static NonBookingListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NonBookingListItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id guides the lookup; the cast assumes the view came from this layout.
    return (NonBookingListItemBinding)bind(bindingComponent, view, R.layout.non_booking_list_item);
  }
}
