/*
 * Holds typed references to the views of the car_hire_item layout and offers static factories that
 * either inflate that layout or bind a view already inflated from it. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one.
 * That overload hands the layout id to ViewDataBinding and casts the result to this type, so the
 * concrete subclass chosen for the layout supplies the field values. The view fields are final and
 * set once by the constructor, so each keeps pointing at the same view for the binding's lifetime.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class CarHireItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView imgDashLine;

  @NonNull
  public final LinearLayout lnrCarType;

  @NonNull
  public final LinearLayout lnrExtras;

  @NonNull
  public final LinearLayout lnrExtrasValues;

  @NonNull
  public final Jet2TextView txtCarInformation;

  @NonNull
  public final Jet2TextView txtCarType;

  @NonNull
  public final Jet2TextView txtCarTypeValue;

  @NonNull
  public final Jet2TextView txtDriver;

  @NonNull
  public final Jet2TextView txtDriverValue;

  @NonNull
  public final Jet2TextView txtDropOff;

  @NonNull
  public final Jet2TextView txtDropOffValue;

  @NonNull
  public final Jet2TextView txtExtras;

  @NonNull
  public final Jet2TextView txtExtrasAlert;

  @NonNull
  public final Jet2TextView txtInsurance;

  @NonNull
  public final Jet2TextView txtInsuranceValue;

  @NonNull
  public final Jet2TextView txtPickUp;

  @NonNull
  public final Jet2TextView txtPickUpValue;

  @NonNull
  public final Jet2TextView txtProvider;

  @NonNull
  public final Jet2TextView txtProviderValue;

  @NonNull
  public final Jet2TextView txtTotal;

  /**
   * Receives each view already cast by the subclass and passes the component, root and count of
   * observed local fields to ViewDataBinding; the parameter order here, not the order of views in
   * the layout, decides which view lands in which field.
   */
  public CarHireItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, AppCompatImageView imgDashLine, LinearLayout lnrCarType,
      LinearLayout lnrExtras, LinearLayout lnrExtrasValues, Jet2TextView txtCarInformation,
      Jet2TextView txtCarType, Jet2TextView txtCarTypeValue, Jet2TextView txtDriver,
      Jet2TextView txtDriverValue, Jet2TextView txtDropOff, Jet2TextView txtDropOffValue,
      Jet2TextView txtExtras, Jet2TextView txtExtrasAlert, Jet2TextView txtInsurance,
      Jet2TextView txtInsuranceValue, Jet2TextView txtPickUp, Jet2TextView txtPickUpValue,
      Jet2TextView txtProvider, Jet2TextView txtProviderValue, Jet2TextView txtTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.imgDashLine = imgDashLine;
    this.lnrCarType = lnrCarType;
    this.lnrExtras = lnrExtras;
    this.lnrExtrasValues = lnrExtrasValues;
    this.txtCarInformation = txtCarInformation;
    this.txtCarType = txtCarType;
    this.txtCarTypeValue = txtCarTypeValue;
    this.txtDriver = txtDriver;
    this.txtDriverValue = txtDriverValue;
    this.txtDropOff = txtDropOff;
    this.txtDropOffValue = txtDropOffValue;
    this.txtExtras = txtExtras;
    this.txtExtrasAlert = txtExtrasAlert;
    this.txtInsurance = txtInsurance;
    this.txtInsuranceValue = txtInsuranceValue;
    this.txtPickUp = txtPickUp;
    this.txtPickUpValue = txtPickUpValue;
    this.txtProvider = txtProvider;
    this.txtProviderValue = txtProviderValue;
    this.txtTotal = txtTotal;
  }

  /**
   * Binds a view whose tree was inflated from car_hire_item; the default component is looked up
   * again on each call.
   */
  public static CarHireItemBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters for the inflated tree and, only when attachToRoot is true,
   * also becomes its parent.
   */
  @NonNull
  public static CarHireItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarHireItemBinding bind(@NonNull android.view.View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to a binding of this type; a view inflated from
    // another layout would produce a different binding class and fail here with
    // ClassCastException.
    return (CarHireItemBinding)bind(component, view, R.layout.car_hire_item);
  }

  @Deprecated
  @NonNull
  public static CarHireItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CarHireItemBinding)inflateInternal(inflater, R.layout.car_hire_item, root, attachToRoot, component);
  }

  @NonNull
  public static CarHireItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarHireItemBinding inflate(@NonNull android.view.LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and carries no parent
    // layout parameters until the caller adds it to a container.
    return (CarHireItemBinding)inflateInternal(inflater, R.layout.car_hire_item, null, false, component);
  }
}
