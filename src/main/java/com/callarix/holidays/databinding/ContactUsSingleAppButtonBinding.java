/*
 * Declares a data-binding class for a layout whose only view is a MaterialButton. Both inflate and
 * bind go through DataBindingUtil's default component and this layout's resource id. A concrete
 * subclass hands the button up through the constructor, so callers reach it as btnHoliday.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.holidays.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the view of contact_us_single_app_button: one button, which is the root.
 */
public abstract class ContactUsSingleAppButtonBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHoliday;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. It counts the observable fields the
   * subclass watches.
   */
  protected ContactUsSingleAppButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHoliday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHoliday = btnHoliday;
  }

  @NonNull
  public static ContactUsSingleAppButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded as given. With false, a non-null root only supplies layout params;
    // the view is not added to it.
    return ViewDataBinding.<ContactUsSingleAppButtonBinding>inflateInternal(inflater, R.layout.contact_us_single_app_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContactUsSingleAppButtonBinding bind(@NonNull View view) {
    // The static bind on ViewDataBinding matches the view against this layout id. Its result is
    // cast to this type.
    return (ContactUsSingleAppButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.contact_us_single_app_button);
  }
}
