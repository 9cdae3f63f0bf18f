/*
 * Binds the WhatsApp button layout. It holds the card, image and text views from
 * R.layout.layout_whatsapp_btn, plus a nullable label string. Every static inflate and bind entry
 * point ends in the data binding library with that layout id. The subclass's setter stores the
 * label, and the click handler installed by setListener reads it back. A tap therefore reports
 * whatever label is set at the moment of the tap, not the label present when the listener was
 * attached.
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

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class LayoutWhatsappBtnBinding extends ViewDataBinding {

  @NonNull
  public final MaterialCardView btnWhatsApp;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvWhatsapp;

  @Bindable
  protected String mWhatsAppButtonLabel;

  /**
   * The subclass calls this with views it has already pulled from the inflated tree and cast.
   * _localFieldCount is the number of observable fields the subclass watches, passed straight to
   * the base class.
   */
  public LayoutWhatsappBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView btnWhatsApp, ImageView ivImage, Jet2TextView tvWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhatsApp = btnWhatsApp;
    this.ivImage = ivImage;
    this.tvWhatsapp = tvWhatsapp;
  }

  /**
   * The subclass implements this. The click handler reads mWhatsAppButtonLabel, so this setter
   * must store into that field for taps to report the new label.
   */
  public abstract void setWhatsAppButtonLabel(@Nullable String whatsAppButtonLabel);

  @Nullable
  public String getWhatsAppButtonLabel() {
    return mWhatsAppButtonLabel;
  }

  /**
   * Set by the contact cards that include this button (written from their calls): a tap reports
   * the include's id (viewWhatsapp) and the button's label to the cards' listener.
   */
  public void setListener(@Nullable com.callarix.holidays.ui.adapter.ContactUsAdapter.ContactListener listener) {
    // A null listener removes any click handler. The lambda reads the label on each click rather
    // than capturing it now, so a label set later still reaches the listener. A null label is
    // passed on as an empty string. v.getId() is the id of the clicked card itself.
    btnWhatsApp.setOnClickListener(listener == null ? null
        : v -> listener.onContactButtonClick(v.getId(), "", mWhatsAppButtonLabel == null ? "" : mWhatsAppButtonLabel));
  }

  @NonNull
  public static LayoutWhatsappBtnBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the library-wide default component. This gives the same result as passing that
    // component to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWhatsappBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWhatsappBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the next one, and the fixed layout id decides which
    // XML is inflated. When attachToRoot is true the card is added to root.
    return ViewDataBinding.<LayoutWhatsappBtnBinding>inflateInternal(inflater, R.layout.layout_whatsapp_btn, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWhatsappBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout params on the XML root are not resolved against any
    // container and the view stays detached.
    return ViewDataBinding.<LayoutWhatsappBtnBinding>inflateInternal(inflater, R.layout.layout_whatsapp_btn, null, false, component);
  }

  public static LayoutWhatsappBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWhatsappBtnBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_whatsapp_btn.
    return (LayoutWhatsappBtnBinding)bind(component, view, R.layout.layout_whatsapp_btn);
  }
}
