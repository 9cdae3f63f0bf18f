/*
 * Exposes the views of the contact_arrange_upgrade_layout layout and four bindable values that
 * drive them: holiday type, contact listener, phone number and WhatsApp button label. The setters
 * are abstract, so a subclass stores each value, marks it dirty and schedules a rebind. The
 * getters here only read the protected fields, which stay null until set. Every inflate and bind
 * helper ends in ViewDataBinding.inflateInternal or bind with this layout's id. When the caller
 * gives no binding component, the default one is used.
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

public abstract class ContactArrangeUpgradeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnContactUpgrade;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvHeading;

  @NonNull
  public final Jet2TextView tvSubtitle;

  /**
   * This is the binding of the included WhatsApp button layout, not a plain view. The button label
   * and listener reach that layout through this object.
   */
  @NonNull
  public final LayoutWhatsappBtnBinding viewWhatsapp;

  /**
   * Protected so the subclass can read and assign it directly. Null is accepted by the setter.
   */
  @Bindable
  protected HolidayType mHolidayType;

  @Bindable
  protected ContactUsAdapter.ContactListener mListener;

  @Bindable
  protected String mPhnNumber;

  @Bindable
  protected String mWhatsAppButtonLabel;

  /**
   * _localFieldCount is how many observable children the base class tracks. The Impl subclass
   * passes 1, for viewWhatsapp.
   */
  public ContactArrangeUpgradeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnContactUpgrade, ImageView ivImage,
      Jet2TextView tvHeading, Jet2TextView tvSubtitle, LayoutWhatsappBtnBinding viewWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactUpgrade = btnContactUpgrade;
    this.ivImage = ivImage;
    this.tvHeading = tvHeading;
    this.tvSubtitle = tvSubtitle;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * The subclass assigns mHolidayType, flags it dirty and requests a rebind. The getter below
   * therefore returns the new value at once, even before the views are updated.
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

  /**
   * The phone number is not shown by any view here. The Impl subclass reads it only when the
   * button is clicked.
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
  public static ContactArrangeUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component. When attachToRoot is true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactArrangeUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of this same layout, already inflated.
   */
  public static ContactArrangeUpgradeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactArrangeUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the fixed layout id, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<ContactArrangeUpgradeLayoutBinding>inflateInternal(inflater, R.layout.contact_arrange_upgrade_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactArrangeUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed in, layout params from a parent are not applied and the view is not
    // attached.
    return ViewDataBinding.<ContactArrangeUpgradeLayoutBinding>inflateInternal(inflater, R.layout.contact_arrange_upgrade_layout, null, false, component);
  }

  @Deprecated
  public static ContactArrangeUpgradeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a general ViewDataBinding.
    return (ContactArrangeUpgradeLayoutBinding)bind(component, view, R.layout.contact_arrange_upgrade_layout);
  }
}
