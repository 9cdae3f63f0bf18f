/*
 * Declares the binding for the shortlist holiday item layout, exposing a single ComposeView
 * reference and no bindable variables. The static inflate and bind overloads all pass this
 * layout's resource id to the data-binding library, supply the default binding component when the
 * caller gives none, and cast the result to this type.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;

public abstract class MyShortlistHolidayItemBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView myShortlistHolidayComposeView;

  public MyShortlistHolidayItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView myShortlistHolidayComposeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myShortlistHolidayComposeView = myShortlistHolidayComposeView;
  }

  @NonNull
  public static MyShortlistHolidayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyShortlistHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyShortlistHolidayItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_shortlist_holiday_item, null, false, component);
  }

  @NonNull
  public static MyShortlistHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root. The default component is
    // filled in here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyShortlistHolidayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyShortlistHolidayItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.my_shortlist_holiday_item, root, attachToRoot, component);
  }

  public static MyShortlistHolidayItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyShortlistHolidayItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MyShortlistHolidayItemBinding) ViewDataBinding.bind(component, view,
        R.layout.my_shortlist_holiday_item);
  }
}
