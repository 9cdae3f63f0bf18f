/*
 * Exposes the four card views of layout_hotel_overview_buttons as final fields: facilities,
 * location, reviews and rooms. The inflate overloads create the view tree from the layout, and the
 * bind overloads wrap a tree that already exists. Both go through ViewDataBinding, which
 * constructs the concrete subclass and hands it the cards.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.ui_homescreen.R;

public abstract class LayoutHotelOverviewButtonsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardFacilities;

  @NonNull
  public final MaterialCardView cardLocation;

  @NonNull
  public final MaterialCardView cardReviews;

  @NonNull
  public final MaterialCardView cardRooms;

  /**
   * Receives the cards already found and cast by the concrete subclass. The parameters are in
   * alphabetical order, which differs from the cards' slot numbers in the mapping.
   */
  public LayoutHotelOverviewButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardFacilities, MaterialCardView cardLocation,
      MaterialCardView cardReviews, MaterialCardView cardRooms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardFacilities = cardFacilities;
    this.cardLocation = cardLocation;
    this.cardReviews = cardReviews;
    this.cardRooms = cardRooms;
  }

  @NonNull
  public static LayoutHotelOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutHotelOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHotelOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHotelOverviewButtonsBinding>inflateInternal(inflater, R.layout.layout_hotel_overview_buttons, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutHotelOverviewButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutHotelOverviewButtonsBinding>inflateInternal(inflater, R.layout.layout_hotel_overview_buttons, null, false, component);
  }

  public static LayoutHotelOverviewButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHotelOverviewButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from layout_hotel_overview_buttons, whose id
    // ViewDataBinding maps to this binding type.
    return (LayoutHotelOverviewButtonsBinding)bind(component, view, R.layout.layout_hotel_overview_buttons);
  }
}
