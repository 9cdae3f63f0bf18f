/*
 * Typed handle on layout_benefit_adapter, with a check-mark ImageView and a benefit TextView. The
 * static inflate overloads inflate the layout through ViewDataBinding.inflateInternal, and the
 * bind overloads wrap a view that already exists. The overloads without a component delegate to
 * the deprecated ones, passing DataBindingUtil.getDefaultComponent().
 */
package com.callarix.airship.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.airship.R;

/**
 * Typed access to the views with ids in layout_benefit_adapter.
 */
public abstract class LayoutBenefitAdapterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgCheckMark;

  @NonNull
  public final android.widget.TextView txtBenefit;

  /**
   * The subclass passes the views it located and the number of observable fields it watches, which
   * is 0 here.
   */
  public LayoutBenefitAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imgCheckMark,
      android.widget.TextView txtBenefit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckMark = imgCheckMark;
    this.txtBenefit = txtBenefit;
  }

  @NonNull
  public static LayoutBenefitAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBenefitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Resolves R.layout.layout_benefit_adapter and types the returned binding as this class.
    return ViewDataBinding.<LayoutBenefitAdapterBinding>inflateInternal(inflater, R.layout.layout_benefit_adapter, null, false, component);
  }

  @NonNull
  public static LayoutBenefitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBenefitAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, which must then be non-null.
    return ViewDataBinding.<LayoutBenefitAdapterBinding>inflateInternal(inflater, R.layout.layout_benefit_adapter, root, attachToRoot, component);
  }

  public static LayoutBenefitAdapterBinding bind(@NonNull View view) {
    // Applies the default component before delegating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBenefitAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_benefit_adapter, and the cast narrows the generic
    // binding to this type.
    return (LayoutBenefitAdapterBinding)bind(component, view, R.layout.layout_benefit_adapter);
  }
}
