/*
 * Declares the typed view references and factory methods for the single home panel layout. These
 * cover a home page container, a recycler, three shimmer frames with their linear wrappers, two
 * included shimmer bindings, a busy dialog binding and a Compose host for a delete popup. Every
 * static inflate and bind overload funnels into the data binding library with this layout's id,
 * and the library returns the concrete subclass that fills these fields. The view model is held
 * here for reading, while storing it is left to the subclass through the abstract setter.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_homescreen.R;
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel;

public abstract class SingleHomepanelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ConstraintLayout clHomePage;

  @NonNull
  public final ComposeView deleteShortlistPopupComposeView;

  @NonNull
  public final HomepageInspirationImageShimmerLayoutBinding inspirationImageLayout;

  @NonNull
  public final HomepageInspirationShimmerLayoutBinding inspirationLayout;

  @NonNull
  public final LinearLayout lInspirationImageShimmerEffect;

  @NonNull
  public final LinearLayout lInspirationShimmerEffect;

  @NonNull
  public final LinearLayout lShimmerEffect;

  @NonNull
  public final RecyclerView parentRecyclerView;

  @NonNull
  public final ShimmerFrameLayout smInspirationImageShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout smInspirationShimmerLayout;

  @NonNull
  public final ShimmerFrameLayout smShimmerLayout;

  /**
   * Written only by the subclass's setViewModel; getViewModel returns null until that call.
   */
  @Bindable
  protected SingleAppHomeViewModel mViewModel;

  /**
   * Receives views the subclass has already located and keeps them in final fields.
   * _localFieldCount tells the parent how many observable fields it should reserve slots for.
   */
  public SingleHomepanelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BusyDialogBinding busyDialog, ConstraintLayout clHomePage,
      ComposeView deleteShortlistPopupComposeView,
      HomepageInspirationImageShimmerLayoutBinding inspirationImageLayout,
      HomepageInspirationShimmerLayoutBinding inspirationLayout,
      LinearLayout lInspirationImageShimmerEffect, LinearLayout lInspirationShimmerEffect,
      LinearLayout lShimmerEffect, RecyclerView parentRecyclerView,
      ShimmerFrameLayout smInspirationImageShimmerLayout,
      ShimmerFrameLayout smInspirationShimmerLayout, ShimmerFrameLayout smShimmerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyDialog = busyDialog;
    this.clHomePage = clHomePage;
    this.deleteShortlistPopupComposeView = deleteShortlistPopupComposeView;
    this.inspirationImageLayout = inspirationImageLayout;
    this.inspirationLayout = inspirationLayout;
    this.lInspirationImageShimmerEffect = lInspirationImageShimmerEffect;
    this.lInspirationShimmerEffect = lInspirationShimmerEffect;
    this.lShimmerEffect = lShimmerEffect;
    this.parentRecyclerView = parentRecyclerView;
    this.smInspirationImageShimmerLayout = smInspirationImageShimmerLayout;
    this.smInspirationShimmerLayout = smInspirationShimmerLayout;
    this.smShimmerLayout = smShimmerLayout;
  }

  @NonNull
  public static SingleHomepanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SingleHomepanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding for the new view tree.
    return ViewDataBinding.<SingleHomepanelLayoutBinding>inflateInternal(inflater, R.layout.single_homepanel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SingleHomepanelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the caller must add the returned root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Deprecated
  public static SingleHomepanelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag mean the returned views belong to no container yet.
    return ViewDataBinding.<SingleHomepanelLayoutBinding>inflateInternal(inflater, R.layout.single_homepanel_layout, null, false, component);
  }

  public static SingleHomepanelLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("unchecked")
  @Deprecated
  public static SingleHomepanelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from single_homepanel_layout; binding any other layout would
    // not yield this type.
    return (SingleHomepanelLayoutBinding)bind(component, view, R.layout.single_homepanel_layout);
  }

  @Nullable
  public SingleAppHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each implementation decides whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable SingleAppHomeViewModel viewModel);
}
