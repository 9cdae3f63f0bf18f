/*
 * Declares the typed view and variable holders for the contact transfers card, and leaves how
 * variables reach the views to a concrete subclass such as ContactTransfersLayoutBindingImpl. The
 * constructor receives every view already located by the subclass and keeps each in a final field.
 * The four bindable variables sit in protected fields that only the subclass setters write.
 * Callers get an instance through the static inflate or bind methods, which all pass through
 * ViewDataBinding with the contact_transfers_layout resource, and then set variables before the
 * pending rebind runs.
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
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.adapter.ContactUsAdapter;
import com.callarix.theme.HolidayType;

public abstract class ContactTransfersLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactTransfers;

  @NonNull
  public final MaterialButton btnTransferInfo;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvHeading;

  @NonNull
  public final Jet2TextView tvSubtitle;

  /**
   * Holder for the included WhatsApp button layout; the subclass forwards the listener and the
   * button label into it instead of binding them to a view here.
   */
  @NonNull
  public final LayoutWhatsappBtnBinding viewWhatsapp;

  @Bindable
  protected HolidayType mHolidayType;

  @Bindable
  protected ContactUsAdapter.ContactListener mListener;

  /**
   * Phone number handed to the listener when the contact transfers button is clicked; no view
   * displays it.
   */
  @Bindable
  protected String mPhnNumber;

  @Bindable
  protected String mWhatsAppButtonLabel;

  public ContactTransfersLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContactTransfers, MaterialButton btnTransferInfo, ImageView ivImage,
      Jet2TextView tvHeading, Jet2TextView tvSubtitle, LayoutWhatsappBtnBinding viewWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactTransfers = btnContactTransfers;
    this.btnTransferInfo = btnTransferInfo;
    this.ivImage = ivImage;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and schedule a rebind whenever the value
   * changes; the getters below only read the stored field.
   */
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
  public static ContactTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent and no attaching, so the caller must add the
    // returned root to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactTransfersLayoutBinding>inflateInternal(inflater, R.layout.contact_transfers_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactTransfersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactTransfersLayoutBinding>inflateInternal(inflater, R.layout.contact_transfers_layout, null, false, component);
  }

  /**
   * Expects a view inflated from contact_transfers_layout; the cast in the overload below relies
   * on that.
   */
  public static ContactTransfersLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactTransfersLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactTransfersLayoutBinding)bind(component, view, R.layout.contact_transfers_layout);
  }
}
