/*
 * Provides typed handles to the ksp_item layout's image and two text views, one bindable drawable,
 * and static inflate and bind entry points. The overloads without a component forward with
 * DataBindingUtil's default component to the deprecated ones, which pass the ksp_item layout id to
 * ViewDataBinding.
 */
package com.callarix.ui_homescreen.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.ui_homescreen.R;

public abstract class KspItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKsp;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Holds the drawable last stored by the subclass setter; getKspImageDrawable returns it, or null
   * if none has been set.
   */
  @Bindable
  protected Drawable mKspImageDrawable;

  /**
   * The implementation passes 0 for _localFieldCount because it observes nothing; the views arrive
   * already located and are only stored.
   */
  public KspItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgKsp, Jet2TextView tvSubTitle, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKsp = imgKsp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setKspImageDrawable(@Nullable Drawable kspImageDrawable);

  @Nullable
  public Drawable getKspImageDrawable() {
    return mKspImageDrawable;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; a null root inflates it detached.
   */
  @NonNull
  public static KspItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static KspItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view instead of inflating a new one.
   */
  public static KspItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static KspItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, the one place that names the layout.
    return ViewDataBinding.<KspItemBinding>inflateInternal(inflater, R.layout.ksp_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static KspItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<KspItemBinding>inflateInternal(inflater, R.layout.ksp_item, null, false, component);
  }

  @Deprecated
  public static KspItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ksp_item.
    return (KspItemBinding)bind(component, view, R.layout.ksp_item);
  }
}
