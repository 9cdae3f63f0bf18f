/*
 * Gives typed access to the five views of the grid item layout and creates the binding for it,
 * either by inflating the layout or by binding a view already inflated from it. The one- and
 * three-argument bind and inflate methods fill in DataBindingUtil's default component and hand off
 * to the deprecated overloads. Those overloads call the library's bind or inflateInternal with
 * R.layout.myjet2_grid_item and cast the result to this type. The view fields are final and are
 * set once by the constructor a subclass calls, so they stay the same for the binding's life.
 */
package com.callarix.holidays.ui_myjet2_account.databinding;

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
import com.callarix.holidays.ui_myjet2_account.R;

public abstract class Myjet2GridItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivGridMenuIcon;

  @NonNull
  public final AppCompatImageView ivMyjet2NotificationDot;

  @NonNull
  public final Jet2TextView lblMsgCount;

  @NonNull
  public final LinearLayoutCompat sideMenuGridItem;

  @NonNull
  public final Jet2TextView tvGridMenuTitle;

  /**
   * Receives views that a subclass has already looked up in the inflated hierarchy;
   * _localFieldCount goes straight to ViewDataBinding, and the subclass in this document passes 0.
   */
  public Myjet2GridItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivGridMenuIcon, AppCompatImageView ivMyjet2NotificationDot,
      Jet2TextView lblMsgCount, LinearLayoutCompat sideMenuGridItem, Jet2TextView tvGridMenuTitle)
      {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGridMenuIcon = ivGridMenuIcon;
    this.ivMyjet2NotificationDot = ivMyjet2NotificationDot;
    this.lblMsgCount = lblMsgCount;
    this.sideMenuGridItem = sideMenuGridItem;
    this.tvGridMenuTitle = tvGridMenuTitle;
  }

  public static Myjet2GridItemBinding bind(@NonNull View view) {
    // Delegates with the default component, so a component set globally through DataBindingUtil is
    // used without the caller passing it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Myjet2GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same delegation as bind: only the component argument is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Myjet2GridItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (Myjet2GridItemBinding)bind(component, view, R.layout.myjet2_grid_item);
  }

  @Deprecated
  @NonNull
  public static Myjet2GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (Myjet2GridItemBinding)inflateInternal(inflater, R.layout.myjet2_grid_item, root, attachToRoot, component);
  }

  @NonNull
  public static Myjet2GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Myjet2GridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the XML root's layout params are not resolved against a container and
    // nothing is attached, so the caller must add the returned root view itself.
    return (Myjet2GridItemBinding)inflateInternal(inflater, R.layout.myjet2_grid_item, null, false, component);
  }
}
