/*
 * Declares the binding for the KSP item layout. It holds the root ConstraintLayout, the image and
 * two text views as final fields, plus a bindable drawable that the subclass sets. Every static
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.flights_smart_search_ksp_item_view. The non-deprecated overloads only add
 * DataBindingUtil's default component and delegate to the deprecated ones.
 */
package com.callarix.ui_flight_smart_search.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_flight_smart_search.R;

public abstract class FlightsSmartSearchKspItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ImageView imgKsp;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Backing field for the kspImageDrawable variable. It is written only by the subclass setter and
   * read by getKspImageDrawable.
   */
  @Bindable
  protected Drawable mKspImageDrawable;

  public FlightsSmartSearchKspItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, ImageView imgKsp, Jet2TextView tvSubTitle,
      Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.imgKsp = imgKsp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the concrete binding, which decides how a new drawable is stored.
   */
  public abstract void setKspImageDrawable(@Nullable Drawable KspImageDrawable);

  @Nullable
  public Drawable getKspImageDrawable() {
    return mKspImageDrawable;
  }

  @NonNull
  public static FlightsSmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. attachToRoot is passed through, so the inflated view
    // is added to root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsSmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightsSmartSearchKspItemViewBinding>inflateInternal(inflater, R.layout.flights_smart_search_ksp_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static FlightsSmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightsSmartSearchKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FlightsSmartSearchKspItemViewBinding>inflateInternal(inflater, R.layout.flights_smart_search_ksp_item_view, null, false, component);
  }

  public static FlightsSmartSearchKspItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FlightsSmartSearchKspItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated. The cast expects that
    // view to come from the KSP item layout.
    return (FlightsSmartSearchKspItemViewBinding)bind(component, view, R.layout.flights_smart_search_ksp_item_view);
  }
}
