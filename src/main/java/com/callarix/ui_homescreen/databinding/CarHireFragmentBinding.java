/*
 * Declares the binding for the car_hire_fragment layout, exposing its RecyclerView and an optional
 * CardView. The layout has variants: in the subclasses shown, only CarHireFragmentBindingImpl
 * finds cardTime, and the other two pass null. The static inflate and bind methods go through the
 * default binding component to the data binding library, which builds the subclass that matches
 * the inflated variant.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.ui_homescreen.R;

public abstract class CarHireFragmentBinding extends ViewDataBinding {
  /**
   * Nullable because some variants of the layout lack this view, so callers must check it before
   * use.
   */
  @Nullable
  public final CardView cardTime;

  /**
   * Found in every variant shown, so it is never null.
   */
  @NonNull
  public final RecyclerView rvCarHire;

  public CarHireFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTime, RecyclerView rvCarHire) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTime = cardTime;
    this.rvCarHire = rvCarHire;
  }

  @NonNull
  public static CarHireFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CarHireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CarHireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, adds it to root only when attachToRoot is true, and
    // returns the binding for the layout's own root.
    return ViewDataBinding.<CarHireFragmentBinding>inflateInternal(inflater, R.layout.car_hire_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CarHireFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CarHireFragmentBinding>inflateInternal(inflater, R.layout.car_hire_fragment, null, false, component);
  }

  public static CarHireFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CarHireFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to one of this type's subclasses, whichever
    // variant the view came from.
    return (CarHireFragmentBinding)bind(component, view, R.layout.car_hire_fragment);
  }
}
