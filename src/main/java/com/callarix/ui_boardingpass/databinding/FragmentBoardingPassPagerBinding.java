/*
 * Abstract binding for the fragment_boarding_pass_pager layout. It exposes a ViewPager2 and an
 * included busy dialog binding, and holds the BoardingPassViewModel variable. A layout-specific
 * subclass maps the views and implements setViewModel. The static inflate and bind overloads pass
 * the layout id to ViewDataBinding, and the overloads without a component argument supply
 * DataBindingUtil's default component.
 */
package com.callarix.ui_boardingpass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.callarix.block_widget.databinding.BusyDialogBinding;
import com.callarix.ui_boardingpass.R;
import com.callarix.ui_boardingpass.viewmodel.BoardingPassViewModel;

public abstract class FragmentBoardingPassPagerBinding extends ViewDataBinding {
  /**
   * Binding of an included layout. Its views are reached through this object rather than directly.
   */
  @NonNull
  public final BusyDialogBinding busyDialog;

  @NonNull
  public final ViewPager2 vpBoardingPass;

  /**
   * The view model variable. The subclass writes it in setViewModel, and getViewModel returns it.
   */
  @Bindable
  protected BoardingPassViewModel mViewModel;

  /**
   * Parameter order must match the subclass's super call. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  public FragmentBoardingPassPagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BusyDialogBinding busyDialog, ViewPager2 vpBoardingPass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.busyDialog = busyDialog;
    this.vpBoardingPass = vpBoardingPass;
  }

  /**
   * Called directly or through setVariable when the id is BR.viewModel.
   */
  public abstract void setViewModel(@Nullable BoardingPassViewModel viewModel);

  @Nullable
  public BoardingPassViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBoardingPassPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingPassPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the implementation chosen for it.
    return ViewDataBinding.<FragmentBoardingPassPagerBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBoardingPassPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBoardingPassPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<FragmentBoardingPassPagerBinding>inflateInternal(inflater, R.layout.fragment_boarding_pass_pager, null, false, component);
  }

  public static FragmentBoardingPassPagerBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBoardingPassPagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because DataBindingUtil picks the implementation from the view's layout tag.
    return (FragmentBoardingPassPagerBinding)bind(component, view, R.layout.fragment_boarding_pass_pager);
  }
}
