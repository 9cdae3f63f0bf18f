/*
 * Typed handle to the views of contact_us_button_item: a navigation button, a card with an icon
 * and a label, and an included child layout binding. All inflate and bind factories resolve
 * through the contact_us_button_item layout id and differ only in whether a parent and an explicit
 * binding component are given. The class exposes no variables, so callers set content on the view
 * fields directly.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class ContactUsButtonItemBinding extends ViewDataBinding {
  /**
   * Set once by the constructor and non-null for any binding built from this layout.
   */
  @NonNull
  public final MaterialButton btnContactNav;

  @NonNull
  public final MaterialCardView btnLiveChat;

  @NonNull
  public final ImageView ivLiveChat;

  @NonNull
  public final Jet2TextView tvLiveChat;

  /**
   * Holds the binding of an included layout rather than a plain view. Its own views are reached
   * through it, and ContactUsButtonItemBindingImpl keeps it in step with this binding.
   */
  @NonNull
  public final LayoutWhatsappBtnBinding viewWhatsapp;

  /**
   * ContactUsButtonItemBindingImpl passes a local field count of 1 here so that the included
   * binding can be observed.
   */
  public ContactUsButtonItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnContactNav, MaterialCardView btnLiveChat, ImageView ivLiveChat,
      Jet2TextView tvLiveChat, LayoutWhatsappBtnBinding viewWhatsapp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContactNav = btnContactNav;
    this.btnLiveChat = btnLiveChat;
    this.ivLiveChat = ivLiveChat;
    this.tvLiveChat = tvLiveChat;
    this.viewWhatsapp = viewWhatsapp;
  }

  /**
   * With attachToRoot true the new view is added to root. With false it stays detached and root
   * only supplies layout params.
   */
  @NonNull
  public static ContactUsButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ContactUsButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactUsButtonItemBinding>inflateInternal(inflater, R.layout.contact_us_button_item, null, false, component);
  }

  /**
   * Full form that every other inflate overload reaches, with an explicit binding component.
   */
  @NonNull
  @Deprecated
  public static ContactUsButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactUsButtonItemBinding>inflateInternal(inflater, R.layout.contact_us_button_item, root, attachToRoot, component);
  }

  /**
   * The view must be the root of contact_us_button_item.
   */
  public static ContactUsButtonItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsButtonItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ContactUsButtonItemBinding)bind(component, view, R.layout.contact_us_button_item);
  }
}
