/*
 * Declares the data-binding contract for the holiday bottom-view layout: two typed view references
 * plus two bindable variables, an accommodation string and a BaseViewModel. The setters are
 * abstract, so the concrete subclass can mark its own dirty flags and schedule a rebind, while the
 * getters return the protected fields that the subclass writes. Static inflate and bind overloads
 * fill in the default binding component when none is given and cast the library's result to this
 * type.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.base.viewmodels.BaseViewModel;
import com.callarix.ui_homescreen.R;

public abstract class LayoutYourHolidayBottomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnYourHolidayTabAction;

  @NonNull
  public final View bottomView;

  /**
   * Written only by the subclass setter, and the getter returns it as-is, null included.
   */
  @Bindable
  protected String mAccommodationString;

  @Bindable
  protected BaseViewModel mViewModel;

  public LayoutYourHolidayBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomView, AppCompatButton btnYourHolidayTabAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.btnYourHolidayTabAction = btnYourHolidayTabAction;
  }

  public abstract void setAccommodationString(@Nullable String accommodationString);

  @Nullable
  public String getAccommodationString() {
    return mAccommodationString;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  @Nullable
  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutYourHolidayBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards the default component, and the two-argument overload then inflates with no parent
    // and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYourHolidayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutYourHolidayBottomViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_your_holiday_bottom_view, null, false, component);
  }

  @NonNull
  public static LayoutYourHolidayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutYourHolidayBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object is cast to this abstract type, so it must be the concrete subclass the
    // data-binding library creates for this layout.
    return (LayoutYourHolidayBottomViewBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.layout_your_holiday_bottom_view, root, attachToRoot, component);
  }

  public static LayoutYourHolidayBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutYourHolidayBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout's id instead of inflating a new one.
    return (LayoutYourHolidayBottomViewBinding) ViewDataBinding.bind(component, view,
        R.layout.layout_your_holiday_bottom_view);
  }
}
