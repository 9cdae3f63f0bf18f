/*
 * Holds typed references to the your-trip fragment views (toolbar, tab layout, view pager and
 * divider) and to the included bottom-view binding, together with the YourTripViewModel the layout
 * binds against. Instances come from the inflate overloads, which build the view tree from the
 * fragment_your_trip layout, or from bind, which wraps a root that already exists. Each overload
 * passes through ViewDataBinding with the default binding component unless one is supplied.
 */
package com.callarix.ui_homescreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.callarix.ui_homescreen.viewmodel.YourTripViewModel;

public abstract class FragmentYourTripBinding extends ViewDataBinding {
  @NonNull
  public final LayoutYourHolidayBottomViewBinding constraintBottomView;

  @NonNull
  public final View divider;

  @NonNull
  public final TabLayout tabLayoutYourTrip;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager viewPagerYourTrip;

  /**
   * Stays null until setViewModel runs, and getViewModel returns whatever was last set.
   */
  @Bindable
  protected YourTripViewModel mViewModel;

  public FragmentYourTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutYourHolidayBottomViewBinding constraintBottomView, View divider,
      TabLayout tabLayoutYourTrip, MaterialToolbar toolbar, ViewPager viewPagerYourTrip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintBottomView = constraintBottomView;
    this.divider = divider;
    this.tabLayoutYourTrip = tabLayoutYourTrip;
    this.toolbar = toolbar;
    this.viewPagerYourTrip = viewPagerYourTrip;
  }

  /**
   * The implementation records the model and requests a rebind, so the accommodation text and the
   * bottom view's model are refreshed.
   */
  public abstract void setViewModel(@Nullable YourTripViewModel viewModel);

  @Nullable
  public YourTripViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent, so no container's layout parameters are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYourTripBinding>inflateInternal(inflater, com.callarix.ui_homescreen.R.layout.fragment_your_trip, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters, and the
    // caller adds the view itself.
    return ViewDataBinding.<FragmentYourTripBinding>inflateInternal(inflater, com.callarix.ui_homescreen.R.layout.fragment_your_trip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYourTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers of this overload never pass the
    // deprecated component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentYourTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYourTripBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding type to create for the existing root.
    return (FragmentYourTripBinding)bind(component, view, com.callarix.ui_homescreen.R.layout.fragment_your_trip);
  }
}
