/*
 * Data-binding class for the contact_us_flights_buttons_section layout, exposing its RecyclerView
 * of buttons and its heading text view as fields. Every inflate overload ends in inflateInternal
 * with that layout id, and the bind overloads wrap a view tree that already exists. The overloads
 * that take no component pass DataBindingUtil's default component.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

/**
 * Holds the views of contact_us_flights_buttons_section: an image, a heading and a list of buttons.
 */
public abstract class ContactUsFlightsButtonsSectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFlightsButtons;

  @NonNull
  public final Jet2TextView tvHeading;

  /**
   * Only stores the views found in the inflated layout; the first three arguments go straight to
   * ViewDataBinding.
   */
  public ContactUsFlightsButtonsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFlightsButtons, Jet2TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFlightsButtons = rvFlightsButtons;
    this.tvHeading = tvHeading;
  }

  @NonNull
  public static ContactUsFlightsButtonsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactUsFlightsButtonsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactUsFlightsButtonsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so layout params from the layout's root are
    // not applied and the caller must add the root view itself.
    return ViewDataBinding.<ContactUsFlightsButtonsSectionBinding>inflateInternal(inflater, R.layout.contact_us_flights_buttons_section, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ContactUsFlightsButtonsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies the
    // layout params.
    return ViewDataBinding.<ContactUsFlightsButtonsSectionBinding>inflateInternal(inflater, R.layout.contact_us_flights_buttons_section, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view. The view must come from contact_us_flights_buttons_section.
   */
  public static ContactUsFlightsButtonsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactUsFlightsButtonsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout id; the cast narrows the result to this class.
    return (ContactUsFlightsButtonsSectionBinding)bind(component, view, R.layout.contact_us_flights_buttons_section);
  }
}
