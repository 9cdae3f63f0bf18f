/*
 * Defines the binding type for contact_got_a_booking_layout, exposing its heading text view and a
 * bindable view model slot whose setter the concrete subclass provides. Callers get an instance
 * from the inflate overloads, which all end in ViewDataBinding.inflateInternal with this layout
 * id, or from bind for a view already inflated from it. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.ContactUsViewModel;

public abstract class ContactGotABookingLayoutBinding extends ViewDataBinding {

  @NonNull
  public final Jet2TextView tvHeading;

  @Bindable
  protected ContactUsViewModel mViewModel;

  /**
   * The heading view is found before this runs and is stored in a final field, so it cannot be
   * replaced later.
   */
  public ContactGotABookingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Jet2TextView tvHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHeading = tvHeading;
  }

  public abstract void setViewModel(@Nullable ContactUsViewModel viewModel);

  @Nullable
  public ContactUsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactGotABookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag, so the parent's layout params can apply to the
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactGotABookingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactGotABookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false for attach, the root is returned detached and has no layout
    // params from a parent.
    return ViewDataBinding.<ContactGotABookingLayoutBinding>inflateInternal(inflater, R.layout.contact_got_a_booking_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ContactGotABookingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ContactGotABookingLayoutBinding>inflateInternal(inflater, R.layout.contact_got_a_booking_layout, root, attachToRoot, bindingComponent);
  }

  public static ContactGotABookingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactGotABookingLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from this layout id.
    return (ContactGotABookingLayoutBinding)bind(bindingComponent, view, R.layout.contact_got_a_booking_layout);
  }
}
