/*
 * Declares the typed binding for an on-trip flight home item: an image view, two card views and a
 * state text view. It exposes two bindable String variables, image and title, whose setters
 * subclasses implement. Static inflate methods build the binding from the
 * flight_home_dot_ontrip_state_item layout, and the bind methods wrap a view already inflated from
 * it. Overloads without a component fall back to the default DataBindingComponent.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class FlightHomeDotOntripStateItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOpenGuideToFlight;

  @NonNull
  public final MaterialCardView mcvOpenFlightsGuide;

  @NonNull
  public final MaterialCardView mlImage;

  @NonNull
  public final Jet2TextView tvNonPreDepartureState;

  /**
   * Last value passed to setImage. getImage returns it unchanged, and it may be null.
   */
  @Bindable
  protected String mImage;

  /**
   * Last value passed to setTitle, read back by getTitle.
   */
  @Bindable
  protected String mTitle;

  /**
   * Stores the view references passed in from the mapped view array, and passes the observable
   * field count on to ViewDataBinding.
   */
  public FlightHomeDotOntripStateItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgOpenGuideToFlight,
      MaterialCardView mcvOpenFlightsGuide, MaterialCardView mlImage,
      Jet2TextView tvNonPreDepartureState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOpenGuideToFlight = imgOpenGuideToFlight;
    this.mcvOpenFlightsGuide = mcvOpenFlightsGuide;
    this.mlImage = mlImage;
    this.tvNonPreDepartureState = tvNonPreDepartureState;
  }

  /**
   * Subclasses implement the storing, dirty marking and rebinding for the image value.
   */
  public abstract void setImage(@Nullable String image);

  @Nullable
  public String getImage() {
    return mImage;
  }

  /**
   * Subclasses implement the same storing and rebinding steps for the title value.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FlightHomeDotOntripStateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached binding using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightHomeDotOntripStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root or only takes its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightHomeDotOntripStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this item's layout and builds the binding with the given component.
    return ViewDataBinding.<FlightHomeDotOntripStateItemBinding>inflateInternal(inflater, R.layout.flight_home_dot_ontrip_state_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FlightHomeDotOntripStateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, with the caller's component.
    return ViewDataBinding.<FlightHomeDotOntripStateItemBinding>inflateInternal(inflater, R.layout.flight_home_dot_ontrip_state_item, null, false, component);
  }

  public static FlightHomeDotOntripStateItemBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightHomeDotOntripStateItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Asks for a binding for this exact layout, which makes the cast hold.
    return (FlightHomeDotOntripStateItemBinding)bind(component, view, R.layout.flight_home_dot_ontrip_state_item);
  }
}
