/*
 * Typed handle for the flight FAQ card layout, exposing its button, card, image and two text views
 * as final fields set by the constructor. Static bind and inflate methods resolve flight_faq_item
 * and cast the library's result. The overloads without a component read DataBindingUtil's default
 * and pass it to the deprecated overloads. All inflation ends in inflateInternal and all binding
 * in the inherited bind.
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

public abstract class FlightFaqItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFlightSeeAllFaqs;

  @NonNull
  public final MaterialCardView cardCountry;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final Jet2TextView tvFAQSubTitle;

  @NonNull
  public final Jet2TextView tvFAQTitle;

  public FlightFaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFlightSeeAllFaqs, MaterialCardView cardCountry, ImageView ivImage,
      Jet2TextView tvFAQSubTitle, Jet2TextView tvFAQTitle) {
    // The base class records the root and component, while the subclass passes view references
    // already cast from the mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFlightSeeAllFaqs = btnFlightSeeAllFaqs;
    this.cardCountry = cardCountry;
    this.ivImage = ivImage;
    this.tvFAQSubTitle = tvFAQSubTitle;
    this.tvFAQTitle = tvFAQTitle;
  }

  public static FlightFaqItemBinding bind(@NonNull View view) {
    // The cast below assumes the view was inflated from flight_faq_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightFaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightFaqItemBinding)bind(component, view, R.layout.flight_faq_item);
  }

  @NonNull
  public static FlightFaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FlightFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated card is added to parent. Otherwise parent only
    // supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FlightFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on flight_faq_item resolving to this binding class.
    return (FlightFaqItemBinding)inflateInternal(inflater, R.layout.flight_faq_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FlightFaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no root, so nothing is attached.
    return (FlightFaqItemBinding)inflateInternal(inflater, R.layout.flight_faq_item, null, false, component);
  }
}
