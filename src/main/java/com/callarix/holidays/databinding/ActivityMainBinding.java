/*
 * Declares the typed view references and the view-model slot for the main activity layout, leaving
 * change tracking and setViewModel to a subclass. The static inflate and bind methods go through
 * ViewDataBinding with this layout id, using the default binding component unless one is given.
 * The library then picks the concrete subclass that fills these fields. Callers set a
 * MainViewModel afterwards, and the subclass rebinds views from it.
 */
package com.callarix.holidays.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.callarix.block_widget.Jet2TextView;
import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.holidays.R;
import com.callarix.holidays.viewmodel.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat backView;

  /**
   * Holds a nested binding for the included busy dialog layout rather than a plain view.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ConstraintLayout clAppBar;

  @NonNull
  public final ComposeView composeBottomSheet;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View horizontalLineView;

  @NonNull
  public final RelativeLayout inboxView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivMessageCenter;

  @NonNull
  public final AppCompatImageView ivMyJet2;

  @NonNull
  public final Jet2TextView lblMsgCount;

  @NonNull
  public final AppCompatImageView myJet2Badge;

  @NonNull
  public final RelativeLayout myJet2View;

  @NonNull
  public final FragmentContainerView navHostFragmentActivityMain;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final FragmentContainerView searchCityBreakContainer;

  @NonNull
  public final FragmentContainerView searchFlightContainer;

  @NonNull
  public final FragmentContainerView searchHolidayContainer;

  @NonNull
  public final FragmentContainerView searchIeContainer;

  @NonNull
  public final FragmentContainerView searchVibeContainer;

  @NonNull
  public final Jet2TextView tvBack;

  @NonNull
  public final Jet2TextView tvInbox;

  @NonNull
  public final Jet2TextView tvMyJet2;

  @NonNull
  public final ViewPager2 vpBrands;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass will track;
   * every view argument is stored exactly as given.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat backView, BusyDialogBinding busyDialog, ConstraintLayout clAppBar,
      ComposeView composeBottomSheet, ComposeView composeView, ConstraintLayout container,
      View horizontalLineView, RelativeLayout inboxView, AppCompatImageView ivBack, ImageView ivLogo,
      AppCompatImageView ivMessageCenter, AppCompatImageView ivMyJet2, Jet2TextView lblMsgCount,
      AppCompatImageView myJet2Badge, RelativeLayout myJet2View,
      FragmentContainerView navHostFragmentActivityMain, BottomNavigationView navView,
      FragmentContainerView searchCityBreakContainer, FragmentContainerView searchFlightContainer,
      FragmentContainerView searchHolidayContainer, FragmentContainerView searchIeContainer,
      FragmentContainerView searchVibeContainer, Jet2TextView tvBack, Jet2TextView tvInbox,
      Jet2TextView tvMyJet2, ViewPager2 vpBrands) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.busyDialog = busyDialog;
    this.clAppBar = clAppBar;
    this.composeBottomSheet = composeBottomSheet;
    this.composeView = composeView;
    this.container = container;
    this.horizontalLineView = horizontalLineView;
    this.inboxView = inboxView;
    this.ivBack = ivBack;
    this.ivLogo = ivLogo;
    this.ivMessageCenter = ivMessageCenter;
    this.ivMyJet2 = ivMyJet2;
    this.lblMsgCount = lblMsgCount;
    this.myJet2Badge = myJet2Badge;
    this.myJet2View = myJet2View;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
    this.navView = navView;
    this.searchCityBreakContainer = searchCityBreakContainer;
    this.searchFlightContainer = searchFlightContainer;
    this.searchHolidayContainer = searchHolidayContainer;
    this.searchIeContainer = searchIeContainer;
    this.searchVibeContainer = searchVibeContainer;
    this.tvBack = tvBack;
    this.tvInbox = tvInbox;
    this.tvMyJet2 = tvMyJet2;
    this.vpBrands = vpBrands;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  /**
   * Returns null until a model has been set.
   */
  @Nullable
  public MainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root; the default component is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_main and builds the binding for it, passing the
    // component argument through to that binding.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component; unlike inflate,
    // the result carries no @NonNull mark.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_main, because
    // ViewDataBinding.bind chooses the binding class from the layout id it is given.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
