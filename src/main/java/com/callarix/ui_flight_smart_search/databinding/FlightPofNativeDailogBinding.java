/*
 * Declares typed, non-null references to the six child views of the flight_pof_native_dailog
 * layout: a close image, two buttons, a checkbox and two text views. It also provides static
 * inflate and bind entry points for that layout. Each inflate overload reaches inflateInternal
 * with the layout ID, and each bind overload casts the result of binding an existing view. The
 * overloads without a component argument use DataBindingUtil's default component. The final fields
 * are set only in the constructor.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightPofNativeDailogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatButton btnContinueSearch;

  @NonNull
  public final AppCompatButton btnStartAgain;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final Jet2TextView tvDescription;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * The close control is an AppCompatImageView, not a button. Callers wiring clicks must use it as
   * a plain view.
   */
  public FlightPofNativeDailogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView btnClose, AppCompatButton btnContinueSearch,
      AppCompatButton btnStartAgain, CheckBox cbRemember, Jet2TextView tvDescription,
      Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnContinueSearch = btnContinueSearch;
    this.btnStartAgain = btnStartAgain;
    this.cbRemember = cbRemember;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FlightPofNativeDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightPofNativeDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the dialog view is added to root as it is
    // inflated.
    return ViewDataBinding.<FlightPofNativeDailogBinding>inflateInternal(inflater, R.layout.flight_pof_native_dailog, root, attachToRoot, component);
  }

  @NonNull
  public static FlightPofNativeDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightPofNativeDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params from the layout are not resolved against any
    // parent.
    return ViewDataBinding.<FlightPofNativeDailogBinding>inflateInternal(inflater, R.layout.flight_pof_native_dailog, null, false, component);
  }

  /**
   * The view must be the root of the flight_pof_native_dailog layout for the cast to succeed.
   */
  public static FlightPofNativeDailogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightPofNativeDailogBinding bind(@NonNull View view, @Nullable Object component) {
    return (FlightPofNativeDailogBinding)bind(component, view, R.layout.flight_pof_native_dailog);
  }
}
