/*
 * Declares the views of the homepage KSP item layout as final fields, plus one bindable drawable,
 * and offers static inflate and bind factories that all resolve to
 * R.layout.homepage_ksp_item_view. The short inflate overloads pass the default binding component
 * to the deprecated ones, which call inflateInternal. The concrete instance built for the layout
 * is returned as this abstract type, and subclasses supply setKspImageDrawable.
 */
package com.callarix.ui_homescreen.databinding;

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
import com.callarix.ui_homescreen.R;

public abstract class HomepageKspItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMainKsp;

  @NonNull
  public final ImageView imgKsp;

  @NonNull
  public final Jet2TextView tvSubTitle;

  @NonNull
  public final Jet2TextView tvTitle;

  /**
   * Backing value for the kspImageDrawable variable, read by getKspImageDrawable and written by
   * subclasses through setKspImageDrawable.
   */
  @Bindable
  protected Drawable mKspImageDrawable;

  /**
   * Called by the implementation with views already found in the inflated tree. The fields are
   * final, so they are set only here.
   */
  public HomepageKspItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMainKsp, ImageView imgKsp, Jet2TextView tvSubTitle, Jet2TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainKsp = clMainKsp;
    this.imgKsp = imgKsp;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setKspImageDrawable(@Nullable Drawable kspImageDrawable);

  @Nullable
  public Drawable getKspImageDrawable() {
    return mKspImageDrawable;
  }

  @NonNull
  public static HomepageKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomepageKspItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomepageKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root. With false, root only supplies layout
    // parameters, and a null root returns a detached view.
    return ViewDataBinding.<HomepageKspItemViewBinding>inflateInternal(inflater, R.layout.homepage_ksp_item_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomepageKspItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomepageKspItemViewBinding>inflateInternal(inflater, R.layout.homepage_ksp_item_view, null, false, component);
  }

  public static HomepageKspItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomepageKspItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated. The cast expects the view to come from
    // homepage_ksp_item_view.
    return (HomepageKspItemViewBinding)bind(component, view, R.layout.homepage_ksp_item_view);
  }
}
