/*
 * Declares the typed view references for the recently_view_custom_menu layout, which has share,
 * delete and cancel rows inside a card, plus the static entry points that create it. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads. Those call inflateInternal with the layout id. bind follows the same pattern for a
 * view that is already inflated, and the actual binding work is left to a concrete subclass.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.callarix.ui_homescreen.R;

public abstract class RecentlyViewCustomMenuBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardViewRecentViewedItem;

  @NonNull
  public final ConstraintLayout clCancel;

  @NonNull
  public final ConstraintLayout clDelete;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView imgDeleteTitle;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView txtCancelTitle;

  @NonNull
  public final TextView txtShareTitle;

  /**
   * Receives views already resolved by the subclass from its bindings array and stores each one
   * once in a final field.
   */
  public RecentlyViewCustomMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewRecentViewedItem, ConstraintLayout clCancel,
      ConstraintLayout clDelete, ConstraintLayout clShare, ImageView imgCancel, ImageView imgDelete,
      TextView imgDeleteTitle, ImageView imgShare, TextView txtCancelTitle, TextView txtShareTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewRecentViewedItem = cardViewRecentViewedItem;
    this.clCancel = clCancel;
    this.clDelete = clDelete;
    this.clShare = clShare;
    this.imgCancel = imgCancel;
    this.imgDelete = imgDelete;
    this.imgDeleteTitle = imgDeleteTitle;
    this.imgShare = imgShare;
    this.txtCancelTitle = txtCancelTitle;
    this.txtShareTitle = txtShareTitle;
  }

  /**
   * The inflated view is added to root only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static RecentlyViewCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyViewCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic call returns an already typed binding, so no cast is needed here.
    return ViewDataBinding.<RecentlyViewCustomMenuBinding>inflateInternal(inflater, R.layout.recently_view_custom_menu, root, attachToRoot, component);
  }

  @NonNull
  public static RecentlyViewCustomMenuBinding inflate(@NonNull LayoutInflater inflater) {


    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecentlyViewCustomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<RecentlyViewCustomMenuBinding>inflateInternal(inflater, R.layout.recently_view_custom_menu, null, false, component);
  }

  public static RecentlyViewCustomMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentlyViewCustomMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result. The view is expected to be the root inflated from
    // recently_view_custom_menu.
    return (RecentlyViewCustomMenuBinding)bind(component, view, R.layout.recently_view_custom_menu);
  }
}
