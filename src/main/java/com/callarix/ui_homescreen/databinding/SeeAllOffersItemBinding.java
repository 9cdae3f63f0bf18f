/*
 * Holds the typed reference for the one ImageView of the see_all_offers_item layout and offers
 * static factories that inflate that layout or bind an existing view. Every overload ends in
 * inflateInternal or bind with R.layout.see_all_offers_item, and the overloads without a component
 * argument supply DataBindingUtil's default component.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;

public abstract class SeeAllOffersItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddBookingIcon;

  /**
   * Receives the icon already located by the concrete binding, which passes it in from its mapped
   * view slots.
   */
  public SeeAllOffersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddBookingIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddBookingIcon = ivAddBookingIcon;
  }

  @NonNull
  public static SeeAllOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SeeAllOffersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root; the component argument is
   * handed through unchanged.
   */
  @NonNull
  @Deprecated
  public static SeeAllOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeeAllOffersItemBinding>inflateInternal(inflater, R.layout.see_all_offers_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SeeAllOffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SeeAllOffersItemBinding>inflateInternal(inflater, R.layout.see_all_offers_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from see_all_offers_item, using the default component.
   */
  public static SeeAllOffersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeeAllOffersItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SeeAllOffersItemBinding)bind(component, view, R.layout.see_all_offers_item);
  }
}
