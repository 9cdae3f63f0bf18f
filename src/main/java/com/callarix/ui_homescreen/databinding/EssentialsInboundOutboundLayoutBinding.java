/*
 * Declares the views of the inbound/outbound essentials layout and the static methods that create
 * a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.essentials_inbound_outbound_layout, using the default binding component when the caller
 * gives none. bind instead wraps a view that was already inflated. A subclass finds the views and
 * hands them to the constructor, which stores each in a final field.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

/**
 * Only holds the views. Finding them and running the dirty-flag cycle is left to a subclass.
 */
public abstract class EssentialsInboundOutboundLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout lnrExcursionError;

  @NonNull
  public final LinearLayout lnrTitle;

  @NonNull
  public final RecyclerView recEssentialsDetails;

  @NonNull
  public final Jet2TextView txtAddAmend;

  @NonNull
  public final Jet2TextView txtError;

  @NonNull
  public final Jet2TextView txtExcursion;

  @NonNull
  public final Jet2TextView txtTitle;

  /**
   * Takes the views in field order. _localFieldCount goes to ViewDataBinding, which reserves that
   * many observed slots.
   */
  public EssentialsInboundOutboundLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnView, View divider,
      LinearLayout lnrExcursionError, LinearLayout lnrTitle, RecyclerView recEssentialsDetails,
      Jet2TextView txtAddAmend, Jet2TextView txtError, Jet2TextView txtExcursion,
      Jet2TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnView = btnView;
    this.divider = divider;
    this.lnrExcursionError = lnrExcursionError;
    this.lnrTitle = lnrTitle;
    this.recEssentialsDetails = recEssentialsDetails;
    this.txtAddAmend = txtAddAmend;
    this.txtError = txtError;
    this.txtExcursion = txtExcursion;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static EssentialsInboundOutboundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent, which can be null when no default component has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EssentialsInboundOutboundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToRoot false returns the view detached, and no parent layout params
    // are applied to it.
    return (EssentialsInboundOutboundLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.essentials_inbound_outbound_layout, null, false, _bindingComponent);
  }

  @NonNull
  public static EssentialsInboundOutboundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EssentialsInboundOutboundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true, the view is added to root. The binding still wraps the layout's
    // own root view.
    return (EssentialsInboundOutboundLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.essentials_inbound_outbound_layout, root, attachToRoot, _bindingComponent);
  }

  public static EssentialsInboundOutboundLayoutBinding bind(@NonNull View view) {
    // Delegates with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EssentialsInboundOutboundLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The layout id lets ViewDataBinding choose the concrete binding for the view. The view passed
    // should be the root of this layout.
    return (EssentialsInboundOutboundLayoutBinding)bind(_bindingComponent, view, R.layout.essentials_inbound_outbound_layout);
  }
}
