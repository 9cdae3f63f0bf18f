/*
 * Declares the views of the flight variant of the essentials item layout, with the same fields as
 * the plain item binding: two nested inbound/outbound bindings plus the card, icon, texts and
 * divider. The inflate overloads pass R.layout.essentials_item_flight to
 * ViewDataBinding.inflateInternal, with the default binding component unless the caller gives one.
 * The bind methods resolve a binding for a view that was already inflated. A subclass finds all
 * views and nested bindings, and the constructor stores each in a final field.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

/**
 * Holds the views only. Finding them and tracking dirty state is left to a subclass.
 */
public abstract class EssentialsItemFlightBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardMain;

  @NonNull
  public final ConstraintLayout constraintMain;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView ivEssentialIcon;

  /**
   * A nested binding of the inbound/outbound layout. Its views are reached through this object.
   */
  @NonNull
  public final EssentialsInboundOutboundLayoutBinding layoutInbound;

  @NonNull
  public final EssentialsInboundOutboundLayoutBinding layoutOutbound;

  @NonNull
  public final LinearLayout lnrIcon;

  @NonNull
  public final LinearLayout lnrInOutBound;

  @NonNull
  public final LinearLayout lnrValue;

  @NonNull
  public final Jet2TextView tvEssentialTitle;

  @NonNull
  public final Jet2TextView txtAddOrView;

  @NonNull
  public final Jet2TextView txtEssentialValue;

  @NonNull
  public final View viewDivider;

  /**
   * Takes the nested bindings already built, along with the plain views. _localFieldCount is
   * forwarded so ViewDataBinding can reserve observed slots for them.
   */
  public EssentialsItemFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardMain, ConstraintLayout constraintMain, AppCompatImageView imgArrow,
      AppCompatImageView ivEssentialIcon, EssentialsInboundOutboundLayoutBinding layoutInbound,
      EssentialsInboundOutboundLayoutBinding layoutOutbound, LinearLayout lnrIcon,
      LinearLayout lnrInOutBound, LinearLayout lnrValue, Jet2TextView tvEssentialTitle,
      Jet2TextView txtAddOrView, Jet2TextView txtEssentialValue, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMain = cardMain;
    this.constraintMain = constraintMain;
    this.imgArrow = imgArrow;
    this.ivEssentialIcon = ivEssentialIcon;
    this.layoutInbound = layoutInbound;
    this.layoutOutbound = layoutOutbound;
    this.lnrIcon = lnrIcon;
    this.lnrInOutBound = lnrInOutBound;
    this.lnrValue = lnrValue;
    this.tvEssentialTitle = tvEssentialTitle;
    this.txtAddOrView = txtAddOrView;
    this.txtEssentialValue = txtEssentialValue;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static EssentialsItemFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EssentialsItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // No parent and no attach: the root comes back detached, without parent layout params.
    return (EssentialsItemFlightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.essentials_item_flight, null, false, _bindingComponent);
  }

  @NonNull
  public static EssentialsItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attach flag with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EssentialsItemFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the inflated root is added to the given parent before the binding
    // is returned.
    return (EssentialsItemFlightBinding)ViewDataBinding.inflateInternal(inflater, R.layout.essentials_item_flight, root, attachToRoot, _bindingComponent);
  }

  public static EssentialsItemFlightBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EssentialsItemFlightBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Uses R.layout.essentials_item_flight to pick the binding for the view. The view should be
    // the root of that layout.
    return (EssentialsItemFlightBinding)bind(_bindingComponent, view, R.layout.essentials_item_flight);
  }
}
