/*
 * Gives typed access to the three views of the passenger_modal_header layout: the close image, the
 * header label and the root relative layout. A caller either inflates the layout through the
 * inflate overloads, which all end in inflateInternal with R.layout.passenger_modal_header, or
 * wraps a view that is already inflated through bind. A subclass resolves the views and passes
 * them to the constructor, which stores them once. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so inflating and binding use the same component setting.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_flight_smart_search.R;

public abstract class PassengerModalHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final RelativeLayout modalHeader;

  /**
   * Views are assigned only here and the fields are final, so a new view tree needs a new binding
   * object rather than reassigned fields.
   */
  public PassengerModalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgClose, TextView lblHeader, RelativeLayout modalHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.lblHeader = lblHeader;
    this.modalHeader = modalHeader;
  }

  @NonNull
  public static PassengerModalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PassengerModalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PassengerModalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent supplies only layout parameters, and the returned root
    // is not added to it.
    return ViewDataBinding.<PassengerModalHeaderBinding>inflateInternal(inflater, R.layout.passenger_modal_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PassengerModalHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container until a
    // caller adds it to one.
    return ViewDataBinding.<PassengerModalHeaderBinding>inflateInternal(inflater, R.layout.passenger_modal_header, null, false, component);
  }

  public static PassengerModalHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PassengerModalHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so the view passed in should be the root of an
    // inflated passenger_modal_header.
    return (PassengerModalHeaderBinding)bind(component, view, R.layout.passenger_modal_header);
  }
}
