/*
 * Holds the view references and view model for the activity_full_screen_images layout: a back
 * ImageView, a HotelImgViewPager, a page-indicator TextView and a Toolbar, plus a HotelViewModel
 * slot. Each static bind and inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and calls the overload that takes one. That overload hands
 * the layout id to the ViewDataBinding base and casts the binding it returns. A subclass supplies
 * the views through the constructor and implements setViewModel.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.ui.adapter.HotelImgViewPager;
import com.callarix.ui_homescreen.viewmodel.HotelViewModel;

public abstract class ActivityFullScreenImagesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final HotelImgViewPager pager;

  @NonNull
  public final TextView pagerIndicator;

  @NonNull
  public final Toolbar toolbarFullScreenImages;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
   * model is set.
   */
  @Bindable
  protected HotelViewModel mViewModel;

  /**
   * The views arrive already looked up from the inflated layout. _localFieldCount tells the base
   * how many observable fields it tracks.
   */
  public ActivityFullScreenImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, HotelImgViewPager pager, TextView pagerIndicator,
      Toolbar toolbarFullScreenImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.pager = pager;
    this.pagerIndicator = pagerIndicator;
    this.toolbarFullScreenImages = toolbarFullScreenImages;
  }

  public static ActivityFullScreenImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFullScreenImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_full_screen_images, because the
    // layout id decides which binding class is created.
    return (ActivityFullScreenImagesBinding)bind(component, view, R.layout.activity_full_screen_images);
  }

  @NonNull
  public static ActivityFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged. With attachToRoot true, the inflated view is
    // added to root during inflation.
    return (ActivityFullScreenImagesBinding)inflateInternal(inflater, R.layout.activity_full_screen_images, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFullScreenImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached, so the caller must
    // add getRoot() to a parent itself.
    return (ActivityFullScreenImagesBinding)inflateInternal(inflater, R.layout.activity_full_screen_images, null, false, component);
  }

  /**
   * Left to the subclass, which decides whether setting the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable HotelViewModel viewModel);

  @Nullable
  public HotelViewModel getViewModel() {
    return mViewModel;
  }
}
