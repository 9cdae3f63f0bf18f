/*
 * Declares the view fields of contact_book_your_holiday_layout and six bindable values:
 * booked-in-resort state, booking data, holiday type, contact listener, phone number and WhatsApp
 * button label. Each setter is abstract, so a subclass must store the value and schedule a rebind.
 * The getters just return the protected fields, which stay null until set. The static helpers
 * inflate or bind this layout through ViewDataBinding. When the caller passes no binding
 * component, the default one is filled in.
 */
package com.callarix.holidays.databinding;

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
import com.callarix.block_common_models.booking.BookingData;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.adapter.ContactUsAdapter;
import com.callarix.theme.HolidayType;

public abstract class ContactBookYourHolidayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactBookHoliday;

  /**
   * A second button next to btnContactBookHoliday. No value or listener is tied to it in this
   * class.
   */
  @NonNull
  public final MaterialButton btnTravelAgentFinder;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvHeading;

  @NonNull
  public final Jet2TextView tvSubtitle;

  /**
   * This is the binding of the included WhatsApp button layout, not a plain view. The label and
   * listener reach that layout through this object.
   */
  @NonNull
  public final LayoutWhatsappBtnBinding viewWhatsapp;

  /**
   * A boxed Boolean, so it has three states. Null means unset and must be checked before unboxing.
   */
  @Bindable
  protected Boolean mBookedStateInResort;

  /**
   * Null until setBookingData is called, and the setter accepts null.
   */
  @Bindable
  protected BookingData mBookingData;

  @Bindable
  protected HolidayType mHolidayType;

  @Bindable
  protected ContactUsAdapter.ContactListener mListener;

  @Bindable
  protected String mPhnNumber;

  @Bindable
  protected String mWhatsAppButtonLabel;

  /**
   * The views arrive already resolved. The constructor stores them only after the base class has
   * registered the root and the observed field count.
   */
  public ContactBookYourHolidayLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContactBookHoliday,
      MaterialButton btnTravelAgentFinder, ImageView ivImage, Jet2TextView tvHeading,
      Jet2TextView tvSubtitle, LayoutWhatsappBtnBinding viewWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactBookHoliday = btnContactBookHoliday;
    this.btnTravelAgentFinder = btnTravelAgentFinder;
    this.ivImage = ivImage;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * The implementation is expected to assign the field, mark it dirty and request a rebind, as the
   * other layout's Impl does for its variables.
   */
  public abstract void setBookedStateInResort(@Nullable Boolean bookedStateInResort);

  @Nullable
  public Boolean getBookedStateInResort() {
    return mBookedStateInResort;
  }

  public abstract void setBookingData(@Nullable BookingData bookingData);

  @Nullable
  public BookingData getBookingData() {
    return mBookingData;
  }

  public abstract void setHolidayType(@Nullable HolidayType holidayType);

  @Nullable
  public HolidayType getHolidayType() {
    return mHolidayType;
  }

  public abstract void setListener(@Nullable ContactUsAdapter.ContactListener listener);

  @Nullable
  public ContactUsAdapter.ContactListener getListener() {
    return mListener;
  }

  /**
   * No view in this class shows the phone number; it is only kept here for whatever reads it
   * through the getter.
   */
  public abstract void setPhnNumber(@Nullable String phnNumber);

  @Nullable
  public String getPhnNumber() {
    return mPhnNumber;
  }

  public abstract void setWhatsAppButtonLabel(@Nullable String whatsAppButtonLabel);

  @Nullable
  public String getWhatsAppButtonLabel() {
    return mWhatsAppButtonLabel;
  }

  @NonNull
  public static ContactBookYourHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactBookYourHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ContactBookYourHolidayLayoutBinding bind(@NonNull View view) {
    // Expects the root view of this same layout, already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactBookYourHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<ContactBookYourHolidayLayoutBinding>inflateInternal(inflater, R.layout.contact_book_your_holiday_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactBookYourHolidayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed in, layout params from a parent are not applied and the view is not
    // attached.
    return ViewDataBinding.<ContactBookYourHolidayLayoutBinding>inflateInternal(inflater, R.layout.contact_book_your_holiday_layout, null, false, component);
  }

  @Deprecated
  public static ContactBookYourHolidayLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ContactBookYourHolidayLayoutBinding)bind(component, view, R.layout.contact_book_your_holiday_layout);
  }
}
