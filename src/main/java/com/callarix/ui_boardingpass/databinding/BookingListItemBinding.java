/*
 * Holds typed references to the views of the booking_list_item layout and a nullable
 * SingleAppBooking variable, and offers static inflate and bind factories. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.booking_list_item, and the
 * library returns one of the concrete subclasses. That subclass fills the view fields through this
 * constructor. The non-deprecated overloads pass DataBindingUtil's default component to the
 * deprecated ones. setData is left to subclasses, while getData reads the shared mData field.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.flow_storage.mapper.SingleAppBooking;
import com.callarix.ui_boardingpass.R;

public abstract class BookingListItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnManageBooking;

  @NonNull
  public final MaterialCardView cardHoliday;

  @NonNull
  public final MaterialCardView cardShowcase;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final ImageView ivBrandNameHoliday;

  @NonNull
  public final Jet2TextView ivClose;

  @NonNull
  public final ImageView ivShowcase;

  /**
   * Nullable because a subclass may pass null here: BookingListItemBindingImpl does, while both
   * wide variants pass a ConstraintLayout, so check before use.
   */
  @Nullable
  public final ConstraintLayout layoutWrapper;

  @NonNull
  public final Jet2TextView tvBookingReference;

  @NonNull
  public final Jet2TextView tvCount;

  @NonNull
  public final Jet2TextView tvDepartureDate;

  @NonNull
  public final Jet2TextView tvDuration;

  @NonNull
  public final Jet2TextView tvGuest;

  @NonNull
  public final Jet2TextView tvHolidayTitle;

  @Bindable
  protected SingleAppBooking mData;

  /**
   * Stores each view reference exactly as given; _localFieldCount is the number of observable
   * fields the base class tracks, and every subclass shown passes 0.
   */
  public BookingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnManageBooking, MaterialCardView cardHoliday, MaterialCardView cardShowcase,
      Guideline guidelineEnd, ImageView ivBrandNameHoliday, Jet2TextView ivClose,
      ImageView ivShowcase, ConstraintLayout layoutWrapper, Jet2TextView tvBookingReference,
      Jet2TextView tvCount, Jet2TextView tvDepartureDate, Jet2TextView tvDuration,
      Jet2TextView tvGuest, Jet2TextView tvHolidayTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageBooking = btnManageBooking;
    this.cardHoliday = cardHoliday;
    this.cardShowcase = cardShowcase;
    this.guidelineEnd = guidelineEnd;
    this.ivBrandNameHoliday = ivBrandNameHoliday;
    this.ivClose = ivClose;
    this.ivShowcase = ivShowcase;
    this.layoutWrapper = layoutWrapper;
    this.tvBookingReference = tvBookingReference;
    this.tvCount = tvCount;
    this.tvDepartureDate = tvDepartureDate;
    this.tvDuration = tvDuration;
    this.tvGuest = tvGuest;
    this.tvHolidayTitle = tvHolidayTitle;
  }

  /**
   * Each subclass shown only assigns mData, so calling this changes no view text by itself.
   */
  public abstract void setData(@Nullable SingleAppBooking data);

  @Nullable
  public SingleAppBooking getData() {
    // Returns null until setData or setVariable with BR.data has stored a booking.
    return mData;
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookingListItemBinding bind(@NonNull View view) {
    // Use on a view already inflated from booking_list_item; the view must carry that layout's
    // binding tag or the library cannot pick a subclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id so the library can inflate it and build the matching binding subclass;
    // component may be null.
    return ViewDataBinding.<BookingListItemBinding>inflateInternal(inflater, R.layout.booking_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookingListItemBinding>inflateInternal(inflater, R.layout.booking_list_item, null, false, component);
  }

  @Deprecated
  public static BookingListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base type that ViewDataBinding.bind returns; the runtime class is
    // whichever subclass matches the view's layout tag.
    return (BookingListItemBinding)bind(component, view, R.layout.booking_list_item);
  }
}
