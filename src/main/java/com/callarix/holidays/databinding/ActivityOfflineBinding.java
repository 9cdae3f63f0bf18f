/*
 * Exposes typed references to the views of the activity_offline layout, plus a bindable
 * OfflineViewModel, and offers static factories that inflate or bind that layout. The short
 * inflate and bind overloads pass DataBindingUtil's default component to the deprecated overloads.
 * Those overloads hand R.layout.activity_offline to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ActivityOfflineBindingImpl supplies setViewModel and writes mViewModel,
 * which getViewModel simply returns. Every view field is final and set once in the constructor, so
 * the references stay fixed for the binding's lifetime.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.callarix.block_widget.Jet2TextView;
import com.callarix.holidays.R;
import com.callarix.holidays.ui.viewmodel.OfflineViewModel;

public abstract class ActivityOfflineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat backView;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityOffline;

  @NonNull
  public final ConstraintLayout offlineActivity;

  @NonNull
  public final LinearLayoutCompat sideMenuView;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final Jet2TextView tvBack;

  @NonNull
  public final Jet2TextView tvMenu;

  /**
   * Null until setViewModel stores a model. It is written only by the subclass's setViewModel and
   * read back unchanged by getViewModel.
   */
  @Bindable
  protected OfflineViewModel mViewModel;

  /**
   * The views arrive already resolved, in field order. _localFieldCount is the number of
   * observable slots the subclass tracks; ActivityOfflineBindingImpl passes 1 for its single
   * LiveData.
   */
  public ActivityOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat backView, View horizontalLine, AppCompatImageView ivBack, ImageView ivLogo,
      AppCompatImageView ivMenu, FragmentContainerView navHostFragmentActivityOffline,
      ConstraintLayout offlineActivity, LinearLayoutCompat sideMenuView, ConstraintLayout toolbar,
      Jet2TextView tvBack, Jet2TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.horizontalLine = horizontalLine;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivMenu = ivMenu;
    this.navHostFragmentActivityOffline = navHostFragmentActivityOffline;
    this.offlineActivity = offlineActivity;
    this.sideMenuView = sideMenuView;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvMenu = tvMenu;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind. The annotation allows
   * null, which later makes the themed views receive a null HolidayType.
   */
  public abstract void setViewModel(@Nullable OfflineViewModel viewModel);

  @Nullable
  public OfflineViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true, the inflated tree is added to root; either way the default binding
   * component is used.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload below.
   */
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree that was already inflated from activity_offline, rather than inflating a new
   * one.
   */
  public static ActivityOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through to inflateInternal together with this
   * layout's resource id.
   */
  @Deprecated
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineBinding>inflateInternal(inflater, R.layout.activity_offline, root, attachToRoot, component);
  }

  /**
   * Fixes the parent to null and attachToRoot to false.
   */
  @Deprecated
  @NonNull
  public static ActivityOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfflineBinding>inflateInternal(inflater, R.layout.activity_offline, null, false, component);
  }

  /**
   * The base bind returns a ViewDataBinding, so the result is cast to this type.
   */
  @Deprecated
  public static ActivityOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOfflineBinding)bind(component, view, R.layout.activity_offline);
  }
}
