/*
 * Declares the base binding for the add booking card, which exposes its icon and two text views as
 * final fields set once in the constructor. The static bind and inflate overloads all target
 * R.layout.add_new_booking_item. Those without a component pass DataBindingUtil's default one to
 * the deprecated versions, which call the ViewDataBinding helpers and cast the result to this
 * type.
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

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class AddNewBookingItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddBookingIcon;

  @NonNull
  public final Jet2TextView tvAddBooking;

  @NonNull
  public final Jet2TextView tvViewAllBooking;

  /**
   * The views arrive already cast from the subclass's binding array, and this constructor only
   * stores them.
   */
  public AddNewBookingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAddBookingIcon, Jet2TextView tvAddBooking, Jet2TextView tvViewAllBooking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddBookingIcon = ivAddBookingIcon;
    this.tvAddBooking = tvAddBooking;
    this.tvViewAllBooking = tvViewAllBooking;
  }

  public static AddNewBookingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddNewBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated card is added to root or only given root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddNewBookingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddNewBookingItemBinding)bind(component, view, R.layout.add_new_booking_item);
  }

  @Deprecated
  @NonNull
  public static AddNewBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AddNewBookingItemBinding)inflateInternal(inflater, R.layout.add_new_booking_item, root, attachToRoot, component);
  }

  @NonNull
  public static AddNewBookingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card gets no parent layout parameters and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddNewBookingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AddNewBookingItemBinding)inflateInternal(inflater, R.layout.add_new_booking_item, null, false, component);
  }
}
