/*
 * Declares the view holder for one side-menu grid cell: an icon, a notification dot, a message
 * count label, a title and an inner linear container, all from R.layout.side_menu_grid_item. It
 * declares no bindable variables, so callers set each view's content directly through these
 * fields. Every inflate and bind route without a component argument uses the library's default
 * component, and all end in the data binding library with that layout id.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;

public abstract class SideMenuGridItemBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView ivGridMenuIcon;

  @NonNull
  public final AppCompatImageView ivSideMenuNotificationDot;

  @NonNull
  public final Jet2TextView lblMsgCount;

  /**
   * This is the linear container inside the cell, not the layout's root. The root is a separate
   * view that the subclass maps to slot 0 and does not store as a field.
   */
  @NonNull
  public final LinearLayoutCompat sideMenuGridItem;

  @NonNull
  public final Jet2TextView tvGridMenuTitle;

  /**
   * The subclass passes the views already looked up and cast, in this parameter order. This order
   * differs from their slot order in the subclass's mapping table, so the two must be matched by
   * name, not position.
   */
  public SideMenuGridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGridMenuIcon, AppCompatImageView ivSideMenuNotificationDot,
      Jet2TextView lblMsgCount, LinearLayoutCompat sideMenuGridItem, Jet2TextView tvGridMenuTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGridMenuIcon = ivGridMenuIcon;
    this.ivSideMenuNotificationDot = ivSideMenuNotificationDot;
    this.lblMsgCount = lblMsgCount;
    this.sideMenuGridItem = sideMenuGridItem;
    this.tvGridMenuTitle = tvGridMenuTitle;
  }

  @NonNull
  public static SideMenuGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component path. It is the same as the deprecated overload called with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SideMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SideMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates side_menu_grid_item and returns the binding built for it. When attachToRoot is true
    // the cell is added to root.
    return ViewDataBinding.<SideMenuGridItemBinding>inflateInternal(inflater, R.layout.side_menu_grid_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SideMenuGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with no parent, so the cell's root layout params are not resolved and the view
    // stays detached.
    return ViewDataBinding.<SideMenuGridItemBinding>inflateInternal(inflater, R.layout.side_menu_grid_item, null, false, component);
  }

  public static SideMenuGridItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SideMenuGridItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from side_menu_grid_item.
    return (SideMenuGridItemBinding)bind(component, view, R.layout.side_menu_grid_item);
  }
}
