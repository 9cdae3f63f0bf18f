/*
 * Declares the typed view fields of the contact flight item layout and the static entry points
 * that create them. All the inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.contact_flight_item, and the bind overloads end in ViewDataBinding.bind. The versions
 * without a component argument use DataBindingUtil's default component.
 * ContactFlightItemBindingImpl supplies the views to the constructor and carries out the binding
 * passes.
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

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class ContactFlightItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView btnCountryNumber;

  @NonNull
  public final MaterialCardView cardCountry;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvCountryTitle;

  @NonNull
  public final Jet2TextView tvNumber;

  /**
   * Each view is assigned once and is final. _localFieldCount tells the base class how many
   * observable fields to track.
   */
  public ContactFlightItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView btnCountryNumber, MaterialCardView cardCountry,
      ImageView ivImage, Jet2TextView tvCountryTitle, Jet2TextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCountryNumber = btnCountryNumber;
    this.cardCountry = cardCountry;
    this.ivImage = ivImage;
    this.tvCountryTitle = tvCountryTitle;
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static ContactFlightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the item is created unattached with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, and the type argument fixes the
    // return type.
    return ViewDataBinding.<ContactFlightItemBinding>inflateInternal(inflater, R.layout.contact_flight_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactFlightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and its layout
    // parameters come from nowhere until it is added to a parent.
    return ViewDataBinding.<ContactFlightItemBinding>inflateInternal(inflater, R.layout.contact_flight_item, null, false, component);
  }

  public static ContactFlightItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactFlightItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, so the result is cast to this
    // type.
    return (ContactFlightItemBinding)bind(component, view, R.layout.contact_flight_item);
  }
}
