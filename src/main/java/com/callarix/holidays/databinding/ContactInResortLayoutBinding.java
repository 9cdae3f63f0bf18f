/*
 * Defines the binding type for contact_in_resort_layout. It holds a button, an image, a heading, a
 * subtitle and a nested binding for the included WhatsApp button layout, all fixed at
 * construction. Four bindable variables (holiday type, listener, phnNumber and the WhatsApp button
 * label) sit in protected fields that the subclass writes in its abstract setters and that the
 * getters here return. Instances come from the inflate overloads or from bind, each using this
 * layout id and DataBindingUtil's default component when none is passed.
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

public abstract class ContactInResortLayoutBinding extends ViewDataBinding {

  @NonNull
  public final MaterialButton btnContactInResort;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvHeading;

  @NonNull
  public final Jet2TextView tvSubtitle;

  /**
   * A nested binding rather than a plain view, so the included layout's variables and rebinds are
   * set through this object.
   */
  @NonNull
  public final LayoutWhatsappBtnBinding viewWhatsapp;

  @Bindable
  protected HolidayType mHolidayType;

  @Bindable
  protected ContactUsAdapter.ContactListener mListener;

  /**
   * Used for click handling rather than display: it is passed to the listener when the contact
   * button is pressed.
   */
  @Bindable
  protected String mPhnNumber;

  /**
   * Passed on to the included WhatsApp binding rather than shown by a view in this layout.
   */
  @Bindable
  protected String mWhatsAppButtonLabel;

  /**
   * Every view reference, including the included binding, is found before this runs and is
   * assigned once.
   */
  public ContactInResortLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContactInResort, ImageView ivImage,
      Jet2TextView tvHeading, Jet2TextView tvSubtitle, LayoutWhatsappBtnBinding viewWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactInResort = btnContactInResort;
    this.ivImage = ivImage;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * Each abstract setter is implemented to store the value, set its own dirty bit and request a
   * rebind.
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
  public static ContactInResortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactInResortLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactInResortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root is returned detached.
    return ViewDataBinding.<ContactInResortLayoutBinding>inflateInternal(inflater, R.layout.contact_in_resort_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContactInResortLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContactInResortLayoutBinding>inflateInternal(inflater, R.layout.contact_in_resort_layout, root, attachToRoot, bindingComponent);
  }

  public static ContactInResortLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactInResortLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from contact_in_resort_layout; the id tells the bind lookup which
    // binding class to build.
    return (ContactInResortLayoutBinding)bind(bindingComponent, view, R.layout.contact_in_resort_layout);
  }
}
